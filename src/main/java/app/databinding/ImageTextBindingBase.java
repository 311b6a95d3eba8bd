package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends ViewDataBinding {
    /**
     * Parameter order is four image views, then four layouts, then four text views, and each group
     * is same-typed. A subclass must keep that order. fieldCount is forwarded to ViewDataBinding.
     */
    public ImageTextBindingBase(Object component, View root, int fieldCount, androidx.appcompat.widget.AppCompatImageView image1, androidx.appcompat.widget.AppCompatImageView image2, androidx.appcompat.widget.AppCompatImageView image3, androidx.appcompat.widget.AppCompatImageView image4, android.widget.LinearLayout layout1, android.widget.LinearLayout layout2, android.widget.LinearLayout layout3, android.widget.LinearLayout layout4, androidx.appcompat.widget.AppCompatTextView text1, androidx.appcompat.widget.AppCompatTextView text2, androidx.appcompat.widget.AppCompatTextView text3, androidx.appcompat.widget.AppCompatTextView text4) {
        super(component, root, fieldCount);
    }
}
