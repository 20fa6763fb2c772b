import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/** Unpacks a pre-AndroidX jar into a folder, with its android.support references moved to AndroidX. */
public class Jetify {
    /**
     * Rules are tried in order and the first matching prefix wins. Entries without a trailing
     * slash match by name prefix, so "android/support/v4/app/FragmentActivity" becomes
     * "androidx/fragment/app/FragmentActivity".
     */
    static final String[][] RULES = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v7/app/", "androidx/appcompat/app/"},
        {"android/support/v7/widget/", "androidx/appcompat/widget/"},
        {"android/support/v7/content/res/", "androidx/appcompat/content/res/"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/graphics/drawable/", "androidx/core/graphics/drawable/"},
    };

    /**
     * args[0] is the jar to read and args[1] the output folder; files already there are
     * overwritten.
     */
    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                // Names arrive in internal slash form, e.g.
                // "android/support/v7/app/AppCompatActivity" becomes
                // "androidx/appcompat/app/AppCompatActivity"; a name no rule matches is returned
                // unchanged.
                for (String[] r : RULES) if (name.startsWith(r[0])) return r[1] + name.substring(r[0].length());
                return name;
            }
        };
        Path out = Paths.get(args[1]);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directory entries and everything under META-INF/ are not written; folders are
                // made from the file paths instead.
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    // No compute flags, so the frames and stack sizes read from the class are
                    // written back with only their type names remapped.
                    ClassWriter w = new ClassWriter(0);
                    new ClassReader(data).accept(new ClassRemapper(w, remapper), 0);
                    data = w.toByteArray();
                }
                Path p = out.resolve(e.getName());
                Files.createDirectories(p.getParent());
                // Entries that are not classes are copied byte for byte.
                Files.write(p, data);
            }
        }
    }
}
