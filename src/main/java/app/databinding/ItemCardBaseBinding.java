/*
 * Abstract ViewDataBinding base whose constructor accepts a CardView, an ImageView and a TextView,
 * and forwards the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBaseBinding extends ViewDataBinding {

  public ItemCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView itemCard, ImageView itemImage, TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
