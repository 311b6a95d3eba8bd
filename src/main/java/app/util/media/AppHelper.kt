/*
 * Gathers app-wide helpers in one companion object: turning content and document Uris into file
 * paths, saving a Bitmap into a folder under Pictures, toasts, window and network checks, input
 * validation, and fixed lists of colours and font file names. saveBitmap is the main user of
 * getPathFromUri: on Android 10 and up it inserts a MediaStore row and then reads that row's file
 * path back through the content branch of getPathFromUri. The companion also holds mutable ids and
 * counters shared by every caller in the process, with no synchronisation around them.
 */
package app.util.media

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import com.quasavio.bizzadsmaker.R

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class AppHelper {

    companion object Helpers {
        /**
         * Exposes the companion itself as a static field, so Java code can call
         * AppHelper.helpers.showToast(...) instead of going through AppHelper.Helpers.
         */
        @JvmField
        val helpers = this

        /**
         * The ids of the first trending category, daily collection and festival on Home, held as
         * strings starting at "0"; they live in the companion, so they are not tied to any screen.
         */
        @JvmField
        var trendingCategoryId = "0"
        @JvmField
        var festivalId = "0"
        @JvmField
        var dailyCollectionId = "0"
        /**
         * Start at 0 and, like the ids above, are shared by every caller in the process.
         */
        @JvmField
        var position: Int = 0
        @JvmField
        var index: Int = 0

        /**
         * Resolves a Uri to a path in two stages. Document Uris from the three system providers
         * are first rewritten into a plain content Uri, plus an _id selection for media documents.
         * Then any content Uri is queried for its DATA column, and a file Uri returns its own
         * path. Returns null when no stage gives a path, including when the query throws or finds
         * no row.
         */
        @SuppressLint("NewApi")
        fun getPathFromUri(context: Context, uri: Uri): String? {
            // Shadows the parameter so the provider branches can swap in a rewritten Uri before
            // the shared query below.
            var uri = uri
            // A null selection and null arguments mean the query matches the Uri as given.
            var selection: String? = null
            var selectionArgs: Array<String>? = null
            if (DocumentsContract.isDocumentUri(context.applicationContext, uri)) {
                // For a doc id such as "primary:DCIM/a.jpg" the split gives "primary" and
                // "DCIM/a.jpg", and the result is the external storage root + "/DCIM/a.jpg". The
                // volume part before the colon is not used.
                if ("com.android.externalstorage.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":".toRegex()).toTypedArray()
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                } else if ("com.android.providers.downloads.documents" == uri.authority) {
                    val id = DocumentsContract.getDocumentId(uri)
                    // Newer providers give ids such as "raw:/storage/.../a.jpg", which hold the
                    // path, or "msf:42", which name no download: that one has no path here. A
                    // numeric id is rewritten into a Uri queried with no selection.
                    if (id.startsWith("raw:")) {
                        return id.substring("raw:".length)
                    }
                    uri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        id.toLongOrNull() ?: return null
                    )
                } else if ("com.android.providers.media.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // A media doc id such as "image:35" splits into type "image", which picks the
                    // collection, and "35", which becomes the _id argument.
                    val split = docId.split(":".toRegex()).toTypedArray()
                    val type = split[0]
                    uri =
                        if ("image" == type) {
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        } else if ("video" == type) {
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        } else if ("audio" == type) {
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        } else {
                            // An unknown type keeps the document Uri itself but still gets the _id
                            // selection below.
                            uri
                        }
                    selection = "_id=?"
                    selectionArgs = arrayOf(
                        split[1]
                    )
                }
            }
            // After a rewrite, all three provider branches that did not return carry a content Uri
            // and fall through to this query. Content Uris that are not documents arrive unchanged
            // and with no selection.
            if ("content".equals(uri.scheme, ignoreCase = true)) {
                // Uris from this provider are not queried; their last path segment is returned as
                // it is.
                if ("com.google.android.apps.photos.content" == uri.authority) {
                    return uri.lastPathSegment
                }
                // The same DATA column name is asked of every provider, whether images, video,
                // audio or downloads.
                val projection = arrayOf(
                    MediaStore.Images.Media.DATA
                )
                try {
                    val cursor = context.contentResolver.query(
                        uri, projection, selection, selectionArgs,
                        null
                    )
                    // A null cursor makes this throw; the catch below turns that into a null
                    // result. The cursor is closed on every way out.
                    cursor!!.use {
                        // Throws when the provider has no such column; the catch below turns that
                        // into a null result.
                        val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        // Only the first row is read. An empty cursor skips the return and ends at
                        // null.
                        if (cursor.moveToFirst()) {
                            return cursor.getString(columnIndex)
                        }
                    }
                } catch (e: Exception) {
                    // Every failure in the query is printed and swallowed, so callers only ever
                    // see null.
                    e.printStackTrace()
                }
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                // Reached only for Uris that are not content Uris.
                return uri.path
            }
            // Any other scheme, or a content query that found nothing, ends here.
            return null
        }

        /**
         * Writes the bitmap into Pictures/<lblfoldername> and returns its absolute path, or null
         * if any step throws. The file name is categoryName + displayName. On Q and newer the
         * write goes through a MediaStore row, and mimeType is used only there. Below Q it writes
         * a File directly.
         */
        @Suppress("DEPRECATION")
        // Function to save Bitmap to external storage using MediaStore for Android 10+
        fun saveBitmap(
            context: Context,
            bitmap: Bitmap,
            format: Bitmap.CompressFormat,
            mimeType: String,
            displayName: String,
            categoryName: String
        ): String? {
            // Declared outside the try so that the catch can close the stream and delete a
            // half-made row.
            var outputStream: OutputStream? = null
            var imageUri: Uri? = null
            try {
                // A relative path such as "Pictures/" + the folder name string; only the
                // MediaStore branch uses it.
                val folderPath =
                    Environment.DIRECTORY_PICTURES + File.separator + context.resources.getString(
                        R.string.lblfoldername
                    )
                val path: String?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val contentResolver = context.contentResolver
                    val contentValues = ContentValues().apply {
                        // The two parts are joined with no separator. For example, categoryName
                        // "daily_" (from getCategoryPrefix(1)) and displayName "42.png" give
                        // "daily_42.png".
                        put(MediaStore.MediaColumns.DISPLAY_NAME, categoryName + displayName)
                        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                        put(MediaStore.Images.Media.RELATIVE_PATH, folderPath)
                    }

                    // insert can return null; the !! on the next line then throws. The catch finds
                    // imageUri still null, so it has no row to delete.
                    imageUri =
                        contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            contentValues
                        )
                    outputStream = contentResolver.openOutputStream(imageUri!!)
                    // Reads the path back through the content branch of getPathFromUri, which
                    // queries the new row's DATA column with no selection. A null result throws
                    // here, and the catch deletes the row just inserted.
                    path = getPathFromUri(context, imageUri)!!
                } else {
                    @Suppress("DEPRECATION") val imageDir = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            ?.getAbsoluteFile(), context.resources.getString(R.string.lblfoldername)
                    )

                    // mkdir creates only the last level, so the public Pictures folder must
                    // already exist. If the call fails, FileOutputStream throws and the method
                    // returns null.
                    if (!imageDir.exists()) {
                        imageDir.mkdir()
                    }

                    val image = File(imageDir.absolutePath, categoryName + displayName)
                    // FileOutputStream replaces any existing file of the same name in that folder.
                    outputStream = FileOutputStream(image)
                    path = image.absolutePath
                }
                // PNG is lossless, so the quality value 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream!!)

                // Flushed and closed before the path is returned, so the bytes are written out by
                // the time a caller uses the path, for example in scanMediaFile.
                outputStream?.flush()
                outputStream?.close()
                return path
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed save leaves no open stream and no empty row in the media store.
                outputStream?.close()
                imageUri?.let { context.contentResolver.delete(it, null, null) }
                return null
            }

        }

        /**
         * Empty messages show nothing. Others show for the long duration on the given context.
         */
        fun showToast(context: Context, msg: String) {
            if (msg.isNotEmpty()) {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
            }
        }

        /**
         * Behaves exactly as showToast does.
         */
        fun showMessage(context: Context, msg: String) {
            if (msg.isNotEmpty()) {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
            }
        }

        /**
         * Passing FLAG_SECURE as both the value and the mask sets only that bit and leaves the
         * window's other flags unchanged. The window content is also blanked in the recent-apps
         * view.
         */
        fun setSecure(window: Window) {
            // Prevent screenshots of the window.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        fun shouldShowAds(context: Context): Boolean {
            // Nothing turns ads off: every screen that asks loads its ads.
            return true
        }

        /**
         * Each prefix ends in an underscore so it can be joined directly to a name; for example,
         * type 2 gives "festival_", so "festival_" + "7.png" becomes "festival_7.png".
         */
        fun getCategoryPrefix(type: Int): String {
            // Unknown types give an empty prefix.
            return when (type) {
                0 -> "treading_"
                1 -> "daily_"
                2 -> "festival_"
                3 -> "custom_"
                else -> ""
            }
        }


        /**
         * Builds a new list on every read, so a caller can change its copy without affecting later
         * reads. The order is the same each time, so a stored index picks the same colour.
         */
        val colorPalette: ArrayList<Int>
            get() {
                val colorList: ArrayList<Int> = ArrayList<Int>()
                colorList.add(Color.parseColor("#FFFFFF"))
                colorList.add(Color.parseColor("#000000"))
                colorList.add(Color.parseColor("#0098F1"))
                colorList.add(Color.parseColor("#4CC259"))
                colorList.add(Color.parseColor("#FFC859"))
                colorList.add(Color.parseColor("#FF8523"))
                colorList.add(Color.parseColor("#FF3A4A"))
                colorList.add(Color.parseColor("#E90060"))
                colorList.add(Color.parseColor("#B300B6"))
                colorList.add(Color.parseColor("#FF0000"))
                colorList.add(Color.parseColor("#FF7E88"))
                colorList.add(Color.parseColor("#FFD0D1"))
                colorList.add(Color.parseColor("#FFDAB2"))
                colorList.add(Color.parseColor("#FFC07E"))
                colorList.add(Color.parseColor("#E18B42"))
                // Brown
                colorList.add(Color.parseColor("#a36138"))
                colorList.add(Color.parseColor("#4A2829"))
                colorList.add(Color.parseColor("#004C30"))
                colorList.add(Color.parseColor("#2C2C2C"))
                colorList.add(Color.parseColor("#393939"))
                colorList.add(Color.parseColor("#555555"))
                colorList.add(Color.parseColor("#727272"))
                colorList.add(Color.parseColor("#989898"))
                colorList.add(Color.parseColor("#B1B1B1"))
                colorList.add(Color.parseColor("#C7C7C7"))
                colorList.add(Color.parseColor("#DBDBDB"))
                colorList.add(Color.parseColor("#F0F0F0"))

                // Red & Pink
                colorList.add(Color.parseColor("#f1948a"))
                colorList.add(Color.parseColor("#cb4335"))
                colorList.add(Color.parseColor("#7b241c"))

                colorList.add(Color.parseColor("#d98880"))
                colorList.add(Color.parseColor("#f2d7d5"))
                colorList.add(Color.parseColor("#ebdef0"))

                // Violet
                colorList.add(Color.parseColor("#9b59b6"))
                colorList.add(Color.parseColor("#7d3c98"))
                colorList.add(Color.parseColor("#512e5f"))

                colorList.add(Color.parseColor("#c39bd3"))
                colorList.add(Color.parseColor("#aed6f1"))
                colorList.add(Color.parseColor("#a9cce3"))

                // Blue
                colorList.add(Color.parseColor("#3498db"))
                colorList.add(Color.parseColor("#2471a3"))
                colorList.add(Color.parseColor("#154360"))

                colorList.add(Color.parseColor("#2874a6"))
                colorList.add(Color.parseColor("#85c1e9"))
                colorList.add(Color.parseColor("#d1f2eb"))

                // Green
                colorList.add(Color.parseColor("#d0ece7"))
                colorList.add(Color.parseColor("#76d7c4"))
                colorList.add(Color.parseColor("#73c6b6"))
                colorList.add(Color.parseColor("#148f77"))
                colorList.add(Color.parseColor("#0e6655"))
                colorList.add(Color.parseColor("#d5f5e3"))

                colorList.add(Color.parseColor("#27ae60"))
                colorList.add(Color.parseColor("#58d68d"))
                colorList.add(Color.parseColor("#1d8348"))
                colorList.add(Color.parseColor("#1e8449"))

                colorList.add(Color.parseColor("#f9e79f"))
                colorList.add(Color.parseColor("#f5b041"))
                colorList.add(Color.parseColor("#b7950b"))
                colorList.add(Color.parseColor("#d68910"))
                colorList.add(Color.parseColor("#7e5109"))

                colorList.add(Color.parseColor("#f8c471"))
                colorList.add(Color.parseColor("#fdebd0"))
                // Orange
                colorList.add(Color.parseColor("#edbb99"))
                colorList.add(Color.parseColor("#f5cba7"))
                colorList.add(Color.parseColor("#dc7633"))
                colorList.add(Color.parseColor("#eb984e"))
                colorList.add(Color.parseColor("#ca6f1e"))
                colorList.add(Color.parseColor("#873600"))

                return colorList
            }


        /**
         * File names with their extensions, in a fixed order and rebuilt on each read. The getter
         * only lists names; it does not check that any font file exists.
         */
        val fontFiles: List<String>
            get() {
                val fontList: MutableList<String> = ArrayList()
                fontList.add("san_regular.ttf")
                fontList.add("san_regular.ttf")
                fontList.add("amaranthregular.ttf")
                fontList.add("anticSlabregular.ttf")
                fontList.add("averiaseriflibreregular.ttf")
                fontList.add("berkshireswashregular.ttf")
                fontList.add("bodonimodaregular.ttf")
                fontList.add("boogalooregular.ttf")
                fontList.add("breeserifregular.ttf")
                fontList.add("bungeeinlineregular.ttf")
                fontList.add("bungeeshaderegular.ttf")
                fontList.add("cabinsketchregular.ttf")
                fontList.add("cantataoneregular.ttf")
                fontList.add("cinzelregular.ttf")
                fontList.add("concertoneregular.ttf")
                fontList.add("eaterregular.ttf")
                fontList.add("frauncessoftregular.ttf")
                fontList.add("fredokaoneregular.ttf")
                fontList.add("goldmanregular.ttf")
                fontList.add("graduateregular.ttf")
                fontList.add("inconsolatacondensedregular.ttf")
                fontList.add("itimregular.ttf")
                fontList.add("kellyslabregular.ttf")
                fontList.add("lacquerregular.ttf")
                fontList.add("loraregular.ttf")
                fontList.add("markazitextregular.ttf")
                fontList.add("merriweatherregular.ttf")
                fontList.add("museomodernoregular.ttf")
                fontList.add("notoserifregular.ttf")
                fontList.add("oswaldregular.ttf")
                fontList.add("oxygenregular.ttf")
                fontList.add("robotomonoregular.ttf")
                fontList.add("robotoregular.ttf")
                fontList.add("sanchezregular.ttf")
                fontList.add("synemonoregular.ttf")
                fontList.add("vollkornscregular.ttf")
                fontList.add("adelon_regular.ttf")
                fontList.add("asapcondensed_regular.ttf")
                fontList.add("avrilesans_regular.ttf")
                fontList.add("centuery_gothic.ttf")
                fontList.add("diavlo_medium.otf")
                fontList.add("eurostile.ttf")
                fontList.add("fjordone_regular.ttf")
                fontList.add("hk_grotesk_regular.ttf")
                fontList.add("iran_sans_light.ttf")
                fontList.add("leo_arrow.ttf")
                fontList.add("lora_regular.ttf")
                fontList.add("marvel_regular.ttf")
                fontList.add("agntorange.ttf")
                fontList.add("balloonydemo.ttf")
                fontList.add("bubblelovedemo.otf")
                fontList.add("chockablocknf.ttf")
                fontList.add("dinarjevrepublika.ttf")
                fontList.add("expaingw.ttf")
                fontList.add("keskiyonlumisade.ttf")
                fontList.add("moarendemo.ttf")
                fontList.add("quarkzone.ttf")
                fontList.add("screamreal.ttf")
                fontList.add("sippinonsunshine.ttf")
                fontList.add("soundseroded.ttf")
                fontList.add("sugarpunchdemo.otf")
                fontList.add("zitroneFY.otf")
                fontList.add("zitroneFY.otf")
                return fontList
            }

        /**
         * A shorter fixed list, rebuilt on each read. Every name in it also appears in fontFiles.
         */
        val preferredFonts: List<String>
            get() {
                val preferredFontList: MutableList<String> = ArrayList()
                preferredFontList.add("san_regular.ttf")
                preferredFontList.add("san_regular.ttf")
                preferredFontList.add("avrilesans_regular.ttf")
                preferredFontList.add("fjordone_regular.ttf")
                preferredFontList.add("hk_grotesk_regular.ttf")
                preferredFontList.add("anticSlabregular.ttf")
                preferredFontList.add("bodonimodaregular.ttf")
                preferredFontList.add("breeserifregular.ttf")
                preferredFontList.add("vollkornscregular.ttf")
                preferredFontList.add("vollkornscregular.ttf")
                return preferredFontList
            }

        fun captureView(view: View): Bitmap {
            // createBitmap throws IllegalArgumentException when the width or height is 0, as it is
            // before the view has been laid out.
            val screenshot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(screenshot)
            val bgDrawable = view.background
            // A new ARGB_8888 bitmap starts transparent, so without a background the pixels
            // outside the view's drawing stay transparent.
            if (bgDrawable != null) bgDrawable.draw(canvas)
            else canvas.drawColor(Color.TRANSPARENT)
            // Draws the view and its children at the bitmap's origin, whatever the view's position
            // inside its parent.
            view.draw(canvas)
            return screenshot
        }

        /**
         * Checks only the active network, and reports whether it has a usable transport, not
         * whether the internet can actually be reached. On Wi-Fi it also treats a set JVM http
         * proxy property as offline.
         */
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Greater than LOLLIPOP_MR1 means API 23 and up, where activeNetwork is available. A
            // missing network or missing capabilities gives false.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                val network = connectivityManager.activeNetwork ?: return false
                val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
                return when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        try {
                            val proxyHost = System.getProperty("http.proxyHost")
                            val proxyPort = System.getProperty("http.proxyPort")
                            ((proxyHost ?: proxyPort) == null)
                        } catch (ex: Exception) {
                            // An exception while reading the properties, such as a
                            // SecurityException, counts as online.
                            true
                        }
                    }
                    // Cellular, ethernet and bluetooth count as connected without any proxy check.
                    // Any transport not listed here gives false.
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                    else -> false
                }
            } else {
                // On API 22 and below, a null NetworkInfo counts as offline.
                @Suppress("DEPRECATION") return connectivityManager.activeNetworkInfo?.isConnected ?: false
            }
        }

        fun isValidEmail(target: CharSequence?): Boolean {
            // A null or empty value returns false before the matcher runs. matches() requires the
            // whole string to fit the pattern, not just part of it.
            return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }

        fun isValidPhone(phone: String): Boolean {
            // The whole string must match, so an empty string, or one with leading or trailing
            // spaces, returns false.
            return Patterns.PHONE.matcher(phone).matches()
        }

        // call the media Scanner
        fun scanMediaFile(context: Context, path: String) {
            // Passing null for the MIME types lets the scanner decide the type from the file
            // extension. The listener ignores the result, so callers learn nothing about success.
            MediaScannerConnection.scanFile(
                context, arrayOf(path),
                null,
                ScanListener()
            )
        }

        // Scan Listener callback
        class ScanListener : MediaScannerConnection.OnScanCompletedListener {
            /**
             * Intentionally empty; the scan result is dropped.
             */
            override fun onScanCompleted(path: String?, uri: Uri?) {}
        }


        /**
         * First tries the store app's own scheme for this package, then falls back to the web
         * listing if no app handles it. If no activity handles the fallback either, its
         * ActivityNotFoundException propagates to the caller.
         */
        fun openStoreListing(activity: Activity) {

            val uri: Uri = Uri.parse("market://details?id=" + activity.packageName)

            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                //Google play app is not installed, open apps store using browser
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + activity.packageName)
                    )
                )
            }

        }
    }
}
