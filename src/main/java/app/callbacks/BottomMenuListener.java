package app.callbacks;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.widget.Button;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.CreateCustomSection;
import app.home.ui.FooterStyleFragment;
import app.home.ui.SwitchViewFragment;
import app.listener.OptionsListener;

import java.util.Objects;

import p.m.b.d;

public final class BottomMenuListener implements BottomNavigationView.b {
    public final CreateCustomSection section;

    @Override
    public final boolean a(MenuItem menuItem) {
        d.e(menuItem, "it");
        switch (menuItem.getItemId()) {
            case R.id.btAddText:
                CreateCustomSection currentSection = this.section;
                g.i.a.a.i textSticker = new g.i.a.a.i(currentSection);
                Drawable drawable = n.i.c.a.d(this.section.getApplicationContext(), R.drawable.sticker_transparent_background);
                d.c(drawable);
                textSticker.n(drawable);
                CreateCustomSection dialogSection = this.section;
                Objects.requireNonNull(dialogSection);
                Dialog dialog = new Dialog(dialogSection);
                dialogSection.dialog = dialog;
                d.c(dialog);
                dialog.setContentView(R.layout.dialog_edit_sticker);
                Dialog dialog2 = dialogSection.dialog;
                d.c(dialog2);
                TextInputEditText textInputEditText = (TextInputEditText) dialog2.findViewById(R.id.editsticker);
                Dialog dialog3 = dialogSection.dialog;
                d.c(dialog3);
                Button button = (Button) dialog3.findViewById(R.id.savebutton);
                Dialog dialog4 = dialogSection.dialog;
                d.c(dialog4);
                Button button2 = (Button) dialog4.findViewById(R.id.btnCancel);
                Dialog dialog5 = dialogSection.dialog;
                d.c(dialog5);
                dialog5.show();
                button2.setOnClickListener(new DismissDialogListener(dialogSection));
                button.setOnClickListener(new ApplyTextListener(dialogSection, textInputEditText, textSticker));
                return false;
            case R.id.btFooterhide:
                BottomNavigationView bottomNavigationView = CreateCustomSection.access$getBinding$p(this.section).bottomNavigationView;
                d.d(bottomNavigationView, "binding.bottomNavigationView");
                bottomNavigationView.setItemIconTintList(n.i.c.a.c(this.section, R.color.tab_business_color));
                BottomNavigationView bottomNavigationView2 = CreateCustomSection.access$getBinding$p(this.section).bottomNavigationView;
                d.d(bottomNavigationView2, "binding.bottomNavigationView");
                bottomNavigationView2.setItemTextColor(n.i.c.a.c(this.section, R.color.tab_business_color));
                OptionsListener hideStateListener = this.section.onPosterStateChange;
                if (hideStateListener == null) {
                    d.j("onPosterStateChange");
                    throw null;
                }
                this.section.replaceFragment(new SwitchViewFragment(hideStateListener));
                return true;
            case R.id.btFooterstyle:
                BottomNavigationView bottomNavigationView3 = CreateCustomSection.access$getBinding$p(this.section).bottomNavigationView;
                d.d(bottomNavigationView3, "binding.bottomNavigationView");
                bottomNavigationView3.setItemIconTintList(n.i.c.a.c(this.section, R.color.tab_home_color));
                BottomNavigationView bottomNavigationView4 = CreateCustomSection.access$getBinding$p(this.section).bottomNavigationView;
                d.d(bottomNavigationView4, "binding.bottomNavigationView");
                bottomNavigationView4.setItemTextColor(n.i.c.a.c(this.section, R.color.tab_home_color));
                OptionsListener styleStateListener = this.section.onPosterStateChange;
                if (styleStateListener == null) {
                    d.j("onPosterStateChange");
                    throw null;
                }
                this.section.replaceFragment(new FooterStyleFragment(styleStateListener));
                return true;
            default:
                return false;
        }
    }

    public BottomMenuListener(CreateCustomSection section) {
        this.section = section;
    }
}
