/*
 * Abstract data-binding base for a contact layout of four icon-and-text rows, plus two plain Views
 * above and below them. Of the fifteen views its constructor receives, it keeps only topView and
 * bottomView, as final non-null fields. The row views are not stored in fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SeparatorBinding extends ViewDataBinding {

    /**
     * The last two arguments are plain Views, topView and bottomView. They share a type, so their
     * order matters.
     */
    public SeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icAddress
        , androidx.appcompat.widget.AppCompatImageView icEmail
        , androidx.appcompat.widget.AppCompatImageView icPhone
        , androidx.appcompat.widget.AppCompatImageView icWebsite
        , android.widget.LinearLayout llAddress
        , android.widget.LinearLayout llBottom
        , android.widget.LinearLayout llEmail
        , android.widget.LinearLayout llMobile
        , android.widget.LinearLayout llWebsite
        , androidx.appcompat.widget.AppCompatTextView txtAddress
        , androidx.appcompat.widget.AppCompatTextView txtEmail
        , androidx.appcompat.widget.AppCompatTextView txtMobile
        , androidx.appcompat.widget.AppCompatTextView txtWebsite
        , android.view.View topView
        , android.view.View bottomView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned in parameter order: topView from the second-to-last argument and bottomView
        // from the last.
        this.topView = topView;
        this.bottomView = bottomView;
    }
    @NonNull
    public final View topView;
    @NonNull
    public final View bottomView;
}
