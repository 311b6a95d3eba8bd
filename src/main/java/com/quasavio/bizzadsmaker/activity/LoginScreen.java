package com.quasavio.bizzadsmaker.activity;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.retrofit.APIClient;
import com.quasavio.bizzadsmaker.retrofit.APIClientInterface;

import app.callbacks.FacebookLoginCallback;
import app.callbacks.GoogleSignInClickListener;
import app.callbacks.LoginResponseCallback;
import app.databinding.LoginBaseBinding;
import app.util.media.SharedPrefs;
import g.d.g_2;
import g.d.m_2;
import g.d.n0.c0;
import g.d.o0.r_2;
import g.d.o0.t;
import g.e.b.c.e.m.d;
import g.e.b.c.e.r.e;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import n.b.c.h;

/**
 * Activity offering Google and Facebook sign-in. The Google result is handled in onActivityResult
 * and sent to the server through loginWithServer.
 */
public final class LoginScreen extends h implements d.b {
    public SharedPrefs sharedPrefHelper;
    public g_2 callbackManager;
    /**
     * Set to 1 in the constructor. onActivityResult offers every result to the Facebook callbacks
     * first, then treats a result with this code as a Google sign-in.
     */
    public final int requestCodeSignIn;
    public g.e.b.c.b.a.e.a googleSignInClient;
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
            // Sends an empty string when nothing is stored under loginKey.
            String storedValue = sharedPrefs.preferences.getString(sharedPrefs.loginKey, "");
            p.m.b.d.c(storedValue);
            // The call is asynchronous. LoginResponseCallback receives the reply along with
            // loginType, so the UI stays locked until that callback changes it.
            createService.getLoginData(apiKey, loginType, currentDeviceId, email, displayName, accountId, "", storedValue, expirationTime).s(new LoginResponseCallback(this, loginType));
            return;
        }
        p.m.b.d.j("sharePref");
        throw null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // callbackManager is still null before onCreate, and then no Facebook dispatch happens.
        g_2 manager = this.callbackManager;
        if (manager != null) {
            // Hand the result to the Facebook callback registered for this request code
            g.d.n0.d.a registeredCallback = ((g.d.n0.d) manager).a.get(requestCode);
            // Callbacks registered on this manager take precedence. The class-wide map is read
            // only when none matches this request code.
            if (registeredCallback != null) {
                registeredCallback.a(resultCode, intent);
            } else {
                Integer key = requestCode;
                g.d.n0.d.a staticCallback;
                // The class-wide map is shared, so it is read under the class lock.
                synchronized (g.d.n0.d.class) {
                    staticCallback = g.d.n0.d.b.get(key);
                }
                if (staticCallback != null) {
                    staticCallback.a(resultCode, intent);
                }
            }
        }
        if (requestCode == this.requestCodeSignIn) {
            g.e.b.c.e.o.a signInLogger = g.e.b.c.b.a.e.c.h.a;
            g.e.b.c.b.a.e.b signInResult;
            // A null intent yields a result with no account.
            if (intent == null) {
                signInResult = new g.e.b.c.b.a.e.b(null, Status.l);
            } else {
                Status status = (Status) intent.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
                // A returned account decides the result, whatever status extra came with it.
                if (googleSignInAccount != null) {
                    signInResult = new g.e.b.c.b.a.e.b(googleSignInAccount, Status.j);
                } else {
                    // A missing status gets the same fallback as a null intent.
                    if (status == null) {
                        status = Status.l;
                    }
                    signInResult = new g.e.b.c.b.a.e.b(null, status);
                }
            }
            GoogleSignInAccount resultAccount = signInResult.f;
            // The task carries the account only when the status check passes and an account is
            // present. Otherwise it carries a failure built from the status.
            g.e.b.c.l.h signInTask = signInResult.e.o() && resultAccount != null ? e.e(resultAccount) : e.d(g.e.b.c.c.a.m(signInResult.e));
            // Both login buttons are disabled and the progress UI is shown before the task is
            // read, so no second login can start while one is in progress.
            LoginBaseBinding signInBinding = this.binding;
            if (signInBinding == null) {
                p.m.b.d.j("binding");
                throw null;
            }
            SignInButton signInButton = signInBinding.signInButton;
            p.m.b.d.d(signInButton, "binding.signInButton");
            signInButton.setEnabled(false);
            LoginBaseBinding progressBinding = this.binding;
            if (progressBinding == null) {
                p.m.b.d.j("binding");
                throw null;
            }
            ProgressBar progressBar = progressBinding.progresslogin;
            p.m.b.d.d(progressBar, "binding.progresslogin");
            // 0 is View.VISIBLE.
            progressBar.setVisibility(0);
            LoginBaseBinding messageBinding = this.binding;
            if (messageBinding == null) {
                p.m.b.d.j("binding");
                throw null;
            }
            TextView textView = messageBinding.loginmsg;
            p.m.b.d.d(textView, "binding.loginmsg");
            textView.setVisibility(0);
            LoginBaseBinding facebookBinding = this.binding;
            if (facebookBinding == null) {
                p.m.b.d.j("binding");
                throw null;
            }
            Button button = facebookBinding.loginFacebookButton;
            p.m.b.d.d(button, "binding.loginFacebookButton");
            button.setEnabled(false);
            try {
                // Throws the caught exception type when the task holds a failure, which sends
                // control to the UI restore below.
                GoogleSignInAccount account = (GoogleSignInAccount) signInTask.k(g.e.b.c.e.m.b.class);
                p.m.b.d.c(account);
                accountId = account.i;
                email = account.h;
                displayName = account.f;
                loginType = getResources().getString(R.string.google);
                photoUrl = account.g_4;
                expirationTime = String.valueOf(account.j);
                // String.valueOf turns a null field into the text "null". An account without an
                // email is therefore sent as "null", not as an empty value.
                String typeValue = String.valueOf(loginType);
                String emailValue = String.valueOf(email);
                String nameValue = String.valueOf(displayName);
                String idValue = String.valueOf(accountId);
                String.valueOf(photoUrl);
                loginWithServer(typeValue, emailValue, nameValue, idValue, String.valueOf(expirationTime));
            } catch (g.e.b.c.e.m.b apiException) {
                LoginBaseBinding failedBinding = this.binding;
                if (failedBinding != null) {
                    SignInButton signInButton2 = failedBinding.signInButton;
                    p.m.b.d.d(signInButton2, "binding.signInButton");
                    signInButton2.setEnabled(true);
                    LoginBaseBinding failedBinding2 = this.binding;
                    if (failedBinding2 != null) {
                        ProgressBar progressBar2 = failedBinding2.progresslogin;
                        p.m.b.d.d(progressBar2, "binding.progresslogin");
                        progressBar2.setVisibility(8);
                        LoginBaseBinding failedBinding3 = this.binding;
                        if (failedBinding3 != null) {
                            TextView textView2 = failedBinding3.loginmsg;
                            p.m.b.d.d(textView2, "binding.loginmsg");
                            textView2.setVisibility(8);
                            LoginBaseBinding failedBinding4 = this.binding;
                            if (failedBinding4 != null) {
                                Button button2 = failedBinding4.loginFacebookButton;
                                p.m.b.d.d(button2, "binding.loginFacebookButton");
                                button2.setEnabled(true);
                            } else {
                                p.m.b.d.j("binding");
                                throw null;
                            }
                        } else {
                            p.m.b.d.j("binding");
                            throw null;
                        }
                    } else {
                        p.m.b.d.j("binding");
                        throw null;
                    }
                } else {
                    p.m.b.d.j("binding");
                    throw null;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        p.m.b.d.d(window, "window");
        p.m.b.d.e(window, "window");
        // 8192 is FLAG_SECURE. It keeps the window out of screenshots and non-secure displays.
        window.setFlags(8192, 8192);
        ViewDataBinding contentBinding = n.l.d.d(this, R.layout.activity_login_screen);
        p.m.b.d.d(contentBinding, "DataBindingUtil.setConte\u2026ut.activity_login_screen)");
        this.binding = (LoginBaseBinding) contentBinding;
        this.callbackManager = new g.d.n0.d();
        View findViewById = findViewById(R.id.loginFacebookButton);
        p.m.b.d.d(findViewById, "findViewById(R.id.loginFacebookButton)");
        LoginButton loginButton = (LoginButton) findViewById;
        // The Facebook login asks only for the public profile and email.
        loginButton.setReadPermissions("public_profile", "email");
        g_2 manager = this.callbackManager;
        FacebookLoginCallback facebookLoginCallback = new FacebookLoginCallback(this);
        t loginManager = loginButton.getLoginManager();
        Objects.requireNonNull(loginManager);
        // The registration below reads this manager's own map, so any other CallbackManager type
        // is rejected.
        if (!(manager instanceof g.d.n0.d)) {
            throw new m_2("Unexpected CallbackManager, please use the provided Factory.");
        }
        g.d.n0.d callbackManagerImpl = (g.d.n0.d) manager;
        int loginRequestCode = ((g.d.n0.d.b) null).Login.b();
        r_2 loginCallback = new r_2(loginManager, facebookLoginCallback);
        Objects.requireNonNull(callbackManagerImpl);
        c0.c(loginCallback, "callback");
        // Putting the callback in this map lets onActivityResult find it by request code.
        callbackManagerImpl.a.put(loginRequestCode, loginCallback);
        this.sharedPrefHelper = new SharedPrefs(this);
        // Builds Google sign-in options from the default set, adding the default_web_client_id
        // resource as the server client ID.
        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.t;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(googleSignInOptions, "null reference");
        HashSet hashSet = new HashSet<>(googleSignInOptions.f);
        boolean serverAuthCodeRequested = googleSignInOptions.i;
        boolean forceCodeForRefreshToken = googleSignInOptions.j;
        String serverClientId = googleSignInOptions.k;
        Account account = googleSignInOptions.g_4;
        String hostedDomain = googleSignInOptions.l;
        Map<Integer, g.e.b.c.b.a.e.c.a> extensions = GoogleSignInOptions.p(googleSignInOptions.m);
        String logSessionId = googleSignInOptions.n;
        String string = getString(R.string.default_web_client_id);
        g.e.b.c.e.n.r_2.e(string);
        // A preset server client ID that differs from the resource value is rejected with this
        // message.
        g.e.b.c.e.n.r_2.b(serverClientId == null || serverClientId.equals(string), "two different server client ids provided");
        hashSet.add(GoogleSignInOptions.p);
        // Scope r is dropped whenever scope s is present, so the two never go together.
        if (hashSet.contains(GoogleSignInOptions.s)) {
            Scope scope = GoogleSignInOptions.r;
            if (hashSet.contains(scope)) {
                hashSet.remove(scope);
            }
        }
        // The set already holds scope p at this point, so it is never empty and q is always added.
        if (account == null || !hashSet.isEmpty()) {
            hashSet.add(GoogleSignInOptions.q);
        }
        GoogleSignInOptions googleSignInOptions2 = new GoogleSignInOptions(3, new ArrayList<>(hashSet), account, true, serverAuthCodeRequested, forceCodeForRefreshToken, string, hostedDomain, extensions, logSessionId);
        this.googleSignInClient = new g.e.b.c.b.a.e.a(this, googleSignInOptions2);
        LoginBaseBinding clickBinding = this.binding;
        if (clickBinding != null) {
            clickBinding.signInButton.setOnClickListener(new GoogleSignInClickListener(this));
        } else {
            p.m.b.d.j("binding");
            throw null;
        }
    }

    @Override
    public void e0(g.e.b.c.e.b result) {
        p.m.b.d.e(result, "p0");
        throw new p.d("An operation is not implemented: " + "Not yet implemented");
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
            p.m.b.d.j("binding");
            throw null;
        }
        return current;
    }
}
