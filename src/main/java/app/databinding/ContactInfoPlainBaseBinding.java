/*
 * Abstract ViewDataBinding base. Its constructor passes the binding component, root view and local
 * field count to ViewDataBinding and also accepts twelve views: four image views, four linear
 * layouts and four text views. Callers must give them in the declared order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContactInfoPlainBaseBinding extends ViewDataBinding {

  public ContactInfoPlainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icAddress, AppCompatImageView icEmail, AppCompatImageView icPhone,
      AppCompatImageView icWebsite, LinearLayout llAddress, LinearLayout llEmail,
      LinearLayout llMobile, LinearLayout llWebsite, AppCompatTextView txtAddress,
      AppCompatTextView txtEmail, AppCompatTextView txtMobile, AppCompatTextView txtWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
