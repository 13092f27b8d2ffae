/*
 * A MessageInfoFactory that supports no message type: isSupported always returns false and
 * messageInfoFor always throws IllegalStateException.
 */
package o;

final class UnsupportedMessageInfoFactory implements MessageInfoFactory {
    @Override
    public final boolean isSupported(Class messageType) {
        return false;
    }

    @Override
    public final MessageInfo messageInfoFor(Class messageType) {
        throw new IllegalStateException("This should never be called.");
    }
}
