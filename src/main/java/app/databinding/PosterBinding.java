package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PosterBinding extends ViewDataBinding {

    /**
     * Subclasses must pass the views in this order: two images, two LinearLayouts, then two texts.
     */
    public PosterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgImage
        , androidx.appcompat.widget.AppCompatImageView img
        , android.widget.LinearLayout layoutOfami
        , android.widget.LinearLayout layoutinnerFrame
        , androidx.appcompat.widget.AppCompatTextView txt
        , androidx.appcompat.widget.AppCompatTextView txtImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
