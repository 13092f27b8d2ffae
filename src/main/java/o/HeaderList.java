/*
 * A message type holding a list of HeadersMode entries, with a single default INSTANCE registered
 * with MessageBase when the class loads. addHeader appends to a message's list, and invokeMethod
 * answers the base class's numbered requests, such as a new instance, a new builder or the default
 * instance.
 */
package o;

public final class HeaderList extends MessageBase {
    static final HeaderList INSTANCE = new HeaderList();
    MessageList headers = createDefaultFactory();

    static {
        MessageBase.registerDefault(HeaderList.class, INSTANCE);
    }

    public static HeaderListBuilder getInstance() {
        return (HeaderListBuilder) INSTANCE.createBuilder();
    }

    private HeaderList() {
    }

    static void addHeader(HeaderList list, HeadersMode mode) {
        // Calling getClass() makes a null mode throw NullPointerException here, before the list is
        // touched.
        mode.getClass();
        MessageList headers = list.headers;
        // A list that is not modifiable is swapped for a mutable copy before the add. Later adds
        // on the same message then go straight into that copy.
        if (!headers.isModifiable()) {
            list.headers = MessageBase.mutableCopy(headers);
        }
        list.headers.add(mode);
    }

    public final HeadersMode get(int i) {
        return (HeadersMode) this.headers.get(0);
    }

    public final java.util.List getHeaders() {
        return this.headers;
    }

    // Message operations selected by code; unknown codes yield null.
    @Override
    protected final Object invokeMethod(int i, Object obj, Object obj2) {
        // The codes 2 and 7 and any other unlisted code fall through to null.
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(INSTANCE, "", new Object[]{"", HeadersMode.class});
            case 4:
                return new HeaderList();
            case 5:
                return new HeaderListBuilder(null);
            case 6:
                return INSTANCE;
            default:
                return null;
        }
    }
}
