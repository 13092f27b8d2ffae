/*
 * Protocol-buffer-style message whose shared INSTANCE is registered as the default, with
 * dynamicMethod answering the base class's numbered requests.
 */
package o;

public final class MessageState extends GeneratedMessageBase {
    static final MessageState INSTANCE = new MessageState();
    private int bitField;
    private FieldInfo nestedMessage;
    private int firstInt;
    private int secondInt;
    private int thirdInt;
    private int fourthInt;
    private long longField;
    private Converter items = defaultConverter();

    static  {
        // Runs at class load after INSTANCE is assigned, so a non-null default is registered.
        GeneratedMessageBase.registerDefaultInstance(MessageState.class, INSTANCE);
    }

    /**
     * Private, so outside code gets instances only through INSTANCE or dynamicMethod.
     */
    private MessageState() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj1) {
        // Shifting by one maps request 1 to case 0: 1 gives the byte 1, 2 gives null, 3 the
        // message info, 4 a new empty message, 5 a builder, 6 INSTANCE, anything else null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", Syntax.getSyntax(), "", ObjectFactory.create(), "", InfoProvider.getInfo(), "", FieldRegistry.getFields(), "", "", FieldInfo.class};
                return newMessageInfo(INSTANCE, "", objArr);
            case 3:
                return new MessageState();
            case 4:
                return new DefaultBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
