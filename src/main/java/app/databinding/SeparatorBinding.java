package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with two plain divider views, exposed as topView and bottomView.
 */
public abstract class SeparatorBinding extends ViewDataBinding {

    /**
     * The last two arguments are plain Views: view becomes topView and img2 becomes bottomView.
     * They share a type, so their order matters.
     */
    public SeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgImage
        , androidx.appcompat.widget.AppCompatImageView imgAdress
        , androidx.appcompat.widget.AppCompatImageView img
        , androidx.appcompat.widget.AppCompatImageView imgwebsite
        , android.widget.LinearLayout layoutOfami
        , android.widget.LinearLayout layoutinnerFrame
        , android.widget.LinearLayout address
        , android.widget.LinearLayout layoutinner
        , android.widget.LinearLayout layoutChild
        , androidx.appcompat.widget.AppCompatTextView txt
        , androidx.appcompat.widget.AppCompatTextView txtlocation
        , androidx.appcompat.widget.AppCompatTextView txtinner
        , androidx.appcompat.widget.AppCompatTextView txtweb
        , android.view.View view
        , android.view.View img2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = view;
        this.bottomView = img2;
    }
    @NonNull
    public final View topView;
    @NonNull
    public final View bottomView;
}
