/*
 * Message type that registers its INSTANCE with isEnableLog under its own class when the class is
 * initialized. values answers operation codes from isEnableLog: after subtracting 1, it returns a
 * fixed byte, a schema from cancel, a new message, a new CaptionedImageCardView, or INSTANCE. Any
 * other code returns null.
 */
package o;

public final class ShortNewsCardMessage extends isEnableLog<ShortNewsCardMessage, CaptionedImageCardView> {
    static final ShortNewsCardMessage INSTANCE = new ShortNewsCardMessage();
    private int flags;
    private int value;

    static {
        values(ShortNewsCardMessage.class, INSTANCE);
    }

    private ShortNewsCardMessage() {
    }

    @Override // o.isEnableLog
    protected final Object values(int i, Object firstArg, Object secondArg) {
        // Codes are shifted by one, so i equal to 1 reaches case 0, and i equal to 2 finds no case
        // and returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return cancel(INSTANCE, "", new Object[]{"", "", parseStringAsBoolean.valueOf()});
            case 3:
                return new ShortNewsCardMessage();
            case 4:
                return new CaptionedImageCardView(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
