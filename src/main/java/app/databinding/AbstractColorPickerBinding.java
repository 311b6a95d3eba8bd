package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quasavio.bizzadsmaker.utitls.RoundFrameLayout;

/**
 * Base for the footer colour page: the round frame that opens the colour picker and the list of
 * colour swatches.
 */
public abstract class AbstractColorPickerBinding extends ViewDataBinding {
    public final RoundFrameLayout colorFrame;
    public final RecyclerView colorRecycler;

    public AbstractColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundFrameLayout colorFrame, RecyclerView colorRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorFrame = colorFrame;
        this.colorRecycler = colorRecycler;
    }
}
