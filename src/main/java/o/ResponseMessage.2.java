package o;

public final class ResponseMessage extends
        LiteMessage<ResponseMessage, ResponseMessageBuilder> {
    static final ResponseMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ResponseMessage();
        LiteMessage.registerDefault(ResponseMessage.class, DEFAULT_INSTANCE);
    }

    private int count_;
    private int flags_;
    private int size_;
    private int status_;

    private ResponseMessage() {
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
                return new ResponseMessage();
            case 5:
                return new ResponseMessageBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
