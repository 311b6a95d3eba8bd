package com.quasavio.bizzadsmaker.utitls;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scales and fades children by their distance from the centre, and reports the centred position
 * once scrolling stops.
 */
public class PickerLayoutManager extends LinearLayoutManager {

    public interface OnPositionSelectedListener {
        void onPositionSelected(int position);
    }


    public boolean alphaEnabled = true;
    /**
     * With 0.4, the smallest scale is 1 - 0.4 = 0.6, reached at scaleRange × half-width from the
     * centre.
     */
    public float scaleFactor = 0.4f;
    public float scaleRange = 0.5f;

    public OnPositionSelectedListener listener;
    public RecyclerView recyclerView;

    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * onScrollStateChanged reads recyclerView, so it stays null until this runs.
     */
    @Override
    public void onAttachedToWindow(RecyclerView view) {
        recyclerView = view;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        updateItemScale();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Returning 0 consumes none of dx, so nothing scrolls horizontally unless the
        // orientation is HORIZONTAL.
        if (getOrientation() != HORIZONTAL) {
            return 0;
        }

        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        updateItemScale();
        return scrolled;
    }

    // Shrinks (and optionally fades) children by their distance from the horizontal center
    public final void updateItemScale() {
        float parentCenter = getWidth() / 2f;
        float scaleDistance = scaleRange * parentCenter;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }

            float negatedScaleFactor = -1 * scaleFactor;
            float childCenterX = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            float distanceFromCenter = Math.abs(parentCenter - childCenterX);
            // Example with a width of 1000: the centre is 500 and scaleDistance is 250. A child 100 px
            // off-centre gets 1 - 0.4 × 100/250 = 0.84, and any child 250 px or more away gets
            // 0.6.
            float scale = 1 + (negatedScaleFactor * (Math.min(scaleDistance, distanceFromCenter)) / scaleDistance);

            child.setScaleX(scale);
            child.setScaleY(scale);

            if (alphaEnabled)
                child.setAlpha(scale);
        }
    }

    // Reports the child nearest to the horizontal center once scrolling stops
    @Override
    public void onScrollStateChanged(int state) {
        // listener must be set before scrolling settles. position stays -1 if no child is found.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // Children are placed in the list's own coordinates, so its centre is taken there too.
            int parentCenterX = (recyclerView.getRight() - recyclerView.getLeft()) / 2;
            int minDistance = recyclerView.getWidth();
            int position = -1;

            // The index equal to getChildCount() yields null and is skipped. The strict < keeps
            // the first child on a tie.
            for (int i = 0; i <= recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                if (child == null) {
                    continue;
                }

                int childCenterX = (getDecoratedRight(child) - getDecoratedLeft(child)) / 2 + getDecoratedLeft(child);
                int newDistance = Math.abs(childCenterX - parentCenterX);

                if (newDistance < minDistance) {
                    minDistance = newDistance;
                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
                    position = holder != null ? holder.getAdapterPosition() : -1;
                }
            }

            listener.onPositionSelected(position);
        }
    }
}
