/*
 * Turns category JSON objects into Category records, each with a title, an optional numeric id, a
 * full image URL, and one content source: an embedded wallpaper list, a link, or an ad link.
 * parseCategoryItems runs each element of a JSONArray through parseCategoryItem and keeps the ones
 * that parse. Wallpaper.parseWallpapers builds the embedded lists.
 */
package app.wallpaper;

import W2.BaseItem;

import android.util.Log;

import com.welneza.neon.App;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fields are public and are filled after construction by parseCategoryItem; the constructor only
 * hands the title to BaseItem.
 */
public final class Category extends BaseItem {
    public String link;
    public String imageUrl;
    /**
     * Holds Wallpaper objects when the JSON had "content"; otherwise it is an empty list.
     */
    public ArrayList items;
    public int id;
    public boolean isAd;

    public Category(Object title) {
        super(title);
    }

    public static Category parseCategoryItem(JSONObject json) {
        try {
            String title = json.getString("title");
            // A missing "id" falls back to -1 instead of failing. A missing "title" makes the line
            // above throw, and the method then returns null.
            int id = json.has("id") ? json.getInt("id") : -1;
            if (json.has("image")) {
                App.instance.getString(0x7f0f00fe);
                json.getString("image");
            } else if (json.has("icon")) {
                json.getString("icon");
            }
            ArrayList items = new ArrayList();
            boolean hasImage = json.has("image");
            String link = "";
            // Without "image" the URL is "", not null. With it, the value is appended to a string
            // resource.
            String imageUrl = hasImage ? App.instance.getString(0x7f0f00fe) + json.getString("image") : "";
            boolean hasContent = json.has("content");
            boolean isAd = false;
            // Only one source is taken, in the order content, json_link, ads_link. For example,
            // {"content":[...],"ads_link":"x"} keeps the wallpapers, leaves link "" and isAd
            // false. With none of the three keys, link is "" and items is empty.
            if (hasContent) {
                // parseWallpapers returns null if an element is not an object, so items can be
                // null here.
                items = Wallpaper.parseWallpapers(json.getJSONArray("content"));
            } else if (json.has("json_link")) {
                link = json.getString("json_link");
            } else if (json.has("ads_link")) {
                link = json.getString("ads_link");
                isAd = true;
            }
            Category category = new Category(title);
            category.link = link;
            category.id = id;
            category.imageUrl = imageUrl;
            category.items = items;
            category.isAd = isAd;
            return category;
        } catch (Exception e) {
            Log.e("tag1", "error while parsein Ucategory " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    public static ArrayList parseCategoryItems(JSONArray array) {
        try {
            ArrayList list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                Category category = parseCategoryItem(array.getJSONObject(i));
                // Entries that fail are skipped, so one bad category does not drop the rest. An
                // element that is not an object throws from getJSONObject, and the whole call then
                // returns null.
                if (category != null) {
                    list.add(category);
                }
            }
            return list;
        } catch (Exception e) {
            Log.e("tag1", "error while parsein bulk Ucategory " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
}
