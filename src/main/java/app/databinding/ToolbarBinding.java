/*
 * Wraps a layout whose only exposed content is an included toolbar, kept as a
 * ProfileToolbarBinding field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final ProfileToolbarBinding toolbar;

    public ToolbarBinding(Object bindingComponent, View root, int localFieldCount, ProfileToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
