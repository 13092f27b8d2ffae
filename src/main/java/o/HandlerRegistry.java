/*
 * Defines a message type with a shared default instance, registered with LiteMessageBase when the
 * class loads, and a list of HandlerEntry values that the builder appends to, while dispatchMethod
 * answers numbered requests from the base class.
 */
package o;

public final class HandlerRegistry extends LiteMessageBase {
    private int value;
    static final HandlerRegistry DEFAULT_INSTANCE = new HandlerRegistry();
    private int flags = 1;
    HandlerList handlers = createDefaultFactory();

    private HandlerRegistry() {
    }

    static {
        LiteMessageBase.registerDefault(HandlerRegistry.class, DEFAULT_INSTANCE);
    }

    /**
     * Rejects a null entry through getClass(), then replaces a list that isn't modifiable with a
     * mutable copy before adding, so such a list is never written to in place.
     */
    static void access$5300(HandlerRegistry registry, HandlerEntry entry) {
        entry.getClass();
        HandlerList handlers = registry.handlers;
        if (!handlers.isModifiable()) {
            registry.handlers = LiteMessageBase.mutableCopy(handlers);
        }
        registry.handlers.add(entry);
    }

    public static HandlerRegistryBuilder newBuilder() {
        return (HandlerRegistryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // o.LiteMessageBase
    protected final Object dispatchMethod(int i, Object obj, Object obj2) {
        // The request number is shifted down by one: 4 lands on case 3 and returns a new empty
        // instance, 6 returns the shared default, and 2 or any unlisted number returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FlagsVerifier.INSTANCE, "", HandlerEntry.class});
            case 3:
                return new HandlerRegistry();
            case 4:
                return new HandlerRegistryBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
