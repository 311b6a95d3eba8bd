/*
 * Runs a poster editor screen that puts a background image, a business-details footer and movable
 * image stickers together, then saves the result as a PNG. At start it reads the business profile
 * from shared preferences as Gson JSON, loads the background with Picasso, and inflates the footer
 * template chosen by templateId into templateContainer. Pager fragments and the bottom sheet call
 * back through OptionsListener and Selectable. Each style callback first stores its value in a
 * field (show flags, colours, text size, font file name or template index) and then calls
 * applyVisibilities, which applies every stored field to the current template views.
 * inflateTemplate must run once before any callback, because applyVisibilities looks up its views
 * in mDefaultView. The camera and gallery results go through a cropper, and each cropped image is
 * added as a sticker.
 */
package com.quasavio.bizzadsmaker.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.viewpager.widget.ViewPager

import com.quasavio.bizzadsmaker.R
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import app.home.ui.FooterColorFragment
import app.home.ui.FooterFontFragment
import app.home.ui.FooterStyleFragment
import app.home.ui.FontStyleFragment
import app.home.ui.ShowMoreSheet
import app.home.ui.SwitchViewFragment
import app.home.ui.TextColorFragment
import app.home.ui.TextSizeFragment
import app.callbacks.AppState
import app.callbacks.PosterImageCallback
import app.callbacks.StickerRemoveListener
import app.adapters.FragmentListPagerAdapter
import app.adapters.LayoutPagerAdapter
import app.listener.OptionsListener
import app.listener.Selectable
import app.databinding.CreatePosterBinding
import app.business.model.BusinessData
import app.util.media.AppHelper
import app.util.media.DragTouchListener
import app.util.media.SharedPrefs
import com.google.gson.Gson
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.xiaopo.flying.sticker.DrawableSticker
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import unnamed.CreatePosterClickListener

import java.io.File
import java.util.ArrayList

/**
 * Acts as its own OptionsListener and Selectable, so style changes made in the fragments and
 * sheets change this activity's fields directly.
 */
class CreatePosterNew : AppCompatActivity(), OptionsListener, Selectable {
    lateinit var binding: CreatePosterBinding
    lateinit var sharePref: SharedPrefs
    /**
     * Stays null until onCreate parses the stored JSON. Later code reads it with !!, so it must
     * not be null after that point.
     */
    var businessData: BusinessData? = null
    /**
     * Root of the footer template that is inflated now. inflateTemplate replaces it each time, and
     * applyVisibilities finds every footer row and icon inside it.
     */
    lateinit var mDefaultView: View
    /**
     * Set to this in onCreate before the pager fragments are built, because each fragment receives
     * it in its constructor.
     */
    lateinit var onPosterStateChange: OptionsListener
    /**
     * Also set to this in onCreate, and handed to ShowMoreSheet so that a choice in the sheet
     * reaches select.
     */
    lateinit var onClickDisplayImageView: Selectable
    /**
     * All fields start shown. onCreate then sets showWebsite from whether the profile has a
     * website, and setOptions replaces all six flags together.
     */
    private var showPhone = true
    private var showAddress = true
    private var showBusinessName = true
    private var showEmail = true
    private var showWebsite = true
    /**
     * A value of 0 means no colour has been chosen yet. applyVisibilities then leaves the business
     * name at its layout colour.
     */
    private var textColor = 0
    private var footerColor = 0
    @JvmField
    var showStickerView = true
    /**
     * onCreate replaces this with the saved scale, or with 16 when the saved scale is 0.0f.
     * Choosing Preview writes it back to preferences.
     */
    private var textSize = 8f
    /**
     * A file name under the assets "fonts/" folder. onCreate sets it to helpers.fontFiles[2], and
     * both setFooterFont and setTextFont overwrite it.
     */
    private var fontName = ""
    @JvmField
    var templateId = 0
    /**
     * Stays "0" for custom posters and otherwise comes from the "cateId" extra. ShowMoreSheet
     * receives it.
     */
    private var cateId = "0"
    private val colorList = ArrayList<String>()
    /**
     * onRequestPermissionsResult uses this code to go on to savePoster, and uses
     * writeStoragePermissionRequest to open the photo-source dialog.
     */
    private val storagePermissionRequest = 102
    @JvmField
    val writeStoragePermissionRequest = 107
    /**
     * onActivityResult routes these two codes into the cropper.
     */
    private val galleryRequest = 101
    private val cameraRequest = 100

    init {
        // Loads the native library when the instance is built, before onCreate. The two external
        // functions below can run only after this has loaded.
        System.loadLibrary("api-keys")
    }

    /**
     * Returns the base string that is put in front of poster image names, both in select and for
     * non-custom posters in onCreate.
     */
    external fun getCreateNewUrl(): String

    /**
     * Returns the base string for the business logo. onCreate appends userId, "/" and the image
     * name to it.
     */
    external fun getBusinessImgUrl(): String

    /**
     * Replaces whatever footer template is shown with the layout at this index and fills it from
     * businessData. It then reapplies all stored styles, because a newly inflated layout starts
     * from its XML defaults.
     */
    private fun inflateTemplate(position: Int) {
        // Clearing the container first leaves only one template in it at a time.
        binding.templateContainer.removeAllViews()
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val templateView = inflater.inflate(LayoutPagerAdapter.layoutIds[position], null)
        mDefaultView = templateView
        binding.templateContainer.addView(templateView)
        // businessData must already be parsed. This line throws if the JSON in preferences was
        // missing.
        val businessData = this.businessData!!
        // Every template layout must have these ids. Any missing one makes the !! lookup throw.
        val txtMobile = mDefaultView.findViewById<AppCompatTextView>(R.id.txtMobile)!!
        // Example: phone "111" with alterMobile "222" gives "111 | 222". A null alterMobile gives
        // just "111".
        val alternateNumber = if (businessData.alterMobile != null) {
            " | ${businessData.alterMobile}"
        } else {
            ""
        }
        txtMobile.text = StringBuilder().append(businessData.phone).append(alternateNumber)
            .toString()
        val txtAddress = mDefaultView.findViewById<AppCompatTextView>(R.id.txtAddress)!!
        txtAddress.text = businessData.address
        val txtEmail = mDefaultView.findViewById<AppCompatTextView>(R.id.txtEmail)!!
        txtEmail.text = businessData.email
        // The business name and service views belong to the main binding, not to the template, so
        // they stay in place when templates are swapped.
        binding.txtBusinessName.text = businessData.name
        // A null or empty service hides its view. This branch never makes the view visible again.
        if (businessData.service == null || businessData.service!!.isEmpty()) {
            binding.txtService.visibility = View.GONE
        } else {
            binding.txtService.text = businessData.service
        }
        val txtWebsite = mDefaultView.findViewById<AppCompatTextView>(R.id.txtWebsite)!!
        txtWebsite.text = businessData.website
        // Must run after mDefaultView is assigned above, since it looks up its views there.
        applyVisibilities()
    }

    /**
     * Captures the whole poster view to a PNG and opens the preview screen with the saved path.
     * The save only goes ahead while the phone field is shown.
     */
    private fun savePoster() {
        if (showPhone) {
            // Each sticker view is locked, redrawn and unfocused before the capture, so the bitmap
            // is taken with its editing state cleared.
            binding.stickerView.isLocked = true
            binding.stickerView.invalidate()
            binding.stickerView.clearFocus()
            binding.stickerView1.isLocked = true
            binding.stickerView1.invalidate()
            binding.stickerView1.clearFocus()
            val appHelper = AppHelper.Helpers
            // The file name is the current time in milliseconds, e.g. "1700000000000.png", saved
            // under the category prefix taken from AppHelper.position.
            val savedPath = appHelper.saveBitmap(
                this.applicationContext,
                appHelper.captureView(binding.createView),
                Bitmap.CompressFormat.PNG,
                "image/png",
                StringBuilder().append(System.currentTimeMillis()).append(".png").toString(),
                appHelper.getCategoryPrefix(AppHelper.position)
            )
            if (savedPath == null || savedPath.isEmpty()) {
                // The editor stays open, so its stickers can be moved and edited again.
                binding.stickerView.isLocked = false
                binding.stickerView1.isLocked = false
                appHelper.showToast(this.applicationContext, "Please Try Again Later Here!!")
            } else {
                // On success the saved path goes to PreviewDownload as "imgPath". This activity
                // then finishes, and the file is passed to the media scan.
                val intent = Intent(this, PreviewDownload::class.java)
                intent.putExtra("imgPath", savedPath)
                this.startActivity(intent)
                this.finish()
                appHelper.scanMediaFile(this.applicationContext, savedPath)
            }
        } else if ("Please turn on Phone Field!!".isNotEmpty()) {
            // With the phone row hidden, nothing is captured, and only this message is shown.
            Toast.makeText(this, "Please turn on Phone Field!!", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Called from ShowMoreSheet through Selectable. It swaps the background for the chosen image,
     * loaded from the native base string plus imgUrl, cropped to fill posterImage, with a grey
     * placeholder shown while loading.
     */
    override fun select(imgUrl: String, position: Int) {
        val appHelper = AppHelper.Helpers
        if (appHelper.isNetworkAvailable(this.applicationContext)) {
            Picasso.get().load(getCreateNewUrl() + imgUrl).fit().centerCrop()
                .placeholder(R.color.bggray).into(binding.posterImage, null)
        } else {
            // Offline, the background stays as it was and only a toast appears.
            val message = this.resources.getString(R.string.please_check_your_internet_connection)
            appHelper.showToast(this.applicationContext, message)
        }
    }

    /**
     * Handles a two-step image flow. Camera and gallery results open the cropper, set to 250×250
     * PNG output at quality 90, and the crop result is then added as a sticker on stickerView1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Cancelled or failed results are ignored.
        if (RESULT_OK == resultCode) {
            val cropBuilder: CropImage.ActivityBuilder
            when (requestCode) {
                cameraRequest -> {
                    // the captured photo uri and its path must be present
                    AppState.imageUri!!.path!!
                    // The camera writes to the uri stored in AppState by showImageSourceDialog
                    // through EXTRA_OUTPUT, so that uri is cropped rather than the result intent.
                    cropBuilder = CropImage.activity(AppState.imageUri)
                }

                galleryRequest -> {
                    // Gallery results carry the picked image in the intent data, and only these
                    // get the rectangle crop shape set here.
                    cropBuilder = CropImage.activity(intent!!.data)
                    cropBuilder.setCropShape(CropImageView.CropShape.RECTANGLE)
                }

                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                    // A finished crop returns here. Its uri is loaded with Picasso into an
                    // ImageView that is never shown, only to obtain a Drawable for the sticker.
                    val result = CropImage.getActivityResult(intent)
                    val imgUri = result.uri

                    val imageView = ImageView(this)

                    val request: RequestCreator = Picasso.get().load(imgUri)
                    // A width of 0 with a height of 250 makes Picasso keep the aspect ratio. For
                    // example, a 500×1000 crop becomes 125×250.
                    request.resize(0, 250)
                    // The load runs asynchronously, so the sticker is added only in onSuccess. If
                    // the load fails, nothing is added.
                    request.into(imageView, object : Callback {
                        override fun onError(e: Exception) {
                        }

                        override fun onSuccess() {
                            binding.stickerView1.addSticker(
                                DrawableSticker(
                                    imageView.getDrawable()
                                )
                            )
                            // Focusing and selecting the sticker view, then redrawing it, puts the
                            // new sticker on screen straight away.
                            binding.stickerView1.requestFocus()
                            binding.stickerView1.setSelected(true)
                            binding.stickerView1.invalidate()
                        }

                    })
                    // Returns early so that a crop result does not start another crop through the
                    // builder settings below.
                    return
                }
                else -> {
                    // Any other request code is ignored.
                    return
                }
            }
            // This point is reached only from the camera and gallery branches, which are the only
            // ones that assign cropBuilder.
            cropBuilder.setRequestedSize(250, 250)
            cropBuilder.setOutputCompressQuality(90)
            cropBuilder.setOutputCompressFormat(Bitmap.CompressFormat.PNG)
            cropBuilder.start(this)
        }
    }

    override fun onBackPressed() {
        // Unbinds the data binding and finishes without calling the default back handling in
        // super.
        binding.unbind()
        finish()
    }

    /**
     * The order of steps matters. The binding is set before any view access, the listener fields
     * are set before the fragments are built, and businessData and templateId are loaded before
     * inflateTemplate.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val helpers = AppHelper.Helpers
        helpers.setSecure(this.window)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_poster_new)
        sharePref = SharedPrefs(this.applicationContext)
        onPosterStateChange = this
        onClickDisplayImageView = this
        val defaultFont = helpers.preferredFonts[0]
        // The starting font is the third entry of AppHelper's font file list. It becomes an asset
        // path in applyVisibilities.
        fontName = helpers.fontFiles[2]
        this.setSupportActionBar(binding.editposttoolbar.toolbar)
        binding.editposttoolbar.titletoolbar.visibility = View.GONE
        binding.editposttoolbar.imgcard.visibility = View.GONE
        val supportActionBar: ActionBar? = this.supportActionBar
        supportActionBar?.title = "Create Poster"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val imageLoader: Picasso
        // A custom poster loads its background straight from the "imgPath" extra. Otherwise the
        // "cateId" and "nameImg" extras are needed, and a missing cateId throws at the !!.
        val isCustom = this.intent.getBooleanExtra("isCustom", false)
        if (isCustom) {
            cateId = "0"
            val imgUrl = this.intent.getStringExtra("imgPath")
            imageLoader = Picasso.get()
            imageLoader.load(imgUrl).fit().centerCrop().placeholder(R.color.bggray)
                .into(binding.posterImage, null)
        } else {
            val cateId = this.intent.getStringExtra("cateId")
            this.cateId = cateId!!
            val nameImg = this.intent.getStringExtra("nameImg")
            imageLoader = Picasso.get()
            imageLoader.load(getCreateNewUrl() + nameImg).fit().centerCrop()
                .placeholder(R.color.bggray).into(binding.posterImage, null)
        }
        val gson = Gson()
        val businessJson = sharePref.businessJson
        // Gson returns null for null JSON, so a profile that was never saved leaves businessData
        // null, and the !! below then throws.
        businessData = gson.fromJson(businessJson, BusinessData::class.java)
        // A saved scale of exactly 0.0f is treated as never saved, so the name size falls back to
        // 16.
        textSize = if (sharePref.getScale() == 0.0f) 16f else sharePref.getScale()

        val website = businessData?.website
        // A profile without a website turns the website row off and records this in preferences.
        // When a website exists, the preference is set to true and read straight back, so
        // showWebsite becomes true.
        if (website == null || website.isEmpty()) {
            sharePref.websiteEnabled = false
            showWebsite = false
        } else {
            sharePref.websiteEnabled = true
            showWebsite = sharePref.websiteEnabled
        }

        templateId = sharePref.getTemplateId()
        val businessData = this.businessData!!
        val imageView = ImageView(this)
        val businessImage = businessData.image
        // When the profile has a logo, it loads asynchronously, and PosterImageCallback receives
        // the ImageView. Otherwise the launcher icon is added at once as a sticker at the origin
        // of stickerView.
        if (businessImage != null && businessImage.isNotBlank()) {
            val request: RequestCreator = Picasso.get().load(
                getBusinessImgUrl() + businessData.userId + "/" + businessData.image
            )
            request.resize(0, 250)
            request.into(imageView, PosterImageCallback(this, imageView))
        } else {
            imageView.setImageResource(R.mipmap.ic_launcher)
            val launcherIcon: Drawable = imageView.getDrawable()
            binding.stickerView.setX(0f)
            binding.stickerView.setY(0f)
            binding.stickerView.addSticker(DrawableSticker(launcherIcon))
        }
        // Inflates the saved template only after businessData is set, because inflateTemplate
        // reads it with !!.
        inflateTemplate(templateId)
        colorList.add("#82B926")
        colorList.add("#a276eb")
        colorList.add("#6a3ab2")
        colorList.add("#666666")
        colorList.add("#FFFF00")
        colorList.add("#3C8D2F")
        colorList.add("#FA9F00")
        colorList.add("#FF0000")
        colorList.add("#A4E3DA")
        colorList.add("#FDA88B")
        colorList.add("#9EBDF1")
        colorList.add("#F69FD6")
        colorList.add("#8786FB")
        colorList.add("#F88C8C")
        colorList.add("#8BDCF9")
        colorList.add("#BCA1F2")
        colorList.add("#8CD5CA")
        colorList.add("#FFFFFF")
        colorList.add("#000000")
        colorList.add("#3D5A99")
        // The business name and service text can be dragged, each through its own
        // DragTouchListener.
        binding.txtBusinessName.setOnTouchListener(DragTouchListener(binding.txtBusinessName))
        binding.txtService.setOnTouchListener(DragTouchListener(binding.txtService))
        val fragmentManager = this.supportFragmentManager
        // The pager shows the fragments in the order they are added here, starting at page 0. Each
        // one reports its changes through onPosterStateChange.
        val fragmentListPagerAdapter = FragmentListPagerAdapter(fragmentManager)
        fragmentListPagerAdapter.addFragment(FooterStyleFragment(onPosterStateChange))
        fragmentListPagerAdapter.addFragment(SwitchViewFragment(onPosterStateChange))
        fragmentListPagerAdapter.addFragment(FooterColorFragment(onPosterStateChange))
        fragmentListPagerAdapter.addFragment(FooterFontFragment(onPosterStateChange))
        fragmentListPagerAdapter.addFragment(TextSizeFragment(onPosterStateChange))
        fragmentListPagerAdapter.addFragment(TextColorFragment(onPosterStateChange))
        fragmentListPagerAdapter.addFragment(FontStyleFragment(onPosterStateChange))
        binding.footerlayoutviewpager.adapter = fragmentListPagerAdapter
        // A limit of 7 with seven pages keeps every page alive, so no page is rebuilt while the
        // user swipes.
        binding.footerlayoutviewpager.offscreenPageLimit = 7
        // Each card and view gets its own integer code with this activity.
        // CreatePosterClickListener decides what each code does.
        binding.cardSwitch.setOnClickListener(CreatePosterClickListener(2, this))
        binding.cardtextcolor.setOnClickListener(CreatePosterClickListener(3, this))
        binding.cardfooterfont.setOnClickListener(CreatePosterClickListener(4, this))
        binding.cardtextsize.setOnClickListener(CreatePosterClickListener(5, this))
        binding.cardfontstyle.setOnClickListener(CreatePosterClickListener(6, this))
        binding.cardfootercolor.setOnClickListener(CreatePosterClickListener(7, this))
        binding.cardfooterstyle.setOnClickListener(CreatePosterClickListener(8, this))
        binding.cardProductadd.setOnClickListener(CreatePosterClickListener(9, this))
        binding.footerlayoutviewpager.addOnPageChangeListener(pageChangeListener)
        binding.posterImage.setOnClickListener(CreatePosterClickListener(10, this))
        binding.stickerView.setOnClickListener(CreatePosterClickListener(0, this))
        binding.stickerView1.setOnClickListener(CreatePosterClickListener(1, this))
        // Only stickerView1, which holds the cropped photos, gets the sticker-operation listener.
        binding.stickerView1.setOnStickerOperationListener(StickerRemoveListener(this))
    }

    /**
     * The "isCustom" extra chooses the menu, the same flag that chose the background source in
     * onCreate.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        val isCustom = this.intent.getBooleanExtra("isCustom", false)
        val menuInflater: MenuInflater
        if (isCustom) {
            menuInflater = this.menuInflater
            menuInflater.inflate(R.menu.custom_poster_menu, menu)
        } else {
            menuInflater = this.menuInflater
            menuInflater.inflate(R.menu.create_poster_menu, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            // Opens the bottom sheet with the current category. A choice in it comes back through
            // select.
            R.id.showMore -> {
                val sheet = ShowMoreSheet(cateId, onClickDisplayImageView)
                sheet.show(
                    getSupportFragmentManager(),
                    "CustomBottomSheetDialogFragment"
                )
            }

            // Saves the current text size, website flag, email flag and template so the next
            // editor session starts from them, then saves the poster once storage permission is in
            // place.
            R.id.menuPreview -> {
                // Written under scaleKey, so the next onCreate reads the value back through
                // getScale.
                sharePref.editor.putFloat(sharePref.scaleKey, textSize)
                sharePref.editor.apply()
                sharePref.editor.putBoolean(sharePref.showWebsiteKey, showWebsite)
                sharePref.editor.apply()
                sharePref.editor.putBoolean(sharePref.showEmailKey, showEmail)
                sharePref.editor.apply()
                sharePref.setTemplateId(templateId)
                // Runtime permission checks start at API 23. Below that, the save runs directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(
                            this.applicationContext,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(
                            this.applicationContext,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // The result arrives in onRequestPermissionsResult under
                        // storagePermissionRequest, and savePoster runs from there.
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ), storagePermissionRequest
                        )
                    } else {
                        savePoster()
                    }
                } else {
                    savePoster()
                }
            }
        }
        // Every item, handled or not, also goes on to the default handling.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Indexes 0 and 1 of grantResults match the order of the request, WRITE then READ, and both
     * must be granted to continue.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The storage request continues to savePoster. The write request opens the photo-source
        // dialog. Any refusal shows a toast.
        if (requestCode == storagePermissionRequest) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                savePoster()
            } else {
                if ("Cannot use this feature without requested permission".isEmpty()) {
                    return
                }
                Toast.makeText(
                    this.applicationContext,
                    "Cannot use this feature without requested permission",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else if (requestCode == writeStoragePermissionRequest) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                showImageSourceDialog()
            } else {
                if ("Cannot use this feature without requested permission".isEmpty()) {
                    return
                }
                Toast.makeText(
                    this.applicationContext,
                    "Cannot use this feature without requested permission",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow closes the screen the same way the back button does.
        onBackPressed()
        return true
    }

    /**
     * Reapplies every stored style field to the views of the current template, so it can be called
     * after any single change. The shared part sets colours, font, size and visibility of each
     * field. Then a branch for the given templateId shows or hides whole rows and moves the
     * alignment of a partner row. Templates with no branch get only the shared part.
     */
    fun applyVisibilities() {
        val defaultView = mDefaultView
        // Every template must have all of these ids, because a missing one makes its !! lookup
        // throw.
        val txtAddress = defaultView.findViewById<TextView>(R.id.txtAddress)!!
        val txtEmail = defaultView.findViewById<TextView>(R.id.txtEmail)!!
        val icEmail = defaultView.findViewById<ImageView>(R.id.icEmail)!!
        val txtMobile = defaultView.findViewById<TextView>(R.id.txtMobile)!!
        val icPhone = defaultView.findViewById<ImageView>(R.id.icPhone)!!

        val txtWeb = defaultView.findViewById<TextView>(R.id.txtWebsite)!!
        val imgWeb = defaultView.findViewById<ImageView>(R.id.icWebsite)!!

        val icAddress = defaultView.findViewById<ImageView>(R.id.icAddress)!!
        val llWeb = defaultView.findViewById<LinearLayout>(R.id.llWebsite)!!
        val llAddress = defaultView.findViewById<LinearLayout>(R.id.llAddress)!!
        val llEmail = defaultView.findViewById<LinearLayout>(R.id.llEmail)!!
        val llPhone = defaultView.findViewById<LinearLayout>(R.id.llMobile)!!
        // Reads "fonts/" plus fontName from the assets. A name not found there makes this call
        // throw.
        val typeFace = Typeface.createFromAsset(
            applicationContext.assets,
            "fonts/$fontName"
        )

        if (textColor != 0) {
            binding.txtBusinessName.setTextColor(textColor)
        }

        // The typeface is applied only to the business name. The footer texts keep their layout
        // font.
        binding.txtBusinessName.typeface = typeFace
        // A footerColor of 0 means unset, so the template's text colours are kept.
        if (footerColor != 0) {
            txtMobile.setTextColor(footerColor)
            txtAddress.setTextColor(footerColor)
            txtEmail.setTextColor(footerColor)
            txtWeb.setTextColor(footerColor)
        }
        // The TextView size setter takes scaled pixels (sp), so the default of 16 means 16sp.
        binding.txtBusinessName.textSize = textSize
        if (showBusinessName) {
            binding.txtBusinessName.visibility = View.VISIBLE
        } else {
            binding.txtBusinessName.visibility = View.GONE
        }


        // stickerView holds the logo sticker. Hiding it removes the logo from the captured poster.
        if (showStickerView) {
            binding.stickerView.visibility = View.VISIBLE
        } else {
            binding.stickerView.visibility = View.GONE
        }

        if (showPhone) {
            txtMobile.visibility = View.VISIBLE
            icPhone.visibility = View.VISIBLE
        } else {
            txtMobile.visibility = View.GONE
            icPhone.visibility = View.GONE
        }

        if (showAddress) {
            txtAddress.visibility = View.VISIBLE
            icAddress.visibility = View.VISIBLE
        } else {
            txtAddress.visibility = View.GONE
            icAddress.visibility = View.GONE
        }

        if (showEmail) {
            txtEmail.visibility = View.VISIBLE
            icEmail.visibility = View.VISIBLE
        } else {
            txtEmail.visibility = View.GONE
            icEmail.visibility = View.GONE
        }

        // Website is the only field whose whole llWeb row is hidden in this shared part. The other
        // fields hide only their text and icon.
        if (showWebsite) {
            txtWeb.visibility = View.VISIBLE
            imgWeb.visibility = View.VISIBLE
            llWeb.visibility = View.VISIBLE
        } else {
            txtWeb.visibility = View.GONE
            imgWeb.visibility = View.GONE
            llWeb.visibility = View.GONE
        }

        // per-template row visibility and alignment
        when (templateId) {

            // In template 0, hiding the website row centres the phone row, and hiding the address
            // row centres the website row. Example: showWebsite false gives llWeb GONE and llPhone
            // CENTER.
            0 -> {

                if (showWebsite) {
                    llWeb.visibility = View.VISIBLE
                    llPhone.gravity = Gravity.LEFT
                } else {
                    llWeb.visibility = View.GONE
                    llPhone.gravity = Gravity.CENTER

                }
                if (showAddress) {
                    llAddress.visibility = View.VISIBLE
                    llWeb.gravity = Gravity.LEFT

                } else {
                    llAddress.visibility = View.GONE
                    llWeb.gravity = Gravity.CENTER

                }

            }

            // Three pairs here: website with address, email with phone, and address with website.
            // When one member of a pair is hidden, the other is centred.
            1 -> {

                if (showWebsite) {
                    llWeb.visibility = View.VISIBLE
                    llAddress.gravity = Gravity.LEFT
                } else {
                    llWeb.visibility = View.GONE
                    llAddress.gravity = Gravity.CENTER

                }
                if (showEmail) {
                    llEmail.visibility = View.VISIBLE
                    llPhone.gravity = Gravity.LEFT
                } else {
                    llEmail.visibility = View.GONE
                    llPhone.gravity = Gravity.CENTER

                }

                if (showAddress) {
                    llAddress.visibility = View.VISIBLE
                    llWeb.gravity = Gravity.LEFT
                } else {
                    llAddress.visibility = View.GONE
                    llWeb.gravity = Gravity.CENTER
                }
            }

            // Same three pairs as template 1, applied in a different order. Each row's alignment
            // depends only on its own partner.
            2 -> {

                if (showWebsite) {
                    llWeb.visibility = View.VISIBLE
                    llAddress.gravity = Gravity.LEFT
                } else {
                    llWeb.visibility = View.GONE
                    llAddress.gravity = Gravity.CENTER

                }

                if (showAddress) {
                    llAddress.visibility = View.VISIBLE
                    llWeb.gravity = Gravity.LEFT
                } else {
                    llAddress.visibility = View.GONE
                    llWeb.gravity = Gravity.CENTER
                }

                if (showEmail) {
                    llEmail.visibility = View.VISIBLE
                    llPhone.gravity = Gravity.LEFT
                } else {
                    llEmail.visibility = View.GONE
                    llPhone.gravity = Gravity.CENTER
                }

            }

            // Website and email are partners of each other. Example: showWebsite false with
            // showEmail true leaves llEmail centred, and llWeb is hidden.
            5 -> {

                if (showWebsite) {
                    llWeb.visibility = View.VISIBLE
                    llEmail.gravity = Gravity.LEFT

                } else {
                    llWeb.visibility = View.GONE
                    llEmail.gravity = Gravity.CENTER

                }
                if (showEmail) {
                    llEmail.visibility = View.VISIBLE
                    llWeb.gravity = Gravity.LEFT

                } else {
                    llEmail.visibility = View.GONE
                    llWeb.gravity = Gravity.CENTER

                }
            }

            // Only the email row is handled. Hiding it centres the phone row.
            6 -> {

                if (showEmail) {
                    llEmail.visibility = View.VISIBLE
                    llPhone.gravity = Gravity.LEFT
                } else {
                    llEmail.visibility = View.GONE
                    llPhone.gravity = Gravity.CENTER
                }
            }

            // Same website and email pairing as template 5.
            12 -> {

                if (showWebsite) {
                    llWeb.visibility = View.VISIBLE
                    llEmail.gravity = Gravity.LEFT

                } else {
                    llWeb.visibility = View.GONE
                    llEmail.gravity = Gravity.CENTER

                }
                if (showEmail) {
                    llEmail.visibility = View.VISIBLE
                    llWeb.gravity = Gravity.LEFT

                } else {
                    llEmail.visibility = View.GONE
                    llWeb.gravity = Gravity.CENTER

                }
            }

            // Only shows or hides the rows. No alignment changes.
            14 -> {

                if (showAddress) {
                    llAddress.visibility = View.VISIBLE
                } else {
                    llAddress.visibility = View.GONE
                }

                if (showEmail) {
                    llEmail.visibility = View.VISIBLE
                } else {
                    llEmail.visibility = View.GONE
                }
            }

            // This template wraps the website in its own layoutWeb container, which is shown or
            // hidden as a whole.
            16 -> {

                if (showWebsite) {
                    val layoutWeb = defaultView.findViewById<LinearLayout>(R.id.layoutWeb)!!
                    layoutWeb.visibility = View.VISIBLE
                } else {
                    val layoutWeb = defaultView.findViewById<LinearLayout>(R.id.layoutWeb)!!
                    layoutWeb.visibility = View.GONE
                }
            }

            // Only shows or hides the website and email rows.
            17 -> {

                if (showWebsite) {
                    llWeb.visibility = View.VISIBLE
                } else {
                    llWeb.visibility = View.GONE
                }

                if (showEmail) {
                    llEmail.visibility = View.VISIBLE
                } else {
                    llEmail.visibility = View.GONE
                }
            }

            // Here the phone row moves to END, not LEFT, while the website is shown.
            19 -> {

                if (showAddress) {
                    llAddress.visibility = View.VISIBLE
                } else {
                    llAddress.visibility = View.GONE
                }

                if (showWebsite) {
                    llWeb.visibility = View.VISIBLE
                    llPhone.gravity = Gravity.END
                } else {
                    llWeb.visibility = View.GONE
                    llPhone.gravity = Gravity.CENTER
                }

            }

            // Only the address row is toggled.
            20 -> {

                if (showAddress) {
                    llAddress.visibility = View.VISIBLE
                } else {
                    llAddress.visibility = View.GONE
                }
            }

            21 -> {

                // line1 is shown and hidden together with the website row, and the phone row is
                // centred when both are gone.
                if (showWebsite) {
                    llWeb.visibility = View.VISIBLE
                    val line1 = defaultView.findViewById<LinearLayout>(R.id.line1)!!
                    line1.visibility = View.VISIBLE
                    llPhone.gravity = Gravity.LEFT
                } else {
                    llWeb.visibility = View.GONE
                    val line1 = defaultView.findViewById<LinearLayout>(R.id.line1)!!
                    line1.visibility = View.GONE
                    llPhone.gravity = Gravity.CENTER
                }
            }

            // Website and email pair as in template 5, and line1 appears only when both are shown.
            22 -> {

                val line1 = defaultView.findViewById<LinearLayout>(R.id.line1)!!
                if (showWebsite) {
                    llWeb.visibility = View.VISIBLE
                    llEmail.gravity = Gravity.LEFT
                } else {
                    llWeb.visibility = View.GONE
                    llEmail.gravity = Gravity.CENTER

                }
                if (showEmail) {
                    llEmail.visibility = View.VISIBLE
                    llWeb.gravity = Gravity.LEFT
                } else {
                    llEmail.visibility = View.GONE
                    llWeb.gravity = Gravity.CENTER

                }
                if (showEmail && showWebsite) {
                    line1.visibility = View.VISIBLE
                } else {
                    line1.visibility = View.GONE
                }
            }

            // The address and website rows pair with each other, as in the first two checks of
            // template 2.
            23 -> {

                if (showAddress) {
                    llAddress.visibility = View.VISIBLE
                    llWeb.gravity = Gravity.LEFT
                } else {
                    llAddress.visibility = View.GONE
                    llWeb.gravity = Gravity.CENTER
                }

                if (showWebsite) {
                    llWeb.visibility = View.VISIBLE
                    llAddress.gravity = Gravity.LEFT
                } else {
                    llWeb.visibility = View.GONE
                    llAddress.gravity = Gravity.CENTER
                }
            }

            // Same rules as template 22: the website and email pairing, plus line1 only when both
            // rows are shown.
            25 -> {
                val line1 = defaultView.findViewById<LinearLayout>(R.id.line1)!!


                if (showWebsite) {
                    llWeb.visibility = View.VISIBLE
                    llEmail.gravity = Gravity.LEFT
                } else {
                    llWeb.visibility = View.GONE
                    llEmail.gravity = Gravity.CENTER
                }

                if (showEmail) {
                    llEmail.visibility = View.VISIBLE
                    llWeb.gravity = Gravity.LEFT
                } else {
                    llEmail.visibility = View.GONE
                    llWeb.gravity = Gravity.CENTER
                }

                if (showEmail && showWebsite) {
                    line1.visibility = View.VISIBLE
                } else {
                    line1.visibility = View.GONE
                }
            }

            // Same three pairs and outcome as template 2.
            26 -> {

                if (showWebsite) {
                    llWeb.visibility = View.VISIBLE
                    llAddress.gravity = Gravity.LEFT
                } else {
                    llWeb.visibility = View.GONE
                    llAddress.gravity = Gravity.CENTER
                }

                if (showAddress) {
                    llAddress.visibility = View.VISIBLE
                    llWeb.gravity = Gravity.LEFT
                } else {
                    llAddress.visibility = View.GONE
                    llWeb.gravity = Gravity.CENTER
                }

                if (showEmail) {
                    llEmail.visibility = View.VISIBLE
                    llPhone.gravity = Gravity.LEFT
                } else {
                    llEmail.visibility = View.GONE
                    llPhone.gravity = Gravity.CENTER
                }
            }
        }
    }

    /**
     * Offers three options matched by their label text. Take Photo makes a timestamped file and
     * stores its FileProvider uri in AppState for onActivityResult. Gallery opens a content picker
     * for any image type. Cancel closes the dialog.
     */
    fun showImageSourceDialog() {
        val options = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Cancel")
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Add Photo!")
        builder.setItems(options, object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                when {
                    options[which] == "Take Photo" -> {
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        val context = applicationContext
                        // The photo goes to a subfolder of the app's external pictures directory
                        // when external storage is mounted, and of its internal files directory
                        // otherwise. mkdir creates only that last folder.
                        val fileDir =
                            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                                val externalFilesDir =
                                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                                val folderName = context.getString(R.string.lblfoldername)
                                File(externalFilesDir, folderName).also {
                                    if (!it.exists()) it.mkdir()
                                }
                            } else {
                                val filesDir = context.filesDir
                                val folderName = context.getString(R.string.lblfoldername)
                                File(filesDir, folderName).also {
                                    if (!it.exists()) it.mkdir()
                                }
                            }
                        val absolutePath = fileDir.absolutePath
                        // The file is named by the capture time, e.g. "1700000000000.jpg".
                        val photoFile = File(absolutePath, System.currentTimeMillis().toString() + ".jpg")
                        val appContext = applicationContext
                        // The authority passed is the package name, so a FileProvider must be
                        // declared with exactly that authority, or this call throws.
                        AppState.imageUri = FileProvider.getUriForFile(
                            appContext,
                            appContext.packageName,
                            photoFile
                        )
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, AppState.imageUri)
                        // Grants the camera app read access to the uri, alongside the EXTRA_OUTPUT
                        // target set above.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        startActivityForResult(intent, cameraRequest)
                    }
                    options[which] == "Choose from Gallery" -> {
                        val intent = Intent()
                        intent.type = "image/*"
                        intent.action = Intent.ACTION_GET_CONTENT
                        // The chooser lets the user pick which app supplies the image. Its result
                        // comes back under galleryRequest.
                        startActivityForResult(
                            Intent.createChooser(intent, "Select Picture")
                            , galleryRequest
                        )
                    }
                    options[which] == "Cancel" -> {
                        dialog.dismiss()
                    }
                }
            }
        }).show()
    }

    override fun setBusinessNameSize(size: Float) {
        // Stores the business-name size that applyVisibilities uses from now on, including after
        // later template swaps.
        textSize = size
        applyVisibilities()
    }

    override fun setFooterStyle(templateIndex: Int) {
        // templateId is set before inflating, because applyVisibilities, called at the end of
        // inflateTemplate, picks its branch from it.
        templateId = templateIndex
        inflateTemplate(templateIndex)
    }

    override fun setTextColor(color: Int) {
        textColor = color
        applyVisibilities()
    }

    /**
     * All six flags are replaced together and then applied in one pass, so the per-template rules
     * always see a consistent set.
     */
    override fun setOptions(
        showPhone: Boolean,
        showAddress: Boolean,
        showBusinessName: Boolean,
        showEmail: Boolean,
        showWebsite: Boolean,
        showStickerView: Boolean
    ) {
        this.showPhone = showPhone
        this.showAddress = showAddress
        this.showBusinessName = showBusinessName
        this.showEmail = showEmail
        this.showWebsite = showWebsite
        this.showStickerView = showStickerView
        applyVisibilities()
    }

    override fun setFooterTextSize(size: Float) {
        applyVisibilities()
    }

    override fun setFooterFont(fontStyle: String) {
        // Becomes the asset file name that applyVisibilities loads. It changes the business-name
        // font.
        fontName = fontStyle
        applyVisibilities()
    }

    override fun setFooterColor(color: Int) {
        // The value received here becomes the colour of the footer texts.
        footerColor = color
        applyVisibilities()
    }

    override fun setTextFont(fontStyle: String) {
        // Like setFooterFont, the font file becomes the business-name font.
        fontName = fontStyle
        applyVisibilities()
    }

    companion object {
        const val DEFAULT_CODE = 0

        // The Java callbacks read the binding through this static form.
        @JvmStatic
        fun getBinding(activity: CreatePosterNew): CreatePosterBinding = activity.binding
    }

    /**
     * All three callbacks are empty, so changing pages in the footer pager sets nothing on this
     * screen.
     */
    class CreatePosterPageListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {         }
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
        override fun onPageSelected(position: Int) {        }
    }

    /**
     * Property initialisers run when the instance is constructed, so this listener exists before
     * onCreate registers it on the pager.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener = CreatePosterPageListener()
}
