package com.quasavio.bizzadsmaker.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callbacks.DetailsFormAction;
import app.callbacks.DetailsSaveListener;
import app.callbacks.SaveDetailsCallback;
import app.callbacks.SaveResponseCallback;
import app.databinding.CardFormBindingBase;
import app.business.model.BusinessData;
import app.util.media.SharedPrefs;

import com.google.gson.Gson;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.retrofit.APIClient;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.DetailsFormClickListener;

/**
 * Screen for creating or editing a profile. The integer extra "edit" equal to 1 selects edit mode
 * and fills the fields from the JSON extra "particularObject"; any other value creates a new
 * profile.
 */
public final class DetailsForm extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    public final int permissionRequestCode;
    public final int galleryRequestCode;
    public final int cameraRequestCode;
    public Uri photoUri;
    public BusinessData businessDetails;
    public SharedPrefs sharePrefs;
    public HashMap viewCache;
    public CardFormBindingBase binding;

    public boolean businessType;
    public int editMode;
    public boolean imageCropped;
    public String category;
    public String imagePath;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Window window = getWindow();
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE, so this screen is blocked from
        // screenshots and from display on non-secure screens.
        window.setFlags(8192, 8192);

        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_details_form);
        this.binding = (CardFormBindingBase) viewDataBinding;
        this.imageCropped = false;
        binding.detailtool.titletoolbar.setText(getResources().getString(R.string.details));
        this.sharePrefs = new SharedPrefs(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        Intent intent = getIntent();

        this.category = intent.getStringExtra("category");
        this.editMode = intent.getIntExtra("edit", DEFAULT_VALUE);
        this.businessType = intent.getBooleanExtra("btype", false);

        if (editMode == 1) {
            binding.txteditphoto.setText(getResources().getString(R.string.editimg));
            this.businessDetails = new Gson().fromJson(intent.getStringExtra("particularObject"), BusinessData.class);
            // In edit mode the "category" extra is replaced by the business id of the stored
            // record.
            this.category = String.valueOf(businessDetails.getBusinessId());

            // The image URL is the native base URL, then the user id, "/" and the image name, e.g.
            // "<base>42/shop.png" for user 42.
            String imageUrl = new StringBuilder().append(getImgDetailsFormUrl())
                    .append(sharePrefs.getUserId())
                    .append("/")
                    .append(businessDetails.getImage())
                    .toString();
            RequestCreator imageRequest = Picasso.get().load(imageUrl);
            imageRequest.fit();
            imageRequest.centerCrop();
            imageRequest.placeholder(R.color.bggray);
            imageRequest.into(binding.businessImage, null);

            binding.editbusinessname.setText(businessDetails.getName());
            binding.edtemail.setText(businessDetails.getEmail());
            binding.editaddress.setText(businessDetails.getAddress());
            binding.editwebsite.setText(businessDetails.getWebsite());
            binding.editphone.setText(businessDetails.getPhone());
            binding.editpersonalname.setText(businessDetails.getPName());
            binding.editdesignation.setText(businessDetails.getDesignation());
            binding.editAlternativephone.setText(businessDetails.getAlterMobile());
            binding.editService.setText(businessDetails.getService());
            // Uses the stored type from the "btype" extra. A new profile always starts with the
            // business radio checked.
            updateProfileType(businessType);

            // The profile type of an existing record cannot be changed, so the type cards, radios
            // and their texts are disabled and set to GONE (8).
            binding.cardBusiness.setEnabled(false);
            binding.cardPersonal.setEnabled(false);
            binding.radinBusiness.setEnabled(false);
            binding.radioPersonal.setEnabled(false);

            binding.cardBusiness.setVisibility(8);
            binding.cardPersonal.setVisibility(8);
            binding.radioPersonal.setVisibility(8);
            binding.radinBusiness.setVisibility(8);
            binding.msg.setVisibility(8);
            binding.texttype.setVisibility(8);
        } else {
            updateProfileType(false);
        }

        binding.progressSave.setVisibility(8);
        binding.waitmsg.setVisibility(8);

        String profileUrl = sharePrefs.getProfileImage();
        ImageView profileImg = binding.detailtool.profileImg;
        // Only a NullPointerException from the profile image load is turned into a toast. Other
        // exceptions still propagate.
        try {
            RequestCreator profileRequest = Picasso.get().load(profileUrl);
            profileRequest.placeholder(R.drawable.logotransfer);
            profileRequest.fit();
            profileRequest.centerCrop();
            profileRequest.into(profileImg, null);
        } catch (NullPointerException ex) {
            Toast.makeText(this, "image not found", Toast.LENGTH_LONG).show();
        }

        ((TextView) findCachedViewById(R.id.txteditphoto)).setOnClickListener(new DetailsFormClickListener(0, this));
        binding.businessImage.setOnClickListener(new DetailsFormClickListener(1, this));
        DetailsFormAction act = new DetailsFormAction(this);
        ((Button) findCachedViewById(R.id.savebutton)).setOnClickListener(new DetailsSaveListener(this, act));
        binding.cardBusiness.setOnClickListener(new DetailsFormClickListener(2, this));
        binding.cardPersonal.setOnClickListener(new DetailsFormClickListener(3, this));
        binding.radinBusiness.setOnClickListener(new DetailsFormClickListener(4, this));
        binding.radioPersonal.setOnClickListener(new DetailsFormClickListener(5, this));
    }

    /**
     * true checks the personal radio and false checks the business radio. Exactly one radio is
     * then checked, so one of the branches below always runs. 0 is VISIBLE and 8 is GONE.
     */
    public final void updateProfileType(boolean bType) {
        businessType = bType;
        if (bType) {
            binding.radioPersonal.setChecked(true);
            binding.radinBusiness.setChecked(false);
        } else {
            binding.radioPersonal.setChecked(false);
            binding.radinBusiness.setChecked(true);
        }

        if (binding.radinBusiness.isChecked()) {
            binding.msg.setText("By Using Business Profile You Can Create Banners With Footers");
            binding.outlinedBusinessName.setVisibility(0);
            binding.outlinedAddress.setVisibility(0);
            binding.outlinedEmail.setVisibility(0);
            binding.outlinedPhone.setVisibility(0);
            binding.outlinedWebsite.setVisibility(0);
            binding.outlineService.setVisibility(0);
            binding.alernativedPhone.setVisibility(0);
            binding.outlinedPersonalName.setVisibility(8);
            binding.outlinedDesignation.setVisibility(8);
        } else if (binding.radioPersonal.isChecked()) {
            binding.msg.setText("By Using Personal Profile You Can Create Banners With Personal Details");
            binding.outlinedBusinessName.setVisibility(8);
            binding.outlinedAddress.setVisibility(8);
            binding.outlinedEmail.setVisibility(8);
            binding.outlineService.setVisibility(8);
            binding.alernativedPhone.setVisibility(8);
            binding.outlinedPhone.setVisibility(0);
            binding.outlinedWebsite.setVisibility(8);
            binding.outlinedPersonalName.setVisibility(0);
            binding.outlinedDesignation.setVisibility(0);
        }
    }

    // Base URL of the business images, supplied by the native api-keys library
    public final native String getImgDetailsFormUrl();

    /**
     * The camera's photo URI outlives a recreation of the form while the camera app is open.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("pic_uri", this.photoUri);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        this.photoUri = savedInstanceState.getParcelable("pic_uri");
    }

    public static final void submitDetails(DetailsForm form, String imagePathName, String bName, String thumbnailPardone, String bPhone, String bEmail, String bAddress, String bWebsite, String bCategoryID, String userID, String personalName, String designation, String type, String bAlterMobile, String bService) {
        // Each text field is sent as its own multipart/form-data part. OkHttp needs a non-null
        // string for each of these bodies.
        RequestBody bEmails = RequestBody.create(MediaType.parse("multipart/form-data"), bEmail);
        BusinessData details = form.businessDetails;
        // In add mode businessDetails is null, so this body holds the text "null". Only
        // editBusiness sends it.
        RequestBody businessID = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(details != null ? Integer.valueOf(details.getId()) : null));
        RequestBody businessNameBody = RequestBody.create(MediaType.parse("multipart/form-data"), bName);
        RequestBody businesPhoneNumber = RequestBody.create(MediaType.parse("multipart/form-data"), bPhone);
        APIClient apiClient = APIClient.instance;
        RequestBody apiKey = RequestBody.create(MediaType.parse("multipart/form-data"), apiClient.getAPIKey());
        RequestBody userids = RequestBody.create(MediaType.parse("multipart/form-data"), userID);
        RequestBody businessCateId = RequestBody.create(MediaType.parse("multipart/form-data"), bCategoryID);
        RequestBody apiWEBSITE = RequestBody.create(MediaType.parse("multipart/form-data"), bWebsite);
        RequestBody apiADDRESS = RequestBody.create(MediaType.parse("multipart/form-data"), bAddress);
        RequestBody apiPersonalNAme = RequestBody.create(MediaType.parse("multipart/form-data"), personalName);
        RequestBody apiAPIDesignation = RequestBody.create(MediaType.parse("multipart/form-data"), designation);
        RequestBody apiAPItype = RequestBody.create(MediaType.parse("multipart/form-data"), type);
        RequestBody apiAPIAlterMobile = RequestBody.create(MediaType.parse("multipart/form-data"), bAlterMobile);
        RequestBody apiAPIService = RequestBody.create(MediaType.parse("multipart/form-data"), bService);

        MultipartBody.Part thumbnailPart;
        // imagePathName must not be null. An empty path means no new image, so the thumbnail part
        // is passed as null.
        if (imagePathName.length() != 0) {
            File file = new File(imagePathName);
            Log.i("Register", "Nombre del archivo " + file.getName());

            RequestBody thumbnailres = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            String thumbanilrespath = String.valueOf(file.getName());
            thumbnailPart = MultipartBody.Part.createFormData("business_thumbnail", thumbanilrespath, thumbnailres);
        } else {
            thumbnailPart = null;
        }

        // Edit sends the business id and answers to SaveResponseCallback. Add has no id and
        // answers to SaveDetailsCallback.
        if (form.editMode == 1) {
            apiClient.createService().editBusiness(apiKey, userids, businessCateId, businessID, thumbnailPart, businessNameBody, bEmails, apiWEBSITE, apiADDRESS, businesPhoneNumber, apiPersonalNAme, apiAPIDesignation, apiAPItype,
                    apiAPIAlterMobile, apiAPIService).enqueue(new SaveResponseCallback(form, String.valueOf(details.getId())));
        } else {
            apiClient.createService().addBusiness(apiKey, userids, businessCateId, thumbnailPart, businessNameBody, bEmails, apiWEBSITE, apiADDRESS, businesPhoneNumber, apiPersonalNAme, apiAPIDesignation, apiAPItype,
                    apiAPIAlterMobile, apiAPIService).enqueue(new SaveDetailsCallback(form));
        }
    }

    public final void showPhotoPicker() {
        // The choice is found by comparing label text, so these labels and the strings in onClick
        // must stay identical.
        final CharSequence[] sss = new CharSequence[]{"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder localBuilder1 = new AlertDialog.Builder(this);
        localBuilder1.setTitle("Add Photo!");
        localBuilder1.setItems(sss, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                if (Objects.equals(sss[i], "Take Photo")) {
                    Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    Context appContext = getApplicationContext();

                    File photoFolder;
                    // Uses the app's external pictures folder when storage is mounted, otherwise
                    // the internal files folder. mkdir creates only the last folder level.
                    if ("mounted".equals(Environment.getExternalStorageState())) {
                        photoFolder = new File(appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), appContext.getString(R.string.lblfoldername));
                        if (!photoFolder.exists()) {
                            photoFolder.mkdir();
                        }
                    } else {
                        photoFolder = new File(appContext.getFilesDir(), appContext.getString(R.string.lblfoldername));
                        if (!photoFolder.exists()) {
                            photoFolder.mkdir();
                        }
                    }

                    String folderPath = photoFolder.getAbsolutePath();
                    String fileName = new StringBuilder().append(".jpg").toString();
                    File photoFile = new File(folderPath, fileName);
                    DetailsForm form = DetailsForm.this;
                    // The FileProvider authority is the package name. The URI is kept in a field
                    // because the camera result does not return it, and onActivityResult reads it.
                    form.photoUri = FileProvider.getUriForFile(form.getApplicationContext(), form.getPackageName(), photoFile);
                    // "output" is MediaStore.EXTRA_OUTPUT, so the camera writes the full image to
                    // photoFile.
                    captureIntent.putExtra("output", form.photoUri);
                    // Flag 1 grants the camera app read access to the content URI.
                    captureIntent.addFlags(1);
                    form.startActivityForResult(captureIntent, form.cameraRequestCode);
                } else if (Objects.equals(sss[i], "Choose from Gallery")) {
                    Intent galleryIntent = new Intent();
                    galleryIntent.setType("image/*");
                    galleryIntent.setAction("android.intent.action.GET_CONTENT");
                    DetailsForm form = DetailsForm.this;
                    form.startActivityForResult(Intent.createChooser(galleryIntent, "Select Picture"), form.galleryRequestCode);
                } else if (Objects.equals(sss[i], "Cancel")) {
                    dialogInterface.dismiss();
                }
            }
        });

        localBuilder1.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String thisRemove = "Can not use this feature without requested permission";
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.permissionRequestCode) {
            // The photo picker opens only when the first three permissions are granted. 0 means
            // granted.
            if ((grantResults.length > 0) && (grantResults[0] == 0) && (grantResults[1] == 0) && (grantResults[2] == 0)) {
                showPhotoPicker();
            } else {
                Context localContext1 = getApplicationContext();
                if (thisRemove.length() > 0) {
                    Toast.makeText(localContext1, thisRemove, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Only RESULT_OK results are handled. Camera and gallery images go to the crop screen with 250
     * by 250 as arguments. The crop result, with request code 203, stores the cropped file path
     * and shows it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // RESULT_OK
            if (-1 == resultCode) {
                CropImage.ActivityBuilder cropBuilder;
                if (requestCode == this.cameraRequestCode) {
                    Objects.requireNonNull(this.photoUri.getPath());
                    cropBuilder = CropImage.activity(this.photoUri);
                    cropBuilder.setRequestedSize(250, 250);
                } else if (requestCode == this.galleryRequestCode) {
                    cropBuilder = CropImage.activity(data.getData());
                    cropBuilder.setRequestedSize(250, 250);
                } else {
                    // result of the crop screen
                    if (requestCode == 203) {
                        // The cropped file path is what later gets uploaded as the business image.
                        this.imageCropped = true;

                        CropImage.ActivityResult cropResult = CropImage.getActivityResult(data);
                        Uri thisResult = cropResult.getUri();
                        this.imagePath = thisResult.getPath();
                        MediaStore.Images.Media.getBitmap(getContentResolver(), thisResult);

                        RequestCreator localImageRequest1 = Picasso.get().load("file:///" + this.imagePath);
                        localImageRequest1.placeholder(R.drawable.logotransfer);
                        localImageRequest1.fit();
                        localImageRequest1.centerCrop();
                        localImageRequest1.into(this.binding.businessImage, null);
                    }
                    return;
                }

                cropBuilder.setOutputCompressQuality(80);
                cropBuilder.setOutputCompressFormat(Bitmap.CompressFormat.PNG);
                cropBuilder.start(this);
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions, such as an IOException from getBitmap, unchanged and
            // without wrapping. sneakyThrow never returns, and the throw only satisfies the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Caches findViewById lookups by view id
    public View findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View localView1 = (View) this.viewCache.get(viewId);
        if (localView1 == null) {
            localView1 = findViewById(viewId);
            this.viewCache.put(viewId, localView1);
        }
        return localView1;
    }

    /**
     * Static accessors for the listener and callback classes.
     */
    public static final SharedPrefs getSharePrefs(DetailsForm form) {
        return form.sharePrefs;
    }

    public static final CardFormBindingBase getBinding(DetailsForm form) {
        return form.binding;
    }

    /**
     * Request codes 107, 101 and 100 must stay distinct and must not be 203, the crop result code.
     * The "api-keys" native library is loaded here so that getImgDetailsFormUrl can be called.
     * Loading it again for a later instance has no effect.
     */
    public DetailsForm() {
        this.permissionRequestCode = 107;
        this.galleryRequestCode = 101;
        this.cameraRequestCode = 100;
        System.loadLibrary("api-keys");
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
