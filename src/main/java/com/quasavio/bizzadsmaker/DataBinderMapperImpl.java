/*
 * Turns a layout resource id and an inflated root view into a data binding object for 66 layouts.
 * A layout id is first mapped to a small index through LAYOUT_IDS. A switch on that index then
 * checks the root view's tag and builds the matching binding, throwing when the tag is missing or
 * differs. LAYOUT_TAGS runs the other way, turning a root tag string back into a layout id for
 * getLayoutId. Both tables are filled once in static blocks during class initialization and are
 * only read by the methods here. collectDependencies adds the library's base-adapters mapper so
 * the data binding framework also consults it.
 */
package com.quasavio.bizzadsmaker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AdDialogBinding;
import app.databinding.AdScreenBindingImpl;
import app.databinding.BusinessProfileBindingImpl;
import app.databinding.CardFormBinding;
import app.databinding.CardRecyclerBindingImpl;
import app.databinding.CategoryItemBindingImpl;
import app.databinding.CategorySearchBindingImpl;
import app.databinding.CheckboxOptionsBinding;
import app.databinding.ContactDetailsAltBinding;
import app.databinding.ContactDetailsBinding2;
import app.databinding.ContactDetailsBinding4;
import app.databinding.ContactDetailsBindingImpl;
import app.databinding.ContactEmailBindingImpl;
import app.databinding.ContactExtendedBindingImpl;
import app.databinding.ContactFullBinding;
import app.databinding.ContactInfoAltBinding;
import app.databinding.ContactInfoAltBinding2;
import app.databinding.ContactInfoBinding4;
import app.databinding.ContactInfoBinding5;
import app.databinding.ContactInfoBindingImpl;
import app.databinding.ContactInfoBindingImpl2;
import app.databinding.ContactInfoBindingImpl3;
import app.databinding.ContactInfoBottomBinding;
import app.databinding.ContactInfoCompactBinding;
import app.databinding.ContactInfoDividedBinding;
import app.databinding.ContactInfoFooterBinding;
import app.databinding.ContactInfoImpl;
import app.databinding.ContactInfoMainAltBinding;
import app.databinding.ContactInfoMainBinding;
import app.databinding.ContactInfoMinimalBinding;
import app.databinding.ContactInfoPlainBinding;
import app.databinding.ContactListBinding;
import app.databinding.ContactMobileEmailBinding;
import app.databinding.ContactRelativeImpl;
import app.databinding.DownloadPosterImpl;
import app.databinding.EditContactFormBinding;
import app.databinding.EditorBinding;
import app.databinding.FooterContactBinding;
import app.databinding.FooterPagerBinding;
import app.databinding.FooterRecyclerBinding;
import app.databinding.FragmentFooterViewBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.ImageListBindingImpl;
import app.databinding.ImageListDialogBindingImpl;
import app.databinding.ImageProgressBindingImpl;
import app.databinding.LoginBinding;
import app.databinding.LottieDialogBinding;
import app.databinding.MainActivityBinding2;
import app.databinding.MainActivityBindingImpl;
import app.databinding.MainScreenBinding;
import app.databinding.MainScreenBinding2;
import app.databinding.MenuBinding;
import app.databinding.PaymentFormBinding;
import app.databinding.ProfileToolbarBindingImpl;
import app.databinding.RecyclerBindingImpl;
import app.databinding.SelectedImagesBinding2;
import app.databinding.SelectedImagesBindingImpl;
import app.databinding.SliderFormBinding;
import app.databinding.StickerEditBinding;
import app.databinding.TextColorPickerBinding;
import app.databinding.ToolbarBindingImpl;
import app.databinding.UpdateDialogBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * getDataBinder reads LAYOUT_IDS and getLayoutId reads LAYOUT_TAGS. Adding a layout takes three
 * edits: a LAYOUT_IDS entry with a new index, a case with that index and the exact root tag, and a
 * LAYOUT_TAGS entry with the same tag. Without the first two, getDataBinder returns null for that
 * layout. A wrong tag in the case makes it throw. Without the LAYOUT_TAGS entry, getLayoutId
 * returns 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal binding index used by the switch below.
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(66);

  static {
    // The index numbers must match the case labels in getDataBinder() exactly. Renumbering an entry without
    // moving its case sends that layout to another binding class, or into the wrong tag check and
    // its exception.
    LAYOUT_IDS.put(R.layout.activity_about_us, 1);
    // Indices start at 1 and index 0 is never used, because SparseIntArray.get returns 0 for a key
    // it does not hold and getDataBinder treats 0 as an unknown layout.
    LAYOUT_IDS.put(R.layout.activity_category, 2);
    LAYOUT_IDS.put(R.layout.activity_create_custom_section, 3);
    LAYOUT_IDS.put(R.layout.activity_create_personal_poster, 4);
    LAYOUT_IDS.put(R.layout.activity_create_poster_new, 5);
    LAYOUT_IDS.put(R.layout.activity_custom_poster_create, 6);
    LAYOUT_IDS.put(R.layout.activity_custom_preview_screen, 7);
    LAYOUT_IDS.put(R.layout.activity_details_form, 8);
    LAYOUT_IDS.put(R.layout.activity_feedback, 9);
    LAYOUT_IDS.put(R.layout.activity_help_and_support, 10);
    LAYOUT_IDS.put(R.layout.activity_home, 11);
    LAYOUT_IDS.put(R.layout.activity_login_screen, 12);
    LAYOUT_IDS.put(R.layout.activity_preview_download, 13);
    LAYOUT_IDS.put(R.layout.activity_select_custom_images, 14);
    LAYOUT_IDS.put(R.layout.activity_splash_screen, 15);
    LAYOUT_IDS.put(R.layout.activity_view_poster, 16);
    // Entries follow the text order of the layout names, which is why custom_footer_1 falls
    // between the activity_ and dialog_ entries; each index is the entry's position in that order.
    LAYOUT_IDS.put(R.layout.custom_footer_1, 17);
    LAYOUT_IDS.put(R.layout.dialog_edit_sticker, 18);
    LAYOUT_IDS.put(R.layout.dialog_exit_app, 19);
    LAYOUT_IDS.put(R.layout.dialog_update_app, 20);
    LAYOUT_IDS.put(R.layout.donate_activity, 21);
    // Because the order is by text, footer_view_1 (22) is followed by footer_view_10 through
    // footer_view_19 (23 to 32) and only then by footer_view_2 (33), so the index of footer_view_N
    // cannot be worked out from N and must be read from this table.
    LAYOUT_IDS.put(R.layout.footer_view_1, 22);
    LAYOUT_IDS.put(R.layout.footer_view_10, 23);
    LAYOUT_IDS.put(R.layout.footer_view_11, 24);
    LAYOUT_IDS.put(R.layout.footer_view_12, 25);
    LAYOUT_IDS.put(R.layout.footer_view_13, 26);
    LAYOUT_IDS.put(R.layout.footer_view_14, 27);
    LAYOUT_IDS.put(R.layout.footer_view_15, 28);
    LAYOUT_IDS.put(R.layout.footer_view_16, 29);
    LAYOUT_IDS.put(R.layout.footer_view_17, 30);
    LAYOUT_IDS.put(R.layout.footer_view_18, 31);
    LAYOUT_IDS.put(R.layout.footer_view_19, 32);
    LAYOUT_IDS.put(R.layout.footer_view_2, 33);
    LAYOUT_IDS.put(R.layout.footer_view_20, 34);
    LAYOUT_IDS.put(R.layout.footer_view_21, 35);
    LAYOUT_IDS.put(R.layout.footer_view_22, 36);
    LAYOUT_IDS.put(R.layout.footer_view_23, 37);
    LAYOUT_IDS.put(R.layout.footer_view_24, 38);
    LAYOUT_IDS.put(R.layout.footer_view_25, 39);
    LAYOUT_IDS.put(R.layout.footer_view_26, 40);
    LAYOUT_IDS.put(R.layout.footer_view_27, 41);
    LAYOUT_IDS.put(R.layout.footer_view_28, 42);
    LAYOUT_IDS.put(R.layout.footer_view_29, 43);
    // The same text ordering puts footer_view_3 at 44 right after footer_view_29 at 43, and
    // footer_view_30 at 45 before footer_view_4 at 46.
    LAYOUT_IDS.put(R.layout.footer_view_3, 44);
    LAYOUT_IDS.put(R.layout.footer_view_30, 45);
    LAYOUT_IDS.put(R.layout.footer_view_4, 46);
    LAYOUT_IDS.put(R.layout.footer_view_5, 47);
    LAYOUT_IDS.put(R.layout.footer_view_6, 48);
    LAYOUT_IDS.put(R.layout.footer_view_7, 49);
    LAYOUT_IDS.put(R.layout.footer_view_8, 50);
    LAYOUT_IDS.put(R.layout.footer_view_9, 51);
    // The lookup does not need the indices to stay sorted; only the pairing with a case label
    // matters, so a new layout can take 67 rather than renumbering every entry after it.
    LAYOUT_IDS.put(R.layout.fragment_business, 52);
    LAYOUT_IDS.put(R.layout.fragment_custom, 53);
    LAYOUT_IDS.put(R.layout.fragment_downloads, 54);
    LAYOUT_IDS.put(R.layout.fragment_font_style_view, 55);
    LAYOUT_IDS.put(R.layout.fragment_footer_font_view, 56);
    LAYOUT_IDS.put(R.layout.fragment_footer_style_view, 57);
    LAYOUT_IDS.put(R.layout.fragment_footer_view, 58);
    LAYOUT_IDS.put(R.layout.fragment_home, 59);
    LAYOUT_IDS.put(R.layout.fragment_settings, 60);
    LAYOUT_IDS.put(R.layout.fragment_switch_view, 61);
    LAYOUT_IDS.put(R.layout.fragment_text_size_view, 62);
    LAYOUT_IDS.put(R.layout.fragment_textcolor_view, 63);
    LAYOUT_IDS.put(R.layout.recycler_category_list, 64);
    LAYOUT_IDS.put(R.layout.show_more_bottom_sheet, 65);
    // 66 is both the highest index and the entry count, and it matches the capacity given to the
    // SparseIntArray, so filling the array never makes it grow.
    LAYOUT_IDS.put(R.layout.toolbar, 66);
  }

  /**
   * Returns a new one-element list on each call, holding the data binding library's base-adapters
   * mapper, so the framework consults that mapper alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any layout id not in the table, and the check below relies
    // on that default.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Only a positive index reaches the tag checks. An unknown id skips them and returns null, so
    // an untagged view of an unknown layout does not throw.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to String.equals on the literal side, so a tag that is not
      // a String fails every comparison and ends in the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // A missing tag is caught before the switch with a plain RuntimeException, so for a known
      // layout a null tag and a wrong tag raise different exception types.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so none falls through. No default is needed,
      // because LAYOUT_IDS holds only 1 to 66 and each of those has a case here.
      switch(localizedLayoutId) {
        // Binding class names do not follow the layout names. activity_about_us yields
        // ToolbarBindingImpl, while the toolbar layout at case 66 yields
        // ProfileToolbarBindingImpl, so each pairing has to be read from its case.
        case  1: {
          // The expected tag is "layout/" plus the layout name plus "_0". The same string is a key
          // in LAYOUT_TAGS, and the two must change together or getLayoutId and this check drift
          // apart.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ToolbarBindingImpl(bindingComponent, view);
          }
          // The message names the layout implied by layoutId and includes the tag actually found,
          // so a mismatch between the requested layout and the inflated view shows both sides.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_category_0".equals(tag)) {
            return new CategorySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_create_custom_section_0".equals(tag)) {
            return new MainActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_custom_section is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_create_personal_poster_0".equals(tag)) {
            return new MainScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_personal_poster is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_create_poster_new_0".equals(tag)) {
            return new EditorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_poster_new is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_custom_poster_create_0".equals(tag)) {
            // activity_create_custom_section (case 3) and activity_custom_poster_create get
            // different classes, MainActivityBindingImpl and MainActivityBinding2. In the same
            // way, cases 7 and 14 get SelectedImagesBinding2 and SelectedImagesBindingImpl, so
            // similar names here still mean separate constructors.
            return new MainActivityBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_poster_create is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_custom_preview_screen_0".equals(tag)) {
            return new SelectedImagesBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_preview_screen is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_details_form_0".equals(tag)) {
            return new CardFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_form is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new EditContactFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_help_and_support_0".equals(tag)) {
            return new LottieDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_and_support is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_home_0".equals(tag)) {
            return new MainScreenBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_login_screen_0".equals(tag)) {
            return new LoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_screen is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_preview_download_0".equals(tag)) {
            return new AdScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_download is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_select_custom_images_0".equals(tag)) {
            return new SelectedImagesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_custom_images is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ImageProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_view_poster_0".equals(tag)) {
            return new ImageListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_poster is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/custom_footer_1_0".equals(tag)) {
            return new ContactMobileEmailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_footer_1 is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/dialog_edit_sticker_0".equals(tag)) {
            return new StickerEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_sticker is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/dialog_exit_app_0".equals(tag)) {
            return new AdDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_app is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/dialog_update_app_0".equals(tag)) {
            return new UpdateDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/donate_activity_0".equals(tag)) {
            return new PaymentFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for donate_activity is invalid. Received: " + tag);
        }
        case  22: {
          // Worked path: R.layout.footer_view_1 maps to index 22, and the view must carry the tag
          // "layout/footer_view_1_0" to yield a ContactInfoPlainBinding.
          if ("layout/footer_view_1_0".equals(tag)) {
            // ContactInfoPlainBinding is built for five layouts: footer_view_1, 20, 3, 4 and 9, at
            // cases 22, 34, 44, 46 and 51. A change to that class reaches all five, while each
            // layout still needs its own tag to get here.
            return new ContactInfoPlainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_1 is invalid. Received: " + tag);
        }
        // Index 23 is footer_view_10, not footer_view_2, following the text order set in
        // LAYOUT_IDS.
        case  23: {
          if ("layout/footer_view_10_0".equals(tag)) {
            return new ContactInfoAltBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_10 is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/footer_view_11_0".equals(tag)) {
            return new ContactInfoBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_11 is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/footer_view_12_0".equals(tag)) {
            return new ContactInfoBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_12 is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/footer_view_13_0".equals(tag)) {
            return new ContactInfoAltBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_13 is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/footer_view_14_0".equals(tag)) {
            return new ContactInfoBindingImpl3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_14 is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/footer_view_15_0".equals(tag)) {
            return new ContactInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_15 is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/footer_view_16_0".equals(tag)) {
            return new ContactEmailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_16 is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/footer_view_17_0".equals(tag)) {
            return new ContactInfoBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_17 is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/footer_view_18_0".equals(tag)) {
            return new ContactFullBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_18 is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/footer_view_19_0".equals(tag)) {
            return new ContactDetailsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_19 is invalid. Received: " + tag);
        }
        // Case 33 is footer_view_2, which sorts after footer_view_19. Its binding,
        // FooterContactBinding, is built by no other case.
        case  33: {
          if ("layout/footer_view_2_0".equals(tag)) {
            return new FooterContactBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_2 is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/footer_view_20_0".equals(tag)) {
            // This is the second of the five layouts that share ContactInfoPlainBinding. The tag
            // check is the only thing in this case that tells footer_view_20 views apart from the
            // other four.
            return new ContactInfoPlainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_20 is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/footer_view_21_0".equals(tag)) {
            return new ContactListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_21 is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/footer_view_22_0".equals(tag)) {
            return new ContactInfoMainAltBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_22 is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/footer_view_23_0".equals(tag)) {
            return new ContactInfoMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_23 is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/footer_view_24_0".equals(tag)) {
            return new ContactInfoCompactBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_24 is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/footer_view_25_0".equals(tag)) {
            return new ContactInfoDividedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_25 is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/footer_view_26_0".equals(tag)) {
            return new ContactDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_26 is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/footer_view_27_0".equals(tag)) {
            return new ContactExtendedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_27 is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/footer_view_28_0".equals(tag)) {
            return new ContactInfoImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_28 is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/footer_view_29_0".equals(tag)) {
            return new ContactRelativeImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_29 is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/footer_view_3_0".equals(tag)) {
            return new ContactInfoPlainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_3 is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/footer_view_30_0".equals(tag)) {
            return new ContactDetailsAltBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_30 is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/footer_view_4_0".equals(tag)) {
            return new ContactInfoPlainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_4 is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/footer_view_5_0".equals(tag)) {
            return new ContactDetailsBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_5 is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/footer_view_6_0".equals(tag)) {
            return new ContactInfoBottomBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_6 is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/footer_view_7_0".equals(tag)) {
            return new ContactInfoFooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_7 is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/footer_view_8_0".equals(tag)) {
            return new ContactInfoMinimalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_8 is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/footer_view_9_0".equals(tag)) {
            // footer_view_9 is the last footer layout and the fifth mapped to
            // ContactInfoPlainBinding; the fragment layouts follow from index 52.
            return new ContactInfoPlainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_9 is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/fragment_business_0".equals(tag)) {
            return new BusinessProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/fragment_custom_0".equals(tag)) {
            return new CardRecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/fragment_downloads_0".equals(tag)) {
            return new DownloadPosterImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_downloads is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/fragment_font_style_view_0".equals(tag)) {
            return new RecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_font_style_view is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/fragment_footer_font_view_0".equals(tag)) {
            return new FooterRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_footer_font_view is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/fragment_footer_style_view_0".equals(tag)) {
            return new FooterPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_footer_style_view is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/fragment_footer_view_0".equals(tag)) {
            return new FragmentFooterViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_footer_view is invalid. Received: " + tag);
        }
        // Here, and for fragment_footer_view at case 58, the class name does follow the layout
        // name: FragmentHomeBinding and FragmentFooterViewBinding.
        case  59: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new MenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/fragment_switch_view_0".equals(tag)) {
            return new CheckboxOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_switch_view is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/fragment_text_size_view_0".equals(tag)) {
            return new SliderFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_size_view is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/fragment_textcolor_view_0".equals(tag)) {
            return new TextColorPickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_textcolor_view is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/recycler_category_list_0".equals(tag)) {
            return new CategoryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_category_list is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/show_more_bottom_sheet_0".equals(tag)) {
            return new ImageListDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for show_more_bottom_sheet is invalid. Received: " + tag);
        }
        // Case 66 is the highest index, so a new layout would take 67 both in LAYOUT_IDS and in a
        // new case placed after this one.
        case  66: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ProfileToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in LAYOUT_IDS, or has an index with no case, because every
    // case returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. It runs the same known-layout lookup and
   * tag-presence check, but only on the first view, and constructs no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is only read when at least
    // one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same 0-for-absent rule as the single-view getDataBinder(), so an
    // unknown layout id also returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the other views in the array are not
      // read, and the tag's value is not compared.
      final Object tag = views[0].getTag();
      // As in the single-view getDataBinder(), a known layout whose first view has no tag throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known layout whose first view has a tag also ends here, so no path through this overload
    // returns a binding.
    return null;
  }

  /**
   * Maps a root tag such as "layout/toolbar_0" back to its layout id, and any other tag to 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup, so an untagged view maps to no layout.
    if (tag == null) {
      return 0;
    }
    // Keys are exact root tags such as "layout/toolbar_0". Any other string, including
    // "layout/toolbar_1", is not a key, so get returns null.
    Integer layoutId = LAYOUT_TAGS.get(tag);
    // Checking for null before returning avoids unboxing a null Integer, which would throw
    // NullPointerException for unknown tags. The 0 returned matches the 0 that LAYOUT_IDS gives
    // for unknown ids.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * The layouts declare no variables, so the only id is 0, the "_all" id of every build.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0, including negative ids, gets null rather than a name.
    return localId == 0 ? "_all" : null;
  }

  // The root tag of each layout in LAYOUT_IDS, mapped to its layout id.
  private static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<String, Integer>(66);

  static {
    // Though it sits after the methods, this block runs during class initialization together with
    // the one above, so LAYOUT_TAGS is full before any method can read it. Each key must equal,
    // character for character, the tag compared in the matching case of getDataBinder.
    LAYOUT_TAGS.put("layout/activity_about_us_0", R.layout.activity_about_us);
    LAYOUT_TAGS.put("layout/activity_category_0", R.layout.activity_category);
    LAYOUT_TAGS.put("layout/activity_create_custom_section_0", R.layout.activity_create_custom_section);
    LAYOUT_TAGS.put("layout/activity_create_personal_poster_0", R.layout.activity_create_personal_poster);
    LAYOUT_TAGS.put("layout/activity_create_poster_new_0", R.layout.activity_create_poster_new);
    LAYOUT_TAGS.put("layout/activity_custom_poster_create_0", R.layout.activity_custom_poster_create);
    LAYOUT_TAGS.put("layout/activity_custom_preview_screen_0", R.layout.activity_custom_preview_screen);
    LAYOUT_TAGS.put("layout/activity_details_form_0", R.layout.activity_details_form);
    LAYOUT_TAGS.put("layout/activity_feedback_0", R.layout.activity_feedback);
    LAYOUT_TAGS.put("layout/activity_help_and_support_0", R.layout.activity_help_and_support);
    LAYOUT_TAGS.put("layout/activity_home_0", R.layout.activity_home);
    LAYOUT_TAGS.put("layout/activity_login_screen_0", R.layout.activity_login_screen);
    LAYOUT_TAGS.put("layout/activity_preview_download_0", R.layout.activity_preview_download);
    LAYOUT_TAGS.put("layout/activity_select_custom_images_0", R.layout.activity_select_custom_images);
    LAYOUT_TAGS.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
    LAYOUT_TAGS.put("layout/activity_view_poster_0", R.layout.activity_view_poster);
    LAYOUT_TAGS.put("layout/custom_footer_1_0", R.layout.custom_footer_1);
    LAYOUT_TAGS.put("layout/dialog_edit_sticker_0", R.layout.dialog_edit_sticker);
    LAYOUT_TAGS.put("layout/dialog_exit_app_0", R.layout.dialog_exit_app);
    LAYOUT_TAGS.put("layout/dialog_update_app_0", R.layout.dialog_update_app);
    LAYOUT_TAGS.put("layout/donate_activity_0", R.layout.donate_activity);
    // Worked reverse lookup: getLayoutId("layout/footer_view_1_0") returns R.layout.footer_view_1.
    // LAYOUT_IDS maps that id to 22, the case that accepts this same tag.
    LAYOUT_TAGS.put("layout/footer_view_1_0", R.layout.footer_view_1);
    LAYOUT_TAGS.put("layout/footer_view_10_0", R.layout.footer_view_10);
    LAYOUT_TAGS.put("layout/footer_view_11_0", R.layout.footer_view_11);
    LAYOUT_TAGS.put("layout/footer_view_12_0", R.layout.footer_view_12);
    LAYOUT_TAGS.put("layout/footer_view_13_0", R.layout.footer_view_13);
    LAYOUT_TAGS.put("layout/footer_view_14_0", R.layout.footer_view_14);
    LAYOUT_TAGS.put("layout/footer_view_15_0", R.layout.footer_view_15);
    LAYOUT_TAGS.put("layout/footer_view_16_0", R.layout.footer_view_16);
    LAYOUT_TAGS.put("layout/footer_view_17_0", R.layout.footer_view_17);
    LAYOUT_TAGS.put("layout/footer_view_18_0", R.layout.footer_view_18);
    LAYOUT_TAGS.put("layout/footer_view_19_0", R.layout.footer_view_19);
    LAYOUT_TAGS.put("layout/footer_view_2_0", R.layout.footer_view_2);
    // The order of puts has no effect on HashMap lookups; it mirrors the text order of LAYOUT_IDS,
    // with footer_view_20 after footer_view_2.
    LAYOUT_TAGS.put("layout/footer_view_20_0", R.layout.footer_view_20);
    LAYOUT_TAGS.put("layout/footer_view_21_0", R.layout.footer_view_21);
    LAYOUT_TAGS.put("layout/footer_view_22_0", R.layout.footer_view_22);
    LAYOUT_TAGS.put("layout/footer_view_23_0", R.layout.footer_view_23);
    LAYOUT_TAGS.put("layout/footer_view_24_0", R.layout.footer_view_24);
    LAYOUT_TAGS.put("layout/footer_view_25_0", R.layout.footer_view_25);
    LAYOUT_TAGS.put("layout/footer_view_26_0", R.layout.footer_view_26);
    LAYOUT_TAGS.put("layout/footer_view_27_0", R.layout.footer_view_27);
    LAYOUT_TAGS.put("layout/footer_view_28_0", R.layout.footer_view_28);
    LAYOUT_TAGS.put("layout/footer_view_29_0", R.layout.footer_view_29);
    LAYOUT_TAGS.put("layout/footer_view_3_0", R.layout.footer_view_3);
    LAYOUT_TAGS.put("layout/footer_view_30_0", R.layout.footer_view_30);
    LAYOUT_TAGS.put("layout/footer_view_4_0", R.layout.footer_view_4);
    LAYOUT_TAGS.put("layout/footer_view_5_0", R.layout.footer_view_5);
    LAYOUT_TAGS.put("layout/footer_view_6_0", R.layout.footer_view_6);
    LAYOUT_TAGS.put("layout/footer_view_7_0", R.layout.footer_view_7);
    LAYOUT_TAGS.put("layout/footer_view_8_0", R.layout.footer_view_8);
    LAYOUT_TAGS.put("layout/footer_view_9_0", R.layout.footer_view_9);
    LAYOUT_TAGS.put("layout/fragment_business_0", R.layout.fragment_business);
    LAYOUT_TAGS.put("layout/fragment_custom_0", R.layout.fragment_custom);
    LAYOUT_TAGS.put("layout/fragment_downloads_0", R.layout.fragment_downloads);
    LAYOUT_TAGS.put("layout/fragment_font_style_view_0", R.layout.fragment_font_style_view);
    LAYOUT_TAGS.put("layout/fragment_footer_font_view_0", R.layout.fragment_footer_font_view);
    LAYOUT_TAGS.put("layout/fragment_footer_style_view_0", R.layout.fragment_footer_style_view);
    LAYOUT_TAGS.put("layout/fragment_footer_view_0", R.layout.fragment_footer_view);
    LAYOUT_TAGS.put("layout/fragment_home_0", R.layout.fragment_home);
    LAYOUT_TAGS.put("layout/fragment_settings_0", R.layout.fragment_settings);
    LAYOUT_TAGS.put("layout/fragment_switch_view_0", R.layout.fragment_switch_view);
    LAYOUT_TAGS.put("layout/fragment_text_size_view_0", R.layout.fragment_text_size_view);
    LAYOUT_TAGS.put("layout/fragment_textcolor_view_0", R.layout.fragment_textcolor_view);
    LAYOUT_TAGS.put("layout/recycler_category_list_0", R.layout.recycler_category_list);
    LAYOUT_TAGS.put("layout/show_more_bottom_sheet_0", R.layout.show_more_bottom_sheet);
    // The 66 keys fit the HashMap created with capacity 66. It rounds its table up to 128 buckets,
    // with a resize threshold of 96 at the default 0.75 load factor, so filling it never triggers
    // a resize.
    LAYOUT_TAGS.put("layout/toolbar_0", R.layout.toolbar);
  }
}
