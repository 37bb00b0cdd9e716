import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import jdk.internal.org.objectweb.asm.*;
import jdk.internal.org.objectweb.asm.commons.*;

/**
 * Renames class references in compiled classes (as jetifier and shading do): a jar to a new jar, or a directory in place.
 * Usage: java Relocate.java IN OUT|- from=to ...  (a name ending in '/' maps a package prefix, else one class and its nested classes).
 */
public class Relocate {
    public static void main(String[] a) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 2; i < a.length; i++) map.put(a[i].split("=")[0], a[i].split("=")[1]);
        Remapper r = new Remapper() {
            @Override public String map(String n) {
                for (Map.Entry<String, String> e : map.entrySet()) {
                    String k = e.getKey();
                    if (k.endsWith("/") ? n.startsWith(k) : n.equals(k) || n.startsWith(k + "$")) return e.getValue() + n.substring(k.length());
                }
                return n;
            }
        };
        File in = new File(a[0]);
        if (in.isDirectory()) {
            List<Path> files = new ArrayList<>();
            Files.walk(in.toPath()).filter(p -> p.toString().endsWith(".class")).forEach(files::add);
            for (Path p : files) Files.write(p, remap(Files.readAllBytes(p), r));
            return;
        }
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(in));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(a[1]))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                byte[] b = zin.readAllBytes();
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(e.getName().endsWith(".class") ? remap(b, r) : b);
            }
        }
    }

    static byte[] remap(byte[] b, Remapper r) {
        ClassWriter w = new ClassWriter(0);
        new ClassReader(b).accept(new ClassRemapper(w, r), 0);
        return w.toByteArray();
    }
}
