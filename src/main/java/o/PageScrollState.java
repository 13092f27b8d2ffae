/*
 * Defines a message type with name and type string fields, whose behaviour comes from
 * GeneratedLiteMessage through dynamicMethod. One shared default instance is created and
 * registered when the class loads.
 */
package o;

public final class PageScrollState extends GeneratedLiteMessage {
    static final PageScrollState DEFAULT_INSTANCE;
    private int bitField0_;
    private String name_ = "";
    private String type_ = "";

    private PageScrollState() {
    }

    // Dispatches the generated-message operations by their code.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Shifts the code down by one. Code 1 returns 1, 3 the message info, 4 a new empty
        // message, 5 a new PageScrollStateBuilder and 6 the default instance; 2 and every other
        // code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PageScrollState();
            case 4:
                return new PageScrollStateBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Runs once at class load, so DEFAULT_INSTANCE is set and registered before dynamicMethod
        // can return it.
        PageScrollState pageScrollState = new PageScrollState();
        DEFAULT_INSTANCE = pageScrollState;
        GeneratedLiteMessage.registerDefaultInstance(PageScrollState.class, pageScrollState);
    }
}
