/*
 * Builds a CategoryList from a JSON object whose "content" array holds categories, parsing them
 * through Category.parseCategoryItems. A missing "title" or "icon", or any other JSON error,
 * yields null.
 */
package app.wallpaper;

import W2.BaseItem;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONObject;

public final class CategoryList extends BaseItem {
    public ArrayList contents;

    public static CategoryList parseCategory(JSONObject json) {
        try {
            String title = json.getString("title");
            json.getString("icon");
            ArrayList contents = new ArrayList();
            if (json.has("content")) {
                // contents stays an empty list without "content", and becomes null if
                // parseCategoryItems fails.
                contents = Category.parseCategoryItems(json.getJSONArray("content"));
            } else if (json.has("json_link")) {
                json.getString("json_link");
            }
            CategoryList categoryList = new CategoryList(title);
            categoryList.contents = contents;
            return categoryList;
        } catch (Exception e) {
            Log.e("tag1", "error while parsein Ucategory " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    public CategoryList(Object title) {
        super(title);
    }
}
