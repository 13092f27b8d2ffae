/*
 * Lite message type with one default instance registered at class load; handleMethod answers
 * numbered requests with a flag, field description, new instance, new builder or that default.
 */
package app;

public final class TextDateMessage extends LiteMessageBase {
    static final TextDateMessage defaultInstance = new TextDateMessage();
    private int fieldCount;
    private String nameValue_ = "";
    private String descriptionValue_ = "";
    private DateValue startDateValue_;

    private TextDateMessage() {
    }

    static {
        LiteMessageBase.registerDefault(TextDateMessage.class, defaultInstance);
    }

    @Override
    protected final Object handleMethod(int i, Object obj, Object obj2) {
        // The code is shifted by one: for example i=4 reaches case 3 and returns a fresh message,
        // while i=2 and unlisted codes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return describeFields(defaultInstance, "", new Object[]{"", "", "", ""});
            case 3:
                return new TextDateMessage();
            case 4:
                return new TextDateMessageBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
