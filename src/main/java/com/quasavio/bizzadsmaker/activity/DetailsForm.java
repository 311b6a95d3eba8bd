/*
 * An Android activity for a form that creates or edits a business or personal profile record, with
 * an optional photo, and sends it to a server. onCreate reads the intent extras "category", "edit"
 * and "btype". In edit mode it parses a JSON record, fills the fields and hides the profile-type
 * choice. A photo comes from showPhotoPicker through the camera or gallery. onActivityResult
 * passes it to the crop screen and keeps the cropped file path in imagePath. submitDetails turns
 * the field values into multipart parts and sends either an add or an edit request. The shared
 * state includes photoUri, imagePath, imageCropped, editMode and businessDetails.
 */
package com.quasavio.bizzadsmaker.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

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

public final class DetailsForm extends AppCompatActivity {

    /**
     * Fallback for the "edit" extra; since only the value 1 selects edit mode, 0 means the form
     * adds a new record.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * The constructor sets the three request codes to 107, 101 and 100. onActivityResult tests the
     * camera code first, then the gallery code, then the crop code, so each must differ from the
     * others and from CropImage's code, or a result would go to the wrong branch.
     */
    public final int permissionRequestCode;
    public final int galleryRequestCode;
    public final int cameraRequestCode;
    /**
     * Content URI the camera writes to; it is set in showPhotoPicker, kept across recreation by
     * the saved-state methods and read when the camera result arrives.
     */
    public Uri photoUri;
    /**
     * Set only in edit mode, from the "particularObject" extra; it stays null when adding, and
     * submitDetails reads its id from here.
     */
    public BusinessData businessDetails;
    public SharedPrefs sharePrefs;
    /**
     * Raw map from Integer view id to View, created on first use by findCachedViewById.
     */
    public HashMap viewCache;
    public CardFormBindingBase binding;

    /**
     * true means the personal profile, false the business profile, as applied by
     * updateProfileType.
     */
    public boolean businessType;
    /**
     * 1 means edit an existing record; any other value, including the default 0, means add.
     */
    public int editMode;
    public boolean imageCropped;
    /**
     * Comes from the "category" extra, but in edit mode onCreate replaces it with the record's
     * business id as text.
     */
    public String category;
    /**
     * Filesystem path of the latest cropped image; it stays null until a crop result arrives.
     */
    public String imagePath;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // FLAG_SECURE blocks this screen from screenshots and from display on non-secure screens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // The binding must be assigned here, before every binding access below.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_details_form);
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

        // Edit mode builds the record from the JSON in "particularObject" with Gson and shows its
        // values in the form.
        if (editMode == 1) {
            binding.txteditphoto.setText(getResources().getString(R.string.editimg));
            this.businessDetails = new Gson().fromJson(intent.getStringExtra("particularObject"), BusinessData.class);
            this.category = String.valueOf(businessDetails.getBusinessId());

            // The image URL is base + userId + "/" + image name; for example, user id 42 and image
            // "a.png" give base followed by "42/a.png".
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
            // Restores the profile type passed in "btype" so that the matching field set is shown.
            updateProfileType(businessType);

            // The profile type of an existing record cannot be changed, so the type cards, radios
            // and their texts are disabled and set to GONE.
            binding.cardBusiness.setEnabled(false);
            binding.cardPersonal.setEnabled(false);
            binding.radinBusiness.setEnabled(false);
            binding.radioPersonal.setEnabled(false);

            binding.cardBusiness.setVisibility(View.GONE);
            binding.cardPersonal.setVisibility(View.GONE);
            binding.radioPersonal.setVisibility(View.GONE);
            binding.radinBusiness.setVisibility(View.GONE);
            binding.msg.setVisibility(View.GONE);
            binding.texttype.setVisibility(View.GONE);
        } else {
            // A new record always starts as a business profile; the cards and radios stay visible
            // so the user can switch.
            updateProfileType(false);
        }

        // The progress indicator and wait message stay hidden until a save begins.
        binding.progressSave.setVisibility(View.GONE);
        binding.waitmsg.setVisibility(View.GONE);

        // The toolbar avatar comes from the stored profile image URL, with a placeholder while
        // loading; a NullPointerException during the request only shows a toast.
        String profileUrl = sharePrefs.getProfileImage();
        ImageView profileImg = binding.detailtool.profileImg;
        try {
            RequestCreator profileRequest = Picasso.get().load(profileUrl);
            profileRequest.placeholder(R.drawable.logotransfer);
            profileRequest.fit();
            profileRequest.centerCrop();
            profileRequest.into(profileImg, null);
        } catch (NullPointerException ex) {
            Toast.makeText(this, "image not found", Toast.LENGTH_LONG).show();
        }

        // Each click listener gets the activity and a distinct int; the save button instead gets a
        // listener paired with a DetailsFormAction built on this form.
        findCachedViewById(R.id.txteditphoto).setOnClickListener(new DetailsFormClickListener(0, this));
        binding.businessImage.setOnClickListener(new DetailsFormClickListener(1, this));
        DetailsFormAction formAction = new DetailsFormAction(this);
        findCachedViewById(R.id.savebutton).setOnClickListener(new DetailsSaveListener(this, formAction));
        binding.cardBusiness.setOnClickListener(new DetailsFormClickListener(2, this));
        binding.cardPersonal.setOnClickListener(new DetailsFormClickListener(3, this));
        binding.radinBusiness.setOnClickListener(new DetailsFormClickListener(4, this));
        binding.radioPersonal.setOnClickListener(new DetailsFormClickListener(5, this));
    }

    /**
     * true checks the personal radio and false checks the business radio. Exactly one radio is
     * then checked, so one of the branches below always runs.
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

        // The radios are read back after being set, so the business branch runs for false and the
        // personal branch for true. Business shows the business fields and hides personal name and
        // designation. Personal hides those business fields but keeps phone visible.
        if (binding.radinBusiness.isChecked()) {
            binding.msg.setText("By Using Business Profile You Can Create Banners With Footers");
            binding.outlinedBusinessName.setVisibility(View.VISIBLE);
            binding.outlinedAddress.setVisibility(View.VISIBLE);
            binding.outlinedEmail.setVisibility(View.VISIBLE);
            binding.outlinedPhone.setVisibility(View.VISIBLE);
            binding.outlinedWebsite.setVisibility(View.VISIBLE);
            binding.outlineService.setVisibility(View.VISIBLE);
            binding.alernativedPhone.setVisibility(View.VISIBLE);
            binding.outlinedPersonalName.setVisibility(View.GONE);
            binding.outlinedDesignation.setVisibility(View.GONE);
        } else if (binding.radioPersonal.isChecked()) {
            binding.msg.setText("By Using Personal Profile You Can Create Banners With Personal Details");
            binding.outlinedBusinessName.setVisibility(View.GONE);
            binding.outlinedAddress.setVisibility(View.GONE);
            binding.outlinedEmail.setVisibility(View.GONE);
            binding.outlineService.setVisibility(View.GONE);
            binding.alernativedPhone.setVisibility(View.GONE);
            binding.outlinedPhone.setVisibility(View.VISIBLE);
            binding.outlinedWebsite.setVisibility(View.GONE);
            binding.outlinedPersonalName.setVisibility(View.VISIBLE);
            binding.outlinedDesignation.setVisibility(View.VISIBLE);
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
        // Brings back the camera URI so a camera result that arrives after recreation can still be
        // cropped.
        this.photoUri = savedInstanceState.getParcelable("pic_uri");
    }

    /**
     * Every text value is wrapped as a multipart/form-data part in the order the service methods
     * expect. The image path decides whether a thumbnail part is sent. editMode decides which
     * endpoint and callback are used.
     */
    public static final void submitDetails(DetailsForm form, String imagePathName, String bName, String tagline, String bPhone, String bEmail, String bAddress, String bWebsite, String bCategoryID, String userID, String personalName, String designation, String type, String bAlterMobile, String bService) {
        RequestBody emailBody = RequestBody.create(MediaType.parse("multipart/form-data"), bEmail);
        BusinessData details = form.businessDetails;
        // When no record is loaded, String.valueOf on the null Integer gives the text "null". Only
        // the edit request sends this part, and edit mode always has a record.
        RequestBody businessIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(details != null ? Integer.valueOf(details.getId()) : null));
        RequestBody nameBody = RequestBody.create(MediaType.parse("multipart/form-data"), bName);
        RequestBody phoneBody = RequestBody.create(MediaType.parse("multipart/form-data"), bPhone);
        APIClient apiClient = APIClient.instance;
        // The API key part comes from the shared APIClient instance, which also creates the
        // service used below.
        RequestBody apiKeyBody = RequestBody.create(MediaType.parse("multipart/form-data"), apiClient.getAPIKey());
        RequestBody userIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), userID);
        RequestBody categoryIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), bCategoryID);
        RequestBody websiteBody = RequestBody.create(MediaType.parse("multipart/form-data"), bWebsite);
        RequestBody addressBody = RequestBody.create(MediaType.parse("multipart/form-data"), bAddress);
        RequestBody personalNameBody = RequestBody.create(MediaType.parse("multipart/form-data"), personalName);
        RequestBody designationBody = RequestBody.create(MediaType.parse("multipart/form-data"), designation);
        RequestBody typeBody = RequestBody.create(MediaType.parse("multipart/form-data"), type);
        RequestBody alterMobileBody = RequestBody.create(MediaType.parse("multipart/form-data"), bAlterMobile);
        RequestBody serviceBody = RequestBody.create(MediaType.parse("multipart/form-data"), bService);

        MultipartBody.Part thumbnailPart;
        // An empty path means no new image was chosen; the thumbnail part is then null and is
        // passed to the service as null.
        if (imagePathName.length() != 0) {
            File file = new File(imagePathName);
            Log.i("Register", "Nombre del archivo " + file.getName());

            RequestBody thumbnailBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The file is sent under the form field "business_thumbnail", with its own file name
            // as the upload name.
            thumbnailPart = MultipartBody.Part.createFormData("business_thumbnail", file.getName(), thumbnailBody);
        } else {
            thumbnailPart = null;
        }

        // Edit mode calls editBusiness with the record id and a SaveResponseCallback that is given
        // the id as text. Otherwise addBusiness is called without an id and answered by a
        // SaveDetailsCallback; both requests run asynchronously through enqueue.
        if (form.editMode == 1) {
            apiClient.createService().editBusiness(apiKeyBody, userIdBody, categoryIdBody, businessIdBody, thumbnailPart, nameBody, emailBody, websiteBody, addressBody, phoneBody, personalNameBody, designationBody, typeBody,
                    alterMobileBody, serviceBody).enqueue(new SaveResponseCallback(form, String.valueOf(details.getId())));
        } else {
            apiClient.createService().addBusiness(apiKeyBody, userIdBody, categoryIdBody, thumbnailPart, nameBody, emailBody, websiteBody, addressBody, phoneBody, personalNameBody, designationBody, typeBody,
                    alterMobileBody, serviceBody).enqueue(new SaveDetailsCallback(form));
        }
    }

    /**
     * Builds a three-item dialog; the chosen item is matched by its label text, so the labels in
     * options and in the comparisons must stay identical.
     */
    public final void showPhotoPicker() {
        final CharSequence[] options = new CharSequence[]{"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                if (Objects.equals(options[which], "Take Photo")) {
                    Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    Context appContext = getApplicationContext();

                    File photoFolder;
                    // Uses the app's external pictures folder when external storage is mounted,
                    // and otherwise the internal files folder; both get a subfolder named by
                    // lblfoldername.
                    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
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
                    // FileProvider uses the package name as its authority, so a provider with that
                    // authority must be declared for this call to succeed.
                    form.photoUri = FileProvider.getUriForFile(form.getApplicationContext(), form.getPackageName(), photoFile);
                    // The camera writes the full image to photoFile.
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, form.photoUri);
                    // Grants the camera app read access to the content URI.
                    captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The captured photo returns to onActivityResult under cameraRequestCode.
                    form.startActivityForResult(captureIntent, form.cameraRequestCode);
                } else if (Objects.equals(options[which], "Choose from Gallery")) {
                    Intent galleryIntent = new Intent();
                    galleryIntent.setType("image/*");
                    galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
                    DetailsForm form = DetailsForm.this;
                    // Wraps the picker in a chooser so the user can pick the gallery app; its
                    // result comes back under galleryRequestCode.
                    form.startActivityForResult(Intent.createChooser(galleryIntent, "Select Picture"), form.galleryRequestCode);
                } else if (Objects.equals(options[which], "Cancel")) {
                    dialogInterface.dismiss();
                }
            }
        });

        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String message = "Can not use this feature without requested permission";
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for permissionRequestCode are handled; other request codes do nothing here
        // beyond the super call.
        if (requestCode == this.permissionRequestCode) {
            // The photo picker opens only when the first three permissions are granted.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED) && (grantResults[2] == PackageManager.PERMISSION_GRANTED)) {
                showPhotoPicker();
            } else {
                Context context = getApplicationContext();
                if (message.length() > 0) {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // Results other than RESULT_OK, such as a cancelled camera, gallery or crop, are
            // ignored.
            if (RESULT_OK == resultCode) {
                CropImage.ActivityBuilder cropBuilder;
                // Camera and gallery images both go into the crop screen with a requested size of
                // 250 by 250. The crop screen's own result comes back under
                // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                if (requestCode == this.cameraRequestCode) {
                    Objects.requireNonNull(this.photoUri.getPath());
                    cropBuilder = CropImage.activity(this.photoUri);
                    cropBuilder.setRequestedSize(250, 250);
                } else if (requestCode == this.galleryRequestCode) {
                    cropBuilder = CropImage.activity(data.getData());
                    cropBuilder.setRequestedSize(250, 250);
                } else {
                    // result of the crop screen
                    if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                        // Marks that a cropped image now exists for this form.
                        this.imageCropped = true;

                        CropImage.ActivityResult cropResult = CropImage.getActivityResult(data);
                        Uri croppedUri = cropResult.getUri();
                        // Keeps the cropped file's path; submitDetails uploads whatever path it is
                        // given as the thumbnail file.
                        this.imagePath = croppedUri.getPath();
                        MediaStore.Images.Media.getBitmap(getContentResolver(), croppedUri);

                        // The path is loaded as a file URL to preview the cropped image in the
                        // form.
                        RequestCreator croppedRequest = Picasso.get().load("file:///" + this.imagePath);
                        croppedRequest.placeholder(R.drawable.logotransfer);
                        croppedRequest.fit();
                        croppedRequest.centerCrop();
                        croppedRequest.into(this.binding.businessImage, null);
                    }
                    // Returning here skips the crop-start code below, which applies only to camera
                    // and gallery results.
                    return;
                }

                // The crop output is written as PNG with quality setting 80 and then the crop
                // activity starts.
                cropBuilder.setOutputCompressQuality(80);
                cropBuilder.setOutputCompressFormat(Bitmap.CompressFormat.PNG);
                cropBuilder.start(this);
            }
        } catch (Throwable thrown) {
            // Any throwable, including checked exceptions from getBitmap, is rethrown unchanged
            // without being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Caches findViewById lookups by view id
    public View findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(viewId);
        // A null lookup is stored too, but the next get returns null again, so such ids are looked
        // up each time.
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }

    /**
     * Static accessor that returns the form's SharedPrefs to outside code.
     */
    public static final SharedPrefs getSharePrefs(DetailsForm form) {
        return form.sharePrefs;
    }

    /**
     * Static accessor that returns the form's data binding to outside code.
     */
    public static final CardFormBindingBase getBinding(DetailsForm form) {
        return form.binding;
    }

    /**
     * Runs before onCreate, so the native library is loaded before getImgDetailsFormUrl is first
     * called.
     */
    public DetailsForm() {
        this.permissionRequestCode = 107;
        this.galleryRequestCode = 101;
        this.cameraRequestCode = 100;
        System.loadLibrary("api-keys");
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable is thrown as is. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
