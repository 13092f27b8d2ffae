/*
 * Injects a KotshiNewsFeedItem_FriendInRideFeedItemJsonAdapter into a LiveClassThumbnailTv by
 * assigning that object's delegate field directly.
 */
package o;

public final class BatteryMonitorInterfaceNativeBatteryMonitorInterfacePeerCleaner implements isVirtual<com.calmevan.schedule.digital.common.tv.LiveClassThumbnailTv> {
    private static int seed = 1;
    private static int lastSequence;

    /**
     * Writes straight into the target's field, so the target must be non-null and its delegate
     * field must be reachable from package o.
     */
    public static void setDelegate(com.calmevan.schedule.digital.common.tv.LiveClassThumbnailTv liveClassThumbnailTv, KotshiNewsFeedItem_FriendInRideFeedItemJsonAdapter delegate) {
        int ignored = 2 % 2;
        int i = seed + 53;
        lastSequence = i % 128;
        int i2 = i % 2;
        liveClassThumbnailTv.delegate = delegate;
        int i3 = lastSequence + 119;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }
}
