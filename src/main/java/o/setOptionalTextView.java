package o;

/**
 * Both constructors hand the default instance to the superclass; resource is not read.
 */
public final class setOptionalTextView extends validateAndLogInAppPurchase<BaseCardView$handleCardClick$2, setOptionalTextView> {
    private setOptionalTextView() {
        super(BaseCardView$handleCardClick$2.INSTANCE);
    }

    setOptionalTextView(getLayoutResource resource) {
        super(BaseCardView$handleCardClick$2.INSTANCE);
    }
}
