package backend;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The stand-in's https side (the app calls some hosts as https://...): a self-signed key for the app's hosts, made once
 * with the JDK's keytool under target/, and the JVM's trust store setting pointed at its certificate.
 */
final class Tls {
    private static final char[] PASS = "stubpass".toCharArray();
    private static final File DIR = new File("target/stub-tls");
    private static final File KEYS = new File(DIR, "keys.p12");
    private static final File TRUST = new File(DIR, "trust.p12");

    private Tls() {
    }

    /** Makes the key and trust files if missing and sets javax.net.ssl.trustStore to the latter. */
    static synchronized void trustIt() {
        try {
            if (!TRUST.exists()) make();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("javax.net.ssl.trustStore", TRUST.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASS));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    private static void make() throws Exception {
        DIR.mkdirs();
        File tmp = new File(DIR, "keys-" + ProcessHandle.current().pid() + ".p12");
        String keytool = System.getProperty("java.home") + "/bin/keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=api.example", "-ext",
                "SAN=dns:api.example,dns:www6.server.example,dns:www6.shop.example,dns:api.mall.example,dns:www6.app-service.example,dns:oss.example",
                "-storetype", "PKCS12", "-keystore", tmp.getPath(), "-storepass", new String(PASS), "-keypass", new String(PASS))
                .inheritIO().start();
        if (p.waitFor() != 0) throw new IOException("keytool failed");
        KeyStore keys = load(tmp);
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, PASS);
        trust.setCertificateEntry("stub", keys.getCertificate("stub"));
        File trustTmp = new File(DIR, "trust-" + ProcessHandle.current().pid() + ".p12");
        try (OutputStream out = new FileOutputStream(trustTmp)) {
            trust.store(out, PASS);
        }
        // keys first, trust last: a file present means both are complete
        tmp.renameTo(KEYS);
        trustTmp.renameTo(TRUST);
    }

    private static KeyStore load(File file) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            store.load(in, PASS);
        }
        return store;
    }

    /** The server side's context, with the stand-in's key. */
    static SSLContext context() throws IOException {
        try {
            trustIt();
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(load(KEYS), PASS);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
