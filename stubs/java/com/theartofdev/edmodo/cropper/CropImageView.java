// Replacement for the image cropper library's CropImageView (com.theartofdev.edmodo.cropper), which
// no registry here serves. Written from the app's calls (CropShape.RECTANGLE, the crop result's uri):
// a view that shows a picture with a crop frame the user moves by its inside and resizes by its
// corners, keeping a fixed aspect ratio when one is set, and cuts the framed part out of the picture.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    public enum CropShape { RECTANGLE }

    /** The outcome of a crop: the uri of the written picture, or the error that stopped it. */
    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return this.uri;
        }
    }

    private static final int DRAG_NONE = 0;
    private static final int DRAG_MOVE = 1;
    private static final int DRAG_CORNER = 2;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint();
    private final Paint shadePaint = new Paint();
    private final float density;
    private Bitmap bitmap;
    // The frame in the bitmap's own pixels, so the crop does not depend on the view's layout.
    private final RectF cropRect = new RectF();
    private final RectF shown = new RectF();
    private boolean fixAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private int dragMode = DRAG_NONE;
    private float anchorX;
    private float anchorY;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        super(context);
        this.density = context.getResources().getDisplayMetrics().density;
        this.framePaint.setStyle(Paint.Style.STROKE);
        this.framePaint.setColor(Color.WHITE);
        this.framePaint.setStrokeWidth(2 * this.density);
        this.guidePaint.setColor(0x99FFFFFF);
        this.guidePaint.setStrokeWidth(this.density);
        this.shadePaint.setColor(0xAA000000);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetCropRect();
    }

    /** Fixes the frame to x:y, or frees it. */
    public void setAspectRatio(boolean fixAspectRatio, int aspectRatioX, int aspectRatioY) {
        this.fixAspectRatio = fixAspectRatio;
        this.aspectRatioX = Math.max(1, aspectRatioX);
        this.aspectRatioY = Math.max(1, aspectRatioY);
        resetCropRect();
    }

    /** The framed part of the picture, in the picture's full resolution. */
    public Bitmap getCroppedImage() {
        if (this.bitmap == null) {
            return null;
        }
        int left = Math.max(0, Math.round(this.cropRect.left));
        int top = Math.max(0, Math.round(this.cropRect.top));
        int width = Math.max(1, Math.min(this.bitmap.getWidth() - left, Math.round(this.cropRect.width())));
        int height = Math.max(1, Math.min(this.bitmap.getHeight() - top, Math.round(this.cropRect.height())));
        return Bitmap.createBitmap(this.bitmap, left, top, width, height);
    }

    // The frame starts as the largest one of the ratio inside the picture, centred.
    private void resetCropRect() {
        if (this.bitmap == null) {
            return;
        }
        float width = this.bitmap.getWidth();
        float height = this.bitmap.getHeight();
        if (this.fixAspectRatio) {
            float ratio = (float) this.aspectRatioX / this.aspectRatioY;
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
        }
        float left = (this.bitmap.getWidth() - width) / 2;
        float top = (this.bitmap.getHeight() - height) / 2;
        this.cropRect.set(left, top, left + width, top + height);
        invalidate();
    }

    // Where the bitmap is drawn (fit centre) and how many view pixels one bitmap pixel takes.
    private float layoutScale() {
        float scale = Math.min((float) getWidth() / this.bitmap.getWidth(), (float) getHeight() / this.bitmap.getHeight());
        float left = (getWidth() - this.bitmap.getWidth() * scale) / 2;
        float top = (getHeight() - this.bitmap.getHeight() * scale) / 2;
        this.shown.set(left, top, left + this.bitmap.getWidth() * scale, top + this.bitmap.getHeight() * scale);
        return scale;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = layoutScale();
        canvas.drawBitmap(this.bitmap, null, this.shown, null);
        float left = this.shown.left + this.cropRect.left * scale;
        float top = this.shown.top + this.cropRect.top * scale;
        float right = this.shown.left + this.cropRect.right * scale;
        float bottom = this.shown.top + this.cropRect.bottom * scale;
        canvas.drawRect(this.shown.left, this.shown.top, this.shown.right, top, this.shadePaint);
        canvas.drawRect(this.shown.left, bottom, this.shown.right, this.shown.bottom, this.shadePaint);
        canvas.drawRect(this.shown.left, top, left, bottom, this.shadePaint);
        canvas.drawRect(right, top, this.shown.right, bottom, this.shadePaint);
        for (int i = 1; i < 3; i++) {
            float x = left + (right - left) * i / 3;
            float y = top + (bottom - top) * i / 3;
            canvas.drawLine(x, top, x, bottom, this.guidePaint);
            canvas.drawLine(left, y, right, y, this.guidePaint);
        }
        canvas.drawRect(left, top, right, bottom, this.framePaint);
        float handle = 12 * this.density;
        for (float x : new float[] {left, right}) {
            for (float y : new float[] {top, bottom}) {
                canvas.drawRect(x - handle / 2, y - handle / 2, x + handle / 2, y + handle / 2, this.framePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        float scale = layoutScale();
        // The touch point in bitmap pixels.
        float x = (event.getX() - this.shown.left) / scale;
        float y = (event.getY() - this.shown.top) / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(x, y, 24 * this.density / scale);
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.dragMode == DRAG_MOVE) {
                    moveBy(x - this.lastX, y - this.lastY);
                } else if (this.dragMode == DRAG_CORNER) {
                    resizeTo(x, y, 48 * this.density / scale);
                }
                invalidate();
                break;
            default:
                this.dragMode = DRAG_NONE;
                break;
        }
        this.lastX = x;
        this.lastY = y;
        return true;
    }

    // A touch near a corner resizes against the opposite corner; a touch inside moves the frame.
    private void startDrag(float x, float y, float reach) {
        this.dragMode = DRAG_NONE;
        for (float cornerX : new float[] {this.cropRect.left, this.cropRect.right}) {
            for (float cornerY : new float[] {this.cropRect.top, this.cropRect.bottom}) {
                if (Math.abs(x - cornerX) <= reach && Math.abs(y - cornerY) <= reach) {
                    this.dragMode = DRAG_CORNER;
                    this.anchorX = cornerX == this.cropRect.left ? this.cropRect.right : this.cropRect.left;
                    this.anchorY = cornerY == this.cropRect.top ? this.cropRect.bottom : this.cropRect.top;
                    return;
                }
            }
        }
        if (this.cropRect.contains(x, y)) {
            this.dragMode = DRAG_MOVE;
        }
    }

    private void moveBy(float dx, float dy) {
        dx = Math.max(-this.cropRect.left, Math.min(this.bitmap.getWidth() - this.cropRect.right, dx));
        dy = Math.max(-this.cropRect.top, Math.min(this.bitmap.getHeight() - this.cropRect.bottom, dy));
        this.cropRect.offset(dx, dy);
    }

    private void resizeTo(float x, float y, float minSize) {
        x = Math.max(0, Math.min(this.bitmap.getWidth(), x));
        y = Math.max(0, Math.min(this.bitmap.getHeight(), y));
        float width = Math.abs(x - this.anchorX);
        float height = Math.abs(y - this.anchorY);
        if (this.fixAspectRatio) {
            float ratio = (float) this.aspectRatioX / this.aspectRatioY;
            if (width / Math.max(height, 1) > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
        }
        // A frame smaller than a finger stays as it was.
        if (width < Math.min(minSize, this.bitmap.getWidth()) || height < Math.min(minSize, this.bitmap.getHeight())) {
            return;
        }
        float left = x < this.anchorX ? this.anchorX - width : this.anchorX;
        float top = y < this.anchorY ? this.anchorY - height : this.anchorY;
        this.cropRect.set(left, top, left + width, top + height);
    }
}
