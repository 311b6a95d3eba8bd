/*
 * Binds a variable-free layout rooted at a RelativeLayout. mapBindings fills a 16-slot array with
 * the root and fifteen tagged views, the private constructor casts them into the base constructor,
 * and dirtyFlags tracks pending rebinds. The constructor ends with invalidateAll, so a fresh
 * binding reports pending work until ViewDataBinding runs executeBindings, which only clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.quasavio.bizzadsmaker.R;

public class ContactInfoBinding5 extends ContactInfoBaseBinding2 {

  /**
   * Slot numbers for mapBindings. Slot 0 is reserved for the root, so the highest index, 15, fixes
   * the array size passed below at 16.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.icBorder, 1);
    viewIdMap.put(R.id.llMobile, 2);
    viewIdMap.put(R.id.icPhone, 3);
    viewIdMap.put(R.id.txtMobile, 4);
    viewIdMap.put(R.id.llTop, 5);
    viewIdMap.put(R.id.llWebsite, 6);
    viewIdMap.put(R.id.icWebsite, 7);
    viewIdMap.put(R.id.txtWebsite, 8);
    viewIdMap.put(R.id.llEmail, 9);
    viewIdMap.put(R.id.icEmail, 10);
    viewIdMap.put(R.id.txtEmail, 11);
    viewIdMap.put(R.id.llBottom, 12);
    viewIdMap.put(R.id.llAddress, 13);
    viewIdMap.put(R.id.icAddress, 14);
    viewIdMap.put(R.id.txtAddress, 15);
  }

  public final RelativeLayout rootLayout;
  public long dirtyFlags = -1;

  public ContactInfoBinding5(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdMap));
  }

  // bindings holds the views found by mapBindings, indexed as in viewIdMap
  private ContactInfoBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts run in the base parameter order. icBorder sits in slot 1 yet is the second argument,
    // after icAddress from slot 14. A view of the wrong class fails here with ClassCastException.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[7], (LinearLayout) bindings[13], (LinearLayout) bindings[12], (LinearLayout) bindings[9], (LinearLayout) bindings[2], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8]);
    this.rootLayout = ((RelativeLayout) bindings[0]);
    // Clears the root's layout tag now that mapBindings has read it; setRootTag then attaches this
    // binding to the root view.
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
