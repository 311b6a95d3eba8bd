/*
 * On click, clears focus from the poster's stickerView1, which is fetched through the binding on
 * each click rather than stored.
 */
package app.callbacks;

import android.view.View;

import com.quasavio.bizzadsmaker.activity.CreatePersonalPoster;

public final class ClearFocusClickListener implements View.OnClickListener {
   public final CreatePersonalPoster poster;

   public ClearFocusClickListener(CreatePersonalPoster poster) {
      super();
      this.poster = poster;
   }

   @Override
   public final void onClick(View v) {
      this.poster.getBinding().stickerView1.clearFocus();
   }
}
