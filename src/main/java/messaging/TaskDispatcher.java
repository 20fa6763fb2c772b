/*
 * Multipurpose handler whose behaviour depends on the type code fixed at construction and on data.
 * Each interface method casts data to what it needs, so calling a method that doesn't match data
 * throws ClassCastException. It covers delegate menu events, drawer clicks, Glide loaders and file
 * encoding, cache-key digests, GIF parser pooling, request-body logging, and webview setup
 * callbacks that drive a bounded retry.
 */
package messaging;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.Window;

import adutil.AdLog;
import adutil.Hashing;
import adutil.JsonParamsWriter;
import adutil.NetworkLogger;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.google.android.gms.internal.ads.E7;
import com.google.android.gms.internal.ads.J7;
import com.google.android.gms.internal.ads.Kd;
import com.google.android.gms.internal.ads.L3_2;
import com.google.android.gms.internal.ads.Tm;
import com.google.android.gms.internal.ads.xw;
import com.google.android.gms.internal.ads.zzaqk;
import com.google.android.material.navigation.NavigationView;
import com.welneza.neon.ActivityAbout;
import com.welneza.neon.ActivityFavoriteViewer;
import com.welneza.neon.ActivitySettings;
import com.welneza.neon.MainActivity;
import com.welneza.neon.R;
import com.welneza.neon.WallpaperListViewer;
import config.AdConfig;
import delegate.ActivityDelegate;
import delegate.PanelState;
import fragment.FragmentCallback;
import fragment.HostedFragment;
import menu.MenuCloseCallback;
import menu.MenuItemCallback;
import menu.MenuModel;
import runtime.AdRuntime;
import signals.SignalGenerator;
import text.HexChars;
import widget.PageChangeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskDispatcher implements L3_2, MenuItemCallback, JsonParamsWriter, MenuCloseCallback, ModelLoaderFactory, Encoder, xw, Option.CacheKeyUpdater, PageChangeListener, FragmentCallback {
  /**
   * Read only by the constructor, build and toString; every other method ignores it.
   */
  public final int type;
  /**
   * Per-type collaborator; with the one-argument constructor it stays null for any type other than
   * 9, 13 and 16.
   */
  public Object data;

  public TaskDispatcher(int i) {
    this.type = i;
    switch (i) {
      case 9:
        this.data = new ModelCache(7);
        break;
      case 13:
        // Eight bytes, exactly one long, reused by update.
        this.data = ByteBuffer.allocate(8);
        break;
      case 16:
        // Reading the table makes sure it is initialized
        char[] hexChars = HexChars.DIGITS;
        this.data = new ArrayDeque(0);
        break;
    }
  }

  /**
   * A closing submenu counts as its root closing. The panel holding the root menu is found by an
   * identity scan, with a null array treated as empty; it is notified and then closed with
   * closeAll forced true. For a root menu, closeAll is passed through; no match does nothing.
   */
  @Override
  public void onMenuClosed(MenuModel menu, boolean closeAll) {
    PanelState panel;
    MenuModel rootMenu = menu.getRootMenu();
    boolean isSubMenu = rootMenu != menu;
    if (isSubMenu) {
      menu = rootMenu;
    }
    ActivityDelegate activityDelegate = (ActivityDelegate) this.data;
    PanelState[] panels = activityDelegate.panels;
    int length = panels != null ? panels.length : 0;
    int i = 0;
    while (true) {
      if (i >= length) {
        panel = null;
        break;
      }
      PanelState candidate = panels[i];
      if (candidate != null && candidate.menu == menu) {
        panel = candidate;
        break;
      }
      i++;
    }
    if (panel != null) {
      if (isSubMenu) {
        activityDelegate.dispatchPanelClosed(panel.featureId, panel, rootMenu);
        activityDelegate.closePanel(panel, true);
      } else {
        activityDelegate.closePanel(panel, closeAll);
      }
    }
  }

  @Override
  public void onPageScrolled(int i, float f) {
  }

  @Override
  public void onScrollStateChanged(int i) {
  }

  /**
   * data is stored unchecked, so the caller decides which methods are usable, e.g. a
   * SignalGenerator for o and u.
   */
  public TaskDispatcher(int i, Object obj) {
    this.type = i;
    this.data = obj;
  }

  @Override
  public void c(zzaqk event) {
    ((Kd) this.data).b(event);
  }

  /**
   * Synchronized because ArrayDeque is not thread-safe; data must be the type-16 deque, and each
   * parser is cleared before pooling.
   */
  public synchronized void recycle(GifHeaderParser parser) {
    parser.clear();
    ((ArrayDeque) this.data).offer(parser);
  }

  /**
   * On success, if the flag from AdConfig is true, sgs pairs with the current retry count go to y
   * and initialized is set, which stops u from retrying. A null flag value throws on unboxing.
   */
  @Override
  public void o(Object result) {
    AdLog.debug("Initialized webview successfully for SDKCore.");
    E7 enabledFlag = J7.K9;
    if ((Boolean) AdConfig.instance.flags.get(enabledFlag)) {
      SignalGenerator generator = (SignalGenerator) this.data;
      android.support.v4.media.session.a_2.y(generator.reporter, "sgs", new Pair<>("se", "query_g"),
          new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)),
          new Pair<>("scar", "true"), new Pair<>("sgi_rn", Integer.toString(generator.retryCount.get())));
      generator.initialized.set(true);
    }
  }

  /**
   * Three items start activities as new tasks, four call MainActivity helpers, and unknown ids
   * still return true. false comes back only when the view has no context, and a context that is
   * not MainActivity makes the cast throw.
   */
  @Override
  public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
    Intent intent;
    // NavigationView keeps its item listener private; the listener is the activity hosting it.
    Object bridge = ((NavigationView) this.data).getContext();
    if (bridge != null) {
      MainActivity mainActivity = (MainActivity) bridge;
      int itemId = menuItem.getItemId();
      if (itemId == R.id.drawer_favorite) {
        intent = new Intent(mainActivity, ActivityFavoriteViewer.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mainActivity.startActivity(intent);
      } else if (itemId == R.id.drawer_rated) {
        mainActivity.showRatingDialog(mainActivity);
      } else if (itemId == R.id.drawer_download) {
        WallpaperListViewer.showAutoChangeDialog(mainActivity);
      } else if (itemId == R.id.drawer_share) {
        mainActivity.shareApp();
      } else if (itemId == R.id.drawer_info) {
        MainActivity.showInfoDialog(mainActivity);
      } else if (itemId == R.id.drawer_license) {
        intent = new Intent(mainActivity, ActivitySettings.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mainActivity.startActivity(intent);
      } else if (itemId == R.id.drawer_about) {
        intent = new Intent(mainActivity, ActivityAbout.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mainActivity.startActivity(intent);
      }
      return true;
    }
    return false;
  }

  @Override
  public void onMenuClosing(MenuModel menu) {
  }

  /**
   * Only root menus reach the window callback, and only with an action bar, a non-null callback
   * and a delegate that isn't destroyed; true is returned in every case.
   */
  @Override
  public boolean onMenuOpening(MenuModel menu) {
    Window.Callback callback;
    if (menu == menu.getRootMenu()) {
      ActivityDelegate activityDelegate = (ActivityDelegate) this.data;
      if (activityDelegate.hasActionBar && (callback = activityDelegate.window.getCallback()) != null && !activityDelegate.destroyed) {
        callback.onMenuOpened(108, menu);
      }
    }
    return true;
  }

  /**
   * Type 9 wraps the constructor's ModelCache, which all loaders this factory builds share; other
   * types cast data to Resources and wrap the registry's Uri-to-AssetFileDescriptor loader.
   */
  @Override
  public ModelLoader build(MultiModelLoaderFactory registry) {
    switch (this.type) {
      case 9:
        return new HttpGlideUrlLoader((ModelCache) this.data);
      default:
        return new ResourceLoader((Resources) this.data, registry.build(Uri.class, AssetFileDescriptor.class));
    }
  }

  @Override
  public void teardown() {
  }

  @Override
  public String toString() {
    switch (this.type) {
      case 19:
        return super.toString() + "{fragment=" + ((HostedFragment) this.data) + "}";
      default:
        return super.toString();
    }
  }

  /**
   * The Base64 text of data is inlined below 10000 raw bytes; otherwise it is replaced by its MD5
   * digest, which is skipped if Hashing returns null. bodylength always holds the raw count, e.g.
   * 12000 bytes give bodydigest and bodylength 12000.
   */
  @Override
  public void writeParams(JsonWriter jsonWriter) throws IOException {
    // Reading the lock makes sure its holder is initialized
    Object lock = NetworkLogger.lock;
    jsonWriter.name("params").beginObject();
    byte[] body = (byte[]) this.data;
    int length = body.length;
    String encoded = Base64.encodeToString(body, 0);
    // The limit counts raw bytes: 9999 bytes still inline about 13332 Base64 characters.
    if (length < 10000) {
      jsonWriter.name("body").value(encoded);
    } else {
      String digest = Hashing.digest(encoded, "MD5");
      if (digest != null) {
        jsonWriter.name("bodydigest").value(digest);
      }
    }
    jsonWriter.name("bodylength").value(length);
    jsonWriter.endObject();
  }

  @Override
  public void onEvent(int i) {
  }

  /**
   * Adds the key, then the Long's eight big-endian bytes, e.g. 1L as 00 00 00 00 00 00 00 01. The
   * shared type-13 buffer is rewound and refilled under its own lock so concurrent calls can't mix
   * positions.
   */
  @Override
  public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    Long l = (Long) value;
    messageDigest.update(keyBytes);
    synchronized (this.data) {
      ((java.nio.Buffer) ((ByteBuffer) this.data)).position(0);
      messageDigest.update(((ByteBuffer) this.data).putLong(l.longValue()).array());
    }
  }

  /**
   * Copies the stream in 65536-byte chunks using a buffer from data's d, returning true only if
   * every byte was written and close succeeded. Any IOException, including one from opening the
   * file, is logged and gives false. The input stream stays open.
   */
  @Override
  public boolean encode(Object obj, File file, Options options) {
    InputStream inputStream = (InputStream) obj;
    Tm pool = (Tm) this.data;
    byte[] buffer = (byte[]) pool.d(65536, byte[].class);
    OutputStream outputStream = null;
    boolean success = false;
    try {
      outputStream = new FileOutputStream(file);
      while (true) {
        int read = inputStream.read(buffer);
        if (read == -1) {
          break;
        }
        outputStream.write(buffer, 0, read);
      }
      // Closing here makes a failing close count as failure; the later close in finally then has
      // no effect.
      outputStream.close();
      success = true;
    } catch (IOException e) {
      if (Log.isLoggable("StreamEncoder", 3)) {
        Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
      }
    } finally {
      if (outputStream != null) {
        try {
          outputStream.close();
        } catch (IOException ignored) {
        }
      }
      // Runs on every path, so the buffer reaches h even after a failure.
      pool.h(buffer);
    }
    return success;
  }

  /**
   * The failure is reported and logged, with sgf pairs carrying the message and retry count. A
   * retry follows only while the flag is on, o has not set initialized, and the count before
   * incrementing is below the maxRetriesFlag value. With that value at 3, failures seeing 0, 1 and
   * 2 retry, and the one seeing 3 stops.
   */
  @Override
  public void u(Throwable e) {
    AdRuntime.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", e);
    SignalGenerator generator = (SignalGenerator) this.data;
    AtomicInteger retryCount = generator.retryCount;
    android.support.v4.media.session.a_2.y(generator.reporter, "sgf", new Pair<>("sgf_reason", e.getMessage()),
        new Pair<>("se", "query_g"), new Pair<>("ad_format", "BANNER"),
        new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"),
        new Pair<>("sgi_rn", Integer.toString(retryCount.get())));
    AdLog.warn("Failed to initialize webview for loading SDKCore. ", e);
    E7 enabledFlag = J7.K9;
    AdConfig adConfig = AdConfig.instance;
    if ((Boolean) adConfig.flags.get(enabledFlag) && !generator.initialized.get()) {
      int attempt = retryCount.getAndIncrement();
      E7 maxRetriesFlag = J7.L9;
      if (attempt < ((Integer) adConfig.flags.get(maxRetriesFlag)).intValue()) {
        generator.retryInitialization();
      }
    }
  }
}
