/*
 * Routes bottom-navigation taps on the personal poster screen to three actions. The add-text item
 * builds a TextSticker with a transparent background and opens an edit dialog; its save button
 * gets AddTextSaveListener and its cancel button gets CancelDialogListener2. The color and
 * font-style items recolor the navigation bar and swap in a fragment that reports back through the
 * activity's onPosterStateChange listener. The dialog is kept in the activity's shared dialog
 * field, which the button listeners later read to dismiss it.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.home.ui.FontStyleFragment;
import app.home.ui.TextColorFragment;
import app.listener.OptionsListener;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.CreatePersonalPoster;
import com.xiaopo.flying.sticker.TextSticker;

import java.util.Objects;

public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
   public final CreatePersonalPoster activity;

   public BottomNavListener(CreatePersonalPoster activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onNavigationItemSelected(MenuItem it) {
      Intrinsics.checkNotNullParameter(it, "it");
      Fragment fragment;
      CreatePersonalPoster poster;
      BottomNavigationView navView;
      // Each branch's return value tells the navigation view whether to show the tapped item as
      // selected.
      switch(it.getItemId()) {
      case R.id.btAddText:
         ContextCompat.getColorStateList(this.activity, R.color.tab_download_color);
         navView = this.activity.getBinding().bottomNavigationView;
         Intrinsics.checkNotNullExpressionValue(navView, "binding.bottomNavigationView");
         navView.setItemTextColor(ContextCompat.getColorStateList(this.activity, R.color.tab_download_color));
         poster = this.activity;
         // The sticker is created here but is only added to the poster by AddTextSaveListener, so
         // a cancelled dialog leaves nothing on the canvas.
         TextSticker sticker = new TextSticker(poster);
         Drawable background = ContextCompat.getDrawable(this.activity.getApplicationContext(), R.drawable.sticker_transparent_background);
         Intrinsics.checkNotNull(background);
         sticker.setDrawable(background);
         poster = this.activity;
         Objects.requireNonNull(poster);
         // A new Dialog replaces any earlier one in poster.dialog, so later dismiss calls act on
         // this one.
         poster.dialog = new Dialog(poster);
         Dialog dialog = poster.dialog;
         Intrinsics.checkNotNull(dialog);
         dialog.setContentView(R.layout.dialog_edit_sticker);
         dialog = poster.dialog;
         Intrinsics.checkNotNull(dialog);
         // The casts assume dialog_edit_sticker contains these three ids. findViewById returns
         // null for a missing id, and setting a listener on that null then throws.
         TextInputEditText editBox = (TextInputEditText)dialog.findViewById(R.id.editsticker);
         dialog = poster.dialog;
         Intrinsics.checkNotNull(dialog);
         Button saveButton = (Button)dialog.findViewById(R.id.savebutton);
         dialog = poster.dialog;
         Intrinsics.checkNotNull(dialog);
         Button cancelButton = (Button)dialog.findViewById(R.id.btnCancel);
         dialog = poster.dialog;
         Intrinsics.checkNotNull(dialog);
         dialog.show();
         cancelButton.setOnClickListener(new CancelDialogListener2(poster));
         saveButton.setOnClickListener(new AddTextSaveListener(poster, editBox, sticker));
         // Returning false leaves the add-text item unselected, unlike the two fragment items.
         return false;
      case R.id.btColor:
         navView = this.activity.getBinding().bottomNavigationView;
         Intrinsics.checkNotNullExpressionValue(navView, "binding.bottomNavigationView");
         navView.setItemIconTintList(ContextCompat.getColorStateList(this.activity, R.color.tab_home_color));
         navView = this.activity.getBinding().bottomNavigationView;
         Intrinsics.checkNotNullExpressionValue(navView, "binding.bottomNavigationView");
         navView.setItemTextColor(ContextCompat.getColorStateList(this.activity, R.color.tab_home_color));
         poster = this.activity;
         // onPosterStateChange must be set before these items are tapped; otherwise an
         // UninitializedPropertyAccessException is thrown before any fragment is created.
         OptionsListener listener = this.activity.onPosterStateChange;
         if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onPosterStateChange");
            throw null;
         }

         fragment = new TextColorFragment(listener);
         // Both fragments receive the same listener, so color and font choices flow back through
         // one callback.
         poster.replaceFragment(fragment);
         return true;
      case R.id.btFontStyle:
         navView = this.activity.getBinding().bottomNavigationView;
         Intrinsics.checkNotNullExpressionValue(navView, "binding.bottomNavigationView");
         navView.setItemIconTintList(ContextCompat.getColorStateList(this.activity, R.color.tab_business_color));
         navView = this.activity.getBinding().bottomNavigationView;
         Intrinsics.checkNotNullExpressionValue(navView, "binding.bottomNavigationView");
         navView.setItemTextColor(ContextCompat.getColorStateList(this.activity, R.color.tab_business_color));
         poster = this.activity;
         listener = this.activity.onPosterStateChange;
         if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onPosterStateChange");
            throw null;
         }

         fragment = new FontStyleFragment(listener);
         poster.replaceFragment(fragment);
         return true;
      // Any other item id is ignored and is not shown as selected.
      default:
         return false;
      }
   }
}
