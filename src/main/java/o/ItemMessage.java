/*
 * Holds an item: a title, a count, a nested OptionsMessage and three booleans, with presence
 * tracked in bitField. values() hands out an ItemBuilder from the default instance. values(int,
 * Object, Object) answers LiteMessage's operation codes.
 */
package o;

public final class ItemMessage extends LiteMessage {
    static final ItemMessage defaultInstance = new ItemMessage();
    int bitField;
    private int count;
    private OptionsMessage options;
    private boolean active;
    private boolean enabled;
    private boolean visible;
    /**
     * Defaults to the empty string; each writer sets bit 2 along with it.
     */
    String title = "";

    static {
        LiteMessage.valueOf(ItemMessage.class, defaultInstance);
    }

    private ItemMessage() {
    }

    public static ItemBuilder values() {
        return (ItemBuilder) defaultInstance.newBuilder();
    }

    /**
     * Returns OptionsMessage.cancel(), the shared default, when options is null.
     */
    public final OptionsMessage valueOf() {
        OptionsMessage optionsMessage = this.options;
        return optionsMessage == null ? OptionsMessage.cancel() : optionsMessage;
    }

    @Override
    protected final Object values(int i, Object argument, Object extra) {
        // i = 1 gives byte 1, 3 the schema, 4 a new ItemMessage, 5 a new ItemBuilder, 6 the
        // default; 2 and others give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                String str = "";
                return values(defaultInstance, str, new Object[]{str, str, str, str, str, str, str});
            case 3:
                return new ItemMessage();
            case 4:
                return new ItemBuilder((BuilderSwitchMap) null);
            case 5:
                return defaultInstance;
        }
    }

    /**
     * Writes title with bit 2, as ItemBuilder.setTitle does, but without calling getExtras().
     */
    static void access$5300(ItemMessage message, String title) {
        message.bitField |= 2;
        message.title = title;
    }

    public final String title() {
        return this.title;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isActive() {
        return this.active;
    }

    /**
     * Bit 32 is tested here and bit 1 by asInterface(), while the visible value itself is read by
     * asBinder().
     */
    public final boolean hasVisible() {
        return (this.bitField & 32) != 0;
    }

    public final boolean asBinder() {
        return this.visible;
    }

    public final boolean asInterface() {
        return (this.bitField & 1) != 0;
    }

    public final int cancel() {
        return this.count;
    }
}
