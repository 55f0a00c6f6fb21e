/*
 * Proxy selector singleton that sends every non-null URI over a direct connection using
 * Proxy.NO_PROXY and ignores reported connection failures.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException exception) {
    }

    @Override
    public final List select(URI uri) {
        if (uri != null) {
            return CollectionsKt.listOf(Proxy.NO_PROXY);
        }
        // A null URI is reported through ErrorLog.invalidArgument, and null is returned if that
        // call returns.
        ErrorLog.invalidArgument("uri must not be null");
        return null;
    }
}
