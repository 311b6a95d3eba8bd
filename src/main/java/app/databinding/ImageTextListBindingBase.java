package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextListBindingBase extends ViewDataBinding {
    /**
     * Same order as ImageTextBindingBase, but with six layouts between the images and the texts.
     * Each group is same-typed, so a subclass must pass them strictly in order.
     */
    public ImageTextListBindingBase(Object component, View root, int fieldCount, androidx.appcompat.widget.AppCompatImageView image1, androidx.appcompat.widget.AppCompatImageView image2, androidx.appcompat.widget.AppCompatImageView image3, androidx.appcompat.widget.AppCompatImageView image4, android.widget.LinearLayout layout1, android.widget.LinearLayout layout2, android.widget.LinearLayout layout3, android.widget.LinearLayout layout4, android.widget.LinearLayout layout5, android.widget.LinearLayout layout6, androidx.appcompat.widget.AppCompatTextView text1, androidx.appcompat.widget.AppCompatTextView text2, androidx.appcompat.widget.AppCompatTextView text3, androidx.appcompat.widget.AppCompatTextView text4) {
        super(component, root, fieldCount);
    }
}
