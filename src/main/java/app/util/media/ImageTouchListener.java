package app.util.media;

import android.view.MotionEvent;
import android.view.View;

import app.listener.ClickListener;

/**
 * Touch listener of the editors' photo frame: a tap (finger down and up again) on the view calls
 * the listener's onClick().
 */
public final class ImageTouchListener implements View.OnTouchListener {
    public final ClickListener listener;

    public ImageTouchListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            this.listener.onClick();
        }
        return true;
    }
}
