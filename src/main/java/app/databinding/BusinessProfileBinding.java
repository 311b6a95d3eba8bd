/*
 * Holds the views of a business profile layout as public final fields, each set once by the
 * constructor, which a generated subclass calls with views it has cast from its mapped bindings.
 * ViewDataBinding receives only the binding component, the root view and the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class BusinessProfileBinding extends ViewDataBinding {
    public final FloatingActionButton businessAdd;
    public final TextView businessmsg;
    public final TextView leftcard;
    public final RecyclerView recyclercardhistory;
    public final TextView profilename;
    public final ImageView profileImage;
    public final ProgressBar progressBar;

    /**
     * Subclasses must pass their casts in this parameter order, which differs from the field
     * order: leftcard, profileImage and profilename come before progressBar, and profileImage
     * comes before profilename.
     */
    public BusinessProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton businessAdd, TextView businessmsg,
                                  TextView leftcard, ImageView profileImage, TextView profilename, ProgressBar progressBar, RecyclerView recyclercardhistory,
                                  TextView txtLeftCard, TextView txtTotalCard) {

        super(_bindingComponent, _root, _localFieldCount);
        this.businessAdd = businessAdd;
        this.businessmsg = businessmsg;
        this.profilename = profilename;
        this.profileImage = profileImage;
        this.leftcard = leftcard;
        this.progressBar = progressBar;
        this.recyclercardhistory = recyclercardhistory;

    }
}
