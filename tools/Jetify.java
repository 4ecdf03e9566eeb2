// The build's jetifier: some served libraries (SmartRefreshLayout 2.x, Logger, ARouter) are compiled against
// the old Android support library; Gradle's jetifier rewrites their references to AndroidX, and so does this
// for the library classes unpacked into the classes folder. Run: java -cp asm.jar:asm-commons.jar Jetify.java <classes dir> <package dir>...
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Moves compiled library classes off the old support-library names by rewriting every class
 * reference through a prefix table. The remapper checks MAP in insertion order and takes the first
 * prefix that matches. main walks each named package folder under the classes folder, skips class
 * files with no support reference, and rewrites the rest in place while counting them.
 */
public class Jetify {
    /**
     * Insertion order matters because the first match wins. The specific ViewPager entry is put
     * before the general android/support/v4/view/ prefix, so ViewPager goes to
     * androidx/viewpager/widget. Prefixes also match longer names:
     * android/support/v4/app/FragmentManager becomes androidx/fragment/app/FragmentManager.
     */
    static final Map<String, String> MAP = new LinkedHashMap<>();
    static {
        MAP.put("android/support/annotation/", "androidx/annotation/");
        MAP.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        MAP.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        MAP.put("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat");
        MAP.put("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");
        MAP.put("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");
        MAP.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        MAP.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        MAP.put("android/support/v4/view/", "androidx/core/view/");
        MAP.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        MAP.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    }

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> e : MAP.entrySet()) {
                    // The matched prefix is swapped and the rest of the name is kept, so
                    // android/support/annotation/NonNull becomes androidx/annotation/NonNull.
                    if (name.startsWith(e.getKey())) return e.getValue() + name.substring(e.getKey().length());
                }
                return name;
            }
        };
        int[] count = {0};
        // args[0] is the classes folder. Each later argument is a package folder relative to it,
        // and a missing one is skipped.
        for (int i = 1; i < args.length; i++) {
            Path dir = Paths.get(args[0], args[i]);
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    byte[] in = Files.readAllBytes(p);
                    // ISO-8859-1 maps each byte to one char, so the ASCII name in the constant
                    // pool can be found without parsing the class.
                    if (!new String(in, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) continue;
                    ClassReader reader = new ClassReader(in);
                    // Flag 0 computes no frames or maxes. Renaming types leaves the bytecode sizes
                    // the same.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    Files.write(p, writer.toByteArray());
                    count[0]++;
                }
            }
        }
        System.out.println("Jetify: " + count[0] + " library classes moved to AndroidX");
    }
}
