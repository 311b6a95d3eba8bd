package app.util.media

import android.view.MotionEvent
import android.view.View

/**
 * PARAMETERS: view: the view to make draggable
 * <br></br><br></br>
 * Consuming this and implementing this as an OnTouchListener for
 * a view will make the view draggable.
 * You also have the option of setting a DragCallback to be notified
 * when the view returns to its resting position after being dragged.
 * You can use this interface to snap the view to a position as well, like
 * shown in the method below.
 */
class DragTouchListener(var view: View) : View.OnTouchListener {
    interface DragCallback {
        /**
         * If you think you might want to do something with the view when
         * the user starts dragging it, override this method.
         */
        fun onDragStart(view: View?)

        /**
         * This method is called when the user stops dragging the view.
         * You can use this to do things like "snap" the view back in
         * place.
         *
         *
         * If you want to snap the view to a position:
         *
         * public void onDragEnd(View view) {
         * view.animate().x(newX).y(newY).setDuration(0).start();
         * }
         */
        fun onDragEnd(view: View?)
    }

    /**
     * The cast runs at construction, so the view must already have a parent View at that point, or
     * the constructor throws.
     */
    private var parentView: View = view.parent as View

    // Parent dimensions.
    private var parentWidth = 0f
    /**
     * Parent and view sizes are captured once, on the first ACTION_DOWN; later size changes are
     * not seen.
     */
    private var parentHeight = 0f

    // View-related stuff.
    private var viewWidth: Int
    private var viewHeight: Int

    // This keeps our view from becoming "unglued" from the user's finger.
    private var offsetX = 0f
    /**
     * Set on each touch-down to view position minus finger raw position; adding the raw position
     * while moving gives the new left/top.
     */
    private var offsetY = 0f

    // Only initialize the view-related stuff once.
    private var initialized: Boolean

    // Whether or not we are currently dragging the view.
    var dragging: Boolean

    // Interface that will notify the object after dragging has ended.
    var callback: DragCallback? = null

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (dragging) {
            // Clamps the view inside the parent. With parentWidth 500, viewWidth 100 and a
            // proposed left of 450, the right edge 550 becomes 500 and the left becomes 400. If
            // the view is wider than the parent, the right clamp wins and left goes negative.
            val frameBounds = floatArrayOf(0f, 0f, 0f, 0f)
            frameBounds[0] = event.rawX + offsetX // Left
            if (frameBounds[0] < 0) {
                frameBounds[0] = 0f
            }
            frameBounds[2] = frameBounds[0] + viewWidth // Right
            if (frameBounds[2] > parentWidth) {
                frameBounds[2] = parentWidth
                frameBounds[0] = frameBounds[2] - viewWidth
            }
            frameBounds[1] = event.rawY + offsetY // Top
            if (frameBounds[1] < 0) {
                frameBounds[1] = 0f
            }
            frameBounds[3] = frameBounds[1] + viewHeight // Bottom
            if (frameBounds[3] > parentHeight) {
                frameBounds[3] = parentHeight
                frameBounds[1] = frameBounds[3] - viewHeight
            }

            // Bounds are computed for every event, but only ACTION_MOVE applies them.
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    view.animate()
                        .x(frameBounds[0]) // Left
                        .y(frameBounds[1]) // Top
                        .setDuration(0)
                        .start()
                }

                // Cancel is handled like up, so a gesture taken over by a parent still ends the
                // drag.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Callback.
                    if (callback != null) {
                        callback!!.onDragEnd(view)
                    }

                    offsetX = 0f
                    offsetY = 0f

                    dragging = false
                }
            }

            return true
        } else {
            // Only ACTION_DOWN starts a drag; returning true here makes the view receive the rest
            // of the gesture.
            if (event.action == MotionEvent.ACTION_DOWN) {
                dragging = true
                if (!initialized) {
                    viewWidth = view.width
                    offsetX = view.x
                    viewHeight = view.height
                    offsetY = view.y

                    parentWidth = parentView.width.toFloat()
                    parentHeight = parentView.height.toFloat()

                    initialized = true
                }

                // v is the view this listener is set on, while moves are applied to view, so both
                // are expected to be the same view.
                offsetX = (v.x - event.rawX)
                offsetY = (v.y - event.rawY)

                // Callback.
                if (callback != null) {
                    callback!!.onDragStart(view)
                }

                return true
            }
            return false
        }
    }

    init {
        viewHeight = 0
        viewWidth = viewHeight
        initialized = false
        dragging = false
    }
}
