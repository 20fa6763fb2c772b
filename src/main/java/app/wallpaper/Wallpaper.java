/*
 * Parses wallpaper JSON into immutable Wallpaper values with absolute image and thumbnail URLs,
 * and derives each one's save path in an app folder under the public Pictures directory.
 * parseWallpapers runs each array element through parseWallpaper and drops those that fail. equals
 * matches on image URL or save path, which the constant hashCode accommodates.
 */
package app.wallpaper;

import android.os.Environment;
import android.util.Log;

import com.welneza.neon.App;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Wallpaper {
    public final int id;
    public final String imageUrl;
    public final String thumbUrl;
    public final String title;
    /**
     * The full source object as JSON text, kept with the parsed fields.
     */
    public final String rawJson;

    public Wallpaper(int id, String title, String imageUrl, String thumbUrl, String rawJson) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.thumbUrl = thumbUrl;
        this.rawJson = rawJson;
    }

    public static String getWallpaperDirectory() {
        // The same folder getFilePath uses, with a trailing "/" so a file name can be appended
        // directly.
        String directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), App.instance.getString(0x7f0f00d3)).getPath() + "/";
        return directory;
    }

    public static Wallpaper parseWallpaper(JSONObject json) {
        try {
            String title = json.getString("title");
            // "title" and "id" are required; without either the method logs and returns null.
            int id = json.getInt("id");
            // "image" wins over "link"; both are appended to a string resource. With neither key,
            // getString throws and the result is null.
            String imageUrl = json.has("image") ? App.instance.getString(0x7f0f00fe) + json.getString("image") : App.instance.getString(0x7f0f00fe) + json.getString("link");
            // An "hd_variant" takes the place of "thumb" and gets the prefix.
            String thumbUrl = json.has("hd_variant") ? App.instance.getString(0x7f0f00fe) + json.getString("hd_variant") : json.getString("thumb");
            if (!thumbUrl.toLowerCase().contains("http")) {
                thumbUrl = App.instance.getString(0x7f0f00fe) + thumbUrl;
            }
            return new Wallpaper(id, title, imageUrl, thumbUrl, json.toString());
        } catch (Exception e) {
            Log.e("tag1", "error while parsing wallpaper : " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    public static ArrayList parseWallpapers(JSONArray array) {
        try {
            ArrayList list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                Wallpaper wallpaper = parseWallpaper(array.getJSONObject(i));
                // Failed entries are skipped. An element that is not an object throws from
                // getJSONObject and makes the whole call return null.
                if (wallpaper != null) {
                    list.add(wallpaper);
                }
            }
            return list;
        } catch (Exception e) {
            Log.e("tag1", "error while parsing bulk wallpaper : " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    public final String getFilePath() {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), App.instance.getString(0x7f0f00d3));
        // The name is the sanitized title followed by the id and ".jpg": title "Sun/Set" with id
        // 42 gives "Sun_Set42.jpg".
        StringBuilder path = new StringBuilder().append(file.getPath()).append("/").append(fileNamePart(this.title));
        // A null title appends as the text "null", giving e.g. "null42.jpg".
        return path.append(this.id).append(".jpg").toString();
    }

    private static String fileNamePart(String name) {
        if (name == null) {
            return null;
        }
        // Forward slashes, backslashes and the platform separator all become '_', so a title
        // cannot add directory levels to the path.
        return name.replace('/', '_').replace('\\', '_').replace(File.separatorChar, '_');
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Wallpaper) {
            Wallpaper wallpaper = (Wallpaper) obj;
            if (wallpaper.imageUrl == this.imageUrl || wallpaper.imageUrl.equals(this.imageUrl) || wallpaper.getFilePath() == getFilePath() || wallpaper.getFilePath().equals(getFilePath())) {
                return true;
            }
        }
        return false;
    }

    /**
     * equals matches on the image URL or on the file path, so no hash of one of them keeps equal
     * wallpapers together; all share one hash.
     */
    @Override
    public final int hashCode() {
        return 0;
    }
}
