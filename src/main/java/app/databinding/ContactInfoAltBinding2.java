/*
 * Binds a layout that declares no variables. The public constructor has mapBindings collect the
 * root and fourteen tagged views, and the private one passes them to the base class and keeps the
 * root as rootLayout. dirtyFlags then records whether a rebind is pending: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each under
 * this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.quasavio.bizzadsmaker.R;

public class ContactInfoAltBinding2 extends ContactInfoAltBaseBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
   * the ids take slots 1 to 14 and the array needs 15 slots.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.llTop, 1);
    viewIdMap.put(R.id.llWebsite, 2);
    viewIdMap.put(R.id.icWebsite, 3);
    viewIdMap.put(R.id.txtWebsite, 4);
    viewIdMap.put(R.id.llEmail, 5);
    viewIdMap.put(R.id.icEmail, 6);
    viewIdMap.put(R.id.txtEmail, 7);
    viewIdMap.put(R.id.llBottom, 8);
    viewIdMap.put(R.id.llAddress, 9);
    viewIdMap.put(R.id.icAddress, 10);
    viewIdMap.put(R.id.txtAddress, 11);
    viewIdMap.put(R.id.llMobile, 12);
    viewIdMap.put(R.id.icPhone, 13);
    viewIdMap.put(R.id.txtMobile, 14);
  }

  public final LinearLayout rootLayout;
  /**
   * Set to -1 once the base constructor returns, then to 1 by the invalidateAll call at the end of
   * the constructor.
   */
  public long dirtyFlags = -1;

  public ContactInfoAltBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
  }

  // bindings holds the views found by mapBindings, indexed as in viewIdMap
  private ContactInfoAltBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base parameter order, not the map order. The first, icAddress, comes
    // from slot 10 because viewIdMap gives R.id.icAddress the value 10.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[3], (LinearLayout) bindings[9], (LinearLayout) bindings[8], (LinearLayout) bindings[5], (LinearLayout) bindings[12], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[4]);
    this.rootLayout = ((LinearLayout) bindings[0]);
    // Clears the tag that marked the root for mapBindings; setRootTag then stores this binding on
    // the root view so it can be looked up from the view.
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
