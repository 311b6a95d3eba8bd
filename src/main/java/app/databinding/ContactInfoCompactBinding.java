/*
 * Binds a variable-free layout rooted at a FrameLayout. mapBindings gathers the root and thirteen
 * tagged views into a 14-slot array, the private constructor casts them into the base class, and
 * dirtyFlags marks whether executeBindings still has to run. Each access to dirtyFlags is
 * synchronized, and requestRebind is called only after the lock is released.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.quasavio.bizzadsmaker.R;

public class ContactInfoCompactBinding extends ContactInfoCompactBaseBinding {

  /**
   * llMain takes slot 1 because slot 0 holds the root; the last index, 13, is why 14 is passed to
   * mapBindings.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.llMain, 1);
    viewIdMap.put(R.id.llMobile, 2);
    viewIdMap.put(R.id.icPhone, 3);
    viewIdMap.put(R.id.txtMobile, 4);
    viewIdMap.put(R.id.llEmail, 5);
    viewIdMap.put(R.id.icEmail, 6);
    viewIdMap.put(R.id.txtEmail, 7);
    viewIdMap.put(R.id.llWebsite, 8);
    viewIdMap.put(R.id.icWebsite, 9);
    viewIdMap.put(R.id.txtWebsite, 10);
    viewIdMap.put(R.id.llAddress, 11);
    viewIdMap.put(R.id.icAddress, 12);
    viewIdMap.put(R.id.txtAddress, 13);
  }

  public final FrameLayout rootLayout;
  /**
   * Any nonzero value means a rebind is pending; invalidateAll writes 1 and executeBindings writes
   * 0.
   */
  public long dirtyFlags = -1;

  public ContactInfoCompactBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
  }

  // bindings holds the views found by mapBindings, indexed as in viewIdMap
  private ContactInfoCompactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments keep the base order, so llMain from slot 1 is the seventh argument. A view missing
    // from the inflated tree arrives as null without failing the cast.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[9], (LinearLayout) bindings[11], (LinearLayout) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[8], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[10]);
    this.rootLayout = ((FrameLayout) bindings[0]);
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
