/*
 * Binds a layout that includes a toolbar layout. mapBindings fills a 4-slot array with the root,
 * the included ProfileToolbarBinding, a FrameLayout and a BottomNavigationView, and the private
 * constructor hands the last three to BottomNavBaseBinding. Invalidation, pending checks and
 * executeBindings each also reach the included binding through headerBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quasavio.bizzadsmaker.R;

public class MainScreenBinding2 extends BottomNavBaseBinding {

  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdMap;

  static {
    // Sized 4 to match the count passed to mapBindings; setIncludes attaches the include to the
    // view at slot 0.
    includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    // the root view includes the toolbar layout at binding index 1
    includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
    viewIdMap = new SparseIntArray();
    // Slots 2 and 3, since slot 0 is the root and slot 1 the included toolbar.
    viewIdMap.put(R.id.container, 2);
    viewIdMap.put(R.id.bottomNavigationView, 3);
  }

  public final LinearLayout rootLayout;
  public long dirtyFlags = -1;

  public MainScreenBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, MainScreenBinding2.includedLayouts, MainScreenBinding2.viewIdMap));
  }

  // bindings holds the views found by mapBindings, indexed as in the maps above
  private MainScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count, where the other bindings here pass 0.
    super(bindingComponent, root, 1, (BottomNavigationView) bindings[3], (FrameLayout) bindings[2], (ProfileToolbarBinding) bindings[1]);
    this.rootLayout = ((LinearLayout) bindings[0]);
    this.rootLayout.setTag(null);
    // link the included toolbar binding back to this one
    if (this.headerBinding != null) {
      // Registers the toolbar binding as contained by this one, so a rebind it requests is routed
      // through this binding.
      setContainedBinding(this.headerBinding);
    }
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
    // Own flags are checked first; if they are clear, pending work in the included toolbar still
    // counts.
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A nonzero value marks this binding dirty; the header is invalidated too, so both rebind
      // together.
      dirtyFlags = 2;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // Runs the toolbar binding's pending bindings as part of this binding's pass.
    executeBindingsOn(headerBinding);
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
