/*
 * Abstract ViewDataBinding base. Its constructor forwards the binding component, root view and
 * local field count to ViewDataBinding. It stores a LoginButton, a TextView, a ProgressBar and a
 * SignInButton in public final fields, so code holding the binding can reach them without
 * findViewById.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;

public abstract class LoginBaseBinding extends ViewDataBinding {
  public final LoginButton loginFacebookButton;
  public final TextView loginmsg;
  public final ProgressBar progresslogin;
  public final SignInButton signInButton;

  public LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, LoginButton loginFacebookButton, TextView loginmsg,
      ProgressBar progresslogin, SignInButton signInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginFacebookButton = loginFacebookButton;
    this.loginmsg = loginmsg;
    this.progresslogin = progresslogin;
    this.signInButton = signInButton;
  }
}
