/*
 * Binds a variable-free layout rooted at a FrameLayout. mapBindings fills a 16-slot array with the
 * root and fifteen tagged views, and the private constructor passes them to the base class, which
 * keeps the two plain Views as secondLine and thirdLine. dirtyFlags, guarded by this object's
 * lock, is set by invalidateAll and cleared by executeBindings.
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

public class ContactInfoDividedBinding extends ContactInfoDividedBaseBinding {

  public static final SparseIntArray viewIdMap;

  static {
    // viewLine2 and viewLine3 sit at slots 2 and 15, around the row views. Slot 0 is the root, so
    // 15 is the top index and 16 the array size.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.llMain, 1);
    viewIdMap.put(R.id.viewLine2, 2);
    viewIdMap.put(R.id.llMobile, 3);
    viewIdMap.put(R.id.icPhone, 4);
    viewIdMap.put(R.id.txtMobile, 5);
    viewIdMap.put(R.id.llEmail, 6);
    viewIdMap.put(R.id.icEmail, 7);
    viewIdMap.put(R.id.txtEmail, 8);
    viewIdMap.put(R.id.llWebsite, 9);
    viewIdMap.put(R.id.icWebsite, 10);
    viewIdMap.put(R.id.txtWebsite, 11);
    viewIdMap.put(R.id.llAddress, 12);
    viewIdMap.put(R.id.icAddress, 13);
    viewIdMap.put(R.id.txtAddress, 14);
    viewIdMap.put(R.id.viewLine3, 15);
  }

  public final FrameLayout rootLayout;
  public long dirtyFlags = -1;

  public ContactInfoDividedBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdMap));
  }

  // bindings holds the views found by mapBindings, indexed as in viewIdMap
  private ContactInfoDividedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The last two arguments are bindings[2] and bindings[15], which become secondLine and
    // thirdLine. Reordering them would silently swap those fields, since both are cast to View.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[10], (LinearLayout) bindings[12], (LinearLayout) bindings[6], (LinearLayout) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[9], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[11], (View) bindings[2], (View) bindings[15]);
    this.rootLayout = ((FrameLayout) bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set dirtyFlags to -1, replacing it with 1 and asking
    // for a rebind.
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
