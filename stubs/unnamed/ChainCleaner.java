package unnamed;

import java.util.List;

/** Stand-in for OkHttp's CertificateChainCleaner, the base of the first commit's CertificateChainCleaner: a peer chain cleaned for a host. */
public abstract class ChainCleaner {
    public abstract List clean(String hostname, List chain);
}
