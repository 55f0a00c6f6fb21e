/*
 * Rebuilds a presented certificate chain into a verified path from the leaf up to a trusted root.
 * In each pass the newest certificate in the result is either handed to the TrustRootFinder or
 * matched against the remaining presented certificates by issuer name and signature. The path ends
 * at a self-signed trusted certificate, or when nothing further signs it after a trusted one was
 * reached. Failures escape as an undeclared SSLPeerUnverifiedException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import kotlin.jvm.internal.Intrinsics;

public final class CertificateChainCleaner extends ChainCleaner {
    public final TrustRootFinder trustRootFinder;

    public CertificateChainCleaner(TrustRootFinder trustRootFinder) {
        super();
        trustRootFinder.getClass();
        this.trustRootFinder = trustRootFinder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CertificateChainCleaner)) {
            return false;
        }
        CertificateChainCleaner cleaner = (CertificateChainCleaner) obj;
        // Two cleaners are equal exactly when their trust root finders are equal, which matches
        // hashCode.
        return Intrinsics.areEqual(cleaner.trustRootFinder, this.trustRootFinder);
    }

    @Override
    public final int hashCode() {
        return this.trustRootFinder.hashCode();
    }

    @Override
    public final List clean(String hostname, List chain) {
        chain.getClass();
        hostname.getClass();
        // Working on a copy lets used candidates be removed without touching the caller's list;
        // the first entry is taken as the leaf, and an empty chain fails at removeFirst with
        // NoSuchElementException.
        ArrayDeque deque = new ArrayDeque(chain);
        List result = new ArrayList();
        Object first = deque.removeFirst();
        first.getClass();
        result.add(first);
        boolean signed = false;
        // At most nine extension passes are allowed; a path that has not ended by then is rejected
        // as too long.
        for (int i = 0; i < 9; i++) {
            int lastIndex = result.size() - 1;
            Object certObj = result.get(lastIndex);
            certObj.getClass();
            X509Certificate cert = (X509Certificate) certObj;

            X509Certificate trusted = this.trustRootFinder.findTrustedRoot(cert);
            if (trusted != null) {
                // A leaf that is itself trusted is not appended twice: with only the leaf in the
                // result and the finder returning that same certificate, the result stays one
                // entry long.
                if (result.size() > 1 || !cert.equals(trusted)) {
                    result.add(trusted);
                }
                // Only a self-signed root whose signature checks with its own public key ends the
                // path; otherwise the next pass continues from the trusted certificate just added.
                if (Intrinsics.areEqual(trusted.getIssuerDN(), trusted.getSubjectDN())) {
                    try {
                        PublicKey pk = trusted.getPublicKey();
                        trusted.verify(pk);
                        return result;
                    } catch (GeneralSecurityException e) {
                    }
                }
                // Once a trusted certificate has been reached, a later missing issuer returns the
                // path instead of throwing.
                signed = true;
            } else {
                Iterator it = deque.iterator();
                it.getClass();
                
                boolean found = false;
                while (it.hasNext()) {
                    Object candObj = it.next();
                    candObj.getClass();
                    X509Certificate candidate = (X509Certificate) candObj;
                    
                    if (Intrinsics.areEqual(cert.getIssuerDN(), candidate.getSubjectDN())) {
                        try {
                            cert.verify(candidate.getPublicKey());
                            // A used candidate is removed so it cannot be matched again in a later
                            // pass.
                            it.remove();
                            result.add(candidate);
                            found = true;
                            break; 
                        } catch (GeneralSecurityException e) {
                        }
                    }
                }
                if (!found) {
                    if (!signed) {
                        throw sneakyThrow(new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + cert));
                    }
                    return result;
                }
            }
        }
        throw sneakyThrow(new SSLPeerUnverifiedException("Certificate chain too long: " + result));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked generic cast lets the checked exception escape undeclared; the
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
