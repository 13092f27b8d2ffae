/*
 * Lite message with fields presenceBits, payload, timestamp and payloadCase, which starts at 0;
 * the default instance is registered at class load.
 */
package o;

public final class InAppMessageImageView extends LiteMessage<InAppMessageImageView, BannerImageCardView$$ExternalSyntheticLambda0> {
    static final InAppMessageImageView instance = new InAppMessageImageView();
    private int presenceBits;
    private Object payload;
    private long timestamp;
    private int payloadCase = 0;

    static {
        LiteMessage.registerDefaultInstance(InAppMessageImageView.class, instance);
    }

    private InAppMessageImageView() {
    }

    @Override // app.LiteMessage
    protected final Object dispatch(int i, Object obj, Object obj2) {
        // Code 1 yields byte 1, 3 the message info, 4 a new message, 5 a new
        // BannerImageCardView$$ExternalSyntheticLambda0, 6 the default instance, and any other
        // code null.
        int i2 = i - 1;
        if (i2 != 0) {
            return i2 != 2 ? i2 != 3 ? i2 != 4 ? i2 != 5 ? null : instance : new BannerImageCardView$$ExternalSyntheticLambda0(null) : new InAppMessageImageView() : newMessageInfo(instance, "", new Object[]{"", "", "", ""});
        }
        return (byte) 1;
    }
}
