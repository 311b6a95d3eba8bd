/*
 * Holds the home tab's views as final fields, filled once through the constructor by a concrete
 * binding such as FragmentHomeBinding, which looks each view up by id and passes it in. The class
 * adds no binding logic of its own; everything beyond the stored references comes from
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

/**
 * Base for the home tab: a recycler, a progress bar and a "see more" link per section, the
 * custom-poster image, the empty-festival message and the banner ad.
 */
public abstract class AbstractHomeBinding extends ViewDataBinding {
    public final AdView adView;
    public final ProgressBar customCateProgress;
    public final RecyclerView customCateRecycler;
    public final ImageView customImage;
    public final ProgressBar dailyProgress;
    public final RecyclerView dailyRecycler;
    public final TextView dailySeeMore;
    public final ProgressBar festivalProgress;
    public final RecyclerView festivalsRecycler;
    public final TextView festivalsSeeMore;
    public final ProgressBar trendingProgress;
    public final RecyclerView trendingRecycler;
    public final TextView trendingSeeMore;
    public final TextView upcomingMsg;

    /**
     * Parameters follow the alphabetical order of the fields, not the layout order. A subclass
     * must match that order exactly, because there are four ProgressBars, four RecyclerViews and
     * four TextViews, so a swap would compile yet wire the wrong view. FragmentHomeBinding, for
     * example, passes slot 14 first, as adView.
     */
    public AbstractHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AdView adView, ProgressBar customCateProgress, RecyclerView customCateRecycler,
            ImageView customImage, ProgressBar dailyProgress, RecyclerView dailyRecycler,
            TextView dailySeeMore, ProgressBar festivalProgress, RecyclerView festivalsRecycler,
            TextView festivalsSeeMore, ProgressBar trendingProgress, RecyclerView trendingRecycler,
            TextView trendingSeeMore, TextView upcomingMsg) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track;
        // FragmentHomeBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.customCateProgress = customCateProgress;
        this.customCateRecycler = customCateRecycler;
        this.customImage = customImage;
        this.dailyProgress = dailyProgress;
        this.dailyRecycler = dailyRecycler;
        this.dailySeeMore = dailySeeMore;
        this.festivalProgress = festivalProgress;
        this.festivalsRecycler = festivalsRecycler;
        this.festivalsSeeMore = festivalsSeeMore;
        this.trendingProgress = trendingProgress;
        this.trendingRecycler = trendingRecycler;
        this.trendingSeeMore = trendingSeeMore;
        this.upcomingMsg = upcomingMsg;
    }
}
