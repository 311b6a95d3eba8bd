package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quasavio.bizzadsmaker.R;

public class SelectedImagesBinding2 extends app.databinding.AbstractMainPagerBinding {
    /**
     * The 4 here must match the count passed in the constructor. The toolbar include is listed at
     * slot 1, which the constructor casts to ProfileToolbarBinding.
     */
    public static final ViewDataBinding.c sIncludes;

    static {
        sIncludes = new ViewDataBinding.c(4);
        sIncludes.a(0, new String[]{"toolbar"}, new int[]{1}, new int[]{com.quasavio.bizzadsmaker.R.layout.toolbar});
    }

    /**
     * Each id's number is the slot the constructor reads: selectedImages 2 becomes the ViewPager2,
     * and btnshare 3 becomes the Button.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        final android.util.SparseIntArray views = new android.util.SparseIntArray();
        sViewsWithIds = views;
        views.put(com.quasavio.bizzadsmaker.R.id.selectedImages, 2);
        views.put(com.quasavio.bizzadsmaker.R.id.btnshare, 3);
    }

    // views
    public final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set. The e() call at the end of the constructor overwrites it with 2.
     */
    public long dirtyFlags = -1L;

    public SelectedImagesBinding2(n.l.c component, View root) {
        this(component, root, ViewDataBinding.h(component, root, 4, sIncludes, sViewsWithIds));
    }

    private SelectedImagesBinding2(n.l.c component, View root, Object[] bindings) {
        super(component, root, 1,
                (android.widget.Button) bindings[3],
                (app.databinding.ProfileToolbarBinding) bindings[1],
                (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
        ViewDataBinding includedToolbar = this.toolbar;
        if (includedToolbar != null) {
            includedToolbar.i = this;
        }

        // Bind views
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // This clears the plain tag only. The keyed tag set on root below is stored separately and
        // is not affected.
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Mark all bindings dirty and request a rebind
        e();
    }

    // Clears the dirty flags and runs the included toolbar's bindings
    @Override
    public void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        toolbar.b();
    }

    // True while this binding or the included toolbar has pending changes
    @Override
    public boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        if (toolbar.d()) return true;
        return false;
    }

    // Marks everything dirty, including the toolbar, and requests a rebind
    @Override
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        toolbar.e();
        j();
    }
}
