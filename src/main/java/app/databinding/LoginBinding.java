/*
 * Binds a variable-free layout rooted at a LinearLayout. mapBindings gathers the root and five
 * tagged views into a 6-slot array, and the private constructor casts each to its expected type
 * for the base class, which keeps the two sign-in buttons, the progress bar and the message text.
 * dirtyFlags follows the same set, clear and report cycle under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.quasavio.bizzadsmaker.R;

public class LoginBinding extends LoginBaseBinding {

  public static final SparseIntArray viewIdMap;

  static {
    // headerlayout is slot 1 and loginmsg slot 5; with slot 0 for the root, the array size is 6.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.headerlayout, 1);
    viewIdMap.put(R.id.signInButton, 2);
    viewIdMap.put(R.id.loginFacebookButton, 3);
    viewIdMap.put(R.id.progresslogin, 4);
    viewIdMap.put(R.id.loginmsg, 5);
  }

  public final LinearLayout rootLayout;
  public long dirtyFlags = -1;

  public LoginBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  // bindings holds the views found by mapBindings, indexed as in viewIdMap
  private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the base signature: the RelativeLayout from slot 1 comes first, then slots
    // 3, 5, 4 and 2.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (LoginButton) bindings[3], (TextView) bindings[5], (ProgressBar) bindings[4], (SignInButton) bindings[2]);
    this.rootLayout = ((LinearLayout) bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
