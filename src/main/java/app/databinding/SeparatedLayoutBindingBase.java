package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SeparatedLayoutBindingBase extends ViewDataBinding {
    /**
     * Both separators are typed as plain View, so any view type fits. They are the last two
     * constructor arguments, after the five layouts and four text views.
     */
    public final View topSeparator;
    public final View bottomSeparator;
    public SeparatedLayoutBindingBase(Object component, View root, int fieldCount, androidx.appcompat.widget.AppCompatImageView image1, androidx.appcompat.widget.AppCompatImageView image2, androidx.appcompat.widget.AppCompatImageView image3, androidx.appcompat.widget.AppCompatImageView image4, android.widget.LinearLayout layout1, android.widget.LinearLayout layout2, android.widget.LinearLayout layout3, android.widget.LinearLayout layout4, android.widget.LinearLayout layout5, androidx.appcompat.widget.AppCompatTextView text1, androidx.appcompat.widget.AppCompatTextView text2, androidx.appcompat.widget.AppCompatTextView text3, androidx.appcompat.widget.AppCompatTextView text4, View topSeparator, View bottomSeparator) {
        super(component, root, fieldCount);
        this.topSeparator = topSeparator;
        this.bottomSeparator = bottomSeparator;
    }
}
