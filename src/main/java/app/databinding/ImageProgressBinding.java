/*
 * Base binding for an image shown with a progress bar inside a linear container. The constructor
 * stores the container as root and keeps the progress bar, but not the image view it also
 * receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ImageProgressBinding extends ViewDataBinding {

    public final LinearLayout root;

    public final ProgressBar progress;

    public ImageProgressBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout mainContainer,
                                ImageView image, ProgressBar progress) {
        super(bindingComponent, root, localFieldCount);
        this.root = mainContainer;
        this.progress = progress;
    }
}
