/*
 * Shows the home screen. onCreateView inflates the binding, parses the stored business JSON into
 * businessInfo, and sets up four lists (trending, custom categories, daily collection, upcoming
 * festivals). Each list gets an adapter over a list field and, when online, an enqueued API
 * request whose callback receives this fragment. Tapping the custom image leads through
 * PermissionClickListener and onRequestPermissionsResult to a camera-or-gallery dialog;
 * onActivityResult crops the picked image and opens a poster editor chosen by businessInfo's type.
 * The camera URI passes between the dialog and onActivityResult through the static
 * AppState.imageUri.
 */
package app.home.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.AppState;
import app.databinding.AbstractHomeBinding;
import app.business.model.BrandMakerTrending;
import app.business.model.CustomCategoryData;
import app.business.model.DailyColData;
import app.business.model.BusinessData;
import app.business.model.UpComingFest;
import app.util.media.AppHelper;
import app.util.media.SharedPrefs;

import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.CreatePersonalPoster;
import com.quasavio.bizzadsmaker.activity.CreatePosterNew;
import com.quasavio.bizzadsmaker.activity.ViewPoster;
import com.quasavio.bizzadsmaker.adapter.CustomCategoryAdapter;
import com.quasavio.bizzadsmaker.adapter.DailyCollectionAdapter;
import com.quasavio.bizzadsmaker.adapter.TreadingAdapter;
import com.quasavio.bizzadsmaker.adapter.UpcomingFestivalsAdapter;
import com.quasavio.bizzadsmaker.retrofit.APIClient;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import unnamed.CategoryClickListener;

public final class HomeFragment extends Fragment {
    /**
     * Set in onCreateView; until then it is null, and getBinding, like the inline checks in
     * onCreateView, throws UninitializedPropertyAccessException instead of returning it.
     */
    public AbstractHomeBinding binding;

    /**
     * Parsed from the JSON in preferences during onCreateView. Its type picks the editor opened
     * after a crop: 0 opens CreatePosterNew, anything else CreatePersonalPoster. A null value
     * there ends in the error toast.
     */
    public BusinessData businessInfo;

    /**
     * Created from the host activity in onCreateView and read once there for the stored business
     * JSON.
     */
    public SharedPrefs preferences;

    public String imagePath;

    /**
     * Request code for the camera capture started from the photo dialog; onActivityResult matches
     * it and crops the photo at AppState.imageUri.
     */
    public final int cameraRequestCode;

    /**
     * Request code for the gallery chooser; onActivityResult matches it and crops the URI returned
     * in the result intent.
     */
    public final int galleryRequestCode;

    /**
     * Request code that onRequestPermissionsResult matches before it checks the grants and opens
     * the photo dialog.
     */
    public final int permissionRequestCode;

    /**
     * Each adapter is created in onCreateView over the matching list field below and attached to
     * its recycler there; the trending one scrolls in a horizontal row.
     */
    public TreadingAdapter trendingAdapter;

    /**
     * Shown in a three-column grid; its data request is enqueued with CategoryCallback.
     */
    public CustomCategoryAdapter customCategoryAdapter;

    /**
     * Shown in a three-column grid; its data request is enqueued with DailyCallback.
     */
    public DailyCollectionAdapter dailyCollectionAdapter;

    /**
     * Shown in a single horizontal row; its data request is enqueued with FestivalCallback.
     */
    public UpcomingFestivalsAdapter upcomingFestivalAdapter;

    /**
     * The four lists are created in the constructor, so they are never null, and each is handed to
     * its adapter in onCreateView; the API callbacks receive this fragment, not the list.
     */
    public ArrayList<BrandMakerTrending> trendingList;

    public ArrayList<DailyColData> dailyCollectionList;

    public ArrayList<CustomCategoryData> customCategoryList;

    public ArrayList<UpComingFest> upcomingFestivalList;


    /**
     * The framework recreates fragments through a public no-argument constructor, so all setup
     * that must exist before onCreateView happens here.
     */
    public HomeFragment() {

        trendingList = new ArrayList<>();
        dailyCollectionList = new ArrayList<>();
        customCategoryList = new ArrayList<>();
        upcomingFestivalList = new ArrayList<>();

        // The three codes must differ from each other and from
        // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, because onActivityResult tells results apart
        // only by code, testing camera, gallery, then crop in that order.
        this.cameraRequestCode = 100;
        this.galleryRequestCode = 101;
        this.permissionRequestCode = 107;
    }

    /**
     * Returns the fragment's binding for onCreateView, which reads each recycler through it;
     * calling it before onCreateView has set the field throws.
     */
    public static final AbstractHomeBinding getBinding(HomeFragment fragment) {
        AbstractHomeBinding binding = fragment.binding;
        if (binding != null) {
            return binding;
        }
        // This helper always throws, so the throw null after it never runs; the same pairing
        // closes every null branch in onCreateView.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Drives the photo flow once the camera, gallery and crop screens return: the first two
     * results start a square crop, and the crop result opens the poster editor with the cropped
     * file.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Bitmap.CompressFormat compressFormat;
        // Cancelled or failed results of any request code are ignored.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == this.cameraRequestCode) {
                // If AppState.imageUri or its path is null, checkNotNull throws a
                // NullPointerException, and nothing in this branch catches it.
                Uri uri = AppState.imageUri;
                Intrinsics.checkNotNull(uri);
                Intrinsics.checkNotNull(uri.getPath());
                CropImage.ActivityBuilder cropBuilder = CropImage.activity(AppState.imageUri);
                // The crop is fixed to a 1:1 square, requested at 250 by 250 pixels and written as
                // PNG; the gallery branch uses the same settings plus an explicit rectangle shape.
                cropBuilder.setRequestedSize(250, 250);
                cropBuilder.setFixAspectRatio(true);
                cropBuilder.setAspectRatio(1, 1);
                compressFormat = Bitmap.CompressFormat.PNG;
                cropBuilder.setOutputCompressFormat(compressFormat);
                FragmentActivity activity = getActivity();
                Intrinsics.checkNotNull(activity);
                // Started from the host activity; the crop result comes back with
                // CROP_IMAGE_ACTIVITY_REQUEST_CODE, the code the last branch matches.
                cropBuilder.start(activity);
            } else if (requestCode == this.galleryRequestCode) {
                // A gallery result must carry an intent; its data URI is the picked image.
                Intrinsics.checkNotNull(intent);
                CropImage.ActivityBuilder cropBuilder = CropImage.activity(intent.getData());
                cropBuilder.setCropShape(CropImageView.CropShape.RECTANGLE);
                cropBuilder.setRequestedSize(250, 250);
                cropBuilder.setFixAspectRatio(true);
                cropBuilder.setAspectRatio(1, 1);
                compressFormat = Bitmap.CompressFormat.PNG;
                cropBuilder.setOutputCompressFormat(compressFormat);
                FragmentActivity activity = getActivity();
                Intrinsics.checkNotNull(activity);
                cropBuilder.start(activity);
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // getActivityResult reads the crop outcome from the result intent; a null result
                // or URI throws before any editor is launched.
                CropImage.ActivityResult result = CropImage.getActivityResult(intent);
                Intrinsics.checkNotNullExpressionValue(result, "result");
                Uri croppedUri = result.getUri();
                Intrinsics.checkNotNullExpressionValue(croppedUri, "result.uri");
                this.imagePath = croppedUri.getPath();
                try {
                    // A null businessInfo makes checkNotNull throw inside the try, so control
                    // reaches the catch and the error toast instead of crashing.
                    BusinessData business = businessInfo;
                    Intrinsics.checkNotNull(business);
                    // Business type 0 opens CreatePosterNew; every other value opens
                    // CreatePersonalPoster, and both receive the same extras.
                    Intent editorIntent = business.getType() == 0 ? new Intent(getActivity(), CreatePosterNew.class) : new Intent(getActivity(), CreatePersonalPoster.class);
                    // NEW_TASK together with MULTIPLE_TASK starts the editor in a fresh task even
                    // when a task for it already exists.
                    editorIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    StringBuilder sb = new StringBuilder();
                    sb.append("file:///");
                    sb.append(this.imagePath);
                    editorIntent.putExtra("imgPath", sb.toString());
                    // isCustom is always true from this path.
                    editorIntent.putExtra("isCustom", true);
                    Activity activity = getActivity();
                    Intrinsics.checkNotNull(activity);
                    activity.startActivity(editorIntent);
                } catch (Exception e) {
                    Activity activity = getActivity();
                    Intrinsics.checkNotNull(activity);
                    Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                    Resources resources = activity.getResources();
                    String errorMessage = resources.getString(R.string.errorMsg);
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "activity!!.resources.getString(R.string.errorMsg)");
                    FragmentActivity toastActivity = getActivity();
                    Intrinsics.checkNotNull(toastActivity);
                    Intrinsics.checkNotNullExpressionValue(toastActivity, "activity!!");
                    Intrinsics.checkNotNullParameter(toastActivity, "context");
                    Intrinsics.checkNotNullParameter(errorMessage, "msg");
                    // The toast is skipped when the resource string is empty.
                    if (errorMessage.length() > 0) {
                        Toast.makeText(toastActivity, errorMessage, Toast.LENGTH_LONG).show();
                    }
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Makes the changebusiness item visible. This method inflates nothing, so the item must
     * already be in the menu; otherwise findItem returns null and the check throws.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        MenuItem changeBusinessItem = menu.findItem(R.id.changebusiness);
        Intrinsics.checkNotNullExpressionValue(changeBusinessItem, "menu.findItem(R.id.changebusiness)");
        changeBusinessItem.setVisible(true);
    }

    /**
     * Builds the whole screen in one pass. Each of the four sections creates its adapter, sets its
     * layout manager and adapter, then fetches data only when the network is available, showing a
     * message otherwise. The nested null checks guard only fields this method has just assigned;
     * each failed check ends at its matching throw at the bottom.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Without this call the framework would not call onCreateOptionsMenu, and the
        // changebusiness item would stay as the host left it.
        setHasOptionsMenu(true);
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(…t_home, container, false)");
        this.binding = (AbstractHomeBinding) inflated;

        /*--------------------------------------------------------------
        setting up preference
        -------------------------------------------------------------*/
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        preferences = new SharedPrefs(activity);

        /*--------------------------------------------------------------
            binding the preference to business data model
        -------------------------------------------------------------*/
        businessInfo = new Gson().fromJson(preferences != null ? preferences.getBusinessJson() : null, BusinessData.class);

        /*--------------------------------------------------------------
            Trending data recyclerview setup
        -------------------------------------------------------------*/
        this.trendingAdapter = new TreadingAdapter(requireContext(), trendingList);

        // Horizontal and not reversed, so trending items scroll sideways from the start edge.
        LinearLayoutManager trendingLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        RecyclerView trendingRecycler = getBinding(this).trendingRecycler;
        Intrinsics.checkNotNullExpressionValue(trendingRecycler, "binding.treadingrecycler");
        trendingRecycler.setLayoutManager(trendingLayoutManager);
        // The recycler is read from the binding again; it is the same view configured just above.
        trendingRecycler = getBinding(this).trendingRecycler;
        Intrinsics.checkNotNullExpressionValue(trendingRecycler, "binding.treadingrecycler");
        TreadingAdapter trendingListAdapter = this.trendingAdapter;
        // Always non-null here since it was just assigned; the throw at the very end of the method
        // is the other side of this check.
        if (trendingListAdapter != null) {
            trendingRecycler.setAdapter(trendingListAdapter);
            AppHelper.Helpers helpers = AppHelper.helpers;
            FragmentActivity trendingHost = getActivity();
            Intrinsics.checkNotNull(trendingHost);
            Intrinsics.checkNotNullExpressionValue(trendingHost, "activity!!");
            // Each section checks connectivity on its own; offline, the request is skipped and the
            // same internet message is shown, so a fully offline start shows it four times.
            if (helpers.isNetworkAvailable(trendingHost)) {
                APIClient apiClient = APIClient.instance;
                // The request is asynchronous: enqueue returns at once, and TrendingCallback,
                // holding this fragment, runs only after the response arrives, after this method
                // has returned.
                apiClient.createService().getTreadingData(apiClient.getAPIKey(), "1", "1").enqueue(new TrendingCallback(this));
            } else {
                FragmentActivity offlineHost = getActivity();
                Intrinsics.checkNotNull(offlineHost);
                Intrinsics.checkNotNullExpressionValue(offlineHost, "activity!!");
                String message = getResources().getString(R.string.please_check_your_internet_connection);
                Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st\u2026your_internet_connection)");
                helpers.showMessage(offlineHost, message);
            }

            /*--------------------------------------------------------------
            Custom Categorie data recyclerview setup
        -------------------------------------------------------------*/
            this.customCategoryAdapter = new CustomCategoryAdapter(requireContext(), customCategoryList);
            // Three columns per row; a list of 7 categories fills rows of 3, 3 and 1.
            GridLayoutManager customLayoutManager = new GridLayoutManager(getActivity(),3);

            RecyclerView customRecycler = getBinding(this).customCateRecycler;
            customRecycler.setLayoutManager(customLayoutManager);
            getBinding(this).customCateRecycler.setItemAnimator(new DefaultItemAnimator());
            customRecycler = getBinding(this).customCateRecycler;
            Intrinsics.checkNotNullExpressionValue(customRecycler, "binding.customcaterecycler");
            CustomCategoryAdapter customListAdapter = this.customCategoryAdapter;
            if (customListAdapter != null) {
                customRecycler.setAdapter(customListAdapter);
                FragmentActivity customHost = getActivity();
                Intrinsics.checkNotNull(customHost);
                Intrinsics.checkNotNullExpressionValue(customHost, "activity!!");
                if (helpers.isNetworkAvailable(customHost)) {
                    APIClient apiClient = APIClient.instance;
                    apiClient.createService().getCustomCategory(apiClient.getAPIKey(), "1", "1").enqueue(new CategoryCallback(this));
                } else {
                    FragmentActivity offlineHost = getActivity();
                    Intrinsics.checkNotNull(offlineHost);
                    Intrinsics.checkNotNullExpressionValue(offlineHost, "activity!!");
                    String message = getResources().getString(R.string.please_check_your_internet_connection);
                    Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st\u2026your_internet_connection)");
                    helpers.showMessage(offlineHost, message);
                }
                // The custom image shows the bundled layer1 drawable; fit() defers the load until
                // customImage has been measured and scales the image to its bounds.
                Picasso imageLoader = Picasso.get();
                Objects.requireNonNull(imageLoader);
                RequestCreator imageRequest = imageLoader.load(R.drawable.layer1);
                imageRequest.fit();
                AbstractHomeBinding homeBinding = this.binding;
                if (homeBinding != null) {
                    // With a null callback, success or failure of this load is not reported.
                    imageRequest.into(homeBinding.customImage, null);

                    /*--------------------------------------------------------------
            Daily Collection data recyclerview setup
        -------------------------------------------------------------*/

                    this.dailyCollectionAdapter = new DailyCollectionAdapter(requireContext(), dailyCollectionList);
                    // The same three-column grid as the categories.
                    GridLayoutManager dailyCollectionLayoutManager = new GridLayoutManager(getActivity(),3);

                    RecyclerView dailyRecycler = getBinding(this).dailyRecycler;
                    dailyRecycler.setLayoutManager(dailyCollectionLayoutManager);
                    getBinding(this).dailyRecycler.setItemAnimator(new DefaultItemAnimator());
                    dailyRecycler = getBinding(this).dailyRecycler;
                    Intrinsics.checkNotNullExpressionValue(dailyRecycler, "binding.dailyrecycler");
                    DailyCollectionAdapter dailyListAdapter = this.dailyCollectionAdapter;
                    if (dailyListAdapter != null) {
                        dailyRecycler.setAdapter(dailyListAdapter);
                        FragmentActivity dailyHost = getActivity();
                        Intrinsics.checkNotNull(dailyHost);
                        Intrinsics.checkNotNullExpressionValue(dailyHost, "activity!!");
                        if (helpers.isNetworkAvailable(dailyHost)) {
                            APIClient apiClient = APIClient.instance;
                            apiClient.createService().getDailyColData(apiClient.getAPIKey(), "1", "1").enqueue(new DailyCallback(this));
                        } else {
                            FragmentActivity offlineHost = getActivity();
                            Intrinsics.checkNotNull(offlineHost);
                            Intrinsics.checkNotNullExpressionValue(offlineHost, "activity!!");
                            String message = getResources().getString(R.string.please_check_your_internet_connection);
                            Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st\u2026your_internet_connection)");
                            helpers.showMessage(offlineHost, message);
                        }

                        /*--------------------------------------------------------------
            Upcomings Festivals recyclerview setup
        -------------------------------------------------------------*/

                        this.upcomingFestivalAdapter = new UpcomingFestivalsAdapter(requireContext(), upcomingFestivalList);
                        // Span count 1 with horizontal orientation gives a single row that scrolls
                        // sideways.
                        GridLayoutManager upcomingLayoutManager = new GridLayoutManager(getActivity(),1,RecyclerView.HORIZONTAL,false);

                        RecyclerView festivalsRecycler = getBinding(this).festivalsRecycler;
                        festivalsRecycler.setLayoutManager(upcomingLayoutManager);
                        getBinding(this).festivalsRecycler.setItemAnimator(new DefaultItemAnimator());
                        festivalsRecycler = getBinding(this).festivalsRecycler;
                        Intrinsics.checkNotNullExpressionValue(festivalsRecycler, "binding.festivalsrecycler");
                        UpcomingFestivalsAdapter festivalListAdapter = this.upcomingFestivalAdapter;
                        if (festivalListAdapter != null) {
                            festivalsRecycler.setAdapter(festivalListAdapter);
                            FragmentActivity festivalHost = getActivity();
                            Intrinsics.checkNotNull(festivalHost);
                            Intrinsics.checkNotNullExpressionValue(festivalHost, "activity!!");
                            // From here the rest of the setup splits: the online path and the
                            // offline path below both wire the same see-more listeners, photo
                            // entry point and ad check, so those work either way.
                            if (helpers.isNetworkAvailable(festivalHost)) {
                                APIClient apiClient = APIClient.instance;
                                apiClient.createService().getUpComingFestData(apiClient.getAPIKey(), "1", "1").enqueue(new FestivalCallback(this));

                                // One ViewPoster intent is shared by all three see-more listeners;
                                // the first argument (0 daily, 1 trending, 2 festivals) is what
                                // tells them apart.
                                Intent intent = new Intent(getContext(), ViewPoster.class);
                                homeBinding = this.binding;
                                if (homeBinding != null) {
                                    homeBinding.dailySeeMore.setOnClickListener(new CategoryClickListener(0, this, intent));
                                    homeBinding = this.binding;
                                    if (homeBinding != null) {
                                        homeBinding.trendingSeeMore.setOnClickListener(new CategoryClickListener(1, this, intent));
                                        homeBinding = this.binding;
                                        if (homeBinding != null) {
                                            homeBinding.festivalsSeeMore.setOnClickListener(new CategoryClickListener(2, this, intent));
                                            homeBinding = this.binding;
                                            if (homeBinding != null) {
                                                // Tapping the custom image goes to
                                                // PermissionClickListener; the photo dialog opens
                                                // from onRequestPermissionsResult only when the
                                                // result for permissionRequestCode grants all three
                                                // permissions.
                                                homeBinding.customImage.setOnClickListener(new PermissionClickListener(this));

                                                FragmentActivity adHost = getActivity();
                                                Intrinsics.checkNotNull(adHost);
                                                Intrinsics.checkNotNullExpressionValue(adHost, "activity!!");
                                                // The banner ad is requested only if the network is
                                                // available at this moment; connectivity is checked
                                                // again instead of reusing an earlier result.
                                                if (helpers.isNetworkAvailable(adHost)) {
                                                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                                                    AdRequest adRequest = adRequestBuilder.build();
                                                    homeBinding = this.binding;
                                                    if (homeBinding != null) {
                                                        homeBinding.adView.loadAd(adRequest);
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                }
                                                homeBinding = this.binding;
                                                if (homeBinding != null) {
                                                    // The binding root is the view the fragment manager
                                                    // attaches to the container.
                                                    View view = homeBinding.getRoot();
                                                    return view;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Offline festivals path: after the message, the same listeners and ad
                            // check as the online path are set up.
                            FragmentActivity offlineHost = getActivity();
                            Intrinsics.checkNotNull(offlineHost);
                            Intrinsics.checkNotNullExpressionValue(offlineHost, "activity!!");
                            String message = getResources().getString(R.string.please_check_your_internet_connection);
                            Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st\u2026your_internet_connection)");
                            helpers.showMessage(offlineHost, message);
                            Intent intent = new Intent(getContext(), ViewPoster.class);
                            homeBinding = this.binding;
                            if (homeBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            homeBinding.dailySeeMore.setOnClickListener(new CategoryClickListener(0, this, intent));
                            homeBinding = this.binding;
                            if (homeBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            homeBinding.trendingSeeMore.setOnClickListener(new CategoryClickListener(1, this, intent));
                            homeBinding = this.binding;
                            if (homeBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            homeBinding.festivalsSeeMore.setOnClickListener(new CategoryClickListener(2, this, intent));
                            homeBinding = this.binding;
                            if (homeBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            homeBinding.customImage.setOnClickListener(new PermissionClickListener(this));

                            // On this path the ad is still requested if connectivity returned
                            // after the festival check failed.
                            FragmentActivity adHost = getActivity();
                            Intrinsics.checkNotNull(adHost);
                            Intrinsics.checkNotNullExpressionValue(adHost, "activity!!");
                            if (helpers.isNetworkAvailable(adHost)) {
                                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                                AdRequest adRequest = adRequestBuilder.build();
                                homeBinding = this.binding;
                                if (homeBinding != null) {
                                    homeBinding.adView.loadAd(adRequest);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            homeBinding = this.binding;
                            if (homeBinding != null) {
                                View view = homeBinding.getRoot();
                                return view;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Reached only if the festival adapter were null, which cannot happen
                        // after its assignment above; the throws below pair the same way with the
                        // daily, binding, category and trending checks.
                        Intrinsics.throwUninitializedPropertyAccessException("upcomingFestivalAdapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("dailyCollectionAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("customCategoryAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("treadingAdapter");
        throw null;
    }

    /**
     * Only permissionRequestCode is handled; results for any other code are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        if (requestCode == this.permissionRequestCode) {
            // An empty result array counts as refusal. Otherwise each of the first three results
            // must be granted, so refusing any one of them blocks the feature.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED || grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                FragmentActivity activity = getActivity();
                Intrinsics.checkNotNull(activity);
                Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                // Refusal shows this fixed message as a long toast, and nothing retries the
                // request.
                String message = "Can not use this feature without requested permission";
                Intrinsics.checkNotNullParameter(activity, "context");
                if (message.length() > 0) {
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                }
            } else {
                // When all three are granted, the camera-or-gallery dialog opens at once.
                showPhotoOptionsDialog();
            }
        }
    }

    /**
     * Only defers to the framework; data loading happens in onCreateView, not on each start.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Shows a three-choice dialog and acts on the one tapped. The handler matches the tapped label
     * text, not its position, so the array entries and the compared strings must stay identical.
     * Camera and gallery are started with cameraRequestCode and galleryRequestCode for
     * onActivityResult.
     */
    public final void showPhotoOptionsDialog() {
        final CharSequence[] options = new CharSequence[]{"Take Photo", "Choose from Gallery", "Cancel"};
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // areEqual compares with equals, which matches because the array holds these same
                // String literals.
                if (Intrinsics.areEqual(options[which], "Take Photo")) {
                    HomeFragment fragment = HomeFragment.this;
                    Objects.requireNonNull(fragment);
                    // The standard image-capture action; the extra named output below tells the
                    // camera app where to write the full-size photo.
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    Context context = fragment.getActivity();
                    Intrinsics.checkNotNull(context);
                    Intrinsics.checkNotNullExpressionValue(context, "activity!!");
                    Intrinsics.checkNotNullParameter(context, "context");
                    File folder;
                    // prefer app-specific external storage, fall back to internal storage
                    if ("mounted".equals(Environment.getExternalStorageState())) {
                        // The Pictures directory of app-specific external storage plus a folder
                        // named by a string resource; mkdir creates only this last folder, and its
                        // result is not checked.
                        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                        String folderName = context.getString(R.string.lblfoldername);
                        folder = new File(externalFilesDir, folderName);
                        if (!folder.exists()) {
                            folder.mkdir();
                        }
                    } else {
                        // When external storage is not mounted, internal app storage gets the same
                        // folder name.
                        File filesDir = context.getFilesDir();
                        String folderName = context.getString(R.string.lblfoldername);
                        folder = new File(filesDir, folderName);
                        if (!folder.exists()) {
                            folder.mkdir();
                        }
                    }
                    String absolutePath = folder.getAbsolutePath();
                    // The name is always .jpg, so every capture writes the same file and replaces
                    // the previous photo.
                    String fileName = new StringBuilder().append(".jpg").toString();
                    File photoFile = new File(absolutePath, fileName);
                    // getUriForFile uses the package name as the authority, so a FileProvider must
                    // be declared under that authority covering this folder, or it throws
                    // IllegalArgumentException.
                    FragmentActivity providerActivity = fragment.getActivity();
                    Intrinsics.checkNotNull(providerActivity);
                    Activity packageActivity = fragment.getActivity();
                    Intrinsics.checkNotNull(packageActivity);
                    Intrinsics.checkNotNullExpressionValue(packageActivity, "activity!!");
                    // the uri is kept so onActivityResult can crop the captured photo
                    intent.putExtra("output", AppState.imageUri = FileProvider.getUriForFile(providerActivity, packageActivity.getPackageName(), photoFile));
                    // Grants read access on the content URI to the app that handles the capture
                    // intent.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    FragmentActivity starterActivity = fragment.getActivity();
                    Intrinsics.checkNotNull(starterActivity);
                    // Started from the host activity with cameraRequestCode, the code
                    // onActivityResult matches before cropping AppState.imageUri.
                    starterActivity.startActivityForResult(intent, fragment.cameraRequestCode);
                } else if (Intrinsics.areEqual(options[which], "Choose from Gallery")) {
                    HomeFragment fragment = HomeFragment.this;
                    Objects.requireNonNull(fragment);
                    Intent intent = new Intent();
                    // Any image type through GET_CONTENT, wrapped in a chooser titled Select
                    // Picture; the picked URI comes back as the result intent's data.
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.GET_CONTENT");
                    FragmentActivity starterActivity = fragment.getActivity();
                    Intrinsics.checkNotNull(starterActivity);
                    starterActivity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), fragment.galleryRequestCode);
                } else if (Intrinsics.areEqual(options[which], "Cancel")) {
                    // Cancel only closes the dialog and starts nothing.
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }
}
