/*
 * Abstract ViewDataBinding base. Its constructor forwards the binding component, root view and
 * local field count to ViewDataBinding, and it also takes fifteen views: five image views, six
 * linear layouts and four text views. Subclasses must supply them in the declared order, because
 * same-typed arguments can be swapped unnoticed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContactInfoBaseBinding2 extends ViewDataBinding {

  public ContactInfoBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icAddress, AppCompatImageView icBorder, AppCompatImageView icEmail,
      AppCompatImageView icPhone, AppCompatImageView icWebsite, LinearLayout llAddress,
      LinearLayout llBottom, LinearLayout llEmail, LinearLayout llMobile, LinearLayout llTop,
      LinearLayout llWebsite, AppCompatTextView txtAddress, AppCompatTextView txtEmail,
      AppCompatTextView txtMobile, AppCompatTextView txtWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
