// Replacement for the sticker library com.xiaopo.flying.sticker, which no registry here serves.
// Written from this app's calls only: a FrameLayout that draws its stickers over its children, so they
// show when the view is drawn into a bitmap. Unlocked, a touch selects the sticker under the finger,
// dragging moves it, two fingers or the bottom-right handle scale and rotate it, the top-left handle
// deletes it and the top-right handle mirrors it. Locked, it draws no frame and takes no gestures; a tap
// on one of its stickers then goes to the view's own OnClickListener, and other touches pass through.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }

    private static final int NONE = 0, DRAG = 1, ZOOM_WITH_ICON = 2, PINCH = 3, DELETE = 4, FLIP = 5;

    private final List<Sticker> stickers = new ArrayList<>();
    private final List<Sticker> unplacedStickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint glyphPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final float iconRadius;
    private final int touchSlop;
    private Sticker currentSticker;
    private boolean locked;
    private OnStickerOperationListener onStickerOperationListener;
    private int mode = NONE;
    private boolean moved;
    private float downX, downY, midX, midY, oldDistance, oldRotation;
    private Sticker lastTappedSticker;
    private long lastTapTime;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        iconRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setShadowLayer(density, 0, 0, Color.BLACK);
        glyphPaint.setColor(Color.WHITE);
        glyphPaint.setStrokeWidth(2 * density);
        glyphPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void addSticker(Sticker sticker) {
        Drawable drawable = sticker.getDrawable();
        if (drawable != null) {
            // so that an animated drawable (Picasso's fade-in) redraws this view
            drawable.setCallback(this);
        }
        if (getWidth() > 0 && getHeight() > 0) {
            place(sticker);
        } else {
            unplacedStickers.add(sticker);
        }
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
    }

    /** Takes the sticker off this view; false when the view does not hold it. */
    public boolean remove(Sticker sticker) {
        // Removing a sticker here calls no listener, whereas the library's remove reports
        // onStickerDeleted itself. Here only a tap on the delete handle reports it.
        if (!stickers.remove(sticker)) {
            return false;
        }
        unplacedStickers.remove(sticker);
        if (currentSticker == sticker) {
            currentSticker = null;
        }
        invalidate();
        return true;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.onStickerOperationListener = listener;
    }

    /** A sticker's drawable asks for a redraw of the whole view, since the view maps it by the sticker's matrix. */
    @Override
    public void invalidateDrawable(Drawable drawable) {
        for (Sticker sticker : stickers) {
            if (sticker.getDrawable() == drawable) {
                invalidate();
                return;
            }
        }
        super.invalidateDrawable(drawable);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getWidth() > 0 && getHeight() > 0 && !unplacedStickers.isEmpty()) {
            for (Sticker sticker : unplacedStickers) {
                place(sticker);
            }
            unplacedStickers.clear();
            invalidate();
        }
    }

    /** Centres the sticker, shrunk to 80% of the view when it is larger. */
    private void place(Sticker sticker) {
        // A sticker keeps its own size unless it is too big, and then fills at most 80% of the
        // view. For example, a 1000x500 sticker in a 400x400 view gets min(0.4, 0.8) * 0.8 = 0.32.
        // The library instead scales every sticker to half of its fit in the view.
        float scale = Math.min(1f, 0.8f * Math.min(getWidth() / (float) sticker.getWidth(), getHeight() / (float) sticker.getHeight()));
        Matrix matrix = sticker.getMatrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.getMatrix());
            if (sticker.flipped) {
                canvas.scale(-1, 1, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
            }
            sticker.draw(canvas);
            canvas.restore();
        }
        if (!locked && currentSticker != null) {
            float[] p = currentSticker.getMappedBoundPoints();
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(p[i], p[i + 1], p[(i + 2) % 8], p[(i + 3) % 8], borderPaint);
            }
            float r = iconRadius / 2;
            drawIcon(canvas, p[0], p[1], Color.rgb(211, 47, 47));
            canvas.drawLine(p[0] - r, p[1] - r, p[0] + r, p[1] + r, glyphPaint);
            canvas.drawLine(p[0] - r, p[1] + r, p[0] + r, p[1] - r, glyphPaint);
            drawIcon(canvas, p[2], p[3], Color.rgb(25, 118, 210));
            canvas.drawLine(p[2] - r, p[3], p[2] + r, p[3], glyphPaint);
            canvas.drawLine(p[2], p[3] - r, p[2], p[3] + r, glyphPaint);
            drawIcon(canvas, p[4], p[5], Color.rgb(56, 142, 60));
            canvas.drawLine(p[4] - r, p[5] - r, p[4] + r, p[5] + r, glyphPaint);
            canvas.drawLine(p[4] + r, p[5] + r, p[4] + r, p[5], glyphPaint);
            canvas.drawLine(p[4] + r, p[5] + r, p[4], p[5] + r, glyphPaint);
        }
    }

    private void drawIcon(Canvas canvas, float x, float y, int color) {
        iconPaint.setColor(color);
        canvas.drawCircle(x, y, iconRadius, iconPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // When the view is locked, a touch that lands on no sticker is refused at once, so it
        // reaches the views behind. The library instead hands every locked touch to the
        // FrameLayout's own handling.
        if (locked) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && findStickerAt(x, y) == null) {
                return false;
            }
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = NONE;
                moved = false;
                downX = x;
                downY = y;
                if (currentSticker != null) {
                    float[] p = currentSticker.getMappedBoundPoints();
                    mode = isNear(p[0], p[1], x, y) ? DELETE : isNear(p[2], p[3], x, y) ? FLIP : isNear(p[4], p[5], x, y) ? ZOOM_WITH_ICON : NONE;
                }
                if (mode == NONE) {
                    currentSticker = findStickerAt(x, y);
                    invalidate();
                    if (currentSticker == null) {
                        return false;
                    }
                    mode = DRAG;
                    if (onStickerOperationListener != null) {
                        onStickerOperationListener.onStickerTouchedDown(currentSticker);
                    }
                }
                downMatrix.set(currentSticker.getMatrix());
                PointF center = currentSticker.getMappedCenterPoint();
                midX = center.x;
                midY = center.y;
                oldDistance = distance(midX, midY, x, y);
                oldRotation = rotation(midX, midY, x, y);
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (currentSticker != null && event.getPointerCount() == 2) {
                    mode = PINCH;
                    downMatrix.set(currentSticker.getMatrix());
                    PointF pinchCenter = currentSticker.getMappedCenterPoint();
                    midX = pinchCenter.x;
                    midY = pinchCenter.y;
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (distance(downX, downY, x, y) > touchSlop) {
                    moved = true;
                }
                if (currentSticker == null) {
                    return true;
                }
                Matrix matrix = currentSticker.getMatrix();
                if (mode == DRAG && moved) {
                    matrix.set(downMatrix);
                    matrix.postTranslate(x - downX, y - downY);
                } else if (mode == ZOOM_WITH_ICON && oldDistance > 0) {
                    transform(matrix, distance(midX, midY, x, y) / oldDistance, rotation(midX, midY, x, y) - oldRotation);
                } else if (mode == PINCH && event.getPointerCount() >= 2 && oldDistance > 0) {
                    transform(matrix, distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) / oldDistance,
                            rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) - oldRotation);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == PINCH) {
                    mode = NONE;
                    if (onStickerOperationListener != null) {
                        onStickerOperationListener.onStickerZoomFinished(currentSticker);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                finishGesture(event);
                mode = NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                return true;
            default:
                return true;
        }
    }

    private void finishGesture(MotionEvent event) {
        Sticker sticker = currentSticker;
        OnStickerOperationListener listener = onStickerOperationListener;
        if (sticker == null) {
            return;
        }
        if (mode == DELETE && !moved) {
            remove(sticker);
            if (listener != null) {
                listener.onStickerDeleted(sticker);
            }
        } else if (mode == FLIP && !moved) {
            sticker.flipped = !sticker.flipped;
            invalidate();
            if (listener != null) {
                listener.onStickerFlipped(sticker);
            }
        } else if (mode == ZOOM_WITH_ICON && listener != null) {
            listener.onStickerZoomFinished(sticker);
        } else if (mode == DRAG && moved && listener != null) {
            listener.onStickerDragFinished(sticker);
        } else if (mode == DRAG && !moved) {
            boolean doubleTap = sticker == lastTappedSticker && event.getEventTime() - lastTapTime <= ViewConfiguration.getDoubleTapTimeout();
            lastTappedSticker = doubleTap ? null : sticker;
            lastTapTime = event.getEventTime();
            if (listener != null && doubleTap) {
                listener.onStickerDoubleTapped(sticker);
            } else if (listener != null) {
                listener.onStickerClicked(sticker);
            }
            performClick();
        }
    }

    private void transform(Matrix matrix, float scale, float degrees) {
        matrix.set(downMatrix);
        matrix.postScale(scale, scale, midX, midY);
        matrix.postRotate(degrees, midX, midY);
    }

    private Sticker findStickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private boolean isNear(float pointX, float pointY, float x, float y) {
        return distance(pointX, pointY, x, y) <= iconRadius * 1.5f;
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float rotation(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
