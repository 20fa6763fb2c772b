package app.tasks;

import android.view.View;

import app.callbacks.ActionsClickListener;
import app.callbacks.ChoiceClickListener;
import app.callbacks.FavoriteToggleListener;
import app.gallery.PagingScrollListener;
import app.gallery.WallpaperListFragment;
import app.prefs.PreferenceStore;
import app.result.ResultCallback;
import app.store.PlaylistStore;
import app.ui.WallpaperAdapter;
import app.wallpaper.core.TaggedWorker;
import com.welneza.neon.MainActivity;
import com.welneza.neon.WallpaperListViewer;
import listeners.DoneListener;

import java.util.ArrayList;

/**
 * One callback class for several steps; kind picks the step and data holds the object it works on.
 * Kind 14 is only the request builder handed to the ad stand-in, kind 15 a plain holder.
 */
public final class ListCallback implements DoneListener, ResultCallback {
    /**
     * Kinds used here: 19, 20, 21 and any other in onDone; 16 and any other (treated as 17) in
     * onSuccess and onError.
     */
    public final int kind;
    /**
     * Its type follows from kind and is cast unchecked; a wrong pairing throws ClassCastException.
     */
    public Object data;

    public ListCallback(int kind) {
        this.kind = kind;
    }

    public ListCallback(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    // Runs after a download or an interstitial; the value is not used.
    @Override
    public void onDone(Integer value) {
        switch (kind) {
            // TaggedWorker 20 gets this object, data included.
            case 19:
                // ActionClickListener kind 3, once the file is stored: an interstitial, then
                // TaggedWorker 20 sets the wallpaper with option 1.
                MainActivity.showInterstitial(new TaggedWorker(20, this));
                break;
            case 20: {
                // Download button of the download prompt, after the interstitial.
                ChoiceClickListener listener = (ChoiceClickListener) data;
                // The callback runs before the dialog is dismissed.
                listener.callback.onSuccess(null);
                listener.dialog.dismiss();
                break;
            }
            case 21: {
                // "Both screens" in the auto-change dialog; 0 is stored like 1 and 2 elsewhere.
                ActionsClickListener listener = (ActionsClickListener) data;
                // The static field is set before it is saved and shown; the second argument is
                // true only when 0 differs from savedScreen.
                WallpaperListViewer.screen = 0;
                // Stored as a string, since PreferenceStore.getInt parses strings; it reads back
                // as 0.
                PreferenceStore.putString("screen", "" + WallpaperListViewer.screen);
                listener.binder.updateScreenSelection(WallpaperListViewer.screen,
                        WallpaperListViewer.savedScreen != WallpaperListViewer.screen);
                break;
            }
            default:
                // Share button of the viewer, after the interstitial.
                WallpaperListViewer.shareSelected(((FavoriteToggleListener) data).viewer);
                break;
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 16: {
                WallpaperListFragment fragment = (WallpaperListFragment) data;
                // Raw cast: a result that is not a list throws here.
                ArrayList page = (ArrayList) result;
                // An empty page leaves page unchanged.
                if (page == null || page.isEmpty()) {
                    // An empty page is the end of the list; the scroll listener stops asking.
                    fragment.endReached = true;
                } else {
                    // Index of the first new item: with 30 shown and a page of 30, items 30 to 59
                    // are inserted.
                    int start = fragment.items.size();
                    fragment.items.addAll(page);
                    // Created once, then reused for every later page and refresh.
                    if (fragment.adapter == null) {
                        fragment.adapter = new WallpaperAdapter(fragment.items, fragment.getActivity());
                    }
                    if (fragment.recyclerView.getAdapter() != fragment.adapter) {
                        // Runs only when the adapter is not attached yet, so one scroll listener
                        // is added per attach.
                        fragment.recyclerView.setAdapter(fragment.adapter);
                        // Later pages are requested as the grid nears its end.
                        fragment.recyclerView.addOnScrollListener(new PagingScrollListener(0, fragment));
                    } else if (start == 0) {
                        // The adapter was already attached but the list was empty, so it is
                        // redrawn whole.
                        fragment.adapter.notifyDataSetChanged();
                    } else {
                        fragment.adapter.notifyItemRangeInserted(start, page.size());
                    }
                    // Counts only non-empty pages, so page is always the number of the next page
                    // to ask for.
                    fragment.page++;
                }
                // Success and an empty page both end loading and show the list.
                fragment.loading = false;
                fragment.refreshLayout.setRefreshing(false);
                fragment.refreshLayout.setVisibility(View.VISIBLE);
                fragment.loadingView.setVisibility(View.GONE);
                fragment.errorView.setVisibility(View.GONE);
                break;
            }
            // selectedWallpaper is read now; the result passed in is ignored.
            default:
                // Kind 17: the user agreed to download before sharing; TaggedWorker 18 shares
                // the stored file.
                PlaylistStore.download(WallpaperListViewer.selectedWallpaper, new TaggedWorker(18, this));
                break;
        }
    }

    @Override
    public void onError(int code) {
        switch (kind) {
            case 16: {
                WallpaperListFragment fragment = (WallpaperListFragment) data;
                // page is left as is, so the next request asks for the same page.
                fragment.loading = false;
                fragment.refreshLayout.setRefreshing(false);
                // Only a failed first page shows the retry view; a failed later page is asked for
                // again on the next scroll.
                if (fragment.page == 0) {
                    fragment.refreshLayout.setVisibility(View.GONE);
                    fragment.loadingView.setVisibility(View.GONE);
                    fragment.errorView.setVisibility(View.VISIBLE);
                }
                break;
            }
            // Here data is the viewer, not a listener.
            default:
                // Kind 17: the download prompt was cancelled.
                ((WallpaperListViewer) data).dismissLoading();
                break;
        }
    }
}
