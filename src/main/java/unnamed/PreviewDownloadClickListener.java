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
 * Click handler for PreviewDownload buttons. activity must be a PreviewDownload for every action.
 */
public final class PreviewDownloadClickListener implements View.OnClickListener {
    public final int action;
    public final Object activity;

    public PreviewDownloadClickListener(final int action, final Object activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            default:
                throw null;
            // Action 0 opens the donate screen.
            case 0: {
                final Intent place_order_intent = new Intent(((PreviewDownload) activity).getApplicationContext(), DonateActivity.class);
                ((PreviewDownload) activity).startActivity(place_order_intent);
                return;
            }
            case 1: {
                // When an interstitial ad is held, this branch runs instead of the share below,
                // with ShareAdCallback given the activity.
                if (((PreviewDownload) activity).interstitialAd != null) {
                    ((PreviewDownload) activity).interstitialAd.setFullScreenContentCallback(new ShareAdCallback((PreviewDownload) activity));
                    if (((PreviewDownload) activity).interstitialAd != null) {
                        ((PreviewDownload) activity).interstitialAd.show(((PreviewDownload) activity));
                    }
                } else {
                    final PreviewDownload previewDownload = (PreviewDownload) activity;
                    // The path comes from the "imgPath" extra set when the preview was opened.
                    final File file = new File(previewDownload.getIntent().getStringExtra("imgPath"));
                    try {
                        Intent intent;
                        if (Build.VERSION.SDK_INT >= 24) {
                            final Uri uri = FileProvider.getUriForFile(previewDownload, previewDownload.getPackageName(), file);
                            intent = new Intent(Intent.ACTION_SEND);
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.putExtra(Intent.EXTRA_STREAM, uri);
                            intent.setDataAndType(uri, "*/*");
                        } else {
                            // Below API 24 the plain file URI is shared.
                            intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("*/*");
                            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                        }
                        intent.putExtra(Intent.EXTRA_TEXT, previewDownload.getString(R.string.msg_share));
                        previewDownload.startActivity(Intent.createChooser(intent, "Share to"));
                    } catch (final Exception exp) {
                        exp.printStackTrace();
                    }
                }
                return;
            }

            // Action 2 tries the in-app review on API 21 and above, and otherwise opens the store
            // listing. Without a network it only shows a toast.
            case 2: {
                final AppHelper.Helpers helpers = AppHelper.helpers;
                if (helpers.isNetworkAvailable(((PreviewDownload) activity).getApplicationContext())) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        if (helpers.isNetworkAvailable(((PreviewDownload) activity).getApplicationContext())) {
                            final PreviewDownload activity = ((PreviewDownload) this.activity);
                            final ReviewManager manager = ReviewManagerFactory.create(activity);
                            final Task<ReviewInfo> request = manager.requestReviewFlow();
                            // The request result is handled by ReviewFlowListener, which is given
                            // the activity and the manager.
                            request.addOnCompleteListener(new ReviewFlowListener<>(activity, manager));
                            return;
                        }
                    }
                    // Reached when the in-app review flow is not started
                    helpers.openStoreListing(((PreviewDownload) activity));
                } else {
                    helpers.showToast(((PreviewDownload) activity).getApplicationContext(), ((PreviewDownload) activity).getResources().getString(R.string.please_check_your_internet_connection));
                }
                return;
            }
        }
    }
}
