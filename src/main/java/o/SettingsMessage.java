/*
 * Holds settings: a version code, a locked flag, a name and a list, with presence bits 1, 2 and 4
 * in bitField. All fields are private and the class declares no writers. The schema returned for
 * operation code 3 includes SettingsVersionVerifier.instance alongside the field slots.
 */
package o;

import java.util.List;

public final class SettingsMessage extends LiteMessage {
    static final SettingsMessage defaultInstance = new SettingsMessage();
    private int bitField;
    private int version;
    private boolean locked;
    private String name = "";
    private MessageList entries = LiteMessage.emptyList();

    static {
        LiteMessage.valueOf(SettingsMessage.class, defaultInstance);
    }

    private SettingsMessage() {
    }

    public final int entryCount() {
        return this.entries.size();
    }

    @Override
    protected final Object values(int i, Object argument, Object extra) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                String str = "";
                // SettingsVersionVerifier.instance takes the third schema slot and accepts a code
                // only when SettingsVersion.cancel maps it to nonzero.
                return values(defaultInstance, str, new Object[]{str, str, SettingsVersionVerifier.instance, str, str, str});
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsBuilder((BuilderSwitchMap) null);
            case 5:
                return defaultInstance;
        }
    }

    public static SettingsMessage cancelAll() {
        return defaultInstance;
    }

    public final boolean hasLocked() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasName() {
        return (this.bitField & 2) != 0;
    }

    // Unknown versions fall back to 1.
    public final int versionNumber() {
        // For example, a stored version that SettingsVersion.cancel maps to 0 returns 1, while a
        // nonzero mapping is returned unchanged.
        int values = SettingsVersion.cancel(this.version);
        return values == 0 ? 1 : values;
    }

    public final boolean asBinder() {
        return (this.bitField & 1) != 0;
    }

    public final boolean asInterface() {
        return this.locked;
    }

    public final String cancel() {
        return this.name;
    }

    /**
     * Returns the entries field itself as a raw List.
     */
    public final List values() {
        return this.entries;
    }
}
