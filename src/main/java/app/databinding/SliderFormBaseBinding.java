/*
 * Abstract base for a layout with two sliders; the constructor sets up the library base and stores
 * each slider in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

public abstract class SliderFormBaseBinding extends ViewDataBinding {

    /**
     * Set from the first slider parameter; SliderFormBinding passes slot 2 here.
     */
    public final Slider companyName;
    public final Slider seekbartextsize;

    public SliderFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Slider companyName, Slider seekbartextsize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyName = companyName;
        this.seekbartextsize = seekbartextsize;
    }
}
