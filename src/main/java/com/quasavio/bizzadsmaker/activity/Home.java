/*
 * Runs the main screen after login: a toolbar with a profile picture and a title, a bottom
 * navigation bar that swaps five fragments into one container, and an options menu for changing
 * business or logging out. onCreate builds the layout through data binding, loads the profile
 * image, shows the home fragment and, while a stored flag is unset, asks the API for the user's
 * businesses. Each tab selection sets the toolbar title and tab colors, then calls
 * replaceFragment. The change-business dialog is kept in alertDialog so that dismiss(), reached
 * through the listener field that points back at this activity, can close it.
 */
package com.quasavio.bizzadsmaker.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.adapter.BusinessListAdapter;
import com.quasavio.bizzadsmaker.retrofit.APIClient;
import com.quasavio.bizzadsmaker.retrofit.APIClientInterface;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.business.model.BusinessData;
import app.callbacks.BusinessListCallback;
import app.callbacks.BusinessSelectCallback;
import app.callbacks.DismissAlertListener;
import app.databinding.BottomNavBaseBinding;
import app.home.ui.BusinessFragment;
import app.home.ui.CustomSectionFragment;
import app.home.ui.DownloadsFragment;
import app.home.ui.HomeFragment;
import app.home.ui.SettingsFragment;
import app.listener.Dismissable;
import app.util.media.AppHelper;
import app.util.media.SharedPrefs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Dismissable so the activity can hand itself to the dialog's adapter and to the cancel
 * button listener; their dismiss calls land in the dismiss() method near the end of the class.
 */
public final class Home extends AppCompatActivity implements Dismissable {

    /**
     * Created in onCreate and read by the menu handlers; it is null before onCreate runs, which is
     * the case the repeated null checks guard against.
     */
    public SharedPrefs sharePref;
    /**
     * Assigned from the data-binding call in onCreate and used by the navigation listener without
     * a null check, so that listener must not fire before onCreate finishes.
     */
    public BottomNavBaseBinding binding;
    /**
     * Holds only the most recent change-business dialog; each press of that menu item overwrites
     * it, and dismiss() closes whichever one is stored.
     */
    public AlertDialog alertDialog;
    /**
     * Set to this in onCreate and passed to BusinessListAdapter as its Dismissable.
     */
    public Dismissable listener;
    /**
     * Rebuilt on every change-business request around a new, empty list.
     */
    public BusinessListAdapter listBusinessAdpater;


    /**
     * Swaps the fragment in R.id.container. There is no addToBackStack call, so Back leaves the
     * activity instead of returning to the previous tab. commit() runs the change later, on the
     * main thread, not at once.
     */
    public final void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call must come before setContentView so the AppCompat window is set up first.
        super.onCreate(savedInstanceState);


        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        // FLAG_SECURE: block screenshots and screen recording
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // DataBindingUtil.setContentView both inflates activity_home and sets it as the content
        // view. The cast assumes the generated binding for that layout is a BottomNavBaseBinding.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "DataBindingUtil.setConte\u2026, R.layout.activity_home)");
        this.binding = (BottomNavBaseBinding) viewDataBinding;
        // The bound toolbar becomes the action bar, so onCreateOptionsMenu inflates its items into
        // this toolbar.
        setSupportActionBar(this.binding.headerBinding.toolbar);
        // Clears the default action bar title; the screen title is shown in the titletoolbar
        // TextView, set further down and on each tab change.
        setTitle("");
        sharePref = new SharedPrefs(this);
        listener = this;

        Context context = this;

        SharedPrefs sharedPrefs= sharePref;
        // Intrinsics.throwUninitializedPropertyAccessException always throws, so every one of
        // these null checks aborts with a named property instead of carrying on with a null
        // reference.
        if(!(sharedPrefs !=null)){
            Intrinsics.throwUninitializedPropertyAccessException("sharePref");

        }
        String imgUrl =sharedPrefs.getProfileImage();
        BottomNavBaseBinding profileBinding =binding;
        if(!(profileBinding !=null)){
            Intrinsics.throwUninitializedPropertyAccessException("binding");

        }
        ImageView imgView = profileBinding.headerBinding.profileImg;
        Intrinsics.checkNotNullExpressionValue(imgView,"binding.homeToolbar.profileImg");
        // load the profile image into the toolbar, with the logo as fallback drawable
        try {
            RequestCreator request = Picasso.get().load(imgUrl);
            // Picasso shows this drawable while loading; fit() plus centerCrop() scale the image
            // to the ImageView bounds, so the view must have a size before the request runs.
            request.placeholder(R.drawable.logotransfer);
            request.fit();
            request.centerCrop();
            request.into(imgView, null);
        } catch (NullPointerException e) {
            if ("image not found".length() > 0) {
                Toast.makeText(context, "image not found", Toast.LENGTH_LONG).show();
            }
        }
        // Shows the home tab first. The selection listener is registered only at the end of
        // onCreate, so the title and tab colors for the home tab are set by hand just below.
        replaceFragment(new HomeFragment());
        BottomNavBaseBinding navBaseBinding= binding;
        if(!(navBaseBinding!=null)){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TextView titleToolbar = navBaseBinding.headerBinding.titletoolbar;

        Intrinsics.checkNotNullExpressionValue(titleToolbar,"binding.homeToolbar.titletoolbar");

        titleToolbar.setText(getResources().getString(R.string.home));

        BottomNavBaseBinding baseBinding= binding;
        if(!(baseBinding!=null)){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        BottomNavigationView bottomNav = baseBinding.bottomNavigation;

        Intrinsics.checkNotNullExpressionValue(bottomNav,"binding.bottomNavigationView");

        bottomNav.setItemIconTintList(ContextCompat.getColorStateList(this, R.color.tab_home_color));

        BottomNavBaseBinding textColorBinding= binding;
        if(!(textColorBinding!=null)){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        BottomNavigationView bottomNavigation = textColorBinding.bottomNavigation;

        Intrinsics.checkNotNullExpressionValue(bottomNavigation,"binding.bottomNavigationView");

        bottomNavigation.setItemTextColor(ContextCompat.getColorStateList(this,R.color.tab_home_color));

        SharedPrefs businessPrefs = sharePref;
        if(!(businessPrefs !=null)){
            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
        }
        // Reads a flag that records whether the businesses request has already been sent; the
        // default false means a fresh install, or preferences that have been cleared, trigger the
        // fetch.
        boolean isUserUpdatedBusiness = businessPrefs.sharedPreferences.getBoolean(businessPrefs.userUpdatedBusiness,false);

        if(!isUserUpdatedBusiness){

            // Fetch the user's businesses once while online
            if(AppHelper.helpers.isNetworkAvailable(getApplicationContext())){
                APIClient apiClient = APIClient.instance;
                APIClientInterface service =apiClient.createService();
                String apiKey = apiClient.getAPIKey();
                SharedPrefs pref = sharePref;
                if(!(pref!=null)){
                    Intrinsics.throwUninitializedPropertyAccessException("sharePref");
                }
                // The request runs asynchronously; BusinessSelectCallback gets the response with
                // this activity as context.
                service.getUserBusiness(apiKey,pref.getUserId()).enqueue(new BusinessSelectCallback(this));
                SharedPrefs preferences = sharePref;
                if(!(preferences!=null)){
                    Intrinsics.throwUninitializedPropertyAccessException("sharePref");
                }
                // The flag is written as soon as the call is queued, before any response arrives.
                // apply() stores it in the background.
                preferences.editor.putBoolean(preferences.userUpdatedBusiness,true);
                preferences.editor.apply();

            }
        }
        BottomNavBaseBinding listenerBinding= binding;
        if(!(listenerBinding!=null)){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Each case sets the title, applies one ColorStateList to both icon tint and text color,
        // and swaps the fragment. Returning true tells BottomNavigationView to show the item as
        // selected.
        listenerBinding.bottomNavigation.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        Intrinsics.checkNotNullParameter(menuItem,"it");
                        switch(menuItem.getItemId()){
                            case R.id.bottomNavHome:
                            {
                                TextView titleToolbar = binding.headerBinding.titletoolbar;

                                Intrinsics.checkNotNullExpressionValue(titleToolbar,"binding.homeToolbar.titletoolbar");
                                titleToolbar.setText(getResources().getString(R.string.home));


                                BottomNavigationView bottomNav = binding.bottomNavigation;

                                Intrinsics.checkNotNullExpressionValue(bottomNav,"binding.bottomNavigationView");

                                bottomNav.setItemIconTintList(ContextCompat.getColorStateList(Home.this, R.color.tab_home_color));

                                BottomNavigationView bottomNavigation = binding.bottomNavigation;

                                Intrinsics.checkNotNullExpressionValue(bottomNavigation,"binding.bottomNavigationView");

                                bottomNavigation.setItemTextColor(ContextCompat.getColorStateList(Home.this,R.color.tab_home_color));

                                replaceFragment(new HomeFragment());
                                return true;

                            }

                            case R.id.bottomNavBusiness:
                            {

                                TextView titleToolbar = binding.headerBinding.titletoolbar;

                                Intrinsics.checkNotNullExpressionValue(titleToolbar,"binding.homeToolbar.titletoolbar");

                                // This tab uses a literal title, while the other tabs read theirs
                                // from string resources.
                                titleToolbar.setText("Profile");
                                BottomNavigationView bottomNav = binding.bottomNavigation;

                                Intrinsics.checkNotNullExpressionValue(bottomNav,"binding.bottomNavigationView");

                                bottomNav.setItemIconTintList(ContextCompat.getColorStateList(Home.this,R.color.tab_business_color));

                                BottomNavigationView bottomNavigation = binding.bottomNavigation;

                                Intrinsics.checkNotNullExpressionValue(bottomNavigation,"binding.bottomNavigationView");

                                bottomNavigation.setItemTextColor(ContextCompat.getColorStateList(Home.this,R.color.tab_business_color));

                                replaceFragment(new BusinessFragment());
                                return true;

                            }
                            case R.id.bottomNavCustom:
                            {
                                TextView titleToolbar = binding.headerBinding.titletoolbar;

                                Intrinsics.checkNotNullExpressionValue(titleToolbar,"binding.homeToolbar.titletoolbar");

                                titleToolbar.setText(getResources().getString(R.string.custom));

                                BottomNavigationView bottomNav = binding.bottomNavigation;

                                Intrinsics.checkNotNullExpressionValue(bottomNav,"binding.bottomNavigationView");

                                // The custom tab reuses the settings tab color list.
                                bottomNav.setItemIconTintList(ContextCompat.getColorStateList(Home.this,R.color.tab_setting_color));

                                BottomNavigationView bottomNavigation = binding.bottomNavigation;

                                Intrinsics.checkNotNullExpressionValue(bottomNavigation,"binding.bottomNavigationView");

                                bottomNavigation.setItemTextColor(ContextCompat.getColorStateList(Home.this,R.color.tab_setting_color));

                                replaceFragment(new CustomSectionFragment());
                                return true;
                            }
                            case R.id.bottomNavDownloads:
                            {
                                TextView titleToolbar = binding.headerBinding.titletoolbar;

                                Intrinsics.checkNotNullExpressionValue(titleToolbar,"binding.homeToolbar.titletoolbar");
                                titleToolbar.setText(getResources().getString(R.string.downloads));


                                BottomNavigationView bottomNav = binding.bottomNavigation;

                                Intrinsics.checkNotNullExpressionValue(bottomNav,"binding.bottomNavigationView");



                                bottomNav.setItemIconTintList(ContextCompat.getColorStateList(Home.this,R.color.tab_download_color));

                                BottomNavigationView bottomNavigation = binding.bottomNavigation;

                                Intrinsics.checkNotNullExpressionValue(bottomNavigation,"binding.bottomNavigationView");

                                bottomNavigation.setItemTextColor(ContextCompat.getColorStateList(Home.this,R.color.tab_download_color));

                                replaceFragment(new DownloadsFragment());
                                return true;
                            }
                            case R.id.bottomNavSettings:
                            {
                                TextView titleToolbar = binding.headerBinding.titletoolbar;

                                Intrinsics.checkNotNullExpressionValue(titleToolbar,"binding.homeToolbar.titletoolbar");

                                titleToolbar.setText(getResources().getString(R.string.settings));


                                BottomNavigationView bottomNav = binding.bottomNavigation;

                                Intrinsics.checkNotNullExpressionValue(bottomNav,"binding.bottomNavigationView");

                                bottomNav.setItemIconTintList(ContextCompat.getColorStateList(Home.this,R.color.tab_setting_color));

                                BottomNavigationView bottomNavigation = binding.bottomNavigation;

                                Intrinsics.checkNotNullExpressionValue(bottomNavigation,"binding.bottomNavigationView");

                                bottomNavigation.setItemTextColor(ContextCompat.getColorStateList(Home.this,R.color.tab_setting_color));

                                replaceFragment(new SettingsFragment());

                                return true;
                            }
                        }
                        // Unknown item ids return false, so the bar keeps its current selection.
                        return false;

                    }
                }
        );

    }






    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Fills the toolbar with the changebusiness and logout items handled in
        // onOptionsItemSelected; returning true makes the menu visible.
        getMenuInflater().inflate(R.menu.action_bar_menu, menu);
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        Context context = this;


        Intrinsics.checkNotNullParameter(item, "item");


        switch (item.getItemId()){
            case R.id.changebusiness:
                // Without a network, no dialog is built and a message asks the user to check the
                // connection.
                if(AppHelper.helpers.isNetworkAvailable(getApplicationContext())){
                    String userId = sharePref.getUserId();
                    // Starts empty; the same list object goes to both the adapter and
                    // BusinessListCallback, which is handed the response later.
                    ArrayList<BusinessData> businesses = new ArrayList<>();
                    ViewGroup content = findViewById(android.R.id.content);

                    Intrinsics.checkNotNullExpressionValue(content,"findViewById(android.R.id.content)");
                    // Passing the content view as parent with attachToRoot false gives the layout
                    // the right layout params without adding it to the screen; the dialog takes it
                    // through setView.
                    View layout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_change_business
,content,false);
                    AlertDialog.Builder builder= new AlertDialog.Builder(this, R.style.CustomAlertDialog);
                    builder.setView(layout);
                    AlertDialog alertDialog = builder.create();
                    Intrinsics.checkNotNullExpressionValue(alertDialog,"builder.create()");
                    // Stored so dismiss() can close this dialog from the cancel button or from the
                    // adapter.
                    this.alertDialog=alertDialog;
                    alertDialog.show();
                    Intrinsics.checkNotNullExpressionValue(layout,"layoutInflater");
                    LinearLayout progressLayout = layout.findViewById(R.id.layoutProgress);

                    Intrinsics.checkNotNullExpressionValue(progressLayout,"layoutInflater.layoutProgress");


                    // The progress area is shown right away while the request is pending; the
                    // callback receives the layout, so it can update it.
                    progressLayout.setVisibility(View.VISIBLE);

                    Button cancelButton = layout.findViewById(R.id.cancelbutton);
                    cancelButton.setOnClickListener(new DismissAlertListener(this));
                    Context appContext = getApplicationContext();

                    Intrinsics.checkNotNullExpressionValue(appContext,"applicationContext");

                    Dismissable dismissable = listener;


                    if(!(dismissable !=null)){
                        Intrinsics.throwUninitializedPropertyAccessException("listener");

                    }
                    listBusinessAdpater =new BusinessListAdapter(appContext,businesses,dismissable);
                    // Vertical and not reversed, so businesses are listed top to bottom in list
                    // order.
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                    RecyclerView recyclerView = layout.findViewById(R.id.rvChangebusiness);

                    Intrinsics.checkNotNullExpressionValue(recyclerView,"layoutInflater.rvChangebusiness");

                    recyclerView.setLayoutManager(layoutManager);

                    // This is the same RecyclerView found above; the manager set a few lines
                    // earlier is already on it when the adapter is attached.
                    RecyclerView businessListView = layout.findViewById(R.id.rvChangebusiness);

                    Intrinsics.checkNotNullExpressionValue(businessListView,"layoutInflater.rvChangebusiness");
                    BusinessListAdapter adapter = listBusinessAdpater;

                    if(!(adapter !=null)){
                        Intrinsics.throwUninitializedPropertyAccessException("listBusinessAdpater");

                    }

                    businessListView.setAdapter(adapter);
                    APIClient client = APIClient.instance;

                    // The API key and the user id read at the start of this case go with the
                    // request; the response is delivered asynchronously to BusinessListCallback.
                    client.createService().getUserBusiness(client.getAPIKey(), userId)
                            .enqueue(new BusinessListCallback(this,layout,businesses));
                }else{
                    AppHelper.helpers.showMessage(this, getResources().getString(R.string.please_check_your_internet_connection));
                }
                // After break, the method falls through to the super call, so this item returns
                // whatever the base class returns.
                break;
            case R.id.logout:

                if ("LogOut Successfully ".length() > 0) {
                    // The toast is shown before any sign-out or preference work has run.
                    Toast.makeText(context, "LogOut Successfully ", Toast.LENGTH_LONG).show();
                }
                SharedPrefs sharedPrefs = sharePref;
                if(!(sharedPrefs !=null)){
                    Intrinsics.throwUninitializedPropertyAccessException("sharePref");

                }
                // A missing loginType reads as an empty string, which never equals the google
                // resource, so every login type other than Google takes the Facebook branch.
                if(Intrinsics.areEqual(String.valueOf(sharedPrefs.sharedPreferences.getString(sharedPrefs.loginType, "")),getResources().getString(R.string.google))){


                    Context applicationContext = getApplicationContext();



                        /* Configure Google Sign In */
                    GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build();
                    GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(applicationContext, signInOptions);

                    // signOut() returns a Task that is not awaited; the method goes on to the
                    // login screen without waiting for it to finish.
                    googleSignInClient.signOut();


                } else {

                    // Ends the Facebook SDK session, and the current access token is then set to
                    // null so later token checks see no logged-in user.
                    LoginManager.getInstance().logOut();
                    AccessToken.setCurrentAccessToken(null);


                }


                Intent intent = new Intent(this, LoginScreen.class);

                SharedPrefs pref = sharePref;


                if(!(pref !=null)){
                    Intrinsics.throwUninitializedPropertyAccessException("sharePref");

                }

                // The login flags are written before the clear below; once the clear is applied,
                // those keys are removed along with every other key in the file this editor writes
                // to.
                pref.editor.putBoolean(pref.loginStatus,false);
                pref.editor.apply();
                SharedPrefs prefs = sharePref;


                if(!(prefs !=null)){
                    Intrinsics.throwUninitializedPropertyAccessException("sharePref");

                }
                prefs.setUserLoggedIn(false);
                SharedPrefs preference = sharePref;


                if(!(preference !=null)){
                    Intrinsics.throwUninitializedPropertyAccessException("sharePref");

                }

                // remove any data stored in sharedPref
                preference.editor.clear();
                SharedPrefs preferences = sharePref;

                if(!(preferences !=null)){
                    Intrinsics.throwUninitializedPropertyAccessException("sharePref");

                }
                preferences.editor.apply();




                // NEW_TASK together with CLEAR_TASK removes this activity and the rest of the
                // task, so Back from LoginScreen does not return to Home.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                // finish() closes this activity explicitly as well, and returning true marks the
                // item as handled.
                finish();

                return true;
        }

        // Reached by changebusiness after its break and by any item id not handled above.
        return super.onOptionsItemSelected(item);

    }
    /**
     * Static accessor that returns the preferences field of the given Home instance; it is null if
     * that instance has not run onCreate.
     */
    public static final SharedPrefs getSharePref(Home home) {
        return home.sharePref;
    }

    @Override
    public void dismiss() {
        AlertDialog dialog = alertDialog;
        if (!(dialog !=null)){
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");


        }
        dialog.dismiss();

    }

    /**
     * Forwards activity results only to HomeFragment instances among the fragments the manager
     * currently holds, which is needed because requests started by that fragment can come back
     * through the activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager,"supportFragmentManager");

        List fragments = fragmentManager.getFragments();


        Iterator iterator = fragments.iterator();

        // The inner do-while skips fragments that are not HomeFragment, and the method returns
        // once the iterator runs out, so an empty fragment list returns at once.
        while(true) {
            Fragment fragment;
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                fragment = (Fragment) iterator.next();
            } while (!(fragment instanceof HomeFragment));

            // Each HomeFragment found gets the unchanged request code, result code and data; if
            // the manager holds more than one, each receives the same result.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }


}
