/*
 * Exposes the toolbar layout's views: the Toolbar itself, a card holding a profile image, and a
 * title text. Bindings that include this layout hold an instance in a ProfileToolbarBinding field
 * and reach the views through it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileToolbarBinding extends ViewDataBinding {

    public final CardView imgcard;

    public final ImageView profileImg;

    public final TextView titletoolbar;

    public final Toolbar toolbar;

    public ProfileToolbarBinding(Object bindingComponent, View root, int localFieldCount, CardView imgcard,
                                 ImageView profileImg, TextView titletoolbar, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.imgcard = imgcard;
        this.profileImg = profileImg;
        this.titletoolbar = titletoolbar;
        this.toolbar = toolbar;
    }
}
