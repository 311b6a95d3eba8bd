package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the included toolbar layout; its root view is the Toolbar itself.
 */
public abstract class ProfileToolbarBinding extends ViewDataBinding {

    public final CardView cardView;

    public final ImageView image;

    public final TextView textView;

    /**
     * Same object as the root view, which the subclass maps at slot 0.
     */
    public final Toolbar toolbar;

    public ProfileToolbarBinding(Object e, View root, int localFieldCount, CardView cardView,
                                 ImageView image, TextView textView, Toolbar toolbar) {
        super(e, root, localFieldCount);
        this.cardView = cardView;
        this.image = image;
        this.textView = textView;
        this.toolbar = toolbar;
    }
}
