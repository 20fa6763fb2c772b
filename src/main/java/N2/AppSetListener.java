package N2;

import android.util.Log;

import com.android.volley.Response;

import app.result.ResultCallback;
import app.wallpaper.Category;
import app.wallpaper.CategoryList;
import app.wallpaper.PageLoader;

import org.json.JSONObject;

/**
 * Success listener of PageLoader.requestWallpapers: parses the API body for the requested action
 * and hands the result to the callback. "categories" gives a CategoryList (the category list); any
 * other action gives the ArrayList of Wallpaper of the requested page.
 */
public final class AppSetListener implements Response.Listener<String> {
    public final PageLoader loader;
    public final String action;
    public final ResultCallback callback;
    /**
     * loader and kind are kept but not read by onResponse.
     */
    public final int kind;

    public AppSetListener(PageLoader loader, String action, ResultCallback callback, int kind) {
        this.loader = loader;
        this.action = action;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onResponse(String body) {
        try {
            // This comparison is inside the try, so even a null action ends in onError(-1) rather
            // than escaping.
            if (this.action.equals("categories")) {
                CategoryList categories = CategoryList.parseCategory(new JSONObject(body));
                // parseCategory returns null instead of throwing when the body does not fit.
                if (categories == null) {
                    this.callback.onError(-1);
                    return;
                }
                this.callback.onSuccess(categories);
            } else {
                // A body that is not a JSON object, or a null from parseCategoryItem, throws here
                // and is reported by the catch below.
                this.callback.onSuccess(Category.parseCategoryItem(new JSONObject(body)).items);
            }
        } catch (Exception e) {
            // Every parse failure gives -1, the same code ErrorListener sends for a failed
            // request.
            Log.e("UApi", "error while parsing " + this.action + " : " + e.getMessage());
            this.callback.onError(-1);
        }
    }
}
