/*
 * Message type with one default instance, registered when the class initialises; dispatch answers
 * integer request codes with new instances, builders, the default instance or metadata.
 */
package o;

public final class ResponseNativeMessage extends LiteMessage<ResponseNativeMessage, ResponseNativeBuilder> {

    static final ResponseNativeMessage DEFAULT_INSTANCE;

    static {
        // The default instance is created first so that it can be registered, and so that builders
        // can start from it.
        DEFAULT_INSTANCE = new ResponseNativeMessage();
        LiteMessage.registerDefault(ResponseNativeMessage.class, DEFAULT_INSTANCE);
    }

    private int bitField;
    private String name_ = "";
    private MessageList<ResponseElement> elements_ = emptyList();
    private MessageList<ResponseItem> items_ = emptyList();
    private boolean active_;
    private ResponseNativeMessage() {
    }

    @Override
    protected final Object dispatch(int methodToInvoke, Object arg0, Object arg1) {
        // Code 3 returns message info built from the default instance and an object array that
        // names ResponseElement and ResponseItem; code 1 returns 1 as a byte; codes not listed
        // return null.
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = new Object[]{"", "", "", ResponseElement.class, "", ResponseItem.class, ""};
                return messageInfo(DEFAULT_INSTANCE,
                	    "",
                	    objects);
            case 4:
                return new ResponseNativeMessage();
            case 5:
                return new ResponseNativeBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
