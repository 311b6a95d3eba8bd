package app.callbacks;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.CreateCustomSection;
import com.xiaopo.flying.sticker.TextSticker;
import app.home.ui.FooterStyleFragment;
import app.home.ui.SwitchViewFragment;
import app.listener.OptionsListener;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class BottomMenuListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final CreateCustomSection section;

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "it");
        switch (menuItem.getItemId()) {
            case R.id.btAddText:
                CreateCustomSection currentSection = this.section;
                TextSticker textSticker = new TextSticker(currentSection);
                Drawable drawable = ContextCompat.getDrawable(this.section.getApplicationContext(), R.drawable.sticker_transparent_background);
                Intrinsics.checkNotNull(drawable);
                textSticker.setDrawable(drawable);
                CreateCustomSection dialogSection = this.section;
                Objects.requireNonNull(dialogSection);
                Dialog dialog = new Dialog(dialogSection);
                dialogSection.dialog = dialog;
                Intrinsics.checkNotNull(dialog);
                dialog.setContentView(R.layout.dialog_edit_sticker);
                Dialog dialog2 = dialogSection.dialog;
                Intrinsics.checkNotNull(dialog2);
                TextInputEditText textInputEditText = (TextInputEditText) dialog2.findViewById(R.id.editsticker);
                Dialog dialog3 = dialogSection.dialog;
                Intrinsics.checkNotNull(dialog3);
                Button button = (Button) dialog3.findViewById(R.id.savebutton);
                Dialog dialog4 = dialogSection.dialog;
                Intrinsics.checkNotNull(dialog4);
                Button button2 = (Button) dialog4.findViewById(R.id.btnCancel);
                Dialog dialog5 = dialogSection.dialog;
                Intrinsics.checkNotNull(dialog5);
                dialog5.show();
                button2.setOnClickListener(new DismissDialogListener(dialogSection));
                button.setOnClickListener(new ApplyTextListener(dialogSection, textInputEditText, textSticker));
                return false;
            case R.id.btFooterhide:
                BottomNavigationView bottomNavigationView = this.section.getBinding().bottomNavigationView;
                Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "binding.bottomNavigationView");
                bottomNavigationView.setItemIconTintList(ContextCompat.getColorStateList(this.section, R.color.tab_business_color));
                BottomNavigationView bottomNavigationView2 = this.section.getBinding().bottomNavigationView;
                Intrinsics.checkNotNullExpressionValue(bottomNavigationView2, "binding.bottomNavigationView");
                bottomNavigationView2.setItemTextColor(ContextCompat.getColorStateList(this.section, R.color.tab_business_color));
                OptionsListener hideStateListener = this.section.onPosterStateChange;
                if (hideStateListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onPosterStateChange");
                    throw null;
                }
                this.section.replaceFragment(new SwitchViewFragment(hideStateListener));
                return true;
            case R.id.btFooterstyle:
                BottomNavigationView bottomNavigationView3 = this.section.getBinding().bottomNavigationView;
                Intrinsics.checkNotNullExpressionValue(bottomNavigationView3, "binding.bottomNavigationView");
                bottomNavigationView3.setItemIconTintList(ContextCompat.getColorStateList(this.section, R.color.tab_home_color));
                BottomNavigationView bottomNavigationView4 = this.section.getBinding().bottomNavigationView;
                Intrinsics.checkNotNullExpressionValue(bottomNavigationView4, "binding.bottomNavigationView");
                bottomNavigationView4.setItemTextColor(ContextCompat.getColorStateList(this.section, R.color.tab_home_color));
                OptionsListener styleStateListener = this.section.onPosterStateChange;
                if (styleStateListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onPosterStateChange");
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
