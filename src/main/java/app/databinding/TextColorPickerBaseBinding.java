/*
 * Abstract ViewDataBinding base. Its constructor forwards the binding component, root view and
 * local field count to ViewDataBinding and keeps a RecyclerView and a RoundFrameLayout in public
 * final fields for callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quasavio.bizzadsmaker.utitls.RoundFrameLayout;

public abstract class TextColorPickerBaseBinding extends ViewDataBinding {
  public final RecyclerView recyclertextcolor;
  public final RoundFrameLayout colorFrame;

  public TextColorPickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclertextcolor, RoundFrameLayout colorFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclertextcolor = recyclertextcolor;
    this.colorFrame = colorFrame;
  }
}
