/*
 * Positions the collage image inside relativeMain once that layout has a size, or hides the image
 * when no position is stored, and then attaches the image touch listener. It reads the stored
 * imgX1 and imgY1 from the poster, and the binding views, at the moment it runs.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.util.media.ImageTouchListener;
import app.listener.ClickListener;
import com.quasavio.bizzadsmaker.activity.CreatePersonalPoster;

public final class CollageLayoutRunnable implements Runnable {
   public final CreatePersonalPoster poster;

   public CollageLayoutRunnable(CreatePersonalPoster poster) {
      this.poster = poster;
   }

   @Override
   public final void run() {
      RelativeLayout relativeMain = this.poster.getBinding().relativeMain;
      Intrinsics.checkNotNullExpressionValue(relativeMain, "binding.relativeMain");
      // Height and width are 0 before layout, which would place the collage at -150 on both axes.
      int h = relativeMain.getHeight();
      relativeMain = this.poster.getBinding().relativeMain;
      Intrinsics.checkNotNullExpressionValue(relativeMain, "binding.relativeMain");
      int w = relativeMain.getWidth();
      // A zero in either coordinate counts as no stored position.
      if (this.poster.imgX1 != 0 && this.poster.imgY1 != 0) {
         // stored position is on a 1500-unit scale
         ImageView collage = this.poster.getBinding().collageView;
         Intrinsics.checkNotNullExpressionValue(collage, "binding.collageView");
         // Example: a width of 1000 and an imgX1 of 750 give 1000 * 750 / 1500 = 500, and
         // subtracting 150 gives an x of 350.
         collage.setX(w * this.poster.imgX1 / 1500 - 150.0F);
         collage = this.poster.getBinding().collageView;
         Intrinsics.checkNotNullExpressionValue(collage, "binding.collageView");
         collage.setY(h * this.poster.imgY1 / 1500 - 150.0F);
      } else {
         ImageView collage = this.poster.getBinding().collageView;
         Intrinsics.checkNotNullExpressionValue(collage, "binding.collageView");
         // GONE rather than INVISIBLE, so the hidden collage also takes no space.
         collage.setVisibility(View.GONE);
      }

      ImageView collageView = this.poster.getBinding().collageView;
      // The touch listener is attached whether or not the collage was hidden; an unset
      // onImageTouchListener throws instead.
      ClickListener touchListener = this.poster.onImageTouchListener;
      if (touchListener == null) {
         Intrinsics.throwUninitializedPropertyAccessException("onImageTouchListener");
         throw null;
      } else {
         collageView.setOnTouchListener(new ImageTouchListener(touchListener));
      }
   }
}
