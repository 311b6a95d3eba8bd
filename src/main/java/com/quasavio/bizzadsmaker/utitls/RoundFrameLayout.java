/*
 * A FrameLayout whose rounded or selector background is drawn by a RoundViewDelegate built from
 * the view's XML attributes. Measuring can force the view to be square, and after each layout the
 * delegate refreshes the corner radius or the background.
 */
package com.quasavio.bizzadsmaker.utitls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.flyco.roundview.RoundViewDelegate;

public class RoundFrameLayout extends FrameLayout {
    public RoundViewDelegate delegate;

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (delegate.isWidthHeightEqual()) {
            // Only the size from an earlier layout is used here, so the first measure pass is a
            // normal one. After that, both sides are set EXACTLY to the larger side, so a 200×120
            // view becomes 200×200.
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
        // The delegate redraws on both branches, so it repaints after every layout.
        if (delegate.isRadiusHalfHeight()) {
            // The radius is half the height, so the ends are fully round; a height of 120 gives a
            // radius of 60, and an odd height rounds down.
            delegate.setCornerRadius(getHeight() / 2);
        } else
            delegate.setBgSelector();
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
