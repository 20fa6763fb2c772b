/*
 * Presents one File as a read-only DataSource and also reads a cached JSON settings object from
 * it. The content type comes from a process-wide TaggedWorker map. On the first call that map is
 * assembled from parsed mime-type sources in a fixed order: a null slot, the home file, the JRE
 * file, classpath resources or a fallback resource, then shared defaults. Each later call reuses
 * the stored map. Reading opens a fresh stream on each call, and writing always fails.
 */
package app.settings;

import android.util.Log;

import app.io.Streams;
import app.logging.DebugLog;
import app.mime.MimeTypeFile;
import app.resources.SystemResourcesAction;
import app.wallpaper.core.ClassLoaderAction;
import app.wallpaper.core.OpenStreamAction;
import app.wallpaper.core.ResourceLookupAction;
import app.wallpaper.core.TaggedWorker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.util.Hashtable;
import java.util.Vector;

import jakarta.activation.DataSource;

import org.json.JSONObject;

public final class FileDataSource implements DataSource {
    /**
     * getName, getInputStream and readCachedSettings all use this file, so it must be set before
     * any of them is called.
     */
    public File file;

    // Builds the shared type map on first use from the user's file, the JRE's file,
    // every mime.types resource and the bundled defaults.
    @Override
    public final String getContentType() {
        // The map is built only while TaggedWorker.instance is null; after it is stored, calls go
        // straight to the lookup at the end.
        if (TaggedWorker.instance == null) {
            TaggedWorker map = new TaggedWorker(0, false);
            Vector<MimeTypeFile> vector = new Vector<>(5);
            // Slot 0 holds null, and that null remains the first element of the final array.
            vector.addElement(null);
            DebugLog.log("MimetypesFileTypeMap: load HOME");
            try {
                // A SecurityException anywhere in this block drops only the home file, and loading
                // continues with the JRE file.
                String userHome = System.getProperty("user.home");
                if (userHome != null) {
                    String path = userHome + File.separator + ".mime.types";
                    MimeTypeFile typeFile;
                    try {
                        typeFile = new MimeTypeFile(23, false);
                        // Each file-based source starts with an empty Hashtable, which parse then
                        // fills from the reader.
                        typeFile.entries = new Hashtable<>();
                        Reader reader = new FileReader(new File(path));
                        try {
                            typeFile.parse(new BufferedReader(reader));
                        } finally {
                            try {
                                reader.close();
                            } catch (IOException ignored) {
                            }
                        }
                    } catch (IOException e) {
                        // An IOException from opening or parsing, such as a missing file, drops
                        // this one source instead of failing the lookup.
                        typeFile = null;
                    }
                    if (typeFile != null) {
                        vector.addElement(typeFile);
                    }
                }
            } catch (SecurityException ignored) {
            }
            DebugLog.log("MimetypesFileTypeMap: load SYS");
            try {
                String separator = File.separator;
                // For example, a java.home of /opt/jre with "/" as separator gives
                // /opt/jre/lib/mime.types.
                String path = String.valueOf(System.getProperty("java.home")) + separator + "lib" + separator + "mime.types";
                MimeTypeFile typeFile;
                try {
                    typeFile = new MimeTypeFile(23, false);
                    typeFile.entries = new Hashtable<>();
                    Reader reader = new FileReader(new File(path));
                    try {
                        typeFile.parse(new BufferedReader(reader));
                    } finally {
                        try {
                            reader.close();
                        } catch (IOException ignored) {
                        }
                    }
                } catch (IOException e) {
                    typeFile = null;
                }
                if (typeFile != null) {
                    vector.addElement(typeFile);
                }
            } catch (SecurityException ignored) {
            }
            DebugLog.log("MimetypesFileTypeMap: load JAR");
            boolean anyLoaded = false;
            try {
                // If ClassLoaderAction returns null, TaggedWorker's own loader is used. If that is
                // also null, resources are looked up through SystemResourcesAction instead.
                ClassLoader loader = (ClassLoader) AccessController.doPrivileged(new ClassLoaderAction(0));
                if (loader == null) {
                    loader = TaggedWorker.class.getClassLoader();
                }
                URL[] urls;
                if (loader != null) {
                    urls = (URL[]) AccessController.doPrivileged(new ResourceLookupAction(loader, "mime.types", 0));
                } else {
                    urls = (URL[]) AccessController.doPrivileged(new SystemResourcesAction(1, "mime.types"));
                }
                if (urls != null) {
                    if (DebugLog.isEnabled()) {
                        DebugLog.log("MimetypesFileTypeMap: getResources");
                    }
                    for (URL url : urls) {
                        if (DebugLog.isEnabled()) {
                            DebugLog.log("MimetypesFileTypeMap: URL " + url);
                        }
                        InputStream stream = null;
                        try {
                            try {
                                stream = (InputStream) AccessController.doPrivileged(new OpenStreamAction(url));
                            } catch (PrivilegedActionException e) {
                                // The cause is unwrapped so that the per-URL IOException handler
                                // logs it and the loop moves on to the next URL.
                                throw (IOException) e.getException();
                            }
                            if (stream != null) {
                                // anyLoaded becomes true only when a stream was opened and a
                                // MimeTypeFile was built from it. The finally block closes the
                                // stream right after that.
                                vector.addElement(new MimeTypeFile(stream));
                                anyLoaded = true;
                                if (DebugLog.isEnabled()) {
                                    DebugLog.log("MimetypesFileTypeMap: successfully loaded mime types from URL: " + url);
                                }
                            } else if (DebugLog.isEnabled()) {
                                DebugLog.log("MimetypesFileTypeMap: not loading mime types from URL: " + url);
                            }
                        } catch (IOException e) {
                            if (DebugLog.isEnabled()) {
                                DebugLog.logException("MimetypesFileTypeMap: can't load " + url, e);
                            }
                        } catch (SecurityException e) {
                            if (DebugLog.isEnabled()) {
                                DebugLog.logException("MimetypesFileTypeMap: can't load " + url, e);
                            }
                        } finally {
                            if (stream != null) {
                                try {
                                    stream.close();
                                } catch (IOException ignored) {
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                if (DebugLog.isEnabled()) {
                    DebugLog.logException("MimetypesFileTypeMap: can't load mime.types", e);
                }
            }
            // When no classpath URL produced a source, /mime.types is tried through loadMimeTypes,
            // and a null result adds nothing.
            if (!anyLoaded) {
                DebugLog.log("MimetypesFileTypeMap: !anyLoaded");
                MimeTypeFile fallback = TaggedWorker.loadMimeTypes("/mime.types");
                if (fallback != null) {
                    vector.addElement(fallback);
                }
            }
            DebugLog.log("MimetypesFileTypeMap: load DEF");
            // defaultMimeTypes is loaded under the TaggedWorker class lock only while it is still
            // null, and the loaded value is then kept in that static field.
            synchronized (TaggedWorker.class) {
                if (TaggedWorker.defaultMimeTypes == null) {
                    TaggedWorker.defaultMimeTypes = TaggedWorker.loadMimeTypes("/mimetypes.default");
                }
            }
            MimeTypeFile defaults = TaggedWorker.defaultMimeTypes;
            if (defaults != null) {
                vector.addElement(defaults);
            }
            // The array keeps the vector's order. For example, if only the home file and the
            // defaults were found, it has three elements: null, home, defaults.
            MimeTypeFile[] typeFiles = new MimeTypeFile[vector.size()];
            map.target = typeFiles;
            vector.copyInto(typeFiles);
            // instance is assigned last, after target already holds the full array.
            TaggedWorker.instance = map;
        }
        return TaggedWorker.instance.getMimeType(this.file);
    }

    @Override
    public final InputStream getInputStream() throws FileNotFoundException {
        // Each call opens a new stream that the caller must close, and a missing file throws
        // FileNotFoundException.
        return new FileInputStream(this.file);
    }

    @Override
    public final OutputStream getOutputStream() throws IOException {
        throw new IOException("FileDataSource is read-only");
    }

    @Override
    public final String getName() {
        return this.file.getName();
    }

    /**
     * Returns the parsed JSON, or null when the file is absent or reading or parsing fails for any
     * reason. Failures are logged at error level.
     */
    public final JSONObject readCachedSettings() {
        // Levels 3 and 2 are Android's DEBUG and VERBOSE, so these messages are emitted only when
        // that level is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream fileInputStream = null;
        try {
            if (!this.file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            fileInputStream = new FileInputStream(this.file);
            // The whole file is read into text and parsed. Malformed JSON throws and ends in the
            // null return below.
            return new JSONObject(Streams.readAll(fileInputStream));
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        } finally {
            // This runs on every path, including the missing-file return, where fileInputStream is
            // still null.
            Streams.closeQuietly(fileInputStream, "Error while closing settings cache file.");
        }
    }
}
