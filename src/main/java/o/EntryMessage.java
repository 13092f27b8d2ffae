/*
 * Holds one entry record: a name, a list of OptionsMessage children, a config reference and
 * several flags, with presence tracked in bitField. The overridden values(int, Object, Object)
 * dispatches on an operation code to hand LiteMessage the default instance, fresh instances, a
 * builder and a schema. EntryBuilder and the static access$ helpers write fields directly. The
 * default instance is registered with LiteMessage when the class loads.
 */
package o;

import java.util.List;

public final class EntryMessage extends LiteMessage {
    /**
     * Shared default, used as the starting point for every EntryBuilder and returned for operation
     * code 6.
     */
    static final EntryMessage defaultInstance = new EntryMessage();
    int bitField;
    private ConfigMessage config;
    private int version;
    private boolean enabled;
    private boolean hidden;
    private boolean visible;
    private boolean active;
    String name = "";
    /**
     * Starts as emptyList(); writers swap it for LiteMessage.valueOf(list) before calling set
     * whenever list.valueOf() is false.
     */
    MessageList entries = emptyList();

    static {
        // Runs after the defaultInstance initializer above, so registration sees a constructed
        // instance.
        LiteMessage.valueOf(EntryMessage.class, defaultInstance);
    }

    private EntryMessage() {
    }

    /**
     * Same list write as EntryBuilder.valueOf(int, OptionsMessage) but without getExtras();
     * getClass() throws NullPointerException on a null options before the list is touched.
     */
    static void access$5300(EntryMessage message, int i, OptionsMessage options) {
        // rejects null
        options.getClass();
        MessageList list = message.entries;
        if (!list.valueOf()) {
            message.entries = LiteMessage.valueOf(list);
        }
        message.entries.set(i, options);
    }

    public static EntryBuilder cancelAll() {
        return (EntryBuilder) defaultInstance.newBuilder();
    }

    public final int cancel() {
        return this.entries.size();
    }

    @Override
    protected final Object values(int i, Object argument, Object extra) {
        // Codes are 1-based: i = 1 returns byte 1, 3 the schema, 4 a new message, 5 a new builder,
        // 6 the default; 2 and any other code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                String str = "";
                // Schema arguments: nine empty strings plus OptionsMessage.class as the only class
                // reference.
                return values(defaultInstance, str, new Object[]{str, str, str, str, OptionsMessage.class, str, str, str, str, str});
            case 3:
                return new EntryMessage();
            case 4:
                return new EntryBuilder(null);
            case 5:
                return defaultInstance;
        }
    }

    public final OptionsMessage values(int i) {
        return (OptionsMessage) this.entries.get(i);
    }

    /**
     * Returns ConfigMessage.valueOf() in place of a null config field.
     */
    public final ConfigMessage values() {
        ConfigMessage configMessage = this.config;
        return configMessage == null ? ConfigMessage.valueOf() : configMessage;
    }

    static void access$6000(EntryMessage message, String name) {
        message.bitField |= 2;
        message.name = name;
    }

    public final int version() {
        return this.version;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String name() {
        return this.name;
    }

    /**
     * Bit 64 of bitField; this class tests bits 1, 8 and 64 and sets bit 2.
     */
    public final boolean hasVisible() {
        return (this.bitField & 64) != 0;
    }

    public final boolean hasVersion() {
        return (this.bitField & 1) != 0;
    }

    public final boolean asBinder() {
        return this.active;
    }

    public final List asInterface() {
        return this.entries;
    }

    public final boolean getInterfaceDescriptor() {
        return (this.bitField & 8) != 0;
    }

    public final boolean onTransact() {
        return this.visible;
    }
}
