package app.ui;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

/** Checks a server's chain; OCSP and SCT data are only taken by SDK 36's trust manager, so this SDK checks the chain alone. */
public final class CertChainVerifier {
    private CertChainVerifier() {
    }

    public static List verifyChain(X509TrustManagerExtensions extensions, String authType, String host, byte[] ocspResponse, byte[] sctList, X509Certificate[] chain) throws CertificateException {
        return extensions.checkServerTrusted(chain, authType, host);
    }
}
