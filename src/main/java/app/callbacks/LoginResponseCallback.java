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
    public final String userType;
    public final LoginScreen loginScreen;

    @Override
    public void onFailure(Call<LoginModel> call, Throwable error) {
        AppCompatActivity activity = this.loginScreen;
        CharSequence string = activity.getResources().getString(R.string.errorMsg);
        Intrinsics.checkNotNullExpressionValue(string, "this@LoginScreen.resourc\u2026String(R.string.errorMsg)");
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(string, "msg");
        if (string.length() > 0) {
            Toast.makeText(activity, string, Toast.LENGTH_LONG).show();
        }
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
        AddUser addUser = null;
        Boolean successful = response != null ? Boolean.valueOf(response.isSuccessful()) : null;
        Intrinsics.checkNotNull(successful);
        if (successful.booleanValue()) {
            Context applicationContext = this.loginScreen.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            Intrinsics.checkNotNullParameter(applicationContext, "context");
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("posterMaker", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "appcontext.getSharedPref\u2026(PREF_NAME, PRIVATE_MODE)");
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "pref.edit()");
            edit.putBoolean("isLoginornot", true);
            edit.apply();
            LoginModel body = response.body();
            Intent intent;
            if (body != null && body.getSuccess() == 0) {
                intent = new Intent(this.loginScreen.getApplicationContext(), Category.class);
            } else {
                LoginModel body2 = response.body();
                AddUser addUser2;
                if (body2 != null && (addUser2 = body2.getBrandMakerData()) != null && addUser2.getTotalBusiness() == 0) {
                    edit.putBoolean("firstbusinessset", false);
                    edit.apply();
                    intent = new Intent(this.loginScreen.getApplicationContext(), Category.class);
                } else {
                    LoginModel body3 = response.body();
                    AddUser addUser3;
                    Integer selectedBusiness;
                    if (body3 != null && (addUser3 = body3.getBrandMakerData()) != null) {
                        selectedBusiness = addUser3.getSelectedBusiness();
                    } else {
                        selectedBusiness = null;
                    }
                    if (selectedBusiness != null) {
                        LoginModel body4 = response.body();
                        AddUser addUser4;
                        if (body4 == null || (addUser4 = body4.getBrandMakerData()) == null || addUser4.getSelectedBusiness() != 0) {
                            LoginModel body5 = response.body();
                            AddUser addUser5;
                            Integer num;
                            if (body5 != null && (addUser5 = body5.getBrandMakerData()) != null) {
                                num = addUser5.getSelectedBusiness();
                            } else {
                                num = null;
                            }
                            Intrinsics.checkNotNull(num);
                            edit.putInt("currentSelectedBusiness", num.intValue());
                            edit.apply();
                        }
                    }
                    edit.putBoolean("firstbusinessset", true);
                    edit.apply();
                    intent = new Intent(this.loginScreen.getApplicationContext(), Home.class);
                }
            }
            String type = this.userType;
            LoginModel body6 = response.body();
            AddUser addUser6;
            if (body6 != null) {
                addUser6 = body6.getBrandMakerData();
            } else {
                addUser6 = null;
            }
            Intrinsics.checkNotNull(addUser6);
            String name = addUser6.getName();
            LoginModel body7 = response.body();
            AddUser addUser7;
            if (body7 != null) {
                addUser7 = body7.getBrandMakerData();
            } else {
                addUser7 = null;
            }
            Intrinsics.checkNotNull(addUser7);
            String email = addUser7.getEmail();
            LoginModel body8 = response.body();
            AddUser addUser8;
            if (body8 != null) {
                addUser8 = body8.getBrandMakerData();
            } else {
                addUser8 = null;
            }
            Intrinsics.checkNotNull(addUser8);
            String userId = String.valueOf(addUser8.getUserId());
            LoginModel body9 = response.body();
            AddUser addUser9;
            if (body9 != null) {
                addUser9 = body9.getBrandMakerData();
            } else {
                addUser9 = null;
            }
            Intrinsics.checkNotNull(addUser9);
            String profileUrl = addUser9.getUserImage().toString();
            LoginModel body10 = response.body();
            AddUser addUser10;
            if (body10 != null) {
                addUser10 = body10.getBrandMakerData();
            } else {
                addUser10 = null;
            }
            Intrinsics.checkNotNull(addUser10);
            String authId = addUser10.getAuthId();
            LoginModel body11 = response.body();
            if (body11 != null) {
                addUser = body11.getBrandMakerData();
            }
            Intrinsics.checkNotNull(addUser);
            int totalBusiness = addUser.getTotalBusiness();
            Intrinsics.checkNotNullParameter(type, "userType");
            Intrinsics.checkNotNullParameter(name, "userName");
            Intrinsics.checkNotNullParameter(email, "userEmail");
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(profileUrl, "profileUrl");
            Intrinsics.checkNotNullParameter(authId, "authId");
            edit.putString("userName", name);
            edit.putString("userEmail", email);
            edit.putString("userUrl", profileUrl);
            edit.putString("userId", userId);
            edit.putString("userType", type);
            edit.putString("authId", authId);
            edit.putInt("businessLimit", totalBusiness);
            edit.apply();
            this.loginScreen.startActivity(intent);
            this.loginScreen.finish();
        } else {
            // An error status is a failed sign-in like a network failure.
            onFailure(call, new HttpException(response));
        }
    }

    public LoginResponseCallback(LoginScreen loginScreen, String userType) {
        this.loginScreen = loginScreen;
        this.userType = userType;
    }
}
