package unnamed;

import java.security.cert.X509Certificate;

/** Stand-in for OkHttp's TrustRootIndex: the trusted certificate that issued a certificate, or null. */
public interface TrustRootFinder {
    X509Certificate findTrustedRoot(X509Certificate cert);
}
