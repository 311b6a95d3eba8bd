package com.quasavio.bizzadsmaker.utitls;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import app.business.media.RoundViewDelegate;

public class RoundFrameLayout extends FrameLayout {
    public RoundViewDelegate delegate;

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // On the first pass the size is still 0, so the given specs are used. After that, the view
        // is forced square using its larger current side.
        if (delegate.widthHeightEqual) {
            if (getWidth() > 0 && getHeight() > 0) {
                int widthMeasure = MeasureSpec.makeMeasureSpec(Math.max(getWidth(), getHeight()), MeasureSpec.EXACTLY);
                super.onMeasure(widthMeasure, widthMeasure);
                return;
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (delegate.radiusHalfHeight) {
            /* calculate radius */
            int size = getHeight() / 2;
            DisplayMetrics metrics = delegate.context.getResources().getDisplayMetrics();
            int pixel = (int) (size * metrics.density + 0.5f);
            delegate.cornerRadius = pixel;
            // refresh runs on both branches so the delegate redraws after every layout.
            delegate.refresh();
        } else
            delegate.refresh();
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
