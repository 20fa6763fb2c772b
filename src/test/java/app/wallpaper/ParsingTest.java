package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParsingTest {
    /**
     * Relative image paths are expected to come back with this prefix in front.
     */
    private static final String BASE = "http://localhost:8765/files/";

    @Test
    public void wallpaperUrlsGetTheImagePrefix() throws Exception {
        Wallpaper w = Wallpaper.parseWallpaper(new JSONObject("{\"id\":7,\"title\":\"Sky\",\"image\":\"w/7.png\",\"thumb\":\"t/7.png\"}"));
        assertEquals(7, w.id);
        assertEquals(BASE + "w/7.png", w.imageUrl);
        assertEquals(BASE + "t/7.png", w.thumbUrl);
        // With no "image" key, "link" supplies the image URL. A thumb that already starts with a
        // scheme, in any letter case, is kept as it is.
        Wallpaper linked = Wallpaper.parseWallpaper(new JSONObject("{\"id\":8,\"title\":\"Sea\",\"link\":\"w/8.png\",\"thumb\":\"HTTPS://x/8.png\"}"));
        assertEquals(BASE + "w/8.png", linked.imageUrl);
        assertEquals("HTTPS://x/8.png", linked.thumbUrl);
        // The local file joins title and id under Pictures/NeonWallpapers. For example, "Sea" and
        // 8 give Sea8.jpg.
        assertTrue(linked.getFilePath().endsWith("/Pictures/NeonWallpapers/Sea8.jpg"));
    }

    @Test
    public void recordsWithoutARequiredFieldAreDropped() throws Exception {
        // A record without an id is dropped. In a list, the record without a title is skipped and
        // the rest are kept.
        assertNull(Wallpaper.parseWallpaper(new JSONObject("{\"title\":\"No id\",\"image\":\"a.png\",\"thumb\":\"b.png\"}")));
        JSONArray array = new JSONArray("[{\"id\":1,\"title\":\"A\",\"image\":\"a.png\",\"thumb\":\"a.png\"},{\"id\":2,\"image\":\"b.png\",\"thumb\":\"b.png\"}]");
        assertEquals(1, Wallpaper.parseWallpapers(array).size());
        // A category without a title is dropped as well.
        assertNull(Category.parseCategoryItem(new JSONObject("{\"id\":3,\"image\":\"c.png\"}")));
    }

    @Test
    public void categoryKindsFollowTheirKeys() throws Exception {
        // One list holds three kinds: a plain category with an image, one with inline content, and
        // an ad carrying "ads_link".
        CategoryList list = CategoryList.parseCategory(new JSONObject("{\"title\":\"All\",\"icon\":\"i.png\",\"content\":["
                + "{\"id\":1,\"title\":\"Plain\",\"image\":\"c1.png\"},"
                + "{\"id\":2,\"title\":\"Inline\",\"content\":[{\"id\":5,\"title\":\"W\",\"image\":\"w.png\",\"thumb\":\"t.png\"}]},"
                + "{\"title\":\"Ad\",\"ads_link\":\"https://example.com\"}]}"));
        Category plain = (Category) list.contents.get(0);
        Category inline = (Category) list.contents.get(1);
        Category ad = (Category) list.contents.get(2);
        assertEquals(BASE + "c1.png", plain.imageUrl);
        assertEquals("", plain.link);
        assertEquals(1, inline.items.size());
        // An ad entry needs no id or image. It gets id -1 and keeps its ads_link as its link.
        assertEquals(-1, ad.id);
        assertTrue(ad.isAd);
        assertEquals("https://example.com", ad.link);
        // A category list without an icon is dropped, even when its content is empty.
        assertNull(CategoryList.parseCategory(new JSONObject("{\"title\":\"No icon\",\"content\":[]}")));
    }
}
