/*
 * Lists the files in one named folder under the shared Pictures directory as a three-column grid.
 * onCreateView wires the grid to the shared filePaths list, then either calls loadFileList at once
 * or first asks for storage permissions, and onRequestPermissionsResult calls it once both are
 * granted. loadFileList shows the progress bar and launches FileListLoader on the IO dispatcher.
 * The loader scans and sorts the folder, then launches FileListUpdater on the main dispatcher. The
 * updater copies the result into filePaths, hides the progress bar, shows either the grid or the
 * empty text, and refreshes the adapter.
 */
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

import androidx.core.content.ContextCompat;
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

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class DownloadsFragment extends Fragment {
    /**
     * Set in onCreateView. The coroutines reach it through getBinding, so loadFileList must not
     * run before the view has been created.
     */
    public RecyclerTextBinding binding;
    public DownloadListAdapter downloadAdapter;
    /**
     * Tag for the storage permission request. onRequestPermissionsResult ignores results that
     * carry any other code.
     */
    public final int permissionRequestCode = 102;
    /**
     * Handed to the adapter at creation and kept final. The list is cleared and refilled on the
     * main thread only, from the scan's result, so the adapter and the loader share one list.
     */
    public final ArrayList<String> filePaths = new ArrayList<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The fragment manager attaches the returned root itself, so the layout is not attached to
        // container here. The cast requires fragment_downloads to generate a RecyclerTextBinding.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_downloads, container, false);
        this.binding = (RecyclerTextBinding) inflated;

        FragmentActivity activity = this.getActivity();
        // The adapter keeps this list reference, so FileListUpdater's clear and addAll reach it
        // without a new adapter. Only notifyDataSetChanged then makes the grid redraw.
        downloadAdapter = new DownloadListAdapter(activity, filePaths);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        RecyclerView recyclerView = this.binding.recycler;
        recyclerView.setLayoutManager(layoutManager);
        // The decoration's first argument, 3, matches the span count of the grid layout manager
        // above.
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, 8, true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView = this.binding.recycler;
        recyclerView.setAdapter(downloadAdapter);
        // Runtime permissions exist only from Android 6.0 (API 23). On older versions the
        // install-time grant covers storage, so the scan starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FragmentActivity host = getActivity();

            // Both write and read storage must be granted. If either is missing, both are
            // requested together and loading waits for onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(host, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                host = getActivity();
                if (ContextCompat.checkSelfPermission(host, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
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

        return this.binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code fall through untouched.
        if(requestCode == permissionRequestCode) {
            // Indexes 0 and 1 follow the order of the requested array: write first, then read. An
            // empty result array counts as a refusal.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                loadFileList();
            } else {
                // After a refusal the list is not loaded; only a long toast is shown.
                Context context = getActivity();
                String msg = "Can not use this feature without requested permission";
                if (!(msg.length() > 0)) {
                    return;
                }
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Get File List
     */
    public final void loadFileList() {
        // The progress bar stays visible until FileListUpdater hides it.
        ProgressBar progressBar = this.binding.progress;
        progressBar.setVisibility(View.VISIBLE);
        // The loader is passed with a null completion. launch calls its create method to get the
        // instance that actually runs, with the new coroutine's scope as input.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FileListLoader(null));
    }

    @DebugMetadata(c = "com.quasavio.bizzadsmaker.fragment.FragmentDownloads$getFileList$1", f = "FragmentDownloads.kt", l = {}, m = "invokeSuspend")
    final class FileListLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public Object input;

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> value) {
            Continuation completion = value;
            // Builds a fresh loader bound to the given scope and runs its body at once. The body
            // never suspends, so Unit is the result.
            FileListLoader loader = new FileListLoader(completion);
            loader.input = scope;
            Unit unit = Unit.INSTANCE;
            loader.invokeSuspend(unit);
            return unit;
        }

        public FileListLoader(Continuation continuation) {
            // Arity 2 matches Function2: a scope plus a continuation.
            super(2, continuation);
        }

        // Same as invoke, but returns the new loader without running it.
        @Override
        public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
            FileListLoader loader = new FileListLoader(completion);
            loader.input = scope;
            return (Continuation<Unit>) (Continuation) loader;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the coroutine resumed with a failure. On a normal start the result is
            // Unit.
            ResultKt.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope) this.input;
            // The scan fills its own list; the updater hands it to the adapter's list on the main
            // thread. If the folder is missing or unreadable, listFiles returns null. The list then
            // stays empty and the updater shows the no-data text.
            ArrayList<String> found = new ArrayList<>();
            // The folder name comes from the lblfoldername string resource. requireContext throws
            // if the fragment is no longer attached when the scan runs.
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    DownloadsFragment.this.requireContext().getString(R.string.lblfoldername));
            if (folder.listFiles() != null) {
                File[] files = folder.listFiles();
                // Newest-named files first
                for (File file : ArraysKt.sortedWith(files, ComparisonsKt.<File>reverseOrder())) {
                    found.add(file.getAbsolutePath());
                }
            }

            CoroutineDispatcher dispatcher = Dispatchers.getMain();
            // Launched only after the scan is complete, because the updater reads its size to
            // choose between the empty message and the grid.
            BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new FileListUpdater(found, null));
            return Unit.INSTANCE;
        }

        @DebugMetadata(c = "com.quasavio.bizzadsmaker.fragment.FragmentDownloads$getFileList$1$1", f = "FragmentDownloads.kt", l = {}, m = "invokeSuspend")
        final class FileListUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            // The scan's own list. invokeSuspend only reads it and copies it into filePaths.
            public final ArrayList<String> found;

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> value) {
                Continuation completion = value;
                // Like the loader's invoke: builds a fresh updater over the same list and runs its
                // body at once.
                FileListUpdater updater = new FileListUpdater(found, completion);
                Unit unit = Unit.INSTANCE;
                updater.invokeSuspend(unit);
                return unit;
            }

            public FileListUpdater(ArrayList<String> found, Continuation completion) {
                super(2, completion);
                this.found = found;
            }

            @Override
            public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FileListUpdater(found, completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                // Replaced, not appended, so a repeat call does not duplicate entries.
                DownloadsFragment.this.filePaths.clear();
                DownloadsFragment.this.filePaths.addAll(found);

                // Reads the binding set in onCreateView through the static accessor.
                ProgressBar progressBar = getBinding(DownloadsFragment.this).progress;
                progressBar.setVisibility(View.GONE);

                // A missing or empty folder gives size 0: the no-data text shows and the grid is
                // hidden. Three files give size 3: the grid shows and the text is hidden.
                if (DownloadsFragment.this.filePaths.size() == 0) {
                    TextView noDataFound = getBinding(DownloadsFragment.this).textView;
                    noDataFound.setVisibility(View.VISIBLE);
                    RecyclerView recycler = getBinding(DownloadsFragment.this).recycler;
                    recycler.setVisibility(View.GONE);
                } else {
                    TextView noDataFound = getBinding(DownloadsFragment.this).textView;
                    noDataFound.setVisibility(View.GONE);
                    RecyclerView recycler = getBinding(DownloadsFragment.this).recycler;
                    recycler.setVisibility(View.VISIBLE);
                }

                RecyclerView.Adapter adapter = DownloadsFragment.this.downloadAdapter;
                // The whole list is replaced, so a full refresh is used rather than item-range
                // notifications.
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Static accessor the inner updater uses to reach the fragment's binding.
     */
    public static final RecyclerTextBinding getBinding(DownloadsFragment fragment) {
        return fragment.binding;
    }
}
