/*
 * Abstract ViewDataBinding base. Its constructor hands the binding component, root view and local
 * field count to ViewDataBinding, and it also takes thirteen views: four image views, five linear
 * layouts and four text views. Subclasses must pass these in the declared order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContactInfoCompactBaseBinding extends ViewDataBinding {

  public ContactInfoCompactBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icAddress, AppCompatImageView icEmail, AppCompatImageView icPhone,
      AppCompatImageView icWebsite, LinearLayout llAddress, LinearLayout llEmail,
      LinearLayout llMain, LinearLayout llMobile, LinearLayout llWebsite,
      AppCompatTextView txtAddress, AppCompatTextView txtEmail, AppCompatTextView txtMobile,
      AppCompatTextView txtWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
