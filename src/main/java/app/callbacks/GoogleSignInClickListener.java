package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.quasavio.bizzadsmaker.activity.LoginScreen;

import p.m.b.d;

public final class GoogleSignInClickListener implements View.OnClickListener {
    public final LoginScreen loginScreen;

    @Override
    public final void onClick(View view) {
        SignInButton signInButton = this.loginScreen.getBinding().signInButton;
        d.d(signInButton, "binding.signInButton");
        signInButton.setEnabled(false);
        Button button = this.loginScreen.getBinding().loginFacebookButton;
        d.d(button, "binding.loginFacebookButton");
        button.setEnabled(false);
        ProgressBar progressBar = this.loginScreen.getBinding().progresslogin;
        d.d(progressBar, "binding.progresslogin");
        progressBar.setVisibility(0);
        TextView textView = this.loginScreen.getBinding().loginmsg;
        d.d(textView, "binding.loginmsg");
        textView.setVisibility(0);
        g.e.b.c.b.a.e.a googleSignInClient = this.loginScreen.googleSignInClient;
        Intent intent;
        if (googleSignInClient != null) {
            Context context = googleSignInClient.a_4;
            // The sign-in intent depends on the client's sign-in mode
            switch (g.e.b.c.b.a.e.h.a_4[googleSignInClient.d() - 1]) {
                case 1: {
                    GoogleSignInOptions options = (GoogleSignInOptions) googleSignInClient.c_3;
                    g.e.b.c.b.a.e.c.h.a.a("getFallbackSignInIntent()");
                    intent = g.e.b.c.b.a.e.c.h.a(context, options);
                    intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                    break;
                }
                case 2:
                    intent = g.e.b.c.b.a.e.c.h.a(context, (GoogleSignInOptions) googleSignInClient.c_3);
                    break;
                default: {
                    GoogleSignInOptions options = (GoogleSignInOptions) googleSignInClient.c_3;
                    g.e.b.c.b.a.e.c.h.a.a("getNoImplementationSignInIntent()");
                    intent = g.e.b.c.b.a.e.c.h.a(context, options);
                    intent.setAction("com.google.android.gms.auth.NO_IMPL");
                    break;
                }
            }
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
