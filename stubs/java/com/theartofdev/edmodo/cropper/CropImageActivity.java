// Replacement for the image cropper library's CropImageActivity (com.theartofdev.edmodo.cropper),
// which no registry here serves. Written from the app's calls: it shows the picture from
// CropImage.activity(uri) in a CropImageView, and on confirm crops it to the frame, scales it into the
// requested size, writes it in the requested format and quality to the cache dir and finishes with
// RESULT_OK and the file's uri (or code 204 and the error). The screen is built in code.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.support.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Cancelling still returns an empty result intent, so CropImage.getActivityResult gives a result
 * with a null uri, whereas the library finishes with RESULT_CANCELED and no intent.
 */
public class CropImageActivity extends Activity {

    // The longest side a picture is loaded with, so large camera photos fit in memory.
    private static final int MAX_LOAD_SIZE = 2048;

    private CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        this.cropImageView = new CropImageView(this);
        this.cropImageView.setBackgroundColor(Color.BLACK);
        try {
            this.cropImageView.setImageBitmap(loadBitmap((Uri) intent.getParcelableExtra(CropImage.EXTRA_SOURCE)));
        } catch (Exception e) {
            finishWith(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, null, e);
            return;
        }
        this.cropImageView.setAspectRatio(intent.getBooleanExtra(CropImage.EXTRA_FIX_ASPECT, false),
                intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 1), intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 1));

        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(view -> finishWith(RESULT_CANCELED, null, null));
        Button crop = new Button(this);
        // Only cancel and confirm buttons are offered, whereas the library's crop screen also
        // offers rotating and flipping from its menu.
        crop.setText(android.R.string.ok);
        crop.setOnClickListener(view -> cropAndFinish());
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(crop, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(this.cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /** Crops to the frame, scales into the requested size and writes the file. */
    void cropAndFinish() {
        Intent intent = getIntent();
        Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(intent.getStringExtra(CropImage.EXTRA_FORMAT));
        try {
            Bitmap cropped = this.cropImageView.getCroppedImage();
            int requestWidth = intent.getIntExtra(CropImage.EXTRA_REQUEST_WIDTH, 0);
            int requestHeight = intent.getIntExtra(CropImage.EXTRA_REQUEST_HEIGHT, 0);
            if (requestWidth > 0 && requestHeight > 0
                    && (cropped.getWidth() > requestWidth || cropped.getHeight() > requestHeight)) {
                float scale = Math.min((float) requestWidth / cropped.getWidth(), (float) requestHeight / cropped.getHeight());
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                        Math.max(1, Math.round(cropped.getHeight() * scale)), true);
            }
            String suffix = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
            File file = File.createTempFile("cropped", suffix, getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(format, intent.getIntExtra(CropImage.EXTRA_QUALITY, 90), out);
            }
            finishWith(RESULT_OK, Uri.fromFile(file), null);
        } catch (Exception e) {
            finishWith(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, null, e);
        }
    }

    private void finishWith(int resultCode, Uri uri, Exception error) {
        // The uri and the error go back as two separate extras that CropImage.getActivityResult
        // reads, whereas the library returns one parcelable result object.
        setResult(resultCode, new Intent()
                .putExtra(CropImage.EXTRA_RESULT_URI, uri)
                .putExtra(CropImage.EXTRA_RESULT_ERROR, error));
        finish();
    }

    // Loads the picture scaled down to MAX_LOAD_SIZE and turned upright as its EXIF data says.
    private Bitmap loadBitmap(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_LOAD_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        int degrees;
        try (InputStream in = open(uri)) {
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException e) {
            degrees = 0;
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    private InputStream open(Uri uri) throws FileNotFoundException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        return getContentResolver().openInputStream(uri);
    }
}
