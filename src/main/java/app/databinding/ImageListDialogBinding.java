/*
 * Holds the views of an image list dialog as public final fields set once by the constructor.
 * These are the close button, the image RecyclerView, the no-data text, the progress bar and the
 * root LinearLayout. A generated subclass supplies them, and ViewDataBinding gets only the
 * component, root view and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListDialogBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final RecyclerView imgrecycler;
    public final TextView noDataFound;
    public final LinearLayout rootLayout;
    public final ProgressBar progressDialog;

    /**
     * rootLayout is its own argument, apart from _root, and comes first among the views.
     * Subclasses must keep this order.
     */
    public ImageListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, ImageView closeButton
            , RecyclerView imgrecycler, TextView noDataFound, ProgressBar progressDialog, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.imgrecycler = imgrecycler;
        this.noDataFound = noDataFound;
        this.progressDialog = progressDialog;

    }
}
