/*
 * Exposes the views of a screen listing selected images: an image, a button, a list, and the
 * included toolbar held as its own ProfileToolbarBinding. The constructor forwards the base
 * arguments, then stores all four references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectedImagesBinding extends ViewDataBinding {

    public final ImageView image;

    public final Button button;

    public final RecyclerView recycler;

    public final ProfileToolbarBinding toolbar;

    public SelectedImagesBinding(Object bindingComponent, View root, int localFieldCount, ImageView image,
                                 Button button, RecyclerView recycler, ProfileToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.button = button;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }
}
