/*
 * A package-private IOException subtype that carries only a message.
 */
package o;

import java.io.IOException;

final class SerializationException extends IOException {

    public SerializationException(String message) {
        super(message);
    }

}
