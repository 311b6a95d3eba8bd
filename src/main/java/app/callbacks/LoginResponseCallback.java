package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.Category;
import com.quasavio.bizzadsmaker.activity.Home;
import com.quasavio.bizzadsmaker.activity.LoginScreen;
import app.business.model.AddUser;
import app.business.model.LoginModel;

import p.m.b.d;

public final class LoginResponseCallback implements s.f<LoginModel> {
    public final String userType;
    public final LoginScreen loginScreen;

    @Override
    public void b(s.d<LoginModel> call, Throwable error) {
        n.b.c.h activity = this.loginScreen;
        CharSequence string = activity.getResources().getString(R.string.errorMsg);
        d.d(string, "this@LoginScreen.resourc\u2026String(R.string.errorMsg)");
        d.e(activity, "context");
        d.e(string, "msg");
        if (string.length() > 0) {
            Toast.makeText(activity, string, Toast.LENGTH_LONG).show();
        }
        d.c(error);
        error.printStackTrace();
    }

    @Override
    public void a(s.d<LoginModel> call, s.a0<LoginModel> response) {
        AddUser addUser = null;
        Boolean successful = response != null ? Boolean.valueOf(response.a()) : null;
        d.c(successful);
        if (successful.booleanValue()) {
            Context applicationContext = this.loginScreen.getApplicationContext();
            d.d(applicationContext, "applicationContext");
            d.e(applicationContext, "context");
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("posterMaker", 0);
            d.d(sharedPreferences, "appcontext.getSharedPref\u2026(PREF_NAME, PRIVATE_MODE)");
            SharedPreferences.Editor edit = sharedPreferences.edit();
            d.d(edit, "pref.edit()");
            edit.putBoolean("isLoginornot", true);
            edit.apply();
            LoginModel body = response.b;
            Intent intent;
            if (body != null && body.getSuccess() == 0) {
                intent = new Intent(this.loginScreen.getApplicationContext(), Category.class);
            } else {
                LoginModel body2 = response.b;
                AddUser addUser2;
                if (body2 != null && (addUser2 = body2.getBrandMakerData()) != null && addUser2.getTotalBusiness() == 0) {
                    edit.putBoolean("firstbusinessset", false);
                    edit.apply();
                    intent = new Intent(this.loginScreen.getApplicationContext(), Category.class);
                } else {
                    LoginModel body3 = response.b;
                    AddUser addUser3;
                    Integer selectedBusiness;
                    if (body3 != null && (addUser3 = body3.getBrandMakerData()) != null) {
                        selectedBusiness = addUser3.getSelectedBusiness();
                    } else {
                        selectedBusiness = null;
                    }
                    if (selectedBusiness != null) {
                        LoginModel body4 = response.b;
                        AddUser addUser4;
                        if (body4 == null || (addUser4 = body4.getBrandMakerData()) == null || addUser4.getSelectedBusiness() != 0) {
                            LoginModel body5 = response.b;
                            AddUser addUser5;
                            Integer num;
                            if (body5 != null && (addUser5 = body5.getBrandMakerData()) != null) {
                                num = addUser5.getSelectedBusiness();
                            } else {
                                num = null;
                            }
                            d.c(num);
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
            LoginModel body6 = response.b;
            AddUser addUser6;
            if (body6 != null) {
                addUser6 = body6.getBrandMakerData();
            } else {
                addUser6 = null;
            }
            d.c(addUser6);
            String name = addUser6.getName();
            LoginModel body7 = response.b;
            AddUser addUser7;
            if (body7 != null) {
                addUser7 = body7.getBrandMakerData();
            } else {
                addUser7 = null;
            }
            d.c(addUser7);
            String email = addUser7.getEmail();
            LoginModel body8 = response.b;
            AddUser addUser8;
            if (body8 != null) {
                addUser8 = body8.getBrandMakerData();
            } else {
                addUser8 = null;
            }
            d.c(addUser8);
            String userId = String.valueOf(addUser8.getUserId());
            LoginModel body9 = response.b;
            AddUser addUser9;
            if (body9 != null) {
                addUser9 = body9.getBrandMakerData();
            } else {
                addUser9 = null;
            }
            d.c(addUser9);
            String profileUrl = addUser9.getUserImage().toString();
            LoginModel body10 = response.b;
            AddUser addUser10;
            if (body10 != null) {
                addUser10 = body10.getBrandMakerData();
            } else {
                addUser10 = null;
            }
            d.c(addUser10);
            String authId = addUser10.getAuthId();
            LoginModel body11 = response.b;
            if (body11 != null) {
                addUser = body11.getBrandMakerData();
            }
            d.c(addUser);
            int totalBusiness = addUser.getTotalBusiness();
            d.e(type, "userType");
            d.e(name, "userName");
            d.e(email, "userEmail");
            d.e(userId, "userId");
            d.e(profileUrl, "profileUrl");
            d.e(authId, "authId");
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
        }
    }

    public LoginResponseCallback(LoginScreen loginScreen, String userType) {
        this.loginScreen = loginScreen;
        this.userType = userType;
    }
}
