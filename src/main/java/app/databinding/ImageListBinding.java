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

/**
 * Views of the image list layout, plus an optional included toolbar binding.
 */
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
     * rootLayout comes from footerRight, posterImage from img, recyclerView from recyclerfont and
     * noDataText from header.
     */
    public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.AdView mainLayout
        , ProfileToolbarBinding toolbarBinding
        , LinearLayout footerRight
        , ImageView img
        , RecyclerView recyclerfont
        , TextView header
        , ProgressBar progressDialog 
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.rootLayout = footerRight;
        this.posterImage = img;
        this.recyclerView = recyclerfont;
        this.noDataText = header;
        this.progressBar = progressDialog;
    }
    /**
     * Declared after the constructor but still assigned there. It may be null, so check it before
     * use.
     */
    @Nullable
    public final ProfileToolbarBinding toolbarBinding;
}
