/*
 * Abstract data-binding base for an image-list screen: a LinearLayout root, a poster image, a
 * RecyclerView, a no-data text and a progress bar, plus an included toolbar binding. The
 * constructor copies each view into a final field of the same name, so every field is set once, at
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout rootLayout;


    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView posterImage;
    /**
     * Each view parameter is named after the field it fills. The AdView is not kept.
     */
    public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.AdView adView
        , ProfileToolbarBinding toolbarBinding
        , LinearLayout rootLayout
        , ImageView posterImage
        , RecyclerView recyclerView
        , TextView noDataText
        , ProgressBar progressBar 
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field must be assigned exactly once in this constructor, or the class would
        // not compile.
        this.toolbarBinding = toolbarBinding;
        this.rootLayout = rootLayout;
        this.posterImage = posterImage;
        this.recyclerView = recyclerView;
        this.noDataText = noDataText;
        this.progressBar = progressBar;
    }
    @Nullable
    public final ProfileToolbarBinding toolbarBinding;
}
