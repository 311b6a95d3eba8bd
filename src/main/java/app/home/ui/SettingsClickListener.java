/*
 * Handles taps on the settings screen by opening the help or feedback screens, sharing a text
 * message, starting a rating flow, or opening the privacy policy, a store search for the developer
 * or social pages. SettingsFragment gives each row its own instance with a fixed index from 0 to
 * 7, and onClick switches on that index. Every branch reads the host activity from the fragment at
 * click time, so the fragment must still be attached. The rating branch hands off to
 * ReviewCompleteListener, which finishes the work asynchronously.
 */
package app.home.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.Feedback;
import com.quasavio.bizzadsmaker.activity.HelpAndSupport;

import app.util.media.AppHelper;

/**
 * One listener class serves every settings entry. The index picks the action.
 */
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick; only 0 through 7 have a branch, matching the values
     * SettingsFragment assigns.
     */
    public final int index;
    public final SettingsFragment fragment;

    public SettingsClickListener(int index, SettingsFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                FragmentActivity activity = fragment.getActivity();
                fragment.startActivity(new Intent(activity, HelpAndSupport.class));
                break;
            }
            case 1: {
                Activity activity = fragment.getActivity();
                // Builds an ACTION_SEND plain-text intent carrying the share message resource and
                // wraps it in a chooser, so the user picks the target app.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", activity.getResources().getString(R.string.msg_share));
                activity.startActivity(Intent.createChooser(intent, "Share via"));
                break;
            }
            // Rating: with no network a toast is shown and nothing else happens. On API 21 and
            // later an in-app review is requested, and ReviewCompleteListener launches it once the
            // request completes. On older devices AppHelper opens the store listing instead.
            case 2: {
                AppHelper.Helpers helpers = AppHelper.helpers;
                FragmentActivity activity = fragment.getActivity();
                if (helpers.isNetworkAvailable(activity)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        FragmentActivity hostActivity = fragment.getActivity();
                        ReviewManager reviewManager = ReviewManagerFactory.create(hostActivity);
                        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
                        request.addOnCompleteListener(new ReviewCompleteListener<>(fragment, reviewManager));
                    } else {
                        FragmentActivity hostActivity = fragment.getActivity();
                        helpers.openStoreListing(hostActivity);
                    }
                } else {
                    FragmentActivity hostActivity = fragment.getActivity();
                    String message = fragment.getResources().getString(R.string.please_check_your_internet_connection);
                    helpers.showToast(hostActivity, message);
                    return;
                }
                return;
            }
            case 3: {
                Activity activity = fragment.getActivity();
                // The privacy policy address comes from a string resource and is opened with
                // ACTION_VIEW, so whichever app handles that link shows it.
                Uri uri = Uri.parse(activity.getResources().getString(R.string.privacy_policy_url));
                activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                break;
            }
            case 4: {
                Activity activity = fragment.getActivity();
                try {
                    // The market scheme opens the store app's search for the developer name. If no
                    // app handles that scheme, ActivityNotFoundException sends the same search to
                    // the store's web page.
                    Uri uri = Uri.parse("market://search?q=pub:" + activity.getResources().getString(R.string.developer));
                    activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (ActivityNotFoundException e) {
                    Uri uri = Uri.parse("https://play.google.com/store/search?q=pub:" + activity.getResources().getString(R.string.developer));
                    activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
                break;
            }
            case 5: {
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, Feedback.class);
                fragment.startActivity(intent);
                break;
            }
            case 6: {
                // Tries the native page link first. Any exception from startActivity, such as no
                // app for that scheme, falls back to the web page.
                try {
                    Uri uri = Uri.parse("fb://page/100000000000001");
                    fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Exception e) {
                    Uri uri = Uri.parse("http://www.facebook.com/examplestudio");
                    fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
                break;
            }
            case 7: {
                Uri uri = Uri.parse("https://www.instagram.com/exampleapp/");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // Pinning the package limits the intent to the Instagram app. If that app is
                // missing, startActivity throws ActivityNotFoundException, and the same profile
                // address is opened without a package so a browser can take it.
                intent.setPackage("com.instagram.android");
                try {
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Uri fallbackUri = Uri.parse("https://www.instagram.com/exampleapp/");
                    fragment.startActivity(new Intent("android.intent.action.VIEW", fallbackUri));
                }
                break;
            }
            default:
                throw null;
        }
    }
}
