/*
 * Abstract ViewDataBinding base. Its constructor forwards the binding component, root view and
 * local field count to ViewDataBinding and takes thirteen typed views in a fixed order. It stores
 * its last two arguments, plain Views, in the public final fields secondLine and thirdLine, so
 * callers can reach them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContactInfoDividedBaseBinding extends ViewDataBinding {
  public final View secondLine;
  public final View thirdLine;

  public ContactInfoDividedBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icAddress, AppCompatImageView icEmail, AppCompatImageView icPhone,
      AppCompatImageView icWebsite, LinearLayout llAddress, LinearLayout llEmail,
      LinearLayout llMain, LinearLayout llMobile, LinearLayout llWebsite,
      AppCompatTextView txtAddress, AppCompatTextView txtEmail, AppCompatTextView txtMobile,
      AppCompatTextView txtWebsite, View secondLine, View thirdLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondLine = secondLine;
    this.thirdLine = thirdLine;
  }
}
