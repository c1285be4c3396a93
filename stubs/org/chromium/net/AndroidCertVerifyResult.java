/*
 * Stand-in for Cronet's certificate verification result (org.chromium.net.AndroidCertVerifyResult), which the
 * native network stack reads; only the parts the app's X509 checks build are here.
 */
package org.chromium.net;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class AndroidCertVerifyResult {
    private final int status;
    private final boolean isIssuedByKnownRoot;
    private final List<X509Certificate> certificateChain;

    public AndroidCertVerifyResult(int status) {
        this.status = status;
        this.isIssuedByKnownRoot = false;
        this.certificateChain = new ArrayList<>();
    }

    public AndroidCertVerifyResult(List<X509Certificate> certificateChain, boolean isIssuedByKnownRoot) {
        this.status = 0;
        this.isIssuedByKnownRoot = isIssuedByKnownRoot;
        this.certificateChain = new ArrayList<>(certificateChain);
    }

    public int getStatus() {
        return status;
    }

    public boolean isIssuedByKnownRoot() {
        return isIssuedByKnownRoot;
    }

    public List<X509Certificate> getCertificateChain() {
        return certificateChain;
    }
}
