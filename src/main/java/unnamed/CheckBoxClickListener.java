/*
 * Sends the current checked state of six checkboxes in a SwitchViewFragment's binding to the
 * fragment's OptionsListener when the view this listener is attached to is clicked. Cases 0
 * through 5 all run the same code: each reads the phone, address, business name, email, website
 * and logo boxes and passes them to setOptions in that order. The id therefore only decides
 * whether the click is handled or ends in an exception. Nothing is sent while the fragment has no
 * listener. Box states are read at click time, so the listener gets all six values together.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import app.home.ui.SwitchViewFragment;
import app.listener.OptionsListener;

public final class CheckBoxClickListener implements View.OnClickListener {
    // Selects the handler; every known value passes the checkbox states on alike.
    public final int id;
    /**
     * Supplies both the listener and the binding. The listener field is read again on every click,
     * so a listener set or cleared after construction takes effect on the next click.
     */
    public final SwitchViewFragment fragment;

    /**
     * id must be 0 to 5.
     */
    public CheckBoxClickListener(int id, SwitchViewFragment fragment) {
        // The id is not range-checked here. An id outside 0 to 5 fails only later, when onClick
        // runs.
        this.id = id;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every case fetches the binding through getBinding() once per checkbox. The values
        // therefore reflect the views as they are during this click, not at construction.
        switch (this.id) {
            case 0: {
                // Copying the field to a local once means the null check and the setOptions call
                // use the same reference.
                OptionsListener optionsListener = fragment.optionsListener;
                if (optionsListener != null) {
                    CheckBox phone = fragment.getBinding().chkphone;
                    boolean phoneChecked = phone.isChecked();
                    CheckBox address = fragment.getBinding().chkadress;
                    boolean addressChecked = address.isChecked();
                    CheckBox businessName = fragment.getBinding().chkbusinessname;
                    boolean businessNameChecked = businessName.isChecked();
                    CheckBox email = fragment.getBinding().chkemail;
                    boolean emailChecked = email.isChecked();
                    CheckBox website = fragment.getBinding().chkwebsite;
                    boolean websiteChecked = website.isChecked();
                    CheckBox logo = fragment.getBinding().chklogo;
                    // Argument order is phone, address, business name, email, website, logo. All
                    // six are plain booleans, so reordering them would swap options without a
                    // compile error. For example, with only phone and logo checked, this calls
                    // setOptions(true, false, false, false, false, true).
                    optionsListener.setOptions(phoneChecked, addressChecked, businessNameChecked, emailChecked, websiteChecked, logo.isChecked());
                }
                return;
            }
            // Same reads and the same setOptions order as case 0.
            case 1: {
                OptionsListener optionsListener = fragment.optionsListener;
                if (optionsListener != null) {
                    CheckBox phone = fragment.getBinding().chkphone;
                    boolean phoneChecked = phone.isChecked();
                    CheckBox address = fragment.getBinding().chkadress;
                    boolean addressChecked = address.isChecked();
                    CheckBox businessName = fragment.getBinding().chkbusinessname;
                    boolean businessNameChecked = businessName.isChecked();
                    CheckBox email = fragment.getBinding().chkemail;
                    boolean emailChecked = email.isChecked();
                    CheckBox website = fragment.getBinding().chkwebsite;
                    boolean websiteChecked = website.isChecked();
                    CheckBox logo = fragment.getBinding().chklogo;
                    // Keep this argument order in step with the other cases, since the listener
                    // cannot tell which case sent it.
                    optionsListener.setOptions(phoneChecked, addressChecked, businessNameChecked, emailChecked, websiteChecked, logo.isChecked());
                }
                return;
            }
            // Same as case 0, including doing nothing when the listener is null.
            case 2: {
                OptionsListener optionsListener = fragment.optionsListener;
                if (optionsListener != null) {
                    CheckBox phone = fragment.getBinding().chkphone;
                    boolean phoneChecked = phone.isChecked();
                    CheckBox address = fragment.getBinding().chkadress;
                    boolean addressChecked = address.isChecked();
                    CheckBox businessName = fragment.getBinding().chkbusinessname;
                    boolean businessNameChecked = businessName.isChecked();
                    CheckBox email = fragment.getBinding().chkemail;
                    boolean emailChecked = email.isChecked();
                    CheckBox website = fragment.getBinding().chkwebsite;
                    boolean websiteChecked = website.isChecked();
                    CheckBox logo = fragment.getBinding().chklogo;
                    optionsListener.setOptions(phoneChecked, addressChecked, businessNameChecked, emailChecked, websiteChecked, logo.isChecked());
                }
                return;
            }
            // Same as case 0. A change to the options sent has to be made in all six cases alike.
            case 3: {
                OptionsListener optionsListener = fragment.optionsListener;
                if (optionsListener != null) {
                    CheckBox phone = fragment.getBinding().chkphone;
                    boolean phoneChecked = phone.isChecked();
                    CheckBox address = fragment.getBinding().chkadress;
                    boolean addressChecked = address.isChecked();
                    CheckBox businessName = fragment.getBinding().chkbusinessname;
                    boolean businessNameChecked = businessName.isChecked();
                    CheckBox email = fragment.getBinding().chkemail;
                    boolean emailChecked = email.isChecked();
                    CheckBox website = fragment.getBinding().chkwebsite;
                    boolean websiteChecked = website.isChecked();
                    CheckBox logo = fragment.getBinding().chklogo;
                    optionsListener.setOptions(phoneChecked, addressChecked, businessNameChecked, emailChecked, websiteChecked, logo.isChecked());
                }
                return;
            }
            // Same as case 0.
            case 4: {
                OptionsListener optionsListener = fragment.optionsListener;
                if (optionsListener != null) {
                    CheckBox phone = fragment.getBinding().chkphone;
                    boolean phoneChecked = phone.isChecked();
                    CheckBox address = fragment.getBinding().chkadress;
                    boolean addressChecked = address.isChecked();
                    CheckBox businessName = fragment.getBinding().chkbusinessname;
                    boolean businessNameChecked = businessName.isChecked();
                    CheckBox email = fragment.getBinding().chkemail;
                    boolean emailChecked = email.isChecked();
                    CheckBox website = fragment.getBinding().chkwebsite;
                    boolean websiteChecked = website.isChecked();
                    CheckBox logo = fragment.getBinding().chklogo;
                    optionsListener.setOptions(phoneChecked, addressChecked, businessNameChecked, emailChecked, websiteChecked, logo.isChecked());
                }
                return;
            }
            // Same as case 0. This is the highest id the switch accepts.
            case 5: {
                OptionsListener optionsListener = fragment.optionsListener;
                if (optionsListener != null) {
                    CheckBox phone = fragment.getBinding().chkphone;
                    boolean phoneChecked = phone.isChecked();
                    CheckBox address = fragment.getBinding().chkadress;
                    boolean addressChecked = address.isChecked();
                    CheckBox businessName = fragment.getBinding().chkbusinessname;
                    boolean businessNameChecked = businessName.isChecked();
                    CheckBox email = fragment.getBinding().chkemail;
                    boolean emailChecked = email.isChecked();
                    CheckBox website = fragment.getBinding().chkwebsite;
                    boolean websiteChecked = website.isChecked();
                    CheckBox logo = fragment.getBinding().chklogo;
                    optionsListener.setOptions(phoneChecked, addressChecked, businessNameChecked, emailChecked, websiteChecked, logo.isChecked());
                }
                return;
            }
            default:
                // Reached only for ids outside 0 to 5. throw null raises a NullPointerException
                // from onClick instead of sending any options.
                throw null;
        }
    }
}
