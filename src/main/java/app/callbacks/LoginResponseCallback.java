/*
 * Handles the app server's reply to a sign-in request. On a successful status it marks the user as
 * logged in in the "posterMaker" preferences and picks the next screen. Category is chosen when
 * the success flag is 0 or the user has no businesses; otherwise the selected business is stored
 * and Home is chosen. It then saves the profile fields and the business limit, starts the chosen
 * screen and finishes the login screen. A network failure or an error status shows a toast and
 * makes the sign-in buttons usable again.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.Category;
import com.quasavio.bizzadsmaker.activity.Home;
import com.quasavio.bizzadsmaker.activity.LoginScreen;
import app.business.model.AddUser;
import app.business.model.LoginModel;
import app.databinding.LoginBaseBinding;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class LoginResponseCallback implements Callback<LoginModel> {
    /**
     * Login kind supplied by the caller; it is written to preferences as "userType" and is not
     * read from the reply.
     */
    public final String userType;
    public final LoginScreen loginScreen;

    @Override
    public void onFailure(Call<LoginModel> call, Throwable error) {
        AppCompatActivity activity = this.loginScreen;
        CharSequence message = activity.getResources().getString(R.string.errorMsg);
        Intrinsics.checkNotNullExpressionValue(message, "this@LoginScreen.resourc\u2026String(R.string.errorMsg)");
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(message, "msg");
        // The toast is shown only when the error string resource is non-empty.
        if (message.length() > 0) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
        // A null error throws here, before the buttons are re-enabled.
        Intrinsics.checkNotNull(error);
        error.printStackTrace();
        // The sign-in buttons, disabled while the request ran, work again and the progress goes.
        LoginBaseBinding binding = this.loginScreen.binding;
        binding.signInButton.setEnabled(true);
        binding.loginFacebookButton.setEnabled(true);
        binding.progresslogin.setVisibility(View.GONE);
        binding.loginmsg.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
        AddUser limitUser = null;
        // A null response makes this Boolean null, and checkNotNull then throws.
        Boolean successful = response != null ? Boolean.valueOf(response.isSuccessful()) : null;
        Intrinsics.checkNotNull(successful);
        if (successful.booleanValue()) {
            Context applicationContext = this.loginScreen.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            Intrinsics.checkNotNullParameter(applicationContext, "context");
            // One editor collects all the writes below; each apply call queues its changes to be
            // written in the background.
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("posterMaker", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "appcontext.getSharedPref\u2026(PREF_NAME, PRIVATE_MODE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "pref.edit()");
            editor.putBoolean("isLoginornot", true);
            editor.apply();
            LoginModel body = response.body();
            Intent intent;
            // Routing order: success flag 0 goes to Category; otherwise totalBusiness 0 also goes
            // to Category but first records firstbusinessset as false; every other reply goes to
            // Home.
            if (body != null && body.getSuccess() == 0) {
                intent = new Intent(this.loginScreen.getApplicationContext(), Category.class);
            } else {
                LoginModel countBody = response.body();
                AddUser countUser;
                if (countBody != null && (countUser = countBody.getBrandMakerData()) != null && countUser.getTotalBusiness() == 0) {
                    editor.putBoolean("firstbusinessset", false);
                    editor.apply();
                    intent = new Intent(this.loginScreen.getApplicationContext(), Category.class);
                } else {
                    LoginModel selectionBody = response.body();
                    AddUser selectionUser;
                    Integer selectedBusiness;
                    if (selectionBody != null && (selectionUser = selectionBody.getBrandMakerData()) != null) {
                        selectedBusiness = selectionUser.getSelectedBusiness();
                    } else {
                        selectedBusiness = null;
                    }
                    // The selected business is stored only when it is present and not zero; for
                    // example, 3 is saved as currentSelectedBusiness 3, while 0 or a missing value
                    // leaves any earlier stored value in place.
                    if (selectedBusiness != null) {
                        LoginModel zeroCheckBody = response.body();
                        AddUser zeroCheckUser;
                        if (zeroCheckBody == null || (zeroCheckUser = zeroCheckBody.getBrandMakerData()) == null || zeroCheckUser.getSelectedBusiness() != 0) {
                            LoginModel storedBody = response.body();
                            AddUser storedUser;
                            Integer storedSelection;
                            if (storedBody != null && (storedUser = storedBody.getBrandMakerData()) != null) {
                                storedSelection = storedUser.getSelectedBusiness();
                            } else {
                                storedSelection = null;
                            }
                            Intrinsics.checkNotNull(storedSelection);
                            editor.putInt("currentSelectedBusiness", storedSelection.intValue());
                            editor.apply();
                        }
                    }
                    // Every reply that reaches Home records firstbusinessset as true, whether or
                    // not a selection was stored.
                    editor.putBoolean("firstbusinessset", true);
                    editor.apply();
                    intent = new Intent(this.loginScreen.getApplicationContext(), Home.class);
                }
            }
            // The profile fields are read after routing, so each branch needs brand maker data in
            // the body; a missing body or missing data makes checkNotNull throw before anything is
            // saved or started.
            String type = this.userType;
            LoginModel nameBody = response.body();
            AddUser nameUser;
            if (nameBody != null) {
                nameUser = nameBody.getBrandMakerData();
            } else {
                nameUser = null;
            }
            Intrinsics.checkNotNull(nameUser);
            String name = nameUser.getName();
            LoginModel emailBody = response.body();
            AddUser emailUser;
            if (emailBody != null) {
                emailUser = emailBody.getBrandMakerData();
            } else {
                emailUser = null;
            }
            Intrinsics.checkNotNull(emailUser);
            String email = emailUser.getEmail();
            LoginModel idBody = response.body();
            AddUser idUser;
            if (idBody != null) {
                idUser = idBody.getBrandMakerData();
            } else {
                idUser = null;
            }
            Intrinsics.checkNotNull(idUser);
            String userId = String.valueOf(idUser.getUserId());
            LoginModel imageBody = response.body();
            AddUser imageUser;
            if (imageBody != null) {
                imageUser = imageBody.getBrandMakerData();
            } else {
                imageUser = null;
            }
            Intrinsics.checkNotNull(imageUser);
            // toString is called on the user image, so a null image throws here.
            String profileUrl = imageUser.getUserImage().toString();
            LoginModel authBody = response.body();
            AddUser authUser;
            if (authBody != null) {
                authUser = authBody.getBrandMakerData();
            } else {
                authUser = null;
            }
            Intrinsics.checkNotNull(authUser);
            String authId = authUser.getAuthId();
            LoginModel limitBody = response.body();
            if (limitBody != null) {
                limitUser = limitBody.getBrandMakerData();
            }
            Intrinsics.checkNotNull(limitUser);
            int totalBusiness = limitUser.getTotalBusiness();
            Intrinsics.checkNotNullParameter(type, "userType");
            Intrinsics.checkNotNullParameter(name, "userName");
            Intrinsics.checkNotNullParameter(email, "userEmail");
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(profileUrl, "profileUrl");
            Intrinsics.checkNotNullParameter(authId, "authId");
            editor.putString("userName", name);
            editor.putString("userEmail", email);
            editor.putString("userUrl", profileUrl);
            editor.putString("userId", userId);
            editor.putString("userType", type);
            editor.putString("authId", authId);
            // The user's business count is saved as businessLimit, the same value used above to
            // choose Category when it is 0.
            editor.putInt("businessLimit", totalBusiness);
            editor.apply();
            // Finishing right after starting the next screen removes the login screen from the
            // back stack, so Back does not return to it.
            this.loginScreen.startActivity(intent);
            this.loginScreen.finish();
        } else {
            // An error status is a failed sign-in like a network failure.
            onFailure(call, new HttpException(response));
        }
    }

    /**
     * Callback for one sign-in request, tied to the screen that receives the result and to the
     * login kind chosen by the caller.
     */
    public LoginResponseCallback(LoginScreen loginScreen, String userType) {
        this.loginScreen = loginScreen;
        this.userType = userType;
    }
}
