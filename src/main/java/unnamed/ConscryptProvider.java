/*
 * SocketProvider that takes an SSL socket only when Conscrypt is marked available and the socket
 * is a Conscrypt socket, then hands out a ConscryptAdapter.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptProvider implements SocketProvider {
    @Override
    public final boolean isSupported(SSLSocket socket) {
        // The availability flag is checked first, so Conscrypt.isConscrypt runs only when that
        // flag is set.
        return ConscryptStatus.available && Conscrypt.isConscrypt(socket);
    }

    @Override
    public final SocketAdapter createAdapter(SSLSocket socket) {
        return new ConscryptAdapter();
    }
}
