/*
 * Builds a poster editor screen: a background image is loaded from a URL made of a native-supplied
 * prefix plus the "nameImg" extra, the saved business profile is parsed from shared preferences
 * with Gson, and one footer template is inflated and filled with phone, address, email and
 * website. The footer-style fragment reports changes back through setOptions and setFooterStyle,
 * which update the show flags or the template index and then rerun updateVisibility. The image
 * flow goes from the permission check to the chooser dialog, then the camera or gallery, then the
 * cropper, and ends with the cropped PNG shown in the collage view. The preview menu saves some
 * flags, asks for storage permission when needed, captures the poster layout as a PNG and opens
 * the preview screen with its path. businessData must be parsed before inflateTemplate runs, and
 * updateVisibility can only run once a template exists in mDefaultView.
 */
package com.quasavio.bizzadsmaker.activity

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.quasavio.bizzadsmaker.R
import com.squareup.picasso.Picasso
import com.theartofdev.edmodo.cropper.CropImage
import com.xiaopo.flying.sticker.DrawableSticker

import app.home.ui.FooterStyleFragment
import app.callbacks.AppState
import app.callbacks.BottomMenuListener
import app.callbacks.CollageLayoutUpdater
import app.callbacks.StickerEventListener
import app.callbacks.StickerLoadCallback
import app.adapters.LayoutPagerAdapter
import app.listener.ClickListener
import app.listener.OptionsListener
import app.databinding.MainActivityBinding
import app.business.model.BusinessData
import app.util.media.AppHelper
import app.util.media.SharedPrefs

import java.io.File

/**
 * The activity serves as its own OptionsListener, for the footer fragment, and its own
 * ClickListener, for the image picker, so both callback paths end in methods of this class.
 */
class CreateCustomSection:AppCompatActivity(),OptionsListener,ClickListener
{
    // onActivityResult and onRequestPermissionsResult match results by these codes. If one of them
    // equaled CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, the earlier branch in onActivityResult
    // would take the cropper's result.
    private val REQUEST_CAPTURE:Int=100
    private val REQUEST_GALLERY:Int=101
    private val REQUEST_PERMISSIONS:Int=107
    lateinit var binding: MainActivityBinding
    private lateinit var sharePref:SharedPrefs
    // Null until onCreate parses the stored JSON. onCreate and inflateTemplate dereference it with
    // !!, so it has to be non-null from that point on.
    private var businessData: BusinessData? = null
    // Set to this in onCreate and handed to FooterStyleFragment, so the fragment's option changes
    // arrive in setOptions and setFooterStyle.
    lateinit var onPosterStateChange : OptionsListener
    // The show flags are read only by updateVisibility. They all start true, but onCreate resets
    // showWebsite from the stored website and preferences before the first template is inflated.
    private var showPhone:Boolean=true
    private var showAddress:Boolean=true
    private var showBusinessName:Boolean=true
    private var showEmail:Boolean=true
    private var showWebsite:Boolean=true
    @JvmField var showSticker:Boolean=true
    // Set to this in onCreate, so an image touch runs onClick and starts the permission and
    // chooser flow.
    lateinit var onImageTouchListener:ClickListener
    lateinit var dialog: Dialog
    // Serves both as the index into LayoutPagerAdapter.layoutIds and as the selector for the when
    // branches in updateVisibility. A value with no branch there gets only the generic visibility
    // rules.
    @JvmField var layoutPosition:Int=0
    // Holds the template currently attached to mainLayout. It is reassigned on every
    // inflateTemplate call, so lookups must happen after the latest inflation.
    lateinit var mDefaultView:View
    // Filled from the imgx1 and imgy1 extras in onCreate. Each is 0 (NO_INDEX) when its extra is
    // absent.
    @JvmField var imageX:Int=0
    @JvmField var imageY:Int=0
    companion object{
        /**
         * Default returned by getIntExtra when an int extra is missing.
         */
        const val NO_INDEX=0
    }

    // An init block runs when the instance is constructed, before onCreate, so the external
    // function is bound by the time onCreate calls it. Calling it without the library loaded would
    // throw UnsatisfiedLinkError.
    init {
        // native library that provides getCustomSectionUrl()
        System.loadLibrary("api-keys")
    }



    // Fills a freshly inflated template from businessData. position must be a valid index into
    // layoutIds, and businessData must already be set.
    private fun inflateTemplate(position: Int) {
        // Only one template lives in mainLayout at a time. A rebuild from setFooterStyle replaces
        // the old view, and mDefaultView then points at the new one.
        binding.mainLayout.removeAllViews()
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null parent the template root's layout_ attributes are not applied, and addView
        // gives it default layout params.
        mDefaultView = inflater.inflate(LayoutPagerAdapter.layoutIds[position], null)
        binding.mainLayout.addView(mDefaultView)

        val data = businessData!!

        data.let {
            val txtMobile = mDefaultView.findViewById<AppCompatTextView>(R.id.txtMobile)
            // A phone of "98765" with alterMobile "12345" gives "98765 | 12345", and a null
            // alterMobile gives just "98765". An empty alterMobile is not null, so it still adds
            // the " | " separator.
            txtMobile.text = "${it.phone}${if(it.alterMobile!=null)" | ${it.alterMobile}" else ""}"
        }

        data.let {
            val txtAddress=mDefaultView.findViewById<AppCompatTextView>(R.id.txtAddress)
            txtAddress.text=it.address

        }

        data.let {
            val txtEmail=mDefaultView.findViewById<AppCompatTextView>(R.id.txtEmail)
            txtEmail.text=it.email
        }

        data.let {
            // The business name and service live in the activity's own binding, not in the
            // template, so they keep their state across template swaps.
            binding.txtBusinessName.text=it.name
        }
        data.let {
            // Only the null or empty case touches visibility. A non-empty service sets the text
            // and leaves txtService with whatever visibility it already had.
            if(it.service==null|| it.service!!.isEmpty()){
                binding.txtService.visibility=View.GONE
            }
            else{
                binding.txtService.text=it.service
            }
        }
        data.let {
            // An empty website hides its text and icon here. onCreate forces showWebsite to false
            // in that same case, so updateVisibility keeps them hidden rather than showing them
            // again.
            if(it.website==null|| it.website!!.isEmpty()){
                mDefaultView.findViewById<AppCompatTextView>(R.id.txtWebsite).visibility=View.GONE
                mDefaultView.findViewById<AppCompatImageView>(R.id.icWebsite).visibility=View.GONE
            }
            else{
                mDefaultView.findViewById<AppCompatTextView>(R.id.txtWebsite).text=it.website
            }
        }

        // A new template inflates with its XML defaults, so the current show flags have to be
        // applied again after every inflation.
        updateVisibility()

    }

    // Stores all six flags and reapplies them to the current template. Nothing is persisted here;
    // only the website and email flags and the layout position are saved, when the preview menu is
    // chosen.
    override fun setOptions(
        showPhone: Boolean,
        showAddress: Boolean,
        showBusinessName: Boolean,
        showEmail: Boolean,
        showWebsite: Boolean,
        showSticker: Boolean
    ) {
        this.showPhone=showPhone
        this.showAddress=showAddress
        this.showBusinessName=showBusinessName
        this.showEmail=showEmail
        this.showWebsite=showWebsite
        this.showSticker=showSticker

        updateVisibility()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean{
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.custom_poster_menu,menu)

        // Returning true makes the inflated custom_poster_menu show.
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    // Saving requires the phone field to be shown; with showPhone off, only the toast appears.
    // Both sticker views are locked before the capture. On success they stay locked, because the
    // activity finishes right after starting the preview.
    fun saveAndPreview(){
        if (showPhone) {
            binding.stickerView.isLocked = true
            binding.stickerViewSecond.isLocked = true
            binding.stickerView.invalidate()
            binding.stickerView.clearFocus()
            var context=applicationContext
            // A null or empty path means saveBitmap produced no file, and the user gets a retry
            // toast instead of the preview.
            var path=saveCapturedPoster(context)
            if(path!=null&&path.isNotEmpty())
            {
                var intent=Intent(this,PreviewDownload::class.java)
                intent.putExtra("imgPath",path)
                startActivity(intent)
                finish()
                // The scan uses the application context, so it is unaffected by the finish() call
                // just before it, which only schedules this activity's teardown.
                AppHelper.helpers.scanMediaFile(applicationContext,path)
            }else{
                showToast(context,"Please Try Again Later Here!!")
            }
        } else {
            val msg = "Please turn on Phone Field!!"
            if (msg.isNotEmpty()) {
                Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
            }
        }

    }

    // Renders layoutPoster into a bitmap and saves it as a PNG named after the current time in
    // milliseconds plus ".png". The category prefix comes from the shared AppHelper.position, and
    // the method returns whatever path saveBitmap reports.
    private fun saveCapturedPoster(context: Context):String?{
        AppHelper.helpers.let {
            val bitmap = it.captureView(binding.layoutPoster)
            return it.saveBitmap(context, bitmap, Bitmap.CompressFormat.PNG, "image/png", "${StringBuilder().append(System.currentTimeMillis()).append(".png")}", it.getCategoryPrefix(
                AppHelper.position))
        }
    }
    private fun showToast(context: Context,message:String){
        AppHelper.helpers.let {
            it.showToast(context,message)
        }
    }

    // Fragment transactions commit asynchronously, so the replaced fragment attaches after this
    // call returns, not during it.
    fun replaceFragment(fragment: Fragment) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.container, fragment)
        beginTransaction.commit()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE stops screenshots and screen recording of this window and blanks it in the
        // recents list.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE)
        binding=DataBindingUtil.setContentView(this,R.layout.activity_create_custom_section)
        sharePref=SharedPrefs(applicationContext)
        onPosterStateChange=this
        onImageTouchListener=this
        var intent= intent
        imageX=intent.getIntExtra("imgx1",NO_INDEX)
        imageY=intent.getIntExtra("imgy1",NO_INDEX)
        var imageX2=intent.getIntExtra("imgx2", NO_INDEX)
        var imageY2=intent.getIntExtra("imgy2", NO_INDEX)

        setSupportActionBar(binding.customedittoolbar.toolbar)
        binding.customedittoolbar.titletoolbar.visibility=View.GONE
        binding.customedittoolbar.imgcard.visibility=View.GONE

        val actionBar = supportActionBar
        actionBar?.let {
            it.title = "Create Custom Poster"

        }
        actionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }
        // Because the commit is asynchronous, the fragment's callbacks can only arrive after
        // onCreate finishes, when businessData and the first template are in place.
        replaceFragment(FooterStyleFragment(onPosterStateChange))
        // The URL is the native prefix followed directly by the nameImg extra. Kotlin string
        // concatenation turns a missing extra into the text "null".
        var url=getCustomSectionUrl()+intent.getStringExtra("nameImg")
        // fit() delays the request until imgCreateCustom has been measured, and the gray
        // placeholder shows until then.
        Picasso.get().load(url).apply {
            fit()
            centerCrop()
            placeholder(R.color.bggray)
            into(binding.imgCreateCustom,null)
        }

        businessData= Gson().fromJson(sharePref.getBusinessJson(),BusinessData::class.java)
        val website = businessData?.website
        // An empty stored website forces the website row off and saves it as disabled. Otherwise
        // the saved visibility preference decides showWebsite.
        if(website==null||website.isEmpty()){
            sharePref.setWebsiteEnabled(false)
            showWebsite=false
        }
        else{
            sharePref.setWebsiteEnabled(true)
            showWebsite=sharePref.isWebsiteVisible()
        }

        layoutPosition=sharePref.getLayoutPosition()

        // With a non-blank image name, the logo is fetched from prefix + userId + "/" + image and
        // passed to StickerLoadCallback. resize(0, 250) sets the height to 250 and scales the
        // width to keep the aspect ratio.
        businessData!!.let {
            var businessLogo=ImageView(this)
            if(it.image!=null&&!it.image!!.isBlank()) {
                Picasso.get().load(getCustomSectionUrl() + it.userId + "/" + it.image).apply {
                    resize(0, 250)
                    into(businessLogo,StickerLoadCallback(this@CreateCustomSection,businessLogo))
                }
            }
            else{
                // Without a logo, the launcher icon goes straight into stickerView as a
                // DrawableSticker, and setX/setY place the sticker view itself at 0,0.
                businessLogo.setImageResource(R.mipmap.ic_launcher)
                val drawable = businessLogo.drawable
                binding.stickerView.setX(0.0f)
                binding.stickerView.setY(0.0f)
                binding.stickerView.addSticker(DrawableSticker(drawable))
            }
        }

        binding.stickerViewSecond.setOnStickerOperationListener(StickerEventListener(this))
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(BottomMenuListener(this))
        // Must follow the businessData parse and the showWebsite setup above, since
        // inflateTemplate reads both. The saved template is the one updateVisibility's rules follow.
        inflateTemplate(layoutPosition)

        // Handler() binds to the looper of the calling thread, here the main thread, so
        // CollageLayoutUpdater runs on the UI thread about 200 ms after onCreate.
        Handler().postDelayed(CollageLayoutUpdater(this),200)
    }


    // Makes two passes: generic rules for every template first, then per-template rules that
    // re-set row containers and gravities and override the first pass where they overlap. Every
    // template in layoutIds must contain all twelve ids, because each lookup result is used
    // without a null check.
    fun updateVisibility() {
        val addressText = mDefaultView.findViewById<TextView>(R.id.txtAddress)
        val emailText = mDefaultView.findViewById<TextView>(R.id.txtEmail)
        val emailIcon = mDefaultView.findViewById<ImageView>(R.id.icEmail)
        val mobileText = mDefaultView.findViewById<TextView>(R.id.txtMobile)
        val phoneIcon = mDefaultView.findViewById<ImageView>(R.id.icPhone)
        val websiteText = mDefaultView.findViewById<TextView>(R.id.txtWebsite)
        val websiteIcon = mDefaultView.findViewById<ImageView>(R.id.icWebsite)
        val addressIcon = mDefaultView.findViewById<ImageView>(R.id.icAddress)
        val llWebsite = mDefaultView.findViewById<LinearLayout>(R.id.llWebsite)
        val llAddress = mDefaultView.findViewById<LinearLayout>(R.id.llAddress)
        val llEmail = mDefaultView.findViewById<LinearLayout>(R.id.llEmail)
        val llMobile = mDefaultView.findViewById<LinearLayout>(R.id.llMobile)




        if (showBusinessName) {
            binding.txtBusinessName.visibility= View.VISIBLE
        } else {
            binding.txtBusinessName.visibility= View.GONE

        }

        // Only stickerView follows showSticker; stickerViewSecond is left as it is.
        if (showSticker) {
            binding.stickerView.visibility = View.VISIBLE
        } else {
            binding.stickerView.visibility = View.GONE
        }

        // Phone, address and email hide only their text and icon here. Their row containers are
        // handled only by the per-template branches below.
        if (showPhone) {
            mobileText.visibility = View.VISIBLE
            phoneIcon.visibility = View.VISIBLE
        } else {
            mobileText.visibility = View.GONE
            phoneIcon.visibility = View.GONE
        }

        if (showAddress) {
            addressText.visibility = View.VISIBLE
            addressIcon.visibility = View.VISIBLE
        } else {
            addressText.visibility = View.GONE
            addressIcon.visibility = View.GONE
        }

        if (showEmail) {
            emailText.visibility = View.VISIBLE
            emailIcon.visibility = View.VISIBLE
        } else {
            emailText.visibility = View.GONE
            emailIcon.visibility = View.GONE

        }

        // The website is the one field whose row container llWebsite is also hidden in the generic
        // pass.
        if (showWebsite) {
            websiteText.visibility = View.VISIBLE
            websiteIcon.visibility = View.VISIBLE
            llWebsite.visibility = View.VISIBLE
        } else {
            websiteText.visibility = View.GONE
            websiteIcon.visibility = View.GONE
            llWebsite.visibility = View.GONE
        }

        // Inside each branch the later assignment wins. For example, in case 0 with showWebsite
        // false and showAddress true, llWebsite is GONE and llMobile is centered, llAddress is
        // VISIBLE, and llWebsite's gravity is set to LEFT on a row that stays hidden.
        when (layoutPosition) {
            0 -> {
                if (showWebsite) {
                    llWebsite.visibility = View.VISIBLE
                    llMobile.gravity = Gravity.LEFT
                } else {
                    llWebsite.visibility = View.GONE
                    llMobile.gravity = Gravity.CENTER
                }
                if (showAddress) {
                    llAddress.visibility = View.VISIBLE
                    llWebsite.gravity = Gravity.LEFT
                } else {
                    llAddress.visibility = View.GONE
                    llWebsite.gravity = Gravity.CENTER
                }
            }
            // Here llWebsite's gravity is set twice, first by nothing and last by the showAddress
            // check, so showAddress alone decides whether it is LEFT or CENTER.
            1 -> {
                if (showWebsite) {
                    llWebsite.visibility = View.VISIBLE
                    llAddress.gravity = Gravity.LEFT
                } else {
                    llWebsite.visibility = View.GONE
                    llAddress.gravity = Gravity.CENTER
                }
                if (showEmail) {
                    llEmail.visibility = View.VISIBLE
                    llMobile.gravity = Gravity.LEFT
                } else {
                    llEmail.visibility = View.GONE
                    llMobile.gravity = Gravity.CENTER
                }
                if (showAddress) {
                    llAddress.visibility = View.VISIBLE
                    llWebsite.gravity = Gravity.LEFT
                } else {
                    llAddress.visibility = View.GONE
                    llWebsite.gravity = Gravity.CENTER
                }
            }
            2 -> {
                if (showWebsite) {
                    llWebsite.visibility = View.VISIBLE
                    llAddress.gravity = Gravity.LEFT
                } else {
                    llWebsite.visibility = View.GONE
                    llAddress.gravity = Gravity.CENTER
                }
                if (showAddress) {
                    llAddress.visibility = View.VISIBLE
                    llWebsite.gravity = Gravity.LEFT
                } else {
                    llAddress.visibility = View.GONE
                    llWebsite.gravity = Gravity.CENTER
                }
                if (showEmail) {
                    llEmail.visibility = View.VISIBLE
                    llMobile.gravity = Gravity.LEFT
                } else {
                    llEmail.visibility = View.GONE
                    llMobile.gravity = Gravity.CENTER
                }
            }
            // Website and email swap gravities. With only one of the two shown, the row that stays
            // visible is centered, and with both shown, both align LEFT.
            5 -> {

                if (showWebsite) {
                    llWebsite.visibility = View.VISIBLE
                    llEmail.gravity = Gravity.LEFT
                } else {
                    llWebsite.visibility = View.GONE
                    llEmail.gravity = Gravity.CENTER
                }
                if (showEmail) {
                    llEmail.visibility = View.VISIBLE
                    llWebsite.gravity = Gravity.LEFT
                } else {
                    llEmail.visibility = View.GONE
                    llWebsite.gravity = Gravity.CENTER
                }
            }
            // Template 6 reacts only to the email flag. Its other rows follow just the generic
            // pass.
            6 -> {
                if (showEmail) {
                    llEmail.visibility = View.VISIBLE
                    llMobile.gravity = Gravity.LEFT
                } else {
                    llEmail.visibility = View.GONE
                    llMobile.gravity = Gravity.CENTER
                }
            }
            12 -> {

                if (showWebsite) {
                    llWebsite.visibility = View.VISIBLE
                    llEmail.gravity = Gravity.LEFT
                } else {
                    llWebsite.visibility = View.GONE
                    llEmail.gravity = Gravity.CENTER
                }
                if (showEmail) {
                    llEmail.visibility = View.VISIBLE
                    llWebsite.gravity = Gravity.LEFT
                } else {
                    llEmail.visibility = View.GONE
                    llWebsite.gravity = Gravity.CENTER
                }
            }
            // Templates 14, 17 and 20 only toggle row containers and never change gravity.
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
            17 -> {
                if (showWebsite) {
                    llWebsite.visibility = View.VISIBLE
                } else {
                    llWebsite.visibility = View.GONE
                }
                if (showEmail) {
                    llEmail.visibility = View.VISIBLE
                } else {
                    llEmail.visibility = View.GONE
                }
            }
            // Unlike the other branches, this one aligns llMobile to END, not LEFT, while the
            // website row is visible.
            19 -> {
                if (showAddress) {
                    llAddress.visibility = View.VISIBLE
                } else {
                    llAddress.visibility = View.GONE
                }
                if (showWebsite) {
                    llWebsite.visibility = View.VISIBLE
                    llMobile.gravity = Gravity.END
                } else {
                    llWebsite.visibility = View.GONE
                    llMobile.gravity = Gravity.CENTER
                }

            }
            20 -> {
                if (showAddress) {
                    llAddress.visibility = View.VISIBLE
                } else {
                    llAddress.visibility = View.GONE
                }
            }
            21 -> {
                if (showWebsite) {
                    llWebsite.visibility = View.VISIBLE
                    llMobile.gravity = Gravity.LEFT
                } else {
                    llWebsite.visibility = View.GONE
                    llMobile.gravity = Gravity.CENTER
                }

            }
            22 -> {
                // Looked up only in templates 22 and 25, so only those layouts need a line1 view.
                // It is the separator that shows only when both email and website are visible.
                val line1 = mDefaultView.findViewById<LinearLayout>(R.id.line1)
                if (showWebsite) {
                    llWebsite.visibility = View.VISIBLE
                    llEmail.gravity = Gravity.LEFT
                } else {
                    llWebsite.visibility = View.GONE
                    llEmail.gravity = Gravity.CENTER
                }
                if (showEmail) {
                    llEmail.visibility = View.VISIBLE
                    llWebsite.gravity = Gravity.LEFT
                } else {
                    llEmail.visibility = View.GONE
                    llWebsite.gravity = Gravity.CENTER
                }
                if (showEmail && showWebsite) {
                    line1.visibility = View.VISIBLE
                } else {
                    line1.visibility = View.GONE
                }
            }
            23 -> {
                if (showAddress) {
                    llAddress.visibility = View.VISIBLE
                    llWebsite.gravity = Gravity.LEFT
                } else {
                    llAddress.visibility = View.GONE
                    llWebsite.gravity = Gravity.CENTER
                }
                if (showWebsite) {
                    llWebsite.visibility = View.VISIBLE
                    llAddress.gravity = Gravity.LEFT
                } else {
                    llWebsite.visibility = View.GONE
                    llAddress.gravity = Gravity.CENTER
                }
            }
            25 -> {
                val line1 = mDefaultView.findViewById<LinearLayout>(R.id.line1)
                if (showWebsite) {
                    llWebsite.visibility = View.VISIBLE
                    llEmail.gravity = Gravity.LEFT
                } else {
                    llWebsite.visibility = View.GONE
                    llEmail.gravity = Gravity.CENTER
                }
                if (showEmail) {
                    llEmail.visibility = View.VISIBLE
                    llWebsite.gravity = Gravity.LEFT
                } else {
                    llEmail.visibility = View.GONE
                    llWebsite.gravity = Gravity.CENTER
                }
                if (showEmail && showWebsite) {
                    line1.visibility = View.VISIBLE
                } else {
                    line1.visibility = View.GONE
                }
            }
            26 -> {
                if (showWebsite) {
                    llWebsite.visibility = View.VISIBLE
                    llAddress.gravity = Gravity.LEFT
                } else {
                    llWebsite.visibility = View.GONE
                    llAddress.gravity = Gravity.CENTER
                }
                if (showAddress) {
                    llAddress.visibility = View.VISIBLE
                    llWebsite.gravity = Gravity.LEFT
                } else {
                    llAddress.visibility = View.GONE
                    llWebsite.gravity = Gravity.CENTER
                }
                if (showEmail) {
                    llEmail.visibility = View.VISIBLE
                    llMobile.gravity = Gravity.LEFT
                } else {
                    llEmail.visibility = View.GONE
                    llMobile.gravity = Gravity.CENTER
                }
            }
        }

    }






    // Back does not call super. It finishes, and onSupportNavigateUp routes the toolbar up arrow
    // through here too.
    override fun onBackPressed() {
        finish()
    }


    override fun setTextFont(fontStyle: String) {
        TODO("Not yet implemented")
    }

    override fun setFooterFont(fontStyle: String) {
        TODO("Not yet implemented")
    }

    override fun setBusinessNameSize(size: Float) {
        TODO("Not yet implemented")
    }

    override fun setFooterTextSize(size: Float) {
        TODO("Not yet implemented")
    }

    override fun setFooterColor(color: Int) {
        TODO("Not yet implemented")
    }

    override fun setTextColor(color: Int) {
        TODO("Not yet implemented")
    }

    override fun setFooterStyle(position: Int) {
        // The value is used as the template index: setFooterStyle(5) persists 5, inflates
        // layoutIds[5] and applies the case 5 rules in updateVisibility.
        layoutPosition=position
        sharePref.editor.putInt(sharePref.layoutPositionKey,position)
        sharePref.editor.apply()
        inflateTemplate(layoutPosition)
    }
    // From API 23 on, all three permissions must already be granted. If any one is missing, all
    // three are requested, and onRequestPermissionsResult reopens the chooser once they are
    // granted. Older versions grant them at install time.
    override fun onClick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_PERMISSIONS)
            } else {
                showImageChooser()
            }
        } else {
            showImageChooser()
        }
    }

    // The dialog opens only while AppState.paths has at most 9 entries. At 10 or more, the size is
    // logged and the msgSelectedimages toast appears.
    private fun showImageChooser() {
        AppState.paths.let {
            if(it.size<=9){
                val options: Array<String> = arrayOf<String>(
                    "Take Photo",
                    "Choose from Gallery",
                    "Cancel"
                )
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Add Photo!")
                // Options are matched by their label text, so changing a label in the options
                // array means changing the matching comparison too.
                builder.setItems(options) { dialog: DialogInterface, item: Int ->

                    if (options[item] == "Take Photo") {
                        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        val mediaStorageDir = applicationContext.let {
                            // When external storage is mounted, the folder is made under the app's
                            // external Pictures directory, and otherwise under its internal files
                            // directory. mkdir makes only the last level, so the parent directory
                            // has to exist.
                            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                                val folder = File(
                                    it.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                                    it.getString(R.string.lblfoldername)
                                )
                                if(!folder.exists()){
                                    folder.mkdir()
                                }
                                folder
                            } else {
                                val folder= File(it.filesDir,it.getString(R.string.lblfoldername))
                                if(!folder.exists()){
                                    folder.mkdir()
                                }
                                folder
                            }
                        }
                        val mediaFile = File(
                            mediaStorageDir.absolutePath,
                            "${StringBuilder().append(System.currentTimeMillis()).append(".jpg")}")

                        // The FileProvider authority is the package name, so a provider with that
                        // exact authority covering this folder has to be declared. The URI is kept
                        // in AppState because with EXTRA_OUTPUT the camera's result intent does
                        // not return it.
                        AppState.imageUri =FileProvider.getUriForFile(applicationContext,packageName,mediaFile)
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, AppState.imageUri)
                        // Lets the camera app read the content URI it was handed.
                        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        startActivityForResult(cameraIntent, REQUEST_CAPTURE)
                    } else if (options[item] == "Choose from Gallery") {
                        val intent = Intent()

                        // Show only images, no videos or anything else
                        intent.type = "image/*"
                        intent.action = Intent.ACTION_GET_CONTENT
                        // Lets the picker return several images, which then arrive as clip data.
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true)

                        // Always show the chooser (if there are multiple options available)
                        startActivityForResult(
                            Intent.createChooser(intent, "Select Picture"),
                            REQUEST_GALLERY
                        )
                    } else if (options[item] == "Cancel") {
                        // Picking any list item dismisses the dialog anyway; this call only makes
                        // the Cancel path explicit.
                        dialog.dismiss()
                    }
                }
                builder.show()
            }
            else{
                Log.i("msg",it.size.toString())
                applicationContext.let{
                    val msg = resources.getString(R.string.msgSelectedimages)

                    if (msg.isNotEmpty()) {
                        Toast.makeText(it, msg, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
    // Implemented in the api-keys native library loaded in init. Its result is used as the prefix
    // for both the background and logo URLs.
    external fun getCustomSectionUrl(): String

    // Cancelled or failed results are ignored. Camera and gallery images both go to the cropper
    // with a requested size of 250 x 250 and PNG output, and the cropper's own result is then
    // loaded into collageView.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode) {
            if (requestCode == REQUEST_CAPTURE) {
                AppState.imageUri.let {
                    // This line asserts that the stored URI and its path are non-null, and throws
                    // if either is null, before the cropper starts.
                    it!!.path!!
                    CropImage.activity(AppState.imageUri)
                        .apply {
                            setRequestedSize(250,250)
                            setOutputCompressFormat(Bitmap.CompressFormat.PNG)
                        }.start(this)
                }
            } else if (requestCode == REQUEST_GALLERY) {
                // The picker allows several pictures: they come as clip data and the first one goes
                // to the cropper.
                val imageUri = data!!.data ?: data.clipData?.getItemAt(0)?.uri
                CropImage.activity(imageUri)
                    .apply {
                        setRequestedSize(250,250)
                        setOutputCompressFormat(Bitmap.CompressFormat.PNG)
                    }.start(this)
            } else if (requestCode==CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                val result = CropImage.getActivityResult(data)
                val croppedImage: Uri = result.uri

                // The placeholder shows while the cropped file loads, and fit() with centerCrop()
                // fills collageView without distorting the image.
                Picasso.get().load("file:///${croppedImage.path}").apply {
                    placeholder(R.drawable.logotransfer)
                    fit()
                    centerCrop()
                    into(binding.collageView,null)
                }
            }

        }

    }

    // For REQUEST_PERMISSIONS, the result indexes follow the request order in onClick: CAMERA,
    // WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE. In the REQUEST_AUDIO branch, if any
    // permission is denied, nothing happens.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSIONS) {
            if (grantResults.size > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED
                && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                showImageChooser()
            } else {
                applicationContext.let{
                    val msg = "Can not use this feature without requested permission"

                    if (msg.isNotEmpty()) {
                        Toast.makeText(it, msg, Toast.LENGTH_LONG).show()
                    }
                }
            }
        } else if (requestCode == AppState.REQUEST_AUDIO && grantResults.isNotEmpty()
            && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            // The storage request of the preview menu: save once it is granted.
            saveAndPreview()
        }
    }


    // Every item, menuPreview included, falls through to super, so AppCompatActivity supplies the
    // return value.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when(item.itemId){
            R.id.menuPreview -> {
                // Only the website and email flags and the layout position are saved before the
                // capture. The other flags live only in this activity's fields.
                sharePref.editor.putBoolean(
                    sharePref.websiteKey,
                    showWebsite
                )
                sharePref.editor.apply()
                sharePref.editor.putBoolean(
                    sharePref.emailKey,
                    showEmail
                )
                sharePref.editor.apply()
                sharePref.saveLayoutPosition(layoutPosition)

                // Saving needs both storage permissions from API 23 on. A missing one triggers a
                // request whose grant calls saveAndPreview from onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE), AppState.REQUEST_AUDIO)
                    } else {
                        saveAndPreview()
                    }
                } else {
                    saveAndPreview()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }


}
