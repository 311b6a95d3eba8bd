/*
 * Binds a variable-free layout rooted at a LinearLayout. The public constructor has mapBindings
 * place the root at slot 0 and twelve tagged views at slots 1 to 12, and the private constructor
 * hands them to the base class. A dirty flag records pending rebinds: invalidateAll sets it to 1
 * and requests a rebind, and executeBindings resets it to 0 and binds nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.quasavio.bizzadsmaker.R;

public class ContactInfoPlainBinding extends ContactInfoPlainBaseBinding {

  public static final SparseIntArray viewIdMap;

  static {
    // Index for each view id in the array that mapBindings returns; the largest, 12, plus the root
    // slot gives the 13 passed to mapBindings.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.llMobile, 1);
    viewIdMap.put(R.id.icPhone, 2);
    viewIdMap.put(R.id.txtMobile, 3);
    viewIdMap.put(R.id.llEmail, 4);
    viewIdMap.put(R.id.icEmail, 5);
    viewIdMap.put(R.id.txtEmail, 6);
    viewIdMap.put(R.id.llWebsite, 7);
    viewIdMap.put(R.id.icWebsite, 8);
    viewIdMap.put(R.id.txtWebsite, 9);
    viewIdMap.put(R.id.llAddress, 10);
    viewIdMap.put(R.id.icAddress, 11);
    viewIdMap.put(R.id.txtAddress, 12);
  }

  public final LinearLayout rootLayout;
  public long dirtyFlags = -1;

  public ContactInfoPlainBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
  }

  // bindings holds the views found by mapBindings, indexed as in viewIdMap
  private ContactInfoPlainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[8], (LinearLayout) bindings[10], (LinearLayout) bindings[4], (LinearLayout) bindings[1], (LinearLayout) bindings[7], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[9]);
    // Slot 0 is the root itself; the cast requires the inflated root to be a LinearLayout.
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

  /**
   * Sets the flag before requestRebind, so hasPendingBindings already reports true while the
   * rebind is waiting.
   */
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
