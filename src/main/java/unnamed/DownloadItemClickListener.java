package unnamed;

import android.content.Intent;
import android.view.View;

import app.adapters.DownloadListAdapter;

import com.quasavio.bizzadsmaker.activity.PreviewDownload;

import java.io.File;

/**
 * Click handler for a row of DownloadListAdapter. position indexes filePaths, and owner must be a
 * DownloadListAdapter.
 */
public final class DownloadItemClickListener implements View.OnClickListener {
    public final Object owner;
    public final int action;
    public final int position;

    public DownloadItemClickListener(final int action, final int position, final Object owner) {
        this.action = action;
        this.position = position;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View self_view) {
        switch (action) {
            default:
                throw null;
            // Action 0 opens the preview and passes the file path as the "imgPath" extra.
            case 0: {
                final Intent preview_download = new Intent(((DownloadListAdapter) owner).getContext(), PreviewDownload.class);
                preview_download.putExtra("imgPath", ((DownloadListAdapter) owner).getFilePaths().get(position));
                ((DownloadListAdapter) owner).getContext().startActivity(preview_download);
                return;
            }
            case 1:
                final File file = new File(((DownloadListAdapter) owner).getFilePaths().get(position));
                // A path whose file no longer exists stays in filePaths, and no change is reported
                // to the adapter.
                if (file.exists()) {
                    file.delete();
                    ((DownloadListAdapter) owner).getFilePaths().remove(position);
                    ((DownloadListAdapter) owner).notifyDataSetChanged();
                }
                return;
        }
    }

}
