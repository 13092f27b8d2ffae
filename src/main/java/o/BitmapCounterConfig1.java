/*
 * Message type with no data beyond a cached hash and a bit field, whose shared default instance is
 * registered with LiteMessage when the class loads. invokeOperation answers the base class by
 * operation number: it reports the value 1, builds the message description, and returns a new
 * message, a new builder, or the default instance; any other number yields null.
 */
package o;

public final class BitmapCounterConfig1 extends LiteMessage {
    static final BitmapCounterConfig1 DEFAULT_INSTANCE = new BitmapCounterConfig1();
    private int memoHash;
    private int bits;

    static {
        LiteMessage.registerDefaultInstance(BitmapCounterConfig1.class, DEFAULT_INSTANCE);
    }

    private BitmapCounterConfig1() {
    }

    // Answers the numbered operations requested by the base message class
    @Override
    protected final Object invokeOperation(int i, Object obj, Object obj2) {
        // Operation numbers are shifted down by one, so operation 1 lands on case 0 and operation
        // 2 falls to default and returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", TileRegion.verifier};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BitmapCounterConfig1();
            case 4:
                return new MessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
