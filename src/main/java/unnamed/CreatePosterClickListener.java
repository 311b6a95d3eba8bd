/*
 * Dispatches poster-editor clicks by the kind fixed at construction. Kinds 0 and 1 each unlock one
 * sticker layer and give it focus, and kind 10 locks both layers. Kind 9 opens the image source
 * dialog once runtime permissions allow it, and kinds 2 to 8 turn footerlayoutviewpager to a page.
 * Kinds 2 to 9 also keep a single highlight among eight option cards: the chosen card gets the
 * rounded border drawable and the other seven lose their background. Every view is reached through
 * CreatePosterNew.getBinding(activity) at click time, so the listener holds no view state of its
 * own.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.CreatePosterNew;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Click handler shared by the buttons of the poster editor; {@code kind} selects the button.
 */
public final class CreatePosterClickListener
implements View.OnClickListener {
    /**
     * Selects the action in onClick. Only 0 to 10 are handled, and any other value makes every
     * click throw.
     */
    public final int kind;
    /**
     * Editor whose binding, permission request code and image source dialog each click uses.
     */
    public final CreatePosterNew activity;

    /**
     * Nothing is checked here, so an unhandled kind only shows up at the first click.
     */
    public CreatePosterClickListener(int kind, CreatePosterNew activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Each case ends with return or throw except case 0, which leaves the switch and runs the
     * unlock code after it.
     */
    @Override
    public final void onClick(View view) {
        // Kinds 2 to 8 each move footerlayoutviewpager to a page and highlight the matching card: 8→0
        // footer style, 2→1 switch, 7→2 footer colour, 4→3 footer font, 5→4 text size, 3→5 text
        // colour, 6→6 font style. Kind 9 highlights cardProductadd without changing the page.
        switch (this.kind) {
            default: {
                // throw null raises a NullPointerException, which is how an unknown kind fails.
                throw null;
            }
            case 10: {
                // Lock both sticker layers and drop their focus
                StickerView stickerView = CreatePosterNew.getBinding(activity).stickerView;
                // Locking stickerView does not touch stickerView1, so both layers are handled in
                // turn.
                stickerView.setLocked(true);
                // invalidate asks for a redraw so the new lock state shows without waiting for
                // another change to the view.
                stickerView.invalidate();
                CreatePosterNew.getBinding(activity).stickerView.clearFocus();
                // The local variable is reused for the second layer, and the same lock, redraw and
                // clear steps repeat.
                stickerView = CreatePosterNew.getBinding(activity).stickerView1;
                stickerView.setLocked(true);
                stickerView.invalidate();
                CreatePosterNew.getBinding(activity).stickerView1.clearFocus();
                // Returns without touching the cards or the pager, so the current option page
                // stays as it was.
                return;
            }
            case 9: {
                // Runtime permission checks exist from API 23 (M). Below that the dialog opens at
                // once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The dialog opens only when write, read and camera are all granted. If any one
                    // is missing, all three are requested under writeStoragePermissionRequest and
                    // this click shows no dialog.
                    if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                        activity.requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, activity.writeStoragePermissionRequest);
                    } else {
                        if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                            activity.requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, activity.writeStoragePermissionRequest);
                        } else {
                            if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                                // Each failed check sends the same three-permission request, so
                                // the activity's result handler sees one request code whatever was
                                // missing.
                                activity.requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, activity.writeStoragePermissionRequest);
                            } else {
                                activity.showImageSourceDialog();
                            }
                        }
                    }
                } else {
                    // Below API 23 permissions are granted at install time, so no check is made.
                    activity.showImageSourceDialog();
                }
                // The highlighting below runs after either branch, so cardProductadd is outlined
                // even when this click only requested permissions.
                LinearLayout card = CreatePosterNew.getBinding(activity).cardProductadd;
                Context context = activity.getApplicationContext();
                // white_rounded_border marks the selected card. Setting null on the other seven
                // removes any background they had, which leaves exactly one card outlined.
                card.setBackground(context.getResources().getDrawable(R.drawable.white_rounded_border));
                card = CreatePosterNew.getBinding(activity).cardfootercolor;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardSwitch;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardtextcolor;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardfooterfont;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardtextsize;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardfontstyle;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardfooterstyle;
                card.setBackground(null);
                return;
            }
            case 8: {
                // Page 0 pairs with cardfooterstyle. Page numbers and cards must stay in step with
                // the order of footerlayoutviewpager's pages.
                CreatePosterNew.getBinding(activity).footerlayoutviewpager.setCurrentItem(0);
                // Each highlighting kind writes all eight cards, so the result does not depend on
                // which card was highlighted before.
                LinearLayout card = CreatePosterNew.getBinding(activity).cardfooterstyle;
                Context context = activity.getApplicationContext();
                // The drawable is loaded through the application context's resources on every
                // click.
                card.setBackground(context.getResources().getDrawable(R.drawable.white_rounded_border));
                card = CreatePosterNew.getBinding(activity).cardfootercolor;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardSwitch;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardtextcolor;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardfooterfont;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardtextsize;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardfontstyle;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardProductadd;
                card.setBackground(null);
                return;
            }
            case 7: {
                // Same pattern as kind 8, with page 2 and cardfootercolor. The order of the clears
                // differs between cases, but each case clears the same seven other cards.
                CreatePosterNew.getBinding(activity).footerlayoutviewpager.setCurrentItem(2);
                LinearLayout card = CreatePosterNew.getBinding(activity).cardfootercolor;
                Context context = activity.getApplicationContext();
                card.setBackground(context.getResources().getDrawable(R.drawable.white_rounded_border));
                card = CreatePosterNew.getBinding(activity).cardfooterstyle;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardSwitch;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardtextcolor;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardfooterfont;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardtextsize;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardfontstyle;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardProductadd;
                card.setBackground(null);
                return;
            }
            case 6: {
                // Page 6 is the highest index used here, so the pager's adapter must supply at
                // least seven pages for kind 6 to reach its own page.
                CreatePosterNew.getBinding(activity).footerlayoutviewpager.setCurrentItem(6);
                LinearLayout card = CreatePosterNew.getBinding(activity).cardfontstyle;
                Context context = activity.getApplicationContext();
                card.setBackground(context.getResources().getDrawable(R.drawable.white_rounded_border));
                card = CreatePosterNew.getBinding(activity).cardfootercolor;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardSwitch;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardtextcolor;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardfooterfont;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardtextsize;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardfooterstyle;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardProductadd;
                card.setBackground(null);
                return;
            }
            case 5: {
                // Kind 5 goes to page 4 and kind 4 to page 3. Kind numbers and page numbers do not
                // follow the same order, so check the mapping above before adding a page.
                CreatePosterNew.getBinding(activity).footerlayoutviewpager.setCurrentItem(4);
                LinearLayout card = CreatePosterNew.getBinding(activity).cardtextsize;
                Context context = activity.getApplicationContext();
                card.setBackground(context.getResources().getDrawable(R.drawable.white_rounded_border));
                card = CreatePosterNew.getBinding(activity).cardfootercolor;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardSwitch;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardtextcolor;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardfooterfont;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardfontstyle;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardfooterstyle;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardProductadd;
                card.setBackground(null);
                return;
            }
            case 4: {
                CreatePosterNew.getBinding(activity).footerlayoutviewpager.setCurrentItem(3);
                LinearLayout card = CreatePosterNew.getBinding(activity).cardfooterfont;
                Context context = activity.getApplicationContext();
                card.setBackground(context.getResources().getDrawable(R.drawable.white_rounded_border));
                // Adding a new card means adding a null reset to every other highlighting case.
                // Otherwise two cards can stay outlined at once.
                card = CreatePosterNew.getBinding(activity).cardfootercolor;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardSwitch;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardtextcolor;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardtextsize;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardfontstyle;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardfooterstyle;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardProductadd;
                card.setBackground(null);
                return;
            }
            case 3: {
                CreatePosterNew.getBinding(activity).footerlayoutviewpager.setCurrentItem(5);
                LinearLayout card = CreatePosterNew.getBinding(activity).cardtextcolor;
                Context context = activity.getApplicationContext();
                card.setBackground(context.getResources().getDrawable(R.drawable.white_rounded_border));
                card = CreatePosterNew.getBinding(activity).cardfootercolor;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardSwitch;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardfooterfont;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardtextsize;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardfontstyle;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardfooterstyle;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardProductadd;
                card.setBackground(null);
                return;
            }
            case 2: {
                // Kind 2 is the only case that leaves cardSwitch outlined. Every other
                // highlighting kind clears it.
                CreatePosterNew.getBinding(activity).footerlayoutviewpager.setCurrentItem(1);
                LinearLayout card = CreatePosterNew.getBinding(activity).cardSwitch;
                Context context = activity.getApplicationContext();
                card.setBackground(context.getResources().getDrawable(R.drawable.white_rounded_border));
                card = CreatePosterNew.getBinding(activity).cardfootercolor;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardtextcolor;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardfooterfont;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardtextsize;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardfontstyle;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardfooterstyle;
                card.setBackground(null);
                card = CreatePosterNew.getBinding(activity).cardProductadd;
                card.setBackground(null);
                return;
            }
            case 1: {
                // Kind 1 unlocks only stickerView1 and leaves stickerView's lock state as it is,
                // so after kinds 0 and 1 both layers can be unlocked together.
                StickerView stickerView = CreatePosterNew.getBinding(activity).stickerView1;
                stickerView.setLocked(false);
                stickerView.invalidate();
                // requestFocus goes through the binding again but reaches the same view as the
                // local variable.
                CreatePosterNew.getBinding(activity).stickerView1.requestFocus();
                return;
            }
            // No break: kind 0 leaves the switch and runs the unlock below.
            case 0: 
        }
        // Reached only by kind 0, since every other case returns or throws. It mirrors kind 1 for
        // the first sticker layer.
        StickerView stickerView = CreatePosterNew.getBinding(activity).stickerView;
        stickerView.setLocked(false);
        stickerView.invalidate();
        CreatePosterNew.getBinding(activity).stickerView.requestFocus();
    }
}
