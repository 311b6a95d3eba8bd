/*
 * Holds the footer switch page's six checkboxes and its root LinearLayout, passed in once by a
 * concrete binding and read directly by callers.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the footer switch page: one checkbox per footer detail, and the root LinearLayout.
 */
public abstract class FragmentSwitchBinding extends ViewDataBinding {
    public final CheckBox chkadress;
    public final CheckBox chkbusinessname;
    public final CheckBox chkemail;
    public final CheckBox chklogo;
    public final CheckBox chkphone;
    public final CheckBox chkwebsite;
    public final LinearLayout root;

    /**
     * All six checkboxes share one type, so a subclass must pass them in this alphabetical order;
     * a swap compiles but ties a box to the wrong detail.
     */
    public FragmentSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox chkadress, CheckBox chkbusinessname, CheckBox chkemail, CheckBox chklogo,
            CheckBox chkphone, CheckBox chkwebsite, LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chkadress = chkadress;
        this.chkbusinessname = chkbusinessname;
        this.chkemail = chkemail;
        this.chklogo = chklogo;
        this.chkphone = chkphone;
        this.chkwebsite = chkwebsite;
        this.root = root;
    }
}
