/*
 * Holds a label, two booleans and a priority, with presence bits in bitField. values(int, Object,
 * Object) answers LiteMessage's operation codes and builds a FlagBuilder for code 5, and the
 * static block registers the default instance with LiteMessage.
 */
package o;

public final class FlagMessage extends LiteMessage {
    static final FlagMessage defaultInstance = new FlagMessage();
    int bitField;
    private boolean enabled;
    private boolean visible;
    private int priority;
    String label = "";

    static {
        LiteMessage.valueOf(FlagMessage.class, defaultInstance);
    }

    private FlagMessage() {
    }

    /**
     * getClass() throws NullPointerException on a null label before any state changes; then bit 1
     * is set with the label.
     */
    static void access$5300(FlagMessage message, String label) {
        // rejects null
        label.getClass();
        message.bitField |= 1;
        message.label = label;
    }

    @Override
    protected final Object values(int i, Object argument, Object extra) {
        // i = 1 returns byte 1, 3 the schema, 4 a new message, 5 a FlagBuilder, 6 the default; 2
        // and unknown codes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                String str = "";
                // Schema arguments are five empty strings and name no classes.
                return values(defaultInstance, str, new Object[]{str, str, str, str, str});
            case 3:
                return new FlagMessage();
            case 4:
                return new FlagBuilder(null);
            case 5:
                return defaultInstance;
        }
    }

    public final int priority() {
        return this.priority;
    }

    public final boolean hasVisible() {
        return (this.bitField & 4) != 0;
    }

    /**
     * Presence bit 2 is kept apart from the enabled value returned by valueOf(), so both must be
     * checked to tell unset from false.
     */
    public final boolean hasEnabled() {
        return (this.bitField & 2) != 0;
    }

    public final boolean asBinder() {
        return (this.bitField & 8) != 0;
    }

    public final String cancel() {
        return this.label;
    }

    public final boolean valueOf() {
        return this.enabled;
    }

    public final boolean values() {
        return this.visible;
    }
}
