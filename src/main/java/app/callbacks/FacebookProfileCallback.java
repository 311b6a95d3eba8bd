package app.callbacks;

import android.util.Log;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.common.SignInButton;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.LoginScreen;
import app.util.media.SharedPrefs;

import org.json.JSONException;
import org.json.JSONObject;

import p.m.b.d;

public final class FacebookProfileCallback implements g.d.v.d {
    public final LoginScreen loginScreen;

    @Override
    public void a(JSONObject data, g.d.z response) {
        d.e(data, "data");
        Log.d("TAG", data.toString());
        try {
            loginScreen.accountId = data.getString("first_name") + " " + data.getString("last_name");
            if (!data.has("email")) {
                loginScreen.email = "";
            } else {
                loginScreen.email = data.getString("email");
            }
            loginScreen.displayName = data.getString("id");
            Log.i("checkFB", "AuthId = " + loginScreen.displayName);
            Log.i("checkFB", "Json Response = " + data.toString());
            loginScreen.expirationTime = "https://graph.facebook.com/" + loginScreen.displayName + "/picture?type=normal";
            LoginScreen screen = loginScreen;
            screen.loginType = screen.getResources().getString(R.string.facebook);
            LoginScreen screen2 = loginScreen;
            SharedPrefs sharePref = screen2.sharePref;
            if (sharePref != null) {
                String savedValue = sharePref.preferences.getString(sharePref.photoUrlKey, "");
                d.c(savedValue);
                screen2.photoUrl = savedValue;
                LoginScreen screen3 = loginScreen;
                String type = String.valueOf(screen3.loginType);
                String email = String.valueOf(loginScreen.email);
                String id = String.valueOf(loginScreen.displayName);
                String name = String.valueOf(loginScreen.accountId);
                String storedPhotoUrl = String.valueOf(loginScreen.photoUrl);
                screen3.loginWithServer(type, email, id, name, String.valueOf(loginScreen.expirationTime));
                return;
            }
            d.j("sharePref");
            throw null;
        } catch (JSONException e) {
            e.printStackTrace();
            Button button = loginScreen.getBinding().loginFacebookButton;
            d.d(button, "binding.loginFacebookButton");
            button.setEnabled(true);
            SignInButton signInButton = loginScreen.getBinding().signInButton;
            d.d(signInButton, "binding.signInButton");
            signInButton.setEnabled(true);
            ProgressBar progressBar = loginScreen.getBinding().progresslogin;
            d.d(progressBar, "binding.progresslogin");
            progressBar.setVisibility(8);
            TextView textView = loginScreen.getBinding().loginmsg;
            d.d(textView, "binding.loginmsg");
            textView.setVisibility(8);
        }
    }

    public FacebookProfileCallback(LoginScreen loginScreen) {
        this.loginScreen = loginScreen;
    }
}
