/*
 * Builder for makeView, seeded with makeView.DEFAULT_INSTANCE. Its two setters store a string
 * through makeView's static accessors and return this for chaining.
 */
package o;

public final class BaseFeedCardView$$ExternalSyntheticLambda0 extends validateAndLogInAppPurchase<makeView, BaseFeedCardView$$ExternalSyntheticLambda0> {
    private BaseFeedCardView$$ExternalSyntheticLambda0() {
        super(makeView.DEFAULT_INSTANCE);
    }

    public final BaseFeedCardView$$ExternalSyntheticLambda0 cancelAll(String value) {
        // When the inherited cancel flag is set, INotificationSideChannel$Stub() runs once before
        // the write and the flag is cleared, so later setter calls skip it.
        if (cancel) {
            INotificationSideChannel$Stub();
            cancel = false;
        }
        makeView.access$5300((makeView) valueOf, value);
        return this;
    }

    public final BaseFeedCardView$$ExternalSyntheticLambda0 valueOf(String value) {
        if (cancel) {
            INotificationSideChannel$Stub();
            cancel = false;
        }
        makeView.access$6000((makeView) valueOf, value);
        return this;
    }

    BaseFeedCardView$$ExternalSyntheticLambda0(getLayoutResource resource) {
        this();
    }
}
