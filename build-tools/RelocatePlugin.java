import java.io.*;
import java.util.zip.*;
import jdk.internal.org.objectweb.asm.*;
import jdk.internal.org.objectweb.asm.commons.*;

/** Rewrites a Kotlin compiler plugin built for kotlin-compiler-embeddable so the plain compiler loads it. */
public class RelocatePlugin {
    public static void main(String[] a) throws IOException {
        Remapper r = new Remapper() {
            @Override public String map(String n) {
                return n.startsWith("org/jetbrains/kotlin/com/intellij/") ? n.substring(21) : n;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(a[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(a[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] b = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassWriter w = new ClassWriter(0);
                    new ClassReader(b).accept(new ClassRemapper(w, r), 0);
                    b = w.toByteArray();
                }
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(b);
            }
        }
    }
}
