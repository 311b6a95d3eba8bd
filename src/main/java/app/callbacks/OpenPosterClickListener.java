/*
 * Handles a click on the ViewPoster screen by building an intent from that activity's adapter,
 * selected index and category, then starting the next screen.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.quasavio.bizzadsmaker.activity.CreatePosterNew;
import com.quasavio.bizzadsmaker.activity.ViewPoster;
import com.quasavio.bizzadsmaker.adapter.ImageAdapter;

import java.util.Objects;

/**
 * Opens CreatePosterNew for the item at selectedPosition, passing its name as "nameImg" and the
 * category as "cateId".
 */
public final class OpenPosterClickListener implements View.OnClickListener {
   public final ViewPoster poster;

   public OpenPosterClickListener(ViewPoster poster) {
      this.poster = poster;
   }

   @Override
   public final void onClick(View it) {
      ViewPoster poster = this.poster;
      Objects.requireNonNull(poster);
      // This explicit intent targets CreatePosterNew within this app.
      Intent intent = new Intent(poster, CreatePosterNew.class);
      ImageAdapter adapter = poster.imageAdapter;
      // An unset imageAdapter throws before anything starts.
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
         throw null;
      } else {
         // selectedPosition must be a valid index into adapter.items; getDImage() on that item
         // supplies the name extra.
         intent.putExtra("nameImg", adapter.items.get(poster.selectedPosition).getDImage());
         intent.putExtra("cateId", poster.cateId);
         poster.startActivity(intent);
      }
   }
}
