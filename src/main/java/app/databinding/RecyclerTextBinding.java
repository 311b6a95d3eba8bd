/*
 * Base binding for a list with a text view, a progress bar and an image. The constructor forwards
 * the base arguments to ViewDataBinding first. It then keeps the list, text and progress bar as
 * fields, but not the image view it also receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    public final RecyclerView recycler;

    public final TextView textView;

    public final ProgressBar progress;

    public RecyclerTextBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recycler,
                               ImageView image, TextView textView, ProgressBar progress) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
        this.textView = textView;
        this.progress = progress;
    }
}
