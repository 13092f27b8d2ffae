package o;

/**
 * The lite messages of isEnableLog under the names their callers use: registration, message
 * info and builders are isEnableLog's. A message answers the runtime's numbered requests (see
 * isEnableLog) by overriding one of values, dynamicMethod, dispatch or invokeOperation; each name
 * falls through to the next.
 */
public abstract class LiteMessage<MessageType extends isEnableLog<MessageType, BuilderType>, BuilderType extends validateAndLogInAppPurchase<MessageType, BuilderType>> extends isEnableLog<MessageType, BuilderType> {
    @Override
    protected Object values(int method, Object arg0, Object arg1) {
        return dynamicMethod(method, arg0, arg1);
    }

    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        return dispatch(method, arg0, arg1);
    }

    protected Object dispatch(int method, Object arg0, Object arg1) {
        return invokeOperation(method, arg0, arg1);
    }

    protected Object invokeOperation(int method, Object arg0, Object arg1) {
        throw new UnsupportedOperationException();
    }

    /** The message info (request 3). */
    final Object buildMessageInfo() {
        return values(3, null, null);
    }

    /** A new builder (request 5). */
    public final BuilderType createBuilder() {
        return _access$000();
    }

    public final BuilderType createIfAvailable() {
        return _access$000();
    }

    protected static void registerDefaultInstance(Class<?> cls, isEnableLog<?, ?> defaultInstance) {
        values(cls, defaultInstance);
    }

    protected static void registerDefault(Class<?> cls, isEnableLog<?, ?> defaultInstance) {
        values(cls, defaultInstance);
    }

    protected static void valueOf(Class<?> cls, isEnableLog<?, ?> defaultInstance) {
        values(cls, defaultInstance);
    }

    static <T extends LiteMessage<?, ?>> T defaultInstanceOf(Class<T> cls) {
        return cls.cast(isEnableLog.defaultInstanceFor(cls));
    }

    protected static Object newMessageInfo(isEnableLog<?, ?> defaultInstance, String info, Object[] objects) {
        return cancel(defaultInstance, info, objects);
    }

    protected static Object buildMessageInfo(isEnableLog<?, ?> defaultInstance, String info, Object[] objects) {
        return cancel(defaultInstance, info, objects);
    }

    protected static Object messageInfo(isEnableLog<?, ?> defaultInstance, String info, Object[] objects) {
        return cancel(defaultInstance, info, objects);
    }

    protected static Object values(isEnableLog<?, ?> defaultInstance, String info, Object[] objects) {
        return cancel(defaultInstance, info, objects);
    }
}
