package o;

public final class ResponseStatusMessage extends
        LiteMessage<ResponseStatusMessage, ResponseMessageBuilder> {
    static final ResponseStatusMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ResponseStatusMessage();
        LiteMessage.registerDefault(ResponseStatusMessage.class, DEFAULT_INSTANCE);
    }

    private int count_;
    private int flags_;
    private int size_;
    private int status_;

    private ResponseStatusMessage() {
    }

    @Override
    protected final Object dispatch(int methodToInvoke,
                                            Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = new Object[]{"", "", "",
                        FieldVerifier.instance(), ""};
                return messageInfo(DEFAULT_INSTANCE,
                	    "",
                	    objects);
            case 4:
                return new ResponseStatusMessage();
            case 5:
                return new ResponseMessageBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
