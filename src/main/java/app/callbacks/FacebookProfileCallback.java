/*
 * Turns the Graph API "me" JSON into the login screen's user fields and forwards them to the app
 * server through loginWithServer. The name is first name, a space, then last name; a missing email
 * becomes an empty string; the id becomes authId and is also used to build the profile picture
 * address. The login type comes from a string resource and photoUrl from shared preferences. A
 * JSONException, for example from a missing name or id key, restores the sign-in buttons and hides
 * the progress.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.android.gms.common.SignInButton;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.LoginScreen;
import app.util.media.SharedPrefs;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookProfileCallback implements GraphRequest.GraphJSONObjectCallback {
    public final LoginScreen loginScreen;

    @Override
    public void onCompleted(JSONObject data, GraphResponse response) {
        Intrinsics.checkNotNullParameter(data, "data");
        Log.d("TAG", data.toString());
        try {
            // getString throws JSONException when a key is absent, which jumps to the catch block;
            // first_name "A" and last_name "B" give the user name "A B".
            loginScreen.userName = data.getString("first_name") + " " + data.getString("last_name");
            // Checking with has first means a missing email does not throw; only first_name,
            // last_name and id are required.
            if (!data.has("email")) {
                loginScreen.email = "";
            } else {
                loginScreen.email = data.getString("email");
            }
            loginScreen.authId = data.getString("id");
            Log.i("checkFB", "AuthId = " + loginScreen.authId);
            Log.i("checkFB", "Json Response = " + data.toString());
            loginScreen.userImage = "https://graph.facebook.com/" + loginScreen.authId + "/picture?type=normal";
            LoginScreen screen = loginScreen;
            screen.loginType = screen.getResources().getString(R.string.facebook);
            SharedPrefs sharePref = screen.sharedPrefHelper;
            if (sharePref != null) {
                // The saved photo URL defaults to an empty string when nothing was stored under
                // photoUrlKey.
                String savedValue = sharePref.preferences.getString(sharePref.photoUrlKey, "");
                Intrinsics.checkNotNull(savedValue);
                screen.photoUrl = savedValue;
                // String.valueOf turns a null field into the text "null" instead of passing null
                // on to loginWithServer.
                String type = String.valueOf(screen.loginType);
                String email = String.valueOf(loginScreen.email);
                String id = String.valueOf(loginScreen.authId);
                String name = String.valueOf(loginScreen.userName);
                screen.loginWithServer(type, email, id, name, String.valueOf(loginScreen.userImage));
                return;
            }
            // Reached only when sharedPrefHelper is null; the exception this throws is not a
            // JSONException, so the catch block below does not restore the views.
            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
            throw null;
        } catch (JSONException e) {
            e.printStackTrace();
            // Undoes what the Facebook onSuccess handler did, re-enabling both sign-in buttons and
            // hiding the progress bar and message.
            Button facebookButton = loginScreen.getBinding().loginFacebookButton;
            Intrinsics.checkNotNullExpressionValue(facebookButton, "binding.loginFacebookButton");
            facebookButton.setEnabled(true);
            SignInButton signInButton = loginScreen.getBinding().signInButton;
            Intrinsics.checkNotNullExpressionValue(signInButton, "binding.signInButton");
            signInButton.setEnabled(true);
            ProgressBar progressBar = loginScreen.getBinding().progresslogin;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progresslogin");
            progressBar.setVisibility(View.GONE);
            TextView loginMessage = loginScreen.getBinding().loginmsg;
            Intrinsics.checkNotNullExpressionValue(loginMessage, "binding.loginmsg");
            loginMessage.setVisibility(View.GONE);
        }
    }

    public FacebookProfileCallback(LoginScreen loginScreen) {
        this.loginScreen = loginScreen;
    }
}
