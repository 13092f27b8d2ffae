/*
 * Dagger factory for WebSocketProtocol: each get call builds a new instance with no dependencies,
 * while the factory itself is a single instance held by the nested Holder class.
 */
package o;

import dagger.internal.Factory;

public final class WebSocketProtocolProvider implements Factory{

    @Override
    public WebSocketProtocol get() {
        return create();
    }

    public WebSocketProtocol create() {

        return newProtocol();
    }

    public static WebSocketProtocolProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static WebSocketProtocol newProtocol(){
        return new WebSocketProtocol();
    }

    // Lazily created shared instance
    static final class Holder {
        private static final WebSocketProtocolProvider INSTANCE = new WebSocketProtocolProvider();
    }

}
