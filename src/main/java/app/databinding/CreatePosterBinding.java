/*
 * Holds the poster editor's views as public final fields that a concrete binding passes in once
 * through the constructor; callers then read them directly. The editor toolbar arrives as an
 * already built ProfileToolbarBinding rather than a view, and two StickerViews are kept side by
 * side as stickerView and stickerView1.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quasavio.bizzadsmaker.utitls.NonSwipeableViewPager;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Base for the poster editor screen. The scroll row and the poster frame are accepted but not
 * kept; footerlayout is kept as templateContainer and imgCreate as posterImage.
 */
public abstract class CreatePosterBinding extends ViewDataBinding {
    public final LinearLayout cardProductadd;
    public final LinearLayout cardSwitch;
    public final LinearLayout cardfontstyle;
    public final LinearLayout cardfootercolor;
    public final LinearLayout cardfooterfont;
    public final LinearLayout cardfooterstyle;
    public final LinearLayout cardtextcolor;
    public final LinearLayout cardtextsize;
    public final CardView createView;
    /**
     * This is a nested binding, not a view: the included toolbar layout is bound separately and
     * handed in whole.
     */
    public final ProfileToolbarBinding editposttoolbar;
    public final LinearLayout templateContainer;
    public final NonSwipeableViewPager footerlayoutviewpager;
    public final AppCompatImageView posterImage;
    public final StickerView stickerView;
    public final StickerView stickerView1;
    public final TextView txtBusinessName;
    public final TextView txtService;

    /**
     * Parameters follow the alphabetical order of the layout ids, and a subclass must keep that
     * order exactly. Nine of them are LinearLayouts and two are StickerViews, so a swap would
     * compile but bind the wrong view. footerviewlayout and layoutPoster must still be supplied
     * even though nothing here stores them.
     */
    public CreatePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout cardProductadd, LinearLayout cardSwitch, LinearLayout cardfontstyle,
            LinearLayout cardfootercolor, LinearLayout cardfooterfont, LinearLayout cardfooterstyle,
            LinearLayout cardtextcolor, LinearLayout cardtextsize, CardView createView,
            ProfileToolbarBinding editposttoolbar, LinearLayout footerlayout,
            NonSwipeableViewPager footerlayoutviewpager, HorizontalScrollView footerviewlayout,
            AppCompatImageView imgCreate, RelativeLayout layoutPoster, StickerView stickerView,
            StickerView stickerView1, TextView txtBusinessName, TextView txtService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardProductadd = cardProductadd;
        this.cardSwitch = cardSwitch;
        this.cardfontstyle = cardfontstyle;
        this.cardfootercolor = cardfootercolor;
        this.cardfooterfont = cardfooterfont;
        this.cardfooterstyle = cardfooterstyle;
        this.cardtextcolor = cardtextcolor;
        this.cardtextsize = cardtextsize;
        this.createView = createView;
        this.editposttoolbar = editposttoolbar;
        // Code looking for the footer layout must use templateContainer, since no field carries
        // the layout id's own name.
        this.templateContainer = footerlayout;
        this.footerlayoutviewpager = footerlayoutviewpager;
        this.posterImage = imgCreate;
        this.stickerView = stickerView;
        this.stickerView1 = stickerView1;
        this.txtBusinessName = txtBusinessName;
        this.txtService = txtService;
    }
}
