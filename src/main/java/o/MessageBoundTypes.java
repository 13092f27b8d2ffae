/*
 * Turns a protobuf Message into a BoundType.Binding by delegating to BoundTypeFactory.create.
 */
package o;

import com.google.protobuf.Message;

public final class MessageBoundTypes {
    public static <T extends Message> BoundType.Binding<T> fromMessage(T message) {
        return BoundTypeFactory.create(message);
    }
}
