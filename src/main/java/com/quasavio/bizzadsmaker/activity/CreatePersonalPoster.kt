/*
 * Builds a personal poster: a background image, the saved business profile's photo, name,
 * designation and phone laid over it as separately draggable views, and a sticker layer, all
 * inside createView, which is captured to a PNG. onCreate reads the intent extras and the profile
 * JSON from shared preferences, fills the views and mounts a text-colour fragment that reaches
 * back through OptionsListener to setTextColor and setTextFont. A photo tap runs onClick, a
 * permission check and showImageSourceDialog, then onActivityResult sends the camera or gallery
 * image through the cropper into collageView. The preview menu checks storage permission before
 * saveAndPreview opens PreviewDownload.
 */
package com.quasavio.bizzadsmaker.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.quasavio.bizzadsmaker.R
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.theartofdev.edmodo.cropper.CropImage
import com.xiaopo.flying.sticker.TextSticker
import app.home.ui.TextColorFragment
import app.callbacks.AppState
import app.callbacks.BottomNavListener
import app.callbacks.CollageLayoutRunnable
import app.callbacks.ClearFocusClickListener
import app.callbacks.StickerEditListener
import app.listener.ClickListener
import app.listener.OptionsListener
import app.databinding.StickerBinding
import app.business.model.BusinessData
import app.util.media.AppHelper
import app.util.media.DragTouchListener
import app.util.media.SharedPrefs
import java.io.File

/**
 * The activity is both the OptionsListener and the ClickListener it hands to its fragment and
 * helper listeners, so style changes and photo taps come back to its own methods.
 */
class CreatePersonalPoster : AppCompatActivity(), OptionsListener, ClickListener {
    /**
     * Both URL bases come from the native library loaded in init; onCreate only appends the image
     * name, or the user id and image file, to the strings they return.
     */
    external fun getCreateNewUrl(): String
    external fun gePersonalImgUrl(): String
    /**
     * These request codes tell gallery, camera and permission results apart in the two result
     * callbacks, so they must stay distinct from each other and from the cropper's request code.
     */
    private val galleryRequestCode = 101
    private val cameraRequestCode = 100
    private val permissionRequestCode = 107
    @JvmField var imgX1 = 0
    @JvmField var imgY1 = 0
    /**
     * Both are set to this activity in onCreate; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onImageTouchListener: ClickListener
    lateinit var onPosterStateChange: OptionsListener
    @JvmField var dialog: Dialog? = null
    lateinit var binding: StickerBinding
    /**
     * Parsed from the JSON string in SharedPrefs during onCreate and null until then.
     */
    private var businessData: BusinessData? = null
    private lateinit var sharePref: SharedPrefs

    /**
     * Runs when the activity object is constructed, before onCreate, so the external functions are
     * linked by the time onCreate calls them.
     */
    init {
        // Load the native library
        System.loadLibrary("api-keys")
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Locks the sticker layer, redraws it and clears its focus before the capture, so the saved
     * bitmap shows the stickers in their locked state.
     */
    private fun saveAndPreview() {
        binding.stickerView1.isLocked = true
        binding.stickerView1.invalidate()
        binding.stickerView1.clearFocus()
        val bitmap = AppHelper.captureView(binding.createView)
        // The file name is the clock in milliseconds plus .png, so a reading of 42000 gives
        // 42000.png; the folder prefix comes from the category at AppHelper.position.
        val path = AppHelper.saveBitmap(
            applicationContext, bitmap, Bitmap.CompressFormat.PNG,
            "image/png", System.currentTimeMillis().toString() + ".png", AppHelper.getCategoryPrefix(
                AppHelper.position
            )
        )
        // A null or empty path means the save failed; the screen stays open so the user can try
        // again.
        if (path.isNullOrEmpty()) {
            AppHelper.showToast(applicationContext, "Please Try Again Later Here!!")
        } else {
            val intent = Intent(this@CreatePersonalPoster, PreviewDownload::class.java)
            intent.putExtra("imgPath", path)
            startActivity(intent)
            finish()
            // The scan is given the application context, which outlives this activity after the
            // finish call above.
            AppHelper.scanMediaFile(applicationContext, path)
        }
    }

    /**
     * Swaps whatever sits in R.id.container for the given fragment without adding a back-stack
     * entry, and commit applies the change asynchronously.
     */
    fun replaceFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, fragment)
        fragmentTransaction.commit()
    }

    /**
     * Offers camera, gallery or cancel while AppState.paths holds at most 9 entries; with 10 or
     * more it logs the count and shows the msgSelectedimages toast, skipped when that string is
     * empty.
     */
    private fun showImageSourceDialog() {
        if (AppState.paths.size <= 9) {
            val items = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Cancel")
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Add Photo!")
            builder.setItems(items) { dialog, item ->
                if (items[item] == "Take Photo") {
                    val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // Photos go to a folder named by lblfoldername under the external Pictures
                    // directory when external storage is mounted, otherwise under internal files.
                    val mediaStorageDir: File = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                        File(
                            applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                            applicationContext.getString(R.string.lblfoldername)
                        )
                    } else {
                        File(
                            applicationContext.filesDir,
                            applicationContext.getString(R.string.lblfoldername)
                        )
                    }
                    // mkdir creates only the last level, which is enough because both parent
                    // directories come from the framework.
                    if (!mediaStorageDir.exists()) {
                        mediaStorageDir.mkdir()
                    }

                    // Create a media file name
                    val imageFile =
                        File(mediaStorageDir.absolutePath + File.separator + System.currentTimeMillis() + ".jpg")
                    // The Uri is kept in AppState because the camera app writes to it and
                    // onActivityResult needs it again; the FileProvider authority is the package
                    // name, so the manifest's provider must declare that authority and a path
                    // covering this folder.
                    AppState.imageUri = FileProvider.getUriForFile(
                        applicationContext,
                        this.packageName,
                        imageFile
                    )
                    takePicture.putExtra(MediaStore.EXTRA_OUTPUT, AppState.imageUri)
                    takePicture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivityForResult(takePicture, cameraRequestCode)
                } else if (items[item] == "Choose from Gallery") {
                    // ACTION_GET_CONTENT with EXTRA_ALLOW_MULTIPLE may return several images as
                    // clip data instead of a single data Uri; both forms are handled in
                    // onActivityResult.
                    startActivityForResult(
                        Intent.createChooser(
                            Intent().apply {
                                type = "image/*"
                                action = Intent.ACTION_GET_CONTENT
                                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                            }, "Select Picture"
                        ),
                        galleryRequestCode
                    )
                } else if (items[item] == "Cancel") {
                    dialog.dismiss()
                }
            }
            builder.show()
        } else {
            Log.i("msg", AppState.paths.size.toString())
            val message = resources.getString(R.string.msgSelectedimages)
            if (message.isNotEmpty()) Toast.makeText(
                applicationContext,
                message,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Only RESULT_OK is handled, so a cancelled camera, gallery or crop run changes nothing;
     * camera and gallery both feed the cropper with PNG output, and its result returns here under
     * CropImage's own request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        super.onActivityResult(requestCode, resultCode, result)
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == cameraRequestCode) {
                // The double assertion throws a NullPointerException before cropping if
                // AppState.imageUri or its path is null.
                AppState.imageUri!!.path!!
                val cropBuilder = CropImage.activity(AppState.imageUri)
                cropBuilder.setOutputCompressFormat(Bitmap.CompressFormat.PNG)
                cropBuilder.start(this)
            } else if (requestCode == galleryRequestCode) {
                // The picker allows several pictures: they come as clip data and the first one goes
                // to the cropper.
                val cropBuilder = CropImage.activity(result!!.data ?: result.clipData?.getItemAt(0)?.uri)
                cropBuilder.setOutputCompressFormat(Bitmap.CompressFormat.PNG)
                cropBuilder.start(this)
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                val resultCrop = CropImage.getActivityResult(result)
                val picasso = Picasso.get()
                val request = picasso.load("file:///" + resultCrop.uri.path)
                request.placeholder(R.drawable.logotransfer)
                request.fit()
                request.centerCrop()
                request.into(binding.collageView, null)
            }
        }
    }

    /**
     * Back closes the screen at once, without a confirmation or a save.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_personal_poster)
        sharePref = SharedPrefs(this.applicationContext)
        // Both listener fields must be set before the fragment and helper listeners below receive
        // them.
        onPosterStateChange = this
        onImageTouchListener = this
        val intent = intent
        imgX1 = intent.getIntExtra("imgx1", 0)
        imgY1 = intent.getIntExtra("imgy1", 0)
        val imgx2 = intent.getIntExtra("imgx2", 0)
        val imgy2 = intent.getIntExtra("imgy2", 0)
        // personaltoolbar is a nullable binding for an included layout; the assertions require the
        // layout to contain it.
        setSupportActionBar(binding.personaltoolbar!!.toolbar)
        binding.personaltoolbar!!.titletoolbar.visibility = View.GONE
        binding.personaltoolbar!!.imgcard.visibility = View.GONE
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.title = "Create Personal Poster"
        }
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // isCustom picks the background: true loads the imgPath extra as given, false appends the
        // nameImg extra to the getCreateNewUrl base, so nameImg x.jpg loads that base followed by
        // x.jpg.
        val isCustom = intent.getBooleanExtra("isCustom", false)
        var request: RequestCreator? = null
        if (isCustom) {
            request = Picasso.get().load(intent.getStringExtra("imgPath")).apply {
                fit()
                centerCrop()
                placeholder(R.color.bggray)
            }
        } else {
            request = Picasso.get().load(
                getCreateNewUrl() + intent.getStringExtra("nameImg")
            ).apply {
                fit()
                centerCrop()
                placeholder(R.color.bggray)
            }

        }
        request?.into(binding.imgCreate, null)
        val gson = Gson()
        // Gson returns null for a null or empty JSON string, and the assertion below then throws,
        // so a business profile must already be saved in SharedPrefs.
        businessData = gson.fromJson(
            sharePref.getBusinessData(),
            BusinessData::class.java
        )
        businessData!!.also {
            // The photo URL is the personal base, the userId, a slash and the image, so userId 7
            // and image me.jpg give base plus 7/me.jpg; resize(0, 250) makes it 250 px tall and
            // keeps the aspect ratio.
            Picasso.get().load(
                gePersonalImgUrl() + it.userId + "/" + it.image
            ).apply {
                resize(0, 250)
                placeholder(R.drawable.ic_placeholder)
            }.into(binding.imgProfile, null)
            binding.txtBusinessName.text = it.pName
            binding.txtdesignation.text = it.designation
            binding.txtphone.text = it.phone
        }

        // The fragment gets this activity as its OptionsListener, so its choices can reach the
        // style methods below.
        replaceFragment(TextColorFragment(onPosterStateChange))
        // The three text views start in breeserifregular; setTextFont later replaces the face for
        // all three together.
        val typeFace = Typeface.createFromAsset(
            applicationContext.assets,
            "fonts/breeserifregular.ttf"
        )
        binding.txtBusinessName.typeface = typeFace
        binding.txtdesignation.typeface = typeFace
        binding.txtphone.typeface = typeFace

        // Each movable element gets its own DragTouchListener instance bound to that view.
        binding.txtBusinessName.setOnTouchListener(DragTouchListener(binding.txtBusinessName))
        binding.txtdesignation.setOnTouchListener(DragTouchListener(binding.txtdesignation))
        binding.llphone.setOnTouchListener(DragTouchListener(binding.llphone))
        binding.imgProfile.setOnTouchListener(
            DragTouchListener(binding.imgProfile)
        )
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(BottomNavListener(this))
        // The runnable goes to the main looper with a 200 ms delay, so it runs after onCreate has
        // returned.
        Handler().postDelayed(CollageLayoutRunnable(this), 200L)
        binding.stickerView1.setOnStickerOperationListener(StickerEditListener(this))
        binding.createView.setOnClickListener(ClearFocusClickListener(this))
    }

    /**
     * Preview on API 23 or later requests both storage permissions under AppState.REQUEST_AUDIO
     * when either is missing, otherwise it saves at once; other items fall through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuPreview) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ActivityCompat.checkSelfPermission(
                    this.applicationContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                    this.applicationContext,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED)
            ) requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                AppState.REQUEST_AUDIO
            ) else saveAndPreview()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for permissionRequestCode come from onClick; those for AppState.REQUEST_AUDIO
        // come from the preview menu, which saves once storage is granted.
        if (requestCode == permissionRequestCode) {
            // Indices 0 to 2 follow the order of the array requested in onClick: camera, write
            // storage, read storage.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED
            ) {
                showImageSourceDialog()
            } else {
                Toast.makeText(
                    applicationContext,
                    "Can not use this feature without requested permission",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else if (requestCode == AppState.REQUEST_AUDIO && grantResults.isNotEmpty()
            && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            // Reached only when every requested storage permission is granted; a denial here shows
            // no message.
            saveAndPreview()
        }
    }

    /**
     * The toolbar's up arrow, enabled in onCreate, routes to onBackPressed, which finishes the
     * activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun setOptions(first: Boolean, second: Boolean, third: Boolean, fourth: Boolean, fifth: Boolean, flip: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * One colour goes to the three text views and the profile photo's stroke, then to the current
     * sticker when it is a TextSticker.
     */
    override fun setTextColor(color: Int) {
        binding.txtBusinessName.setTextColor(color)
        binding.txtdesignation.setTextColor(color)
        binding.txtphone.setTextColor(color)
        binding.imgProfile.setStrokeColor(ColorStateList.valueOf(color))

        if (binding.stickerView1.stickerCount > 0) {
            if (binding.stickerView1.stickerCount != 0) {
                try {
                    // With no current sticker, or one that is not a TextSticker, the cast throws
                    // and the catch only prints the stack trace, so just the views above change.
                    val sticker = this.binding.stickerView1.currentSticker as TextSticker
                    sticker.setTextColor(color)
                    val background = ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.sticker_transparent_background
                    )!!
                    sticker.setDrawable(background)
                    binding.stickerView1.invalidate()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    override fun setBusinessNameSize(size: Float) {
        TODO("Not yet implemented")
    }

    override fun setFooterStyle(footerStyle: Int) {
        TODO("Not yet implemented")
    }

    override fun setFooterColor(color: Int) {
        TODO("Not yet implemented")
    }

    override fun setFooterTextSize(size: Float) {
        TODO("Not yet implemented")
    }

    /**
     * fontStyle is a file name under assets/fonts, so breeserifregular.ttf loads
     * fonts/breeserifregular.ttf; createFromAsset throws if the file is missing, and stickers keep
     * their own font.
     */
    override fun setTextFont(fontStyle: String) {
        val typeFace = Typeface.createFromAsset(
            applicationContext.assets, "fonts/$fontStyle"
        )
        binding.txtBusinessName.typeface = typeFace
        binding.txtdesignation.typeface = typeFace
        binding.txtphone.typeface = typeFace
    }

    override fun setFooterFont(fontStyle: String) {
        TODO("Not yet implemented")
    }

    /**
     * On API 23 or later, a missing camera, write or read permission triggers one request for all
     * three under permissionRequestCode, and the dialog opens from onRequestPermissionsResult only
     * when all are granted; on older versions it opens directly.
     */
    override fun onClick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ActivityCompat.checkSelfPermission(
                this.applicationContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                this.applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                this.applicationContext,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED)
        ) requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            permissionRequestCode
        ) else showImageSourceDialog()
    }

    /**
     * Returning true shows custom_poster_menu, whose menuPreview item leads to the storage check
     * and saveAndPreview.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.custom_poster_menu, menu)
        return true
    }

}
