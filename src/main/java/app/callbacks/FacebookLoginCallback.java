/*
 * Receives the outcome of a Facebook login on the login screen. Cancel and error both log,
 * re-enable the Facebook button and hide the progress bar and message, but they leave the Google
 * sign-in button as it is. Success disables both sign-in buttons and shows the progress. If the
 * result is non-null, it then sends an asynchronous Graph API "me" request for the user's profile
 * fields. The JSON reply goes to FacebookProfileCallback, which fills the screen's user fields and
 * continues sign-in with the app server.
 */
package app.callbacks;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.google.android.gms.common.SignInButton;
import com.quasavio.bizzadsmaker.activity.LoginScreen;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    /**
     * Screen whose binding views this callback toggles and which is passed on to the profile
     * callback.
     */
    public final LoginScreen loginScreen;

    @Override
    public void onCancel() {
        // The user backed out of the login dialog, so the Facebook button is made usable again and
        // the waiting indicators disappear.
        Log.d("TAG", "facebook:onCancel");
        Button facebookButton = loginScreen.getBinding().loginFacebookButton;
        Intrinsics.checkNotNullExpressionValue(facebookButton, "binding.loginFacebookButton");
        facebookButton.setEnabled(true);
        ProgressBar progressBar = loginScreen.getBinding().progresslogin;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progresslogin");
        progressBar.setVisibility(View.GONE);
        TextView loginMessage = loginScreen.getBinding().loginmsg;
        Intrinsics.checkNotNullExpressionValue(loginMessage, "binding.loginmsg");
        loginMessage.setVisibility(View.GONE);
    }

    @Override
    public void onError(FacebookException error) {
        // Same view changes as onCancel; the exception is only logged with its stack trace and is
        // not shown to the user.
        Log.d("TAG", "facebook:onError", error);
        Button facebookButton = loginScreen.getBinding().loginFacebookButton;
        Intrinsics.checkNotNullExpressionValue(facebookButton, "binding.loginFacebookButton");
        facebookButton.setEnabled(true);
        ProgressBar progressBar = loginScreen.getBinding().progresslogin;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progresslogin");
        progressBar.setVisibility(View.GONE);
        TextView loginMessage = loginScreen.getBinding().loginmsg;
        Intrinsics.checkNotNullExpressionValue(loginMessage, "binding.loginmsg");
        loginMessage.setVisibility(View.GONE);
    }

    public FacebookLoginCallback(LoginScreen loginScreen) {
        this.loginScreen = loginScreen;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        Button facebookButton = loginScreen.getBinding().loginFacebookButton;
        Intrinsics.checkNotNullExpressionValue(facebookButton, "binding.loginFacebookButton");
        // Both buttons stay disabled until a later step re-enables them, which keeps a second
        // sign-in from starting while the profile request and server login run.
        facebookButton.setEnabled(false);
        SignInButton signInButton = loginScreen.getBinding().signInButton;
        Intrinsics.checkNotNullExpressionValue(signInButton, "binding.signInButton");
        signInButton.setEnabled(false);
        ProgressBar progressBar = loginScreen.getBinding().progresslogin;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progresslogin");
        progressBar.setVisibility(View.VISIBLE);
        TextView loginMessage = loginScreen.getBinding().loginmsg;
        Intrinsics.checkNotNullExpressionValue(loginMessage, "binding.loginmsg");
        loginMessage.setVisibility(View.VISIBLE);
        Log.i("TAG", "onSuccess: logged in successfully");
        // With a null result nothing further is sent, and the buttons and progress keep the state
        // set above.
        if (loginResult != null) {
            LoginScreen screen = loginScreen;
            // The request uses the SDK's current token instead of one taken from loginResult;
            // checkNotNull throws if there is no current token.
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            Intrinsics.checkNotNullExpressionValue(accessToken, "AccessToken.getCurrentAccessToken()");
            Objects.requireNonNull(screen);
            FacebookProfileCallback profileCallback = new FacebookProfileCallback(screen);
            GraphRequest request = GraphRequest.newMeRequest(accessToken, profileCallback);
            Bundle bundle = new Bundle();
            // The fields parameter limits the reply to these four values; email can still be
            // missing, and the profile callback treats that case as an empty string.
            bundle.putString("fields", "first_name,last_name,email,id");
            Intrinsics.checkNotNullExpressionValue(request, "request");
            request.setParameters(bundle);
            request.executeAsync();
        }
    }
}
