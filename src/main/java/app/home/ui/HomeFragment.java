package app.home.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

/**
 * Home screen with four content sections (trending, custom categories, daily collection, upcoming
 * festivals), a custom-photo entry point that leads to poster creation, and an ad banner.
 */
public final class HomeFragment extends Fragment {
    public AbstractHomeBinding binding;

    public BusinessData businessInfo;

    public SharedPrefs preferences;

    public String imagePath;

    /**
     * Camera and gallery results are told apart by these codes in onActivityResult, so they must
     * stay distinct from each other and from 203, the crop result code handled there.
     */
    public final int cameraRequestCode;

    public final int galleryRequestCode;

    public final int permissionRequestCode;

    public TreadingAdapter trendingAdapter;

    public CustomCategoryAdapter customCategoryAdapter;

    public DailyCollectionAdapter dailyCollectionAdapter;

    public UpcomingFestivalsAdapter upcomingFestivalAdapter;

    public ArrayList<BrandMakerTrending> trendingList;

    public ArrayList<DailyColData> dailyCollectionList;

    public ArrayList<CustomCategoryData> customCategoryList;

    public ArrayList<UpComingFest> upcomingFestivalList;


    public HomeFragment() {

        trendingList = new ArrayList<>();
        dailyCollectionList = new ArrayList<>();
        customCategoryList = new ArrayList<>();
        upcomingFestivalList = new ArrayList<>();

        this.cameraRequestCode = 100;
        this.galleryRequestCode = 101;
        this.permissionRequestCode = 107;
    }

    /**
     * Static accessor for the binding. It throws UninitializedPropertyAccessException when called
     * before onCreateView has assigned the binding, rather than returning null.
     */
    public static final AbstractHomeBinding getBinding(HomeFragment homeFragment) {
        AbstractHomeBinding abstractHomeBinding = homeFragment.binding;
        if (abstractHomeBinding != null) {
            return abstractHomeBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Drives the custom-photo flow: a camera or gallery pick is passed to the cropper, and the
     * cropped image opens a poster editor. The camera and gallery pickers are started from the
     * host activity, so their results reach this method only if that activity forwards them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Bitmap.CompressFormat compressFormat;
        // -1 is Activity.RESULT_OK; cancelled or failed results of any request code are ignored.
        if (-1 == resultCode) {
            if (requestCode == this.cameraRequestCode) {
                // AppState.imageUri must already hold the file uri that was passed to the camera.
                // If it is null, for example after the static field was reset, checkNotNull throws
                // here.
                Uri uri = AppState.imageUri;
                Intrinsics.checkNotNull(uri);
                Intrinsics.checkNotNull(uri.getPath());
                CropImage.ActivityBuilder cropBuilder = CropImage.activity(AppState.imageUri);
                // Both pick paths crop to the same fixed 1:1 square at 250 by 250, written as PNG,
                // so the poster editor always receives the same shape and format.
                cropBuilder.setRequestedSize(250, 250);
                cropBuilder.setFixAspectRatio(true);
                cropBuilder.setAspectRatio(1, 1);
                compressFormat = Bitmap.CompressFormat.PNG;
                cropBuilder.setOutputCompressFormat(compressFormat);
                FragmentActivity activity = getActivity();
                Intrinsics.checkNotNull(activity);
                cropBuilder.start(activity);
            } else if (requestCode == this.galleryRequestCode) {
                // A gallery result must carry an intent; a null intent throws here instead of
                // being ignored.
                Intrinsics.checkNotNull(intent);
                CropImage.ActivityBuilder cropBuilder2 = CropImage.activity(intent.getData());
                cropBuilder2.setCropShape(CropImageView.CropShape.RECTANGLE);
                cropBuilder2.setRequestedSize(250, 250);
                cropBuilder2.setFixAspectRatio(true);
                cropBuilder2.setAspectRatio(1, 1);
                compressFormat = Bitmap.CompressFormat.PNG;
                cropBuilder2.setOutputCompressFormat(compressFormat);
                FragmentActivity activity2 = getActivity();
                Intrinsics.checkNotNull(activity2);
                cropBuilder2.start(activity2);
            } else if (requestCode == 203) {
                CropImage.ActivityResult result = CropImage.getActivityResult(intent);
                Intrinsics.checkNotNullExpressionValue(result, "result");
                Uri uri2 = result.getUri();
                Intrinsics.checkNotNullExpressionValue(uri2, "result.uri");
                this.imagePath = uri2.getPath();
                try {
                    // If businessInfo is null, checkNotNull throws a NullPointerException. The
                    // catch below handles it, so the user sees the error toast and no editor
                    // opens.
                    BusinessData getBusiness = businessInfo;
                    Intrinsics.checkNotNull(getBusiness);
                    // Business type 0 opens CreatePosterNew; any other type value opens
                    // CreatePersonalPoster.
                    Intent intent2 = getBusiness.getType() == 0 ? new Intent(getActivity(), CreatePosterNew.class) : new Intent(getActivity(), CreatePersonalPoster.class);
                    intent2.setFlags(402653184);
                    StringBuilder sb = new StringBuilder();
                    sb.append("file:///");
                    sb.append(this.imagePath);
                    intent2.putExtra("imgPath", sb.toString());
                    intent2.putExtra("isCustom", true);
                    Activity activity3 = getActivity();
                    Intrinsics.checkNotNull(activity3);
                    activity3.startActivity(intent2);
                } catch (Exception e) {
                    Activity activity4 = getActivity();
                    Intrinsics.checkNotNull(activity4);
                    Intrinsics.checkNotNullExpressionValue(activity4, "activity!!");
                    Resources resources = activity4.getResources();
                    String errorMessage = resources.getString(R.string.errorMsg);
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "activity!!.resources.getString(R.string.errorMsg)");
                    FragmentActivity activity5 = getActivity();
                    Intrinsics.checkNotNull(activity5);
                    Intrinsics.checkNotNullExpressionValue(activity5, "activity!!");
                    Intrinsics.checkNotNullParameter(activity5, "context");
                    Intrinsics.checkNotNullParameter(errorMessage, "msg");
                    // An empty resource string produces no toast at all.
                    if (errorMessage.length() > 0) {
                        Toast.makeText(activity5, errorMessage, 1).show();
                    }
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows the change-business item for as long as this fragment is displayed. Nothing is
     * inflated here, so the menu must already contain R.id.changebusiness; otherwise findItem
     * returns null and the check below throws.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        MenuItem findItem = menu.findItem(R.id.changebusiness);
        Intrinsics.checkNotNullExpressionValue(findItem, "menu.findItem(R.id.changebusiness)");
        findItem.setVisible(true);
    }

    /**
     * Builds the whole screen. Each section gets its adapter and layout manager first, then its
     * data request, so the request can complete only once the recycler has an adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Without this call the framework never invokes onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(…t_home, container, false)");
        this.binding = (AbstractHomeBinding) binding;

        /*--------------------------------------------------------------
        setting up preference
        -------------------------------------------------------------*/
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        // The business record is rebuilt from the JSON stored in preferences each time the view is
        // created. businessInfo therefore reflects whatever business is stored at that moment.
        preferences = new SharedPrefs(activity);

        /*--------------------------------------------------------------
            binding the preference to business data model
        -------------------------------------------------------------*/
        businessInfo = new Gson().fromJson(preferences != null ? preferences.getBusinessJson() : null, BusinessData.class);

        /*--------------------------------------------------------------
            Trending data recyclerview setup
        -------------------------------------------------------------*/
        TreadingAdapter treadingAdapter = new TreadingAdapter(requireContext(), trendingList);
        this.trendingAdapter = treadingAdapter;

        LinearLayoutManager trendingLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        RecyclerView trendingRecycler = getBinding(this).trendingRecycler;
        Intrinsics.checkNotNullExpressionValue(trendingRecycler, "binding.treadingrecycler");
        trendingRecycler.setLayoutManager(trendingLayoutManager);
        RecyclerView trendingRecycler2 = getBinding(this).trendingRecycler;
        Intrinsics.checkNotNullExpressionValue(trendingRecycler2, "binding.treadingrecycler");
        TreadingAdapter treadingAdapter2 = this.trendingAdapter;
        if (treadingAdapter2 != null) {
            trendingRecycler2.setAdapter(treadingAdapter2);
            AppHelper.Helpers helpers = AppHelper.helpers;
            FragmentActivity activity2 = getActivity();
            Intrinsics.checkNotNull(activity2);
            Intrinsics.checkNotNullExpressionValue(activity2, "activity!!");
            // Each section checks the network separately and issues its own request only when
            // online. Offline, the request is skipped and a message is shown instead, so with no
            // network the user gets four messages, one per section.
            if (helpers.isNetworkAvailable(activity2)) {
                APIClient apiClient = APIClient.instance;
                apiClient.createService().getTreadingData(apiClient.getAPIKey(), "1", "1").enqueue(new TrendingCallback(this));
            } else {
                FragmentActivity activity3 = getActivity();
                Intrinsics.checkNotNull(activity3);
                Intrinsics.checkNotNullExpressionValue(activity3, "activity!!");
                String string = getResources().getString(R.string.please_check_your_internet_connection);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026your_internet_connection)");
                helpers.showMessage(activity3, string);
            }

            /*--------------------------------------------------------------
            Custom Categorie data recyclerview setup
        -------------------------------------------------------------*/
            CustomCategoryAdapter customCategoryAdapter2 = new CustomCategoryAdapter(requireContext(), customCategoryList);
            this.customCategoryAdapter = customCategoryAdapter2;
            // Custom categories are laid out three to a row.
            GridLayoutManager customLayoutManager = new GridLayoutManager(getActivity(),3);

            RecyclerView customRecycler = getBinding(this).customCateRecycler;
            customRecycler.setLayoutManager(customLayoutManager);
            getBinding(this).customCateRecycler.setItemAnimator(new DefaultItemAnimator());
            RecyclerView customRecycler2 = getBinding(this).customCateRecycler;
            Intrinsics.checkNotNullExpressionValue(customRecycler2, "binding.customcaterecycler");
            CustomCategoryAdapter customCategoryAdapter3 = this.customCategoryAdapter;
            if (customCategoryAdapter3 != null) {
                customRecycler2.setAdapter(customCategoryAdapter3);
                FragmentActivity activity4 = getActivity();
                Intrinsics.checkNotNull(activity4);
                Intrinsics.checkNotNullExpressionValue(activity4, "activity!!");
                if (helpers.isNetworkAvailable(activity4)) {
                    APIClient apiClient2 = APIClient.instance;
                    apiClient2.createService().getCustomCategory(apiClient2.getAPIKey(), "1", "1").enqueue(new CategoryCallback(this));
                } else {
                    FragmentActivity activity5 = getActivity();
                    Intrinsics.checkNotNull(activity5);
                    Intrinsics.checkNotNullExpressionValue(activity5, "activity!!");
                    String string2 = getResources().getString(R.string.please_check_your_internet_connection);
                    Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.st\u2026your_internet_connection)");
                    helpers.showMessage(activity5, string2);
                }
                // The custom image starts with the bundled layer1 drawable. Tapping it opens the
                // photo flow through PermissionClickListener.
                Picasso imageLoader = Picasso.get();
                Objects.requireNonNull(imageLoader);
                RequestCreator imageRequest = imageLoader.load(R.drawable.layer1);
                imageRequest.fit();
                AbstractHomeBinding abstractHomeBinding = this.binding;
                if (abstractHomeBinding != null) {
                    imageRequest.into(abstractHomeBinding.customImage, null);

                    /*--------------------------------------------------------------
            Daily Collection data recyclerview setup
        -------------------------------------------------------------*/

                    DailyCollectionAdapter dailyCollectionAdapter2 = new DailyCollectionAdapter(requireContext(), dailyCollectionList);
                    this.dailyCollectionAdapter = dailyCollectionAdapter2;
                    // Daily collection also uses a three-column grid.
                    GridLayoutManager dailyCollectionLayoutManager = new GridLayoutManager(getActivity(),3);

                    RecyclerView dailyRecycler = getBinding(this).dailyRecycler;
                    dailyRecycler.setLayoutManager(dailyCollectionLayoutManager);
                    getBinding(this).dailyRecycler.setItemAnimator(new DefaultItemAnimator());
                    RecyclerView dailyRecycler2 = getBinding(this).dailyRecycler;
                    Intrinsics.checkNotNullExpressionValue(dailyRecycler2, "binding.dailyrecycler");
                    DailyCollectionAdapter dailyCollectionAdapter3 = this.dailyCollectionAdapter;
                    if (dailyCollectionAdapter3 != null) {
                        dailyRecycler2.setAdapter(dailyCollectionAdapter3);
                        FragmentActivity activity6 = getActivity();
                        Intrinsics.checkNotNull(activity6);
                        Intrinsics.checkNotNullExpressionValue(activity6, "activity!!");
                        if (helpers.isNetworkAvailable(activity6)) {
                            APIClient apiClient3 = APIClient.instance;
                            apiClient3.createService().getDailyColData(apiClient3.getAPIKey(), "1", "1").enqueue(new DailyCallback(this));
                        } else {
                            FragmentActivity activity7 = getActivity();
                            Intrinsics.checkNotNull(activity7);
                            Intrinsics.checkNotNullExpressionValue(activity7, "activity!!");
                            String string3 = getResources().getString(R.string.please_check_your_internet_connection);
                            Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(R.st\u2026your_internet_connection)");
                            helpers.showMessage(activity7, string3);
                        }

                        /*--------------------------------------------------------------
            Upcomings Festivals recyclerview setup
        -------------------------------------------------------------*/

                        UpcomingFestivalsAdapter upcomingFestivalsAdapter2 = new UpcomingFestivalsAdapter(requireContext(), upcomingFestivalList);
                        this.upcomingFestivalAdapter = upcomingFestivalsAdapter2;
                        // A single-row grid scrolling sideways, so festivals appear as one
                        // horizontal strip.
                        GridLayoutManager upcomingLayoutManager = new GridLayoutManager(getActivity(),1,RecyclerView.HORIZONTAL,false);

                        RecyclerView festivalsRecycler = getBinding(this).festivalsRecycler;
                        festivalsRecycler.setLayoutManager(upcomingLayoutManager);
                        getBinding(this).festivalsRecycler.setItemAnimator(new DefaultItemAnimator());
                        RecyclerView festivalsRecycler2 = getBinding(this).festivalsRecycler;
                        Intrinsics.checkNotNullExpressionValue(festivalsRecycler2, "binding.festivalsrecycler");
                        UpcomingFestivalsAdapter upcomingFestivalsAdapter3 = this.upcomingFestivalAdapter;
                        if (upcomingFestivalsAdapter3 != null) {
                            festivalsRecycler2.setAdapter(upcomingFestivalsAdapter3);
                            FragmentActivity activity8 = getActivity();
                            Intrinsics.checkNotNull(activity8);
                            Intrinsics.checkNotNullExpressionValue(activity8, "activity!!");
                            if (helpers.isNetworkAvailable(activity8)) {
                                APIClient apiClient4 = APIClient.instance;
                                // Online path for the festivals section. From here on, it and the
                                // offline path below do the same work (See-more listeners, photo
                                // click, ad, returned view); only the festival request and the
                                // offline message differ.
                                apiClient4.createService().getUpComingFestData(apiClient4.getAPIKey(), "1", "1").enqueue(new FestivalCallback(this));

                                // One ViewPoster intent is shared by all three See-more buttons.
                                // The first CategoryClickListener argument (0 daily, 1 trending, 2
                                // festivals) tells the buttons apart.
                                Intent intent = new Intent(getContext(), ViewPoster.class);
                                AbstractHomeBinding abstractHomeBinding2 = this.binding;
                                if (abstractHomeBinding2 != null) {
                                    abstractHomeBinding2.dailySeeMore.setOnClickListener(new CategoryClickListener(0, this, intent));
                                    AbstractHomeBinding abstractHomeBinding3 = this.binding;
                                    if (abstractHomeBinding3 != null) {
                                        abstractHomeBinding3.trendingSeeMore.setOnClickListener(new CategoryClickListener(1, this, intent));
                                        AbstractHomeBinding abstractHomeBinding4 = this.binding;
                                        if (abstractHomeBinding4 != null) {
                                            abstractHomeBinding4.festivalsSeeMore.setOnClickListener(new CategoryClickListener(2, this, intent));
                                            AbstractHomeBinding abstractHomeBinding5 = this.binding;
                                            if (abstractHomeBinding5 != null) {
                                                abstractHomeBinding5.customImage.setOnClickListener(new PermissionClickListener(this));

                                                FragmentActivity activity9 = getActivity();
                                                Intrinsics.checkNotNull(activity9);
                                                Intrinsics.checkNotNullExpressionValue(activity9, "activity!!");
                                                // The banner ad is requested only when the network
                                                // is available at this moment. Offline, the ad view
                                                // is left without a request.
                                                if (helpers.isNetworkAvailable(activity9)) {
                                                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                                                    AdRequest adRequest = adRequestBuilder.build();
                                                    AbstractHomeBinding abstractHomeBinding6 = this.binding;
                                                    if (abstractHomeBinding6 != null) {
                                                        abstractHomeBinding6.adView.loadAd(adRequest);
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                }
                                                AbstractHomeBinding abstractHomeBinding7 = this.binding;
                                                if (abstractHomeBinding7 != null) {
                                                    View view = abstractHomeBinding7.getRoot();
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
                            // Offline path for the festivals section: show the message, then make
                            // the same UI wiring as the online path above. Any change to one path
                            // must be repeated in the other.
                            FragmentActivity activity10 = getActivity();
                            Intrinsics.checkNotNull(activity10);
                            Intrinsics.checkNotNullExpressionValue(activity10, "activity!!");
                            String string4 = getResources().getString(R.string.please_check_your_internet_connection);
                            Intrinsics.checkNotNullExpressionValue(string4, "resources.getString(R.st\u2026your_internet_connection)");
                            helpers.showMessage(activity10, string4);
                            Intent intent2 = new Intent(getContext(), ViewPoster.class);
                            AbstractHomeBinding abstractHomeBinding22 = this.binding;
                            if (abstractHomeBinding22 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            abstractHomeBinding22.dailySeeMore.setOnClickListener(new CategoryClickListener(0, this, intent2));
                            AbstractHomeBinding abstractHomeBinding32 = this.binding;
                            if (abstractHomeBinding32 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            abstractHomeBinding32.trendingSeeMore.setOnClickListener(new CategoryClickListener(1, this, intent2));
                            AbstractHomeBinding abstractHomeBinding42 = this.binding;
                            if (abstractHomeBinding42 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            abstractHomeBinding42.festivalsSeeMore.setOnClickListener(new CategoryClickListener(2, this, intent2));
                            AbstractHomeBinding abstractHomeBinding52 = this.binding;
                            if (abstractHomeBinding52 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            abstractHomeBinding52.customImage.setOnClickListener(new PermissionClickListener(this));

                            FragmentActivity activity9 = getActivity();
                            Intrinsics.checkNotNull(activity9);
                            Intrinsics.checkNotNullExpressionValue(activity9, "activity!!");
                            if (helpers.isNetworkAvailable(activity9)) {
                                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                                AdRequest adRequest = adRequestBuilder.build();
                                AbstractHomeBinding abstractHomeBinding6 = this.binding;
                                if (abstractHomeBinding6 != null) {
                                    abstractHomeBinding6.adView.loadAd(adRequest);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            AbstractHomeBinding abstractHomeBinding7 = HomeFragment.this.binding;
                            if (abstractHomeBinding7 != null) {
                                View view = abstractHomeBinding7.getRoot();
                                return view;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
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
     * Handles only permissionRequestCode (107). On success it opens the photo options dialog; on
     * refusal it shows a long toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        if (requestCode == this.permissionRequestCode) {
            // An empty result array counts as refusal. Otherwise each of the first three results
            // must be granted (0), so refusing any one of them blocks the feature.
            if (grantResults.length <= 0 || grantResults[0] != 0 || grantResults[1] != 0 || grantResults[2] != 0) {
                FragmentActivity activity = getActivity();
                Intrinsics.checkNotNull(activity);
                Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                String str = "Can not use this feature without requested permission";
                Intrinsics.checkNotNullParameter(activity, "context");
                Intrinsics.checkNotNullParameter(str, "msg");
                if (str.length() > 0) {
                    Toast.makeText(activity, str, Toast.LENGTH_LONG).show();
                }
            } else {
                showPhotoOptionsDialog();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Offers camera, gallery or cancel. The choice is matched by label text, so any label edited
     * in the options array must be edited in the comparisons below as well.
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
                if (Intrinsics.areEqual(options[which], "Take Photo")) {
                    HomeFragment fragment = HomeFragment.this;
                    Objects.requireNonNull(fragment);
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    Context context = fragment.getActivity();
                    Intrinsics.checkNotNull(context);
                    Intrinsics.checkNotNullExpressionValue(context, "activity!!");
                    Intrinsics.checkNotNullParameter(context, "context");
                    File folder;
                    // prefer app-specific external storage, fall back to internal storage
                    if ("mounted".equals(Environment.getExternalStorageState())) {
                        // The folder name comes from a string resource. mkdir creates only this
                        // last level, which is enough because the parent files directory is the
                        // app's own.
                        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                        String folderName = context.getString(R.string.lblfoldername);
                        folder = new File(externalFilesDir, folderName);
                        if (!folder.exists()) {
                            folder.mkdir();
                        }
                    } else {
                        File filesDir = context.getFilesDir();
                        String folderName = context.getString(R.string.lblfoldername);
                        folder = new File(filesDir, folderName);
                        if (!folder.exists()) {
                            folder.mkdir();
                        }
                    }
                    // The camera writes the full-size photo to this file through the "output"
                    // extra. The file is not read back here; the crop step later reads it through
                    // AppState.imageUri.
                    String absolutePath = folder.getAbsolutePath();
                    String fileName = new StringBuilder().append(".jpg").toString();
                    File photoFile = new File(absolutePath, fileName);
                    // The FileProvider authority is the app's package name. The manifest provider
                    // must declare that authority and cover this folder, otherwise getUriForFile
                    // throws IllegalArgumentException.
                    FragmentActivity activity2 = fragment.getActivity();
                    Intrinsics.checkNotNull(activity2);
                    Activity activity3 = fragment.getActivity();
                    Intrinsics.checkNotNull(activity3);
                    Intrinsics.checkNotNullExpressionValue(activity3, "activity!!");
                    // the uri is kept so onActivityResult can crop the captured photo
                    intent.putExtra("output", AppState.imageUri = FileProvider.getUriForFile(activity2, activity3.getPackageName(), photoFile));
                    intent.addFlags(1);
                    FragmentActivity activity4 = fragment.getActivity();
                    Intrinsics.checkNotNull(activity4);
                    // Started from the activity with cameraRequestCode, so onActivityResult above
                    // sees this result only if the activity forwards it.
                    activity4.startActivityForResult(intent, fragment.cameraRequestCode);
                } else if (Intrinsics.areEqual(options[which], "Choose from Gallery")) {
                    HomeFragment fragment = HomeFragment.this;
                    Objects.requireNonNull(fragment);
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.GET_CONTENT");
                    FragmentActivity activity2 = fragment.getActivity();
                    Intrinsics.checkNotNull(activity2);
                    activity2.startActivityForResult(Intent.createChooser(intent, "Select Picture"), fragment.galleryRequestCode);
                } else if (Intrinsics.areEqual(options[which], "Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }
}
