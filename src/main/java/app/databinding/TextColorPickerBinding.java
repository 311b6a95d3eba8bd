/*
 * Binds a variable-free layout rooted at a LinearLayout. mapBindings collects the root, a
 * RoundFrameLayout and a RecyclerView into a 3-slot array, and the private constructor passes the
 * last two to the base class as recyclertextcolor and colorFrame. dirtyFlags follows the usual
 * set, clear and report cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.utitls.RoundFrameLayout;

public class TextColorPickerBinding extends TextColorPickerBaseBinding {

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // The view with id textcolorpicker is slot 1 and becomes colorFrame; it must be a
    // RoundFrameLayout or the cast below fails.
    viewIdMap.put(R.id.textcolorpicker, 1);
    viewIdMap.put(R.id.recyclertextcolor, 2);
  }

  public final LinearLayout rootLayout;
  public long dirtyFlags = -1;

  public TextColorPickerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  // bindings holds the views found by mapBindings, indexed as in viewIdMap
  private TextColorPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes first because the base constructor takes the RecyclerView before the frame.
    super(bindingComponent, root, 0, (RecyclerView) bindings[2], (RoundFrameLayout) bindings[1]);
    this.rootLayout = ((LinearLayout) bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
