/*
 * Signs the user in with Google or Facebook and sends the account details to the app's server.
 * onCreate builds the layout binding, a Facebook CallbackManager with a callback registered on the
 * Facebook button, the SharedPrefs helper, and a Google sign-in client that asks for an ID token
 * and email. Every activity result is passed to the Facebook manager. A result whose request code
 * equals requestCodeSignIn is read as a Google account, and loginWithServer posts it together with
 * the device ID and the stored push token. onCreate must run first, because both methods read
 * fields it sets.
 */
package com.quasavio.bizzadsmaker.activity;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.retrofit.APIClient;
import com.quasavio.bizzadsmaker.retrofit.APIClientInterface;

import app.callbacks.FacebookLoginCallback;
import app.callbacks.GoogleSignInClickListener;
import app.callbacks.LoginResponseCallback;
import app.databinding.LoginBaseBinding;
import app.util.media.SharedPrefs;
import kotlin.NotImplementedError;

public final class LoginScreen extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {
    /**
     * Created in onCreate; loginWithServer reads the push token through it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public SharedPrefs sharedPrefHelper;
    /**
     * Created in onCreate and shared by the Facebook button's registered callback and
     * onActivityResult, which skips the hand-off while it is null.
     */
    public CallbackManager callbackManager;
    /**
     * Fixed at 1 by the constructor; onActivityResult treats only results carrying this code as
     * Google sign-in.
     */
    public final int requestCodeSignIn;
    public GoogleSignInClient googleSignInClient;
    public LoginBaseBinding binding;
    /**
     * loginType through userImage are filled from the Google account in onActivityResult and then
     * passed to loginWithServer; deviceId is set by loginWithServer itself.
     */
    public String loginType;
    public String email;
    public String authId;
    public String userName;
    public String photoUrl;
    public String userImage;
    public String deviceId;

    /**
     * Posts one login request asynchronously: enqueue returns at once, and LoginResponseCallback
     * receives the outcome along with the login type. The device ID comes from
     * Settings.Secure.ANDROID_ID, which the HardwareIds suppression covers, and the push token
     * comes from SharedPrefs.
     */
    @SuppressLint(value = {"HardwareIds"})
    public final void loginWithServer(String loginType, String email, String authId, String userName, String userImage) {
        this.deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // The shared APIClient instance supplies both the service and the API key passed as the
        // first request argument.
        APIClient apiClient = APIClient.instance;
        APIClientInterface service = apiClient.createService();
        String apiKey = apiClient.getAPIKey();
        SharedPrefs sharedPrefs = this.sharedPrefHelper;
        if (sharedPrefs != null) {
            // Sends an empty string when no push token is stored.
            String pushToken = sharedPrefs.preferences.getString(sharedPrefs.notiTokenKey, "");
            Intrinsics.checkNotNull(pushToken);
            service.getLoginData(apiKey, loginType, this.deviceId, email, authId, userName, "", pushToken, userImage).enqueue(new LoginResponseCallback(this, loginType));
            return;
        }
        // Reached only when onCreate has not set sharedPrefHelper; the call always throws, so the
        // throw null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("sharePref");
        throw null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        CallbackManager manager = this.callbackManager;
        if (manager != null) {
            // Hand the result to the Facebook callback registered for this request code
            manager.onActivityResult(requestCode, resultCode, intent);
        }
        // Runs after the Facebook hand-off for every result, so request code 1 is treated as
        // Google sign-in whatever the result code is.
        if (requestCode == this.requestCodeSignIn) {
            // The task carries the account, or a failure when the result holds none.
            Task<GoogleSignInAccount> signInTask = GoogleSignIn.getSignedInAccountFromIntent(intent);
            LoginBaseBinding signInBinding = this.binding;
            if (signInBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            SignInButton signInButton = signInBinding.signInButton;
            Intrinsics.checkNotNullExpressionValue(signInButton, "binding.signInButton");
            // Before the account is read, both sign-in buttons are disabled and the progress bar
            // and message are shown, so a second login cannot start meanwhile; the catch block
            // reverses all four changes.
            signInButton.setEnabled(false);
            LoginBaseBinding progressBinding = this.binding;
            if (progressBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ProgressBar progressBar = progressBinding.progresslogin;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progresslogin");
            progressBar.setVisibility(View.VISIBLE);
            LoginBaseBinding messageBinding = this.binding;
            if (messageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView loginMessage = messageBinding.loginmsg;
            Intrinsics.checkNotNullExpressionValue(loginMessage, "binding.loginmsg");
            loginMessage.setVisibility(View.VISIBLE);
            LoginBaseBinding facebookBinding = this.binding;
            if (facebookBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Button facebookButton = facebookBinding.loginFacebookButton;
            Intrinsics.checkNotNullExpressionValue(facebookButton, "binding.loginFacebookButton");
            facebookButton.setEnabled(false);
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, which jumps
                // to the restore branch; a successful account leads to exactly one loginWithServer
                // call.
                GoogleSignInAccount account = signInTask.getResult(ApiException.class);
                Intrinsics.checkNotNull(account);
                userName = account.getDisplayName();
                email = account.getEmail();
                authId = account.getId();
                loginType = getResources().getString(R.string.google);
                // photoUrl receives the ID token requested through requestIdToken in onCreate; the
                // photo address goes into userImage instead.
                photoUrl = account.getIdToken();
                // String.valueOf turns a null photo Uri into the text "null". The same holds for a
                // null name, email or ID below, so the server receives "null" rather than an empty
                // value.
                userImage = String.valueOf(account.getPhotoUrl());
                String typeValue = String.valueOf(loginType);
                String emailValue = String.valueOf(email);
                String authIdValue = String.valueOf(authId);
                String userNameValue = String.valueOf(userName);
                loginWithServer(typeValue, emailValue, authIdValue, userNameValue, String.valueOf(userImage));
            } catch (ApiException apiException) {
                LoginBaseBinding signInRestoreBinding = this.binding;
                if (signInRestoreBinding != null) {
                    SignInButton enabledSignInButton = signInRestoreBinding.signInButton;
                    Intrinsics.checkNotNullExpressionValue(enabledSignInButton, "binding.signInButton");
                    enabledSignInButton.setEnabled(true);
                    LoginBaseBinding progressRestoreBinding = this.binding;
                    if (progressRestoreBinding != null) {
                        ProgressBar hiddenProgressBar = progressRestoreBinding.progresslogin;
                        Intrinsics.checkNotNullExpressionValue(hiddenProgressBar, "binding.progresslogin");
                        hiddenProgressBar.setVisibility(View.GONE);
                        LoginBaseBinding messageRestoreBinding = this.binding;
                        if (messageRestoreBinding != null) {
                            TextView hiddenMessage = messageRestoreBinding.loginmsg;
                            Intrinsics.checkNotNullExpressionValue(hiddenMessage, "binding.loginmsg");
                            hiddenMessage.setVisibility(View.GONE);
                            LoginBaseBinding facebookRestoreBinding = this.binding;
                            if (facebookRestoreBinding != null) {
                                Button enabledFacebookButton = facebookRestoreBinding.loginFacebookButton;
                                Intrinsics.checkNotNullExpressionValue(enabledFacebookButton, "binding.loginFacebookButton");
                                enabledFacebookButton.setEnabled(true);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The generated binding is cast to LoginBaseBinding, and every later view access except
        // the Facebook LoginButton goes through this field.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_screen);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "DataBindingUtil.setConte\u2026ut.activity_login_screen)");
        this.binding = (LoginBaseBinding) contentBinding;
        this.callbackManager = CallbackManager.Factory.create();
        LoginButton loginButton = findViewById(R.id.loginFacebookButton);
        Intrinsics.checkNotNullExpressionValue(loginButton, "findViewById(R.id.loginFacebookButton)");
        // The Facebook button asks for public_profile and email read permissions before its
        // callback is registered.
        loginButton.setReadPermissions("public_profile", "email");
        // Registering on the callback manager lets onActivityResult find it by request code.
        loginButton.registerCallback(this.callbackManager, new FacebookLoginCallback(this));
        this.sharedPrefHelper = new SharedPrefs(this);
        // DEFAULT_SIGN_IN plus requestIdToken with the default_web_client_id string makes the
        // account read in onActivityResult carry an ID token; requestEmail adds the email address.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build();
        this.googleSignInClient = GoogleSignIn.getClient(this, signInOptions);
        LoginBaseBinding clickBinding = this.binding;
        if (clickBinding != null) {
            clickBinding.signInButton.setOnClickListener(new GoogleSignInClickListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Intrinsics.checkNotNullParameter(result, "p0");
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    /**
     * Only fixes requestCodeSignIn at 1; the views, clients and prefs are created later in
     * onCreate.
     */
    public LoginScreen() {
        this.requestCodeSignIn = 1;
    }

    /**
     * Returns the binding set in onCreate, and throws UninitializedPropertyAccessException if
     * called before that.
     */
    public final LoginBaseBinding getBinding() {
        LoginBaseBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }
}
