package o;

public final class BaseFeedCardView$$ExternalSyntheticLambda1 extends validateAndLogInAppPurchase<setCard, BaseFeedCardView$$ExternalSyntheticLambda1> {
    private BaseFeedCardView$$ExternalSyntheticLambda1() {
        super(setCard.INSTANCE);
    }

    BaseFeedCardView$$ExternalSyntheticLambda1(getLayoutResource resource) {
        this();
    }
}
