/*
 * Starts Google sign-in when the button is tapped. It first disables both sign-in buttons and
 * shows the progress bar and message. It then launches the Google client's sign-in intent with the
 * screen's requestCodeSignIn, so the result returns to the login screen's activity-result handling
 * under that code.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.SignInButton;
import com.quasavio.bizzadsmaker.activity.LoginScreen;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleSignInClickListener implements View.OnClickListener {
    public final LoginScreen loginScreen;

    @Override
    public final void onClick(View view) {
        SignInButton signInButton = this.loginScreen.getBinding().signInButton;
        Intrinsics.checkNotNullExpressionValue(signInButton, "binding.signInButton");
        signInButton.setEnabled(false);
        Button facebookButton = this.loginScreen.getBinding().loginFacebookButton;
        Intrinsics.checkNotNullExpressionValue(facebookButton, "binding.loginFacebookButton");
        facebookButton.setEnabled(false);
        ProgressBar progressBar = this.loginScreen.getBinding().progresslogin;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progresslogin");
        progressBar.setVisibility(View.VISIBLE);
        TextView loginMessage = this.loginScreen.getBinding().loginmsg;
        Intrinsics.checkNotNullExpressionValue(loginMessage, "binding.loginmsg");
        loginMessage.setVisibility(View.VISIBLE);
        GoogleSignInClient googleSignInClient = this.loginScreen.googleSignInClient;
        Intent intent;
        // The intent stays null when the screen's googleSignInClient has not been set.
        if (googleSignInClient != null) {
            intent = googleSignInClient.getSignInIntent();
        } else {
            intent = null;
        }
        LoginScreen screen = this.loginScreen;
        screen.startActivityForResult(intent, screen.requestCodeSignIn);
    }

    public GoogleSignInClickListener(LoginScreen loginScreen) {
        this.loginScreen = loginScreen;
    }
}
