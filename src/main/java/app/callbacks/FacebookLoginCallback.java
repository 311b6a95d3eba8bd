package app.callbacks;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.common.SignInButton;
import com.quasavio.bizzadsmaker.activity.LoginScreen;

import java.util.Objects;

import p.m.b.d;

public final class FacebookLoginCallback implements g.d.k {
    public final LoginScreen loginScreen;

    @Override
    public void b() {
        Log.d("TAG", "facebook:onCancel");
        Button button = loginScreen.getBinding().loginFacebookButton;
        d.d(button, "binding.loginFacebookButton");
        button.setEnabled(true);
        ProgressBar progressBar = loginScreen.getBinding().progresslogin;
        d.d(progressBar, "binding.progresslogin");
        progressBar.setVisibility(8);
        TextView textView = loginScreen.getBinding().loginmsg;
        d.d(textView, "binding.loginmsg");
        textView.setVisibility(8);
    }

    @Override
    public void c(g.d.m_2 error) {
        Log.d("TAG", "facebook:onError", error);
        Button button = loginScreen.getBinding().loginFacebookButton;
        d.d(button, "binding.loginFacebookButton");
        button.setEnabled(true);
        ProgressBar progressBar = loginScreen.getBinding().progresslogin;
        d.d(progressBar, "binding.progresslogin");
        progressBar.setVisibility(8);
        TextView textView = loginScreen.getBinding().loginmsg;
        d.d(textView, "binding.loginmsg");
        textView.setVisibility(8);
    }

    public FacebookLoginCallback(LoginScreen loginScreen) {
        this.loginScreen = loginScreen;
    }

    @Override
    public void a(Object object) {
        g.d.o0.v loginResult = (g.d.o0.v) object;
        Button button = loginScreen.getBinding().loginFacebookButton;
        d.d(button, "binding.loginFacebookButton");
        button.setEnabled(false);
        SignInButton signInButton = loginScreen.getBinding().signInButton;
        d.d(signInButton, "binding.signInButton");
        signInButton.setEnabled(false);
        ProgressBar progressBar = loginScreen.getBinding().progresslogin;
        d.d(progressBar, "binding.progresslogin");
        progressBar.setVisibility(0);
        TextView textView = loginScreen.getBinding().loginmsg;
        d.d(textView, "binding.loginmsg");
        textView.setVisibility(0);
        Log.i("TAG", "onSuccess: logged in successfully");
        if (loginResult != null) {
            LoginScreen screen = loginScreen;
            g.d.a accessToken = g.d.a.b();
            d.d(accessToken, "AccessToken.getCurrentAccessToken()");
            Objects.requireNonNull(screen);
            FacebookProfileCallback profileCallback = new FacebookProfileCallback(screen);
            g.d.u graphCallback = new g.d.u(profileCallback);
            g.d.v request = new g.d.v(accessToken, "me", null, null, graphCallback);
            Bundle bundle = new Bundle();
            bundle.putString("fields", "first_name,last_name,email,id");
            d.d(request, "request");
            request.f = bundle;
            request.e();
        }
    }
}
