package app;

public final class NotificationChannelFlags {
    // Packs the two flags into bits 0 and 1
    public static final int valueOf(boolean firstFlag, boolean secondFlag) {
        // For example, true and false give 1; both true give 3.
        return ChannelFlags.fromBits((firstFlag ? 1 : 0) | (secondFlag ? 2 : 0));
    }
}
