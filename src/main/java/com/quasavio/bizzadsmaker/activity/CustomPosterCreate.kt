/*
 * Turns a list of chosen images into branded posters and hands them to a preview screen. onCreate
 * reads the image paths from the intent as JSON and shows them in the selectedImages pager. It
 * then parses the stored BusinessData: a non-zero type shows a draggable card with name,
 * designation, phone and photo, plus bottom navigation and a fragment container; type zero
 * inflates a footer template picked from the customFooterViewPager. The Preview menu item starts
 * exportAndPreview, which captures MainLayout once per image while stepping the image pager, saves
 * each capture as a PNG and collects content URIs for CustomPreviewImages. The activity also acts
 * as the OptionsListener passed to TextColorFragment, and its font and colour callbacks restyle
 * the card text.
 */
package com.quasavio.bizzadsmaker.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.quasavio.bizzadsmaker.R

import app.home.ui.TextColorFragment
import app.callbacks.BottomNavListener2
import app.callbacks.PosterStringListType
import app.adapters.ImageSelectionAdapter
import app.adapters.LayoutPagerAdapter
import app.listener.OptionsListener
import app.databinding.MainScreenBaseBinding
import app.business.model.BusinessData
import app.util.media.AppHelper
import app.util.media.DragTouchListener
import app.util.media.SharedPrefs
import com.squareup.picasso.Picasso

import java.io.File
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomPosterCreate : AppCompatActivity(),OptionsListener {

    /**
     * The footer template now inside footerLayout; each inflateTemplate call replaces it, and it
     * is read only after the first inflate.
     */
    lateinit var mDefaultView: View
    private var imageAdapter: ImageSelectionAdapter? = null
    private var footerAdapter: LayoutPagerAdapter? = null
    /**
     * Index of the footer layout in LayoutPagerAdapter.layoutIds; it follows
     * customFooterViewPager's current page.
     */
    private var selectedPosition = 0
    lateinit var binding : MainScreenBaseBinding
    lateinit var sharePref : SharedPrefs
    /**
     * Set to this activity in onCreate and given to TextColorFragment, so the fragment's option
     * calls arrive here.
     */
    lateinit var onPosterStateChange : OptionsListener
    /**
     * Paths parsed from the intent JSON; their count sets how many captures an export makes.
     */
    private var selectedImagePaths = ArrayList<String>()
    /**
     * Filled by exportAndPreview, one URI per capture; the export ends when its size reaches
     * selectedImagePaths.size.
     */
    private var selectedImageUris = ArrayList<Uri>()
    /**
     * Holds only the most recent export round, because each round launches the next one and
     * overwrites this field.
     */
    private var exportJob: Job? = null

    /**
     * Loads the native library that supplies the external gePersonalImgUrl before any instance
     * method can call it.
     */
    init {
        System.loadLibrary("api-keys")
    }

    private val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {}
        // Only page selection matters here; scroll callbacks are left empty.
        override fun onPageSelected(position: Int) {
            selectedPosition = position
            // do the binding here
            inflateTemplate(position)
        }
        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * Parsed from shared preferences in onCreate; bindBusinessData and inflateTemplate read its
     * fields, and its type picks card mode or footer mode.
     */
    private var businessData: BusinessData? = null

    /**
     * Captures one page of selectedImages per call, then calls itself for the next page. The loop
     * stops once a URI exists for every selected path. For example, 3 images means 3 captures,
     * each about 2 seconds apart. exportJob is the round running now; it is cancelled when the
     * editor is destroyed.
     */
    private fun exportAndPreview() {
        binding.progressbar.visibility = View.VISIBLE
        // Each round makes a new IO scope, so the delay runs off the main thread, while the
        // capture below runs on Main, where views can be read.
        val scope = CoroutineScope(Dispatchers.IO)
        exportJob = scope.launch {
            // The wait comes after the pager was advanced by the previous round or by
            // onOptionsItemSelected, giving the new page 2 seconds to be drawn before it is
            // captured.
            delay(TimeUnit.SECONDS.toMillis(2))
            withContext(Dispatchers.Main) {
                try {
                    val bitmap = AppHelper.captureView(binding.MainLayout)
                    // The file name comes from the current time in milliseconds; rounds are at
                    // least 2 seconds apart, so names from one export don't collide.
                    val path = AppHelper.saveBitmap(
                        applicationContext, bitmap, Bitmap.CompressFormat.PNG,
                        "image/png", "${System.currentTimeMillis()}.png", "custom_"
                    )
                    // The authority is the package name, so a FileProvider has to be declared with
                    // that authority, or this call throws and the catch below ends the export.
                    val uri = FileProvider.getUriForFile(applicationContext, applicationContext.packageName, File(path))
                    selectedImageUris.add(uri!!)
                    AppHelper.scanMediaFile(applicationContext, path!!)
                    // Moves the image pager on so the next round captures the next image.
                    binding.selectedImages.currentItem += 1
                    // With 3 paths, this is false after the first and second capture and true
                    // after the third, when 3 URIs exist.
                    if (selectedImagePaths.size == selectedImageUris.size) {
                        val intent = Intent(applicationContext, CustomPreviewImages::class.java)
                        val bundle = Bundle()
                        // The receiving screen has to read the list under "ARRAYLIST" inside the
                        // "BUNDLE" extra.
                        bundle.putParcelableArrayList("ARRAYLIST", selectedImageUris)
                        intent.putExtra("BUNDLE", bundle)
                        startActivity(intent)
                        // Closing the editor means going back from the preview does not return to
                        // this screen.
                        finish()
                    } else {
                        // Starts the next round as a new coroutine; this one ends when its block
                        // returns.
                        exportAndPreview()
                    }
                } catch (ex: Exception) {
                    // Any failure stops the loop and hides the progress bar. URIs already
                    // collected stay until the next Preview tap clears them.
                    binding.progressbar.visibility = View.GONE
                    val message = resources.getString(R.string.errorMsg)
                    if (message.isNotEmpty()) {
                        Toast.makeText(this@CustomPosterCreate, message, Toast.LENGTH_LONG).show()
                    }
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Whatever sits in R.id.container is swapped for the given fragment; commit() applies the
     * change asynchronously.
     */
    fun replaceFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, fragment)
        fragmentTransaction.commit()
    }

    /**
     * Replaces the footer with the layout at position. For example, position 2 inflates
     * LayoutPagerAdapter.layoutIds[2]. businessData must already be parsed, or the !! below
     * throws.
     */
    private fun inflateTemplate(position : Int){
        binding.footerLayout.removeAllViews()
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null parent, the root's layout params from XML are not applied, and addView then
        // gives it default params from footerLayout.
        mDefaultView = inflater.inflate(LayoutPagerAdapter.layoutIds[position], null)
        binding.footerLayout.addView(mDefaultView)
        val data = businessData!!
        mDefaultView.findViewById<AppCompatTextView>(R.id.txtMobile).text = data.phone
        mDefaultView.findViewById<AppCompatTextView>(R.id.txtAddress).text = data.address
        mDefaultView.findViewById<AppCompatTextView>(R.id.txtEmail).text = data.email
        // A missing or empty website hides both its text and its icon, so no empty row shows.
        if (!data.website.isNullOrEmpty()) {
            mDefaultView.findViewById<AppCompatTextView>(R.id.txtWebsite).text = data.website
        } else{
            mDefaultView.findViewById<AppCompatTextView>(R.id.txtWebsite).visibility = View.GONE
            mDefaultView.findViewById<AppCompatImageView>(R.id.icWebsite).visibility = View.GONE
        }
    }

    /**
     * Fills the card mode views; onCreate calls it only when type is non-zero.
     */
    fun bindBusinessData(businessData: BusinessData) {
        binding.txtBusinessName.text = businessData.pName
        binding.txtdesignation.text = businessData.designation
        binding.txtphone.text = businessData.phone
        // For example, userId 42 and image "a.png" give the prefix followed by "42/a.png". A
        // null image throws here.
        val url = gePersonalImgUrl() + businessData.userId + "/" + businessData.image!!
        val request = Picasso.get().load(url)
        // Width 0 keeps the aspect ratio while scaling the photo to 250 pixels high.
        request.resize(0, 250)
        request.placeholder(R.drawable.ic_placeholder)
        request.into(binding.imgProfile, null)
    }

    /**
     * onSupportNavigateUp also routes here, so the toolbar's up arrow closes the editor the same
     * way.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE stops screenshots and recordings of this window and hides its content on
        // non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_poster_create)
        sharePref = SharedPrefs(applicationContext)
        setSupportActionBar(binding.customphototoolbar.toolbar)
        binding.customphototoolbar.titletoolbar.also {
            it.text = "Custom Image Editor"
        }
        binding.customphototoolbar.imgcard.also {
            it.visibility = View.GONE
        }
        supportActionBar?.setTitle("")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        onPosterStateChange = this
        // Expects a JSON array of path strings under "selectedImagesList"; an intent with no
        // extras throws here.
        val pathsJson = intent.extras!!.getString("selectedImagesList")
        val listType: Type = PosterStringListType().type
        selectedImagePaths = Gson().fromJson(pathsJson, listType)
        imageAdapter = ImageSelectionAdapter(applicationContext!!, selectedImagePaths)
        binding.selectedImages.adapter = imageAdapter
        footerAdapter = LayoutPagerAdapter(applicationContext!!)
        binding.customFooterViewPager.adapter = footerAdapter
        // The initial footer page is set before the listener is attached, so this assignment does
        // not trigger inflateTemplate; selectedPosition names the same page for it.
        selectedPosition = AppHelper.index
        binding.customFooterViewPager.currentItem = selectedPosition
        binding.customFooterViewPager.addOnPageChangeListener(pageChangeListener)
        val converter = Gson()
        // A null or malformed stored value makes businessData null or throws, and the try below
        // catches the failures that follow.
        businessData = converter.fromJson(sharePref.getBusinessData(), BusinessData::class.java)
        try {
            if (businessData!!.type != 0) {
                binding.txtBusinessName.visibility = View.VISIBLE
                binding.txtdesignation.visibility = View.VISIBLE
                binding.imgProfile.visibility = View.VISIBLE
                binding.llphone.visibility = View.VISIBLE
                binding.fotterview.visibility = View.GONE
                binding.bottomNavigationView.visibility = View.VISIBLE
                binding.container.visibility = View.VISIBLE
                bindBusinessData(businessData!!)
                replaceFragment(TextColorFragment(onPosterStateChange))
                // The same asset font is applied to all three card texts; setTextFont later swaps
                // it for the one the user picks.
                val externalFont = Typeface.createFromAsset(applicationContext.assets, "fonts/breeserifregular.ttf")
                binding.txtBusinessName.typeface = externalFont
                binding.txtdesignation.typeface = externalFont
                binding.txtphone.typeface = externalFont
                // Each view gets its own DragTouchListener, so the four card parts can be moved
                // one at a time.
                binding.txtBusinessName.setOnTouchListener(DragTouchListener(binding.txtBusinessName))
                binding.txtdesignation.setOnTouchListener(DragTouchListener(binding.txtdesignation))
                binding.llphone.setOnTouchListener(DragTouchListener(binding.llphone))
                binding.imgProfile.setOnTouchListener(DragTouchListener(binding.imgProfile))
                binding.bottomNavigationView.setOnNavigationItemSelectedListener(BottomNavListener2(this))
            } else {
                // In footer mode the listener never fired for the first page, so the template is
                // inflated here directly.
                inflateTemplate(selectedPosition)
                binding.txtBusinessName.visibility = View.GONE
                binding.txtdesignation.visibility = View.GONE
                binding.imgProfile.visibility = View.GONE
                binding.llphone.visibility = View.GONE
                binding.fotterview.visibility = View.VISIBLE
                binding.bottomNavigationView.visibility = View.GONE
                binding.container.visibility = View.GONE
            }
        } catch (ex: Exception) {
            val message = application.resources.getString(R.string.errorMsg)
            if (message.isNotEmpty()){
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            }
            ex.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Cancels only the latest round, which also stops the chain, since the next round is
        // launched from inside it.
        exportJob?.cancel()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Returns the URL prefix that bindBusinessData adds userId and image name to.
     */
    external fun gePersonalImgUrl(): String

    override fun setOptions(addText: Boolean, addPersonalImage: Boolean, addIcon: Boolean, addPhone: Boolean, addImage : Boolean, addBorder : Boolean) {
        TODO("Not yet implemented")
    }

    override fun setFooterStyle(footerStyle: Int) {
        TODO("Not yet implemented")
    }

    override fun setBusinessNameSize(size: Float) {
        TODO("Not yet implemented")
    }

    override fun setTextFont(fontStyle: String) {
        // fontStyle is a file name under assets/fonts; Typeface.createFromAsset throws if no such
        // file exists.
        val externalFont = Typeface.createFromAsset(applicationContext.assets, "fonts/$fontStyle")
        binding.txtBusinessName.typeface = externalFont
        binding.txtdesignation.typeface = externalFont
        binding.txtphone.typeface = externalFont
    }

    override fun setFooterColor(color: Int) {
        TODO("Not yet implemented")
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        // Adds the Preview item handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.custom_poster_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.menuPreview -> {
                // A tap while an export runs is ignored. Export always starts from the first image
                // with no earlier captures, so captures follow list order.
                if (exportJob?.isActive != true) {
                    selectedImageUris.clear()
                    binding.selectedImages.currentItem = 0
                    exportAndPreview()
                }
            }
        }
        // The Preview tap is handled above, and every item is still passed on to the superclass,
        // whose result is returned.
        return super.onOptionsItemSelected(item)
    }

    override fun setFooterTextSize(size: Float) {
        TODO("Not yet implemented")
    }

    override fun setFooterFont(fontStyle: String){
        TODO("Not yet implemented")
    }

    /**
     * Colours the three card texts and the profile photo's stroke the same, so the card stays one
     * colour.
     */
    override fun setTextColor(color: Int){
        binding.txtphone.setTextColor(color)
        binding.txtdesignation.setTextColor(color)
        binding.txtBusinessName.setTextColor(color)
        binding.imgProfile.strokeColor = ColorStateList.valueOf(color)
    }
}
