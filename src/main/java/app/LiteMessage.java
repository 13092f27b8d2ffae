package app;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the lite messages built by LiteMessageBuilder. A message answers numbered requests:
 * 1 reads the memoized initialized state, 2 stores it, 3 gives the message info, 4 a new mutable
 * instance, 5 a new builder, 6 the default instance. Subclasses override the request method
 * under one of the names below; runMethod enters at the first and each name falls through to the
 * next. New instances are mutable; a registered default instance and a built message are not.
 */
public abstract class LiteMessage<MessageType extends LiteMessage<MessageType, BuilderType>, BuilderType extends AbstractLiteBuilder<MessageType, BuilderType>> {
    private static final Map<Class<?>, LiteMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();
    private boolean mutable = true;

    final Object runMethod(int method, Object arg0, Object arg1) {
        return dynamicMethod(method, arg0, arg1);
    }

    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        return dispatch(method, arg0, arg1);
    }

    protected Object dispatch(int method, Object arg0, Object arg1) {
        return handleMethod(method, arg0, arg1);
    }

    protected Object handleMethod(int method, Object arg0, Object arg1) {
        return performOperation(method, arg0, arg1);
    }

    protected Object performOperation(int method, Object arg0, Object arg1) {
        throw new UnsupportedOperationException();
    }

    final boolean isMutable() {
        return mutable;
    }

    final void makeImmutable() {
        mutable = false;
    }

    /** A new mutable instance (request 4). */
    final MessageType newMutableInstance() {
        return (MessageType) runMethod(4, null, null);
    }

    /** A new builder (request 5). */
    protected final BuilderType createBuilder() {
        return (BuilderType) runMethod(5, null, null);
    }

    protected final BuilderType createIfAvailable() {
        return createBuilder();
    }

    protected final BuilderType makeBuilder() {
        return createBuilder();
    }

    /** Registers the default instance of a message class, frozen; called from each class's static block. */
    protected static void registerDefaultInstance(Class<?> cls, LiteMessage<?, ?> defaultInstance) {
        defaultInstance.makeImmutable();
        defaultInstances.put(cls, defaultInstance);
    }

    protected static void registerDefault(Class<?> cls, LiteMessage<?, ?> defaultInstance) {
        registerDefaultInstance(cls, defaultInstance);
    }

    /** The message info (request 3): the default instance, its info text and its field objects. */
    protected static Object newMessageInfo(LiteMessage<?, ?> defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    protected static Object buildMessageInfo(LiteMessage<?, ?> defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    protected static Object messageInfo(LiteMessage<?, ?> defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    static final class MessageInfo {
        final LiteMessage<?, ?> defaultInstance;
        final String info;
        final Object[] objects;

        MessageInfo(LiteMessage<?, ?> defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }
}
