package com.quasavio.bizzadsmaker.activity;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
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

/**
 * Activity offering Google and Facebook sign-in. The Google result is handled in onActivityResult
 * and sent to the server through loginWithServer.
 */
public final class LoginScreen extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {
    public SharedPrefs sharedPrefHelper;
    public CallbackManager callbackManager;
    /**
     * Set to 1 in the constructor. onActivityResult offers every result to the Facebook callbacks
     * first, then treats a result with this code as a Google sign-in.
     */
    public final int requestCodeSignIn;
    public GoogleSignInClient googleSignInClient;
    public LoginBaseBinding binding;
    public String loginType;
    public String email;
    public String displayName;
    public String accountId;
    public String photoUrl;
    public String expirationTime;
    public String deviceId;

    /**
     * Reading ANDROID_ID triggers the HardwareIds lint warning, which this suppresses.
     */
    @SuppressLint(value = {"HardwareIds"})
    public final void loginWithServer(String loginType, String email, String displayName, String accountId, String expirationTime) {
        this.deviceId = Settings.Secure.getString(getContentResolver(), "android_id");
        APIClient apiClient = APIClient.instance;
        APIClientInterface createService = apiClient.createService();
        String apiKey = apiClient.getAPIKey();
        String currentDeviceId = this.deviceId;
        SharedPrefs sharedPrefs = this.sharedPrefHelper;
        if (sharedPrefs != null) {
            // Sends an empty string when no push token is stored.
            String storedValue = sharedPrefs.preferences.getString(sharedPrefs.notiTokenKey, "");
            Intrinsics.checkNotNull(storedValue);
            // The call is asynchronous. LoginResponseCallback receives the reply along with
            // loginType, so the UI stays locked until that callback changes it.
            createService.getLoginData(apiKey, loginType, currentDeviceId, email, displayName, accountId, "", storedValue, expirationTime).enqueue(new LoginResponseCallback(this, loginType));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharePref");
        throw null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // callbackManager is still null before onCreate, and then no Facebook dispatch happens.
        CallbackManager manager = this.callbackManager;
        if (manager != null) {
            // Hand the result to the Facebook callback registered for this request code
            manager.onActivityResult(requestCode, resultCode, intent);
        }
        if (requestCode == this.requestCodeSignIn) {
            // The task carries the account, or a failure when the result holds none.
            Task<GoogleSignInAccount> signInTask = GoogleSignIn.getSignedInAccountFromIntent(intent);
            // Both login buttons are disabled and the progress UI is shown before the task is
            // read, so no second login can start while one is in progress.
            LoginBaseBinding signInBinding = this.binding;
            if (signInBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            SignInButton signInButton = signInBinding.signInButton;
            Intrinsics.checkNotNullExpressionValue(signInButton, "binding.signInButton");
            signInButton.setEnabled(false);
            LoginBaseBinding progressBinding = this.binding;
            if (progressBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ProgressBar progressBar = progressBinding.progresslogin;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progresslogin");
            // 0 is View.VISIBLE.
            progressBar.setVisibility(0);
            LoginBaseBinding messageBinding = this.binding;
            if (messageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = messageBinding.loginmsg;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.loginmsg");
            textView.setVisibility(0);
            LoginBaseBinding facebookBinding = this.binding;
            if (facebookBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Button button = facebookBinding.loginFacebookButton;
            Intrinsics.checkNotNullExpressionValue(button, "binding.loginFacebookButton");
            button.setEnabled(false);
            try {
                // Throws the caught exception type when the task holds a failure, which sends
                // control to the UI restore below.
                GoogleSignInAccount account = signInTask.getResult(ApiException.class);
                Intrinsics.checkNotNull(account);
                accountId = account.getDisplayName();
                email = account.getEmail();
                displayName = account.getId();
                loginType = getResources().getString(R.string.google);
                photoUrl = account.getIdToken();
                expirationTime = String.valueOf(account.getPhotoUrl());
                // String.valueOf turns a null field into the text "null". An account without an
                // email is therefore sent as "null", not as an empty value.
                String typeValue = String.valueOf(loginType);
                String emailValue = String.valueOf(email);
                String nameValue = String.valueOf(displayName);
                String idValue = String.valueOf(accountId);
                String.valueOf(photoUrl);
                loginWithServer(typeValue, emailValue, nameValue, idValue, String.valueOf(expirationTime));
            } catch (ApiException apiException) {
                LoginBaseBinding failedBinding = this.binding;
                if (failedBinding != null) {
                    SignInButton signInButton2 = failedBinding.signInButton;
                    Intrinsics.checkNotNullExpressionValue(signInButton2, "binding.signInButton");
                    signInButton2.setEnabled(true);
                    LoginBaseBinding failedBinding2 = this.binding;
                    if (failedBinding2 != null) {
                        ProgressBar progressBar2 = failedBinding2.progresslogin;
                        Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progresslogin");
                        progressBar2.setVisibility(8);
                        LoginBaseBinding failedBinding3 = this.binding;
                        if (failedBinding3 != null) {
                            TextView textView2 = failedBinding3.loginmsg;
                            Intrinsics.checkNotNullExpressionValue(textView2, "binding.loginmsg");
                            textView2.setVisibility(8);
                            LoginBaseBinding failedBinding4 = this.binding;
                            if (failedBinding4 != null) {
                                Button button2 = failedBinding4.loginFacebookButton;
                                Intrinsics.checkNotNullExpressionValue(button2, "binding.loginFacebookButton");
                                button2.setEnabled(true);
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
        Intrinsics.checkNotNullParameter(window, "window");
        // 8192 is FLAG_SECURE. It keeps the window out of screenshots and non-secure displays.
        window.setFlags(8192, 8192);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_screen);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "DataBindingUtil.setConte\u2026ut.activity_login_screen)");
        this.binding = (LoginBaseBinding) contentBinding;
        this.callbackManager = CallbackManager.Factory.create();
        View findViewById = findViewById(R.id.loginFacebookButton);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.loginFacebookButton)");
        LoginButton loginButton = (LoginButton) findViewById;
        // The Facebook login asks only for the public profile and email.
        loginButton.setReadPermissions("public_profile", "email");
        // Registering on the callback manager lets onActivityResult find it by request code.
        loginButton.registerCallback(this.callbackManager, new FacebookLoginCallback(this));
        this.sharedPrefHelper = new SharedPrefs(this);
        // Builds Google sign-in options from the default set, adding the default_web_client_id
        // resource as the server client ID.
        GoogleSignInOptions googleSignInOptions2 = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build();
        this.googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions2);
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

    public LoginScreen() {
        this.requestCodeSignIn = 1;
    }

    /**
     * Throws instead of returning null when called before onCreate has set the binding.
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
