package o;

import java.util.List;

/**
 * Routes a log call to a logger picked by level, then passes on the placeholders.
 */
final class ResponseCode implements setFrameColor {
    final getChannelState channelState;

    @Override
    public final void INotificationSideChannel(int log, String message, List placeholder, boolean reverse, boolean noStackTrace) {
        final BroadcastDataMessage logger;
        // Levels are 1-based. Level 3 has no case of its own and falls to the default logger.
        switch (log - 1) {
            case 0:
                logger = this.channelState.access$100.getVersionMessage().cancel();
                break;
            case 1:
                // For levels 2 and 5, reverse wins over noStackTrace when choosing the variant.
                if (reverse) {
                    logger = this.channelState.access$100.getVersionMessage().valueOf();
                } else if (!noStackTrace) {
                    logger = this.channelState.access$100.getVersionMessage().values();
                } else {
                    logger = this.channelState.access$100.getVersionMessage().INotificationSideChannel();
                }
                break;
            case 3:
                logger = this.channelState.access$100.getVersionMessage().asInterface();
                break;
            case 4:
                if (reverse) {
                    logger = this.channelState.access$100.getVersionMessage().INotificationSideChannel$_Parcel();
                } else if (!noStackTrace) {
                    logger = this.channelState.access$100.getVersionMessage().INotificationSideChannel$Stub();
                } else {
                    logger = this.channelState.access$100.getVersionMessage().asBinder();
                }
                break;
            default:
                logger = this.channelState.access$100.getVersionMessage().cancelAll();
                break;
        }
        // Only 1, 2 or 3 placeholders are forwarded. Any other count, including 0, logs the
        // message alone.
        final int size = placeholder.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logger.values(message);
                } else {
                    logger.valueOf(message, placeholder.get(0), placeholder.get(1), placeholder.get(2));
                }
            } else {
                logger.values(message, placeholder.get(0), placeholder.get(1));
            }
        } else {
            logger.valueOf(message, placeholder.get(0));
        }
    }
    
    ResponseCode(final getChannelState channelState) {
        this.channelState = channelState;
    }
}
