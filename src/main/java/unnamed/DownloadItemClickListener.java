/*
 * Handles two actions on a row of the downloaded-files list. Action 0 opens PreviewDownload with
 * the row's path as "imgPath". Action 1 deletes the file, removes its path from the adapter's list
 * and tells the adapter that its data changed. The row is found by the position given at
 * construction, which must still index getFilePaths() when the click arrives.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import app.adapters.DownloadListAdapter;

import com.quasavio.bizzadsmaker.activity.PreviewDownload;

import java.io.File;

/**
 * Click handler for a row of DownloadListAdapter. position indexes filePaths.
 */
public final class DownloadItemClickListener implements View.OnClickListener {
    public final DownloadListAdapter adapter;
    public final int action;
    public final int position;

    public DownloadItemClickListener(final int action, final int position, final DownloadListAdapter adapter) {
        this.action = action;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            default:
                throw null;
            case 0: {
                final Intent previewIntent = new Intent(adapter.getContext(), PreviewDownload.class);
                // The path string is the only data the preview screen receives.
                previewIntent.putExtra("imgPath", adapter.getFilePaths().get(position));
                adapter.getContext().startActivity(previewIntent);
                return;
            }
            case 1:
                final File file = new File(adapter.getFilePaths().get(position));
                // A path whose file no longer exists stays in filePaths, and no change is reported
                // to the adapter.
                if (file.exists()) {
                    // The boolean result of delete is not checked, so the path below is removed
                    // even when deletion returns false.
                    file.delete();
                    // Removing by index shifts every later path down by one, for example removing
                    // index 2 of five paths moves old index 3 to 2; the full data-set notification
                    // then redraws all rows.
                    adapter.getFilePaths().remove(position);
                    adapter.notifyDataSetChanged();
                }
                return;
        }
    }

}
