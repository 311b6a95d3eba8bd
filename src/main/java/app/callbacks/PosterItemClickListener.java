/*
 * Opens an editor for the poster image tapped in the ViewPoster grid, chosen by the category's
 * type and by the intent that opened the grid. Type 1 goes to CreatePersonalPoster. Otherwise a
 * custom-section launch goes to CreateCustomSection, and anything else goes to CreatePosterNew.
 * Each branch passes the image name and the category id, and the two editors other than
 * CreatePosterNew also get two image points. Nothing happens while the category is null, and any
 * exception from the lookup or the launch is caught and reported with a toast.
 */
package app.callbacks;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.business.model.BusinessData;
import app.util.media.RecyclerTouchListener;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.CreateCustomSection;
import com.quasavio.bizzadsmaker.activity.CreatePersonalPoster;
import com.quasavio.bizzadsmaker.activity.CreatePosterNew;
import com.quasavio.bizzadsmaker.activity.ViewPoster;

import kotlin.jvm.internal.Intrinsics;

public final class PosterItemClickListener implements RecyclerTouchListener.ItemClickCallback {
    public final ViewPoster poster;

    /**
     * Long presses are ignored; only a plain tap opens an editor.
     */
    @Override
    public void onItemLongClick(View view, int position) {
    }

    public PosterItemClickListener(ViewPoster viewPoster) {
        this.poster = viewPoster;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Key under which the tapped image's name is sent to the editor.
        String nameKey = "nameImg";
        Intent intent;
        try {
            // With a null category the tap has no effect and no editor opens.
            if (this.poster.category != null) {
                BusinessData category = this.poster.category;
                Intrinsics.checkNotNull(category);
                if (category.getType() == 1) {
                    String name = ViewPoster.getImageAdapter(this.poster).items.get(position).getDImage();
                    // A point is sent as given only when both its coordinates are non-zero; if
                    // either is 0, both go out as 0. Example: imgX1=120 and imgY1=0 send imgx1=0
                    // and imgy1=0.
                    if (ViewPoster.getImageAdapter(this.poster).items.get(position).getImgX1() == 0 || ViewPoster.getImageAdapter(this.poster).items.get(position).getImgY1() == 0) {
                        intent = new Intent(this.poster.getApplicationContext(), CreatePersonalPoster.class);
                        intent.putExtra("imgx1", 0);
                        intent.putExtra("imgy1", 0);
                    } else {
                        intent = new Intent(this.poster.getApplicationContext(), CreatePersonalPoster.class);
                        intent.putExtra("imgx1", ViewPoster.getImageAdapter(this.poster).items.get(position).getImgX1());
                        intent.putExtra("imgy1", ViewPoster.getImageAdapter(this.poster).items.get(position).getImgY1());
                    }
                    // The second point follows the same rule on its own, so the first point can be
                    // kept while the second is zeroed.
                    if (ViewPoster.getImageAdapter(this.poster).items.get(position).getImgX2() == 0 || ViewPoster.getImageAdapter(this.poster).items.get(position).getImgY2() == 0) {
                        intent.putExtra("imgx2", 0);
                        intent.putExtra("imgy2", 0);
                    } else {
                        intent.putExtra("imgx2", ViewPoster.getImageAdapter(this.poster).items.get(position).getImgX2());
                        intent.putExtra("imgy2", ViewPoster.getImageAdapter(this.poster).items.get(position).getImgY2());
                    }
                    intent.putExtra("nameImg", name);
                    intent.putExtra("cateId", this.poster.cateId);
                    this.poster.startActivity(intent);
                } else if (!this.poster.getIntent().getBooleanExtra("isCustomSection", false)) {
                    String name = ViewPoster.getImageAdapter(this.poster).items.get(position).getDImage();
                    intent = new Intent(this.poster.getApplicationContext(), CreatePosterNew.class);
                    intent.putExtra(nameKey, name);
                    intent.putExtra("cateId", this.poster.cateId);
                    // CreatePosterNew gets no coordinates, only the name, the category id and
                    // isCustom set to false.
                    intent.putExtra("isCustom", false);
                    this.poster.startActivity(intent);
                } else {
                    String name = ViewPoster.getImageAdapter(this.poster).items.get(position).getDImage();
                    // Same zero rule as the type-1 branch, this time for CreateCustomSection.
                    if (ViewPoster.getImageAdapter(this.poster).items.get(position).getImgX1() == 0 || ViewPoster.getImageAdapter(this.poster).items.get(position).getImgY1() == 0) {
                        intent = new Intent(this.poster.getApplicationContext(), CreateCustomSection.class);
                        intent.putExtra("imgx1", 0);
                        intent.putExtra("imgy1", 0);
                    } else {
                        intent = new Intent(this.poster.getApplicationContext(), CreateCustomSection.class);
                        intent.putExtra("imgx1", ViewPoster.getImageAdapter(this.poster).items.get(position).getImgX1());
                        intent.putExtra("imgy1", ViewPoster.getImageAdapter(this.poster).items.get(position).getImgY1());
                    }
                    if (ViewPoster.getImageAdapter(this.poster).items.get(position).getImgX2() == 0 || ViewPoster.getImageAdapter(this.poster).items.get(position).getImgY2() == 0) {
                        intent.putExtra("imgx2", 0);
                        intent.putExtra("imgy2", 0);
                    } else {
                        intent.putExtra("imgx2", ViewPoster.getImageAdapter(this.poster).items.get(position).getImgX2());
                        intent.putExtra("imgy2", ViewPoster.getImageAdapter(this.poster).items.get(position).getImgY2());
                    }
                    intent.putExtra(nameKey, name);
                    intent.putExtra("cateId", this.poster.cateId);
                    this.poster.startActivity(intent);
                }
            }
        } catch (Exception e) {
            // A position outside the adapter's items or a failed launch ends up here; the toast is
            // skipped if the error text is empty.
            ViewPoster viewPoster = this.poster;
            Application application = viewPoster.getApplication();
            String message = application.getResources().getString(R.string.errorMsg);
            if (message.length() > 0) {
                Toast.makeText(viewPoster, message, Toast.LENGTH_LONG).show();
            }
            e.printStackTrace();
        }
    }
}
