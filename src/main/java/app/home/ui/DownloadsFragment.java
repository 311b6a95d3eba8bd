package app.home.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.DownloadListAdapter;
import app.databinding.RecyclerTextBinding;
import app.util.media.GridSpacingDecoration;

import com.quasavio.bizzadsmaker.R;

import java.io.File;
import java.util.ArrayList;

import l.a.i0;
import l.a.s0;

/**
 * Shows the files found in a folder named by R.string.lblfoldername under the public Pictures
 * directory, as a three-column grid. The list is filled only after both storage permissions are
 * granted.
 */
public final class DownloadsFragment extends Fragment {
    public RecyclerTextBinding binding;
    public DownloadListAdapter downloadAdapter;
    /**
     * onRequestPermissionsResult acts only on results carrying this code; results with any other
     * code are ignored.
     */
    public final int permissionRequestCode = 102;
    /**
     * Handed to the adapter at creation and kept final. loadFileList clears and refills this same
     * instance, so the adapter and the loader always share one list.
     */
    public final ArrayList<String> filePaths = new ArrayList<>();

    @Override
    public void O() {
        I = true;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_downloads, container, false);
        RecyclerTextBinding recyclerTextBinding = (RecyclerTextBinding) binding;
        this.binding = recyclerTextBinding;

        FragmentActivity activity = this.k();
        downloadAdapter = new DownloadListAdapter(activity, filePaths);

        GridLayoutManager naLayoutManager = new GridLayoutManager(k(), 3);
        RecyclerView recyclerView = this.binding.recycler;
        recyclerView.setLayoutManager(naLayoutManager);
        recyclerView.g(new GridSpacingDecoration(3, 8, true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView = this.binding.recycler;
        recyclerView.setAdapter(downloadAdapter);
        // Runtime permission checks apply only from API 23. Below that, the list loads straight
        // away.
        if (Build.VERSION.SDK_INT >= 23) {
            FragmentActivity activity2 = k();

            // Both write and read storage must be granted, and the result is compared with 0,
            // which is PackageManager.PERMISSION_GRANTED. If either is missing, both are requested
            // together and loading waits for onRequestPermissionsResult.
            if (n.i.c.a.a(activity2, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                activity2 = k();
                if (n.i.c.a.a(activity2, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    loadFileList();
                } else {
                    requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"}, permissionRequestCode);
                }
            } else {
                requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"}, permissionRequestCode);
            }
        } else {
            loadFileList();
        }

        return this.binding.c;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode == permissionRequestCode) {
            // Index 0 is the write result and index 1 the read result, matching the order of the
            // request array. If the request is denied, a long toast is shown and the list stays
            // empty.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                loadFileList();
            } else {
                Context appcontext = k();
                String msg = "Can not use this feature without requested permission";
                if (!(msg.length() > 0)) {
                    return;
                }
                Toast.makeText(appcontext, msg, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Get File List
     */
    public final void loadFileList() {
        // Cleared before the scan appends, so a repeat call does not duplicate entries. The
        // progress bar stays visible until FileListUpdater hides it.
        filePaths.clear();
        ProgressBar progressBar = this.binding.progress;
        progressBar.setVisibility(View.VISIBLE);
        g.h.a.a.k.p(s0.e, i0.b_3, null, new FileListLoader(null), 2, null);
    }

    @p.k.j.a.e(c = "com.quasavio.bizzadsmaker.fragment.FragmentDownloads$getFileList$1", f = "FragmentDownloads.kt", l = {}, m = "invokeSuspend")
    final class FileListLoader extends p.k.j.a.h implements p.m.a.c<l.a.y, p.k.d<? super p.h>, Object> {
        public Object input;

        // Builds a fresh loader bound to the given completion, stores the scope and runs it at
        // once. The receiving instance is never run itself.
        @Override
        public final Object c(Object scope, Object value) {
            p.k.d completion = (p.k.d) value;
            FileListLoader loader = new FileListLoader(completion);
            loader.input = scope;
            p.h unit = p.h.a;
            loader.g(unit);
            return unit;
        }

        public FileListLoader(p.k.d continuation) {
            super(2, continuation);
        }

        // Same as c, but returns the new loader without running it.
        @Override
        public final p.k.d<p.h> e(Object scope, p.k.d<?> completion) {
            FileListLoader loader = new FileListLoader(completion);
            loader.input = scope;
            return (p.k.d<p.h>) (p.k.d) loader;
        }

        @Override
        public final Object g(Object result) {
            g.h.a.a.k.E(result);
            l.a.y scope = (l.a.y) this.input;
            // If the folder is missing or unreadable, listFiles returns null. filePaths then stays
            // empty and the updater shows the no-data text.
            File mFileData = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    DownloadsFragment.this.x().getString(R.string.lblfoldername));
            if (mFileData.listFiles() != null) {
                File[] fileData = mFileData.listFiles();
                // Newest-named files first
                for (File file : p.i.b.c(fileData, p.j.b.e)) {
                    DownloadsFragment.this.filePaths.add(file.getAbsolutePath());
                }
            }

            l.a.w dispatcher = i0.a;
            // Launched only after filePaths is complete, because the updater reads its size to
            // choose between the empty message and the grid.
            g.h.a.a.k.p(scope, l.a.a.k.b, null, new FileListUpdater(null), 2, null);
            return p.h.a;
        }

        @p.k.j.a.e(c = "com.quasavio.bizzadsmaker.fragment.FragmentDownloads$getFileList$1$1", f = "FragmentDownloads.kt", l = {}, m = "invokeSuspend")
        final class FileListUpdater extends p.k.j.a.h implements p.m.a.c<l.a.y, p.k.d<? super p.h>, Object> {
            @Override
            public final Object c(Object scope, Object value) {
                p.k.d completion = (p.k.d) value;
                FileListUpdater updater = new FileListUpdater(completion);
                p.h unit = p.h.a;
                updater.g(unit);
                return unit;
            }

            public FileListUpdater(p.k.d completion) {
                super(2, completion);
            }

            @Override
            public final p.k.d<p.h> e(Object scope, p.k.d<?> completion) {
                return (p.k.d<p.h>) (p.k.d) new FileListUpdater(completion);
            }

            @Override
            public final Object g(Object result) {
                g.h.a.a.k.E(result);

                ProgressBar myprogress = getBinding(DownloadsFragment.this).progress;
                myprogress.setVisibility(View.GONE);

                // An empty folder or a null listing both end here, with the grid hidden.
                if (DownloadsFragment.this.filePaths.size() == 0) {
                    TextView noDataFound = getBinding(DownloadsFragment.this).textView;
                    noDataFound.setVisibility(View.VISIBLE);
                    RecyclerView downloadrecycler = getBinding(DownloadsFragment.this).recycler;
                    downloadrecycler.setVisibility(View.GONE);
                } else {
                    TextView noDataFound = getBinding(DownloadsFragment.this).textView;
                    noDataFound.setVisibility(View.GONE);
                    RecyclerView downloadrecycler = getBinding(DownloadsFragment.this).recycler;
                    downloadrecycler.setVisibility(View.VISIBLE);
                }

                RecyclerView.d adapter = DownloadsFragment.this.downloadAdapter;
                adapter.e_3.b();
                return p.h.a;
            }
        }
    }

    /**
     * Static accessor used by the inner coroutine classes to reach binding.
     */
    public static final RecyclerTextBinding getBinding(DownloadsFragment fragment) {
        return fragment.binding;
    }
}
