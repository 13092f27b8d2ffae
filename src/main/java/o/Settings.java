/*
 * Holds one record of settings values plus a presenceBits mask that records which fields have been
 * assigned. The package-level static setters each write one field and OR in that field's own bit.
 * One shared DEFAULT_INSTANCE is registered with setIsIndicator when the class loads; builders are
 * obtained from it, and ProtoBufTypeBuilder returns values chosen by an integer operation code.
 */
package o;

public final class Settings
extends setIsIndicator {
    int mode;
    boolean locked;
    Payload payload;
    int level;
    int color;
    boolean enabled;
    boolean visible;
    static final Settings DEFAULT_INSTANCE = new Settings();
    int priority;
    private int retryCount;
    long timestamp;
    int height;
    private setWindowSize window;
    private int count;
    private int limit;
    private int offset;
    // One bit per field that has been set.
    int presenceBits;

    /**
     * Private, so instances come only from DEFAULT_INSTANCE and case 3 of ProtoBufTypeBuilder.
     */
    private Settings() {
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder)DEFAULT_INSTANCE.LocationPuck3DCreator();
    }

    public static SettingsBuilder newBuilder(Settings settings) {
        // The builder comes from the default instance and is then handed the given settings
        // through accessgetALLcp before the cast.
        dispatchOnStart builder = DEFAULT_INSTANCE.LocationPuck3DCreator();
        builder.accessgetALLcp(settings);
        return (SettingsBuilder)builder;
    }

    static void setPayload(Settings settings, Payload payload) {
        // Throws NullPointerException on a null payload before any state changes, so bit 1 is
        // never set for null.
        payload.getClass();
        settings.payload = payload;
        settings.presenceBits |= 1;
    }

    // Dispatches on the requested operation: initialization check, message info, new instance, builder or default instance.
    @Override
    protected final Object ProtoBufTypeBuilder(int n, Object object, Object object2) {
        // Shifts n by one, so n=1 gives byte 1, n=4 a fresh Settings, n=5 a new builder, and n=6
        // falls out to DEFAULT_INSTANCE; n=2 or any n outside 1..6 gives null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return setIsIndicator.findIgnoreUnknownProperties(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", getAttributeResolutionStack.setIconSize(), "", getAnimatedDrawableUtil.accessgetALLcp(), "", "", "", "", getKeyStrength.findIgnoreUnknownProperties(), "", "", "", "", ""});
            }
            case 3: {
                return new Settings();
            }
            case 4: {
                return new SettingsBuilder(null);
            }
            // Empty case that falls out of the switch to the final return.
            case 5: 
        }
        return DEFAULT_INSTANCE;
    }

    static void setVisible(Settings settings, boolean visible) {
        // No method here clears a bit, so setVisible(s, false) after setLocked still leaves
        // presenceBits at 0x4002.
        settings.presenceBits |= 0x4000;
        settings.visible = visible;
    }

    static void setHeight(Settings settings, int height) {
        settings.presenceBits |= 0x2000;
        settings.height = height;
    }

    static void setPriority(Settings settings, int priority) {
        settings.presenceBits |= 0x1000;
        settings.priority = priority;
    }

    static void setEnabled(Settings settings, boolean enabled) {
        settings.presenceBits |= 0x800;
        settings.enabled = enabled;
    }

    static void setColor(Settings settings, int color) {
        settings.presenceBits |= 0x400;
        settings.color = color;
    }

    static void setLevel(Settings settings, int level) {
        settings.presenceBits |= 0x80;
        settings.level = level;
    }

    static void setMode(Settings settings, int mode) {
        settings.presenceBits |= 0x40;
        settings.mode = mode;
    }

    static void setTimestamp(Settings settings, long timestamp) {
        settings.presenceBits |= 4;
        settings.timestamp = timestamp;
    }

    static void setLocked(Settings settings, boolean locked) {
        settings.presenceBits |= 2;
        settings.locked = locked;
    }

    public static Settings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers run in textual order,
        // so a non-null instance is registered.
        setIsIndicator.setIconSize(Settings.class, DEFAULT_INSTANCE);
    }
}
