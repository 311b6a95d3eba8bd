/*
 * Abstract data-binding base for a layout holding one RecyclerView, passed in as recyclerfont and
 * kept in the final field recyclerView. RecyclerBindingImpl supplies it from slot 1.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerfont
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerfont;
    }
    @NonNull
    public final RecyclerView recyclerView;
}
