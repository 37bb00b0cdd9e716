/*
 * Supplies a HostnameVerifier that returns true for any hostname and ignores the session.
 */
package app.download;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * 接受任意主机名，不做校验
 */
public final class TrustAllHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return true;
    }

}
