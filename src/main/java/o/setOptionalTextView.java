package o;

/**
 * Both constructors hand the same zzb value to the superclass; resource is not read.
 */
public final class setOptionalTextView extends validateAndLogInAppPurchase<BaseCardView$handleCardClick$2, setOptionalTextView> {
    private setOptionalTextView() {
        super(BaseCardView$handleCardClick$2.zzb);
    }

    setOptionalTextView(getLayoutResource resource) {
        super(BaseCardView$handleCardClick$2.zzb);
    }
}
