/*
 * Sends every connection direct: select returns a one-element list holding Proxy.NO_PROXY for any
 * non-null URI, and connectFailed ignores failures.
 */
package app.net;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector instance = new NoProxySelector();

    @Override
    public final void connectFailed(URI uri, SocketAddress address, IOException cause) {
    }

    @Override
    public final List select(URI uri) {
        // A null URI fails fast, before any list is built.
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return CollectionsKt.listOf(Proxy.NO_PROXY);
    }
}
