/*
 * Nests SslHolder, a KeyValueHandler subclass that hands out its held SSLSocketFactory through a
 * getter.
 */
package o;

import javax.net.ssl.SSLSocketFactory;

public final class SocketFactoryHolder {

    static final class SslHolder extends KeyValueHandler {
        private SSLSocketFactory socketFactory;

        public SSLSocketFactory getSocketFactory() {
            return this.socketFactory;
        }
    }
}
