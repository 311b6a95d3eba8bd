/*
 * Handles three PreviewDownload buttons. Action 0 opens DonateActivity. Action 1 shares the image
 * named by the activity's "imgPath" extra. If an interstitial ad is loaded, it shows the ad
 * instead and leaves what follows to ShareAdCallback. Action 2 starts the Play in-app review flow
 * when a network is available on Lollipop or later. With a network on older versions it opens the
 * store listing instead, and without a network it shows a connection toast.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import app.callbacks.ReviewFlowListener;
import app.callbacks.ShareAdCallback;
import app.util.media.AppHelper;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.DonateActivity;
import com.quasavio.bizzadsmaker.activity.PreviewDownload;

import java.io.File;

/**
 * Click handler for PreviewDownload buttons.
 */
public final class PreviewDownloadClickListener implements View.OnClickListener {
    /**
     * 0 opens donation, 1 shares and 2 asks for a review; any other value reaches the default
     * branch.
     */
    public final int action;
    public final PreviewDownload activity;

    public PreviewDownloadClickListener(final int action, final PreviewDownload activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            default:
                throw null;
            case 0: {
                final Intent donateIntent = new Intent(activity.getApplicationContext(), DonateActivity.class);
                activity.startActivity(donateIntent);
                return;
            }
            case 1: {
                if (activity.interstitialAd != null) {
                    // The callback is attached before show so that it receives the ad's
                    // full-screen events.
                    activity.interstitialAd.setFullScreenContentCallback(new ShareAdCallback(activity));
                    if (activity.interstitialAd != null) {
                        activity.interstitialAd.show(activity);
                    }
                } else {
                    final File file = new File(activity.getIntent().getStringExtra("imgPath"));
                    try {
                        Intent intent;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            final Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName(), file);
                            intent = new Intent(Intent.ACTION_SEND);
                            // The read grant lets the receiving app open the content URI, which it
                            // could not otherwise access.
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.putExtra(Intent.EXTRA_STREAM, uri);
                            intent.setDataAndType(uri, "*/*");
                        } else {
                            intent = new Intent(Intent.ACTION_SEND);
                            // Before N a plain file URI is accepted, so no FileProvider or
                            // permission flag is needed.
                            intent.setType("*/*");
                            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                        }
                        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.msg_share));
                        // The chooser, titled "Share to", lets the user pick the target app.
                        activity.startActivity(Intent.createChooser(intent, "Share to"));
                    } catch (final Exception e) {
                        // Failures such as a file outside the FileProvider paths or no app able to
                        // receive the share are only printed, and nothing is shown to the user.
                        e.printStackTrace();
                    }
                }
                return;
            }

            case 2: {
                final AppHelper.Helpers helpers = AppHelper.helpers;
                if (helpers.isNetworkAvailable(activity.getApplicationContext())) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (helpers.isNetworkAvailable(activity.getApplicationContext())) {
                            final ReviewManager manager = ReviewManagerFactory.create(activity);
                            // requestReviewFlow is asynchronous; ReviewFlowListener gets the
                            // activity and manager so it can act on the result when it arrives.
                            final Task<ReviewInfo> request = manager.requestReviewFlow();
                            request.addOnCompleteListener(new ReviewFlowListener<>(activity, manager));
                            // Returning here stops the store listing below from also being opened.
                            return;
                        }
                    }
                    // Reached when the in-app review flow is not started
                    helpers.openStoreListing(activity);
                } else {
                    // No review flow or store page is attempted without a network.
                    helpers.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.please_check_your_internet_connection));
                }
                return;
            }
        }
    }
}
