/*
 * Builder for BaseCardView$setCardViewedIndicator$1 seeded with its shared INSTANCE; the
 * package-private constructor discards its getLayoutResource argument.
 */
package o;

public final class BaseCardView$handleCardClick$5 extends validateAndLogInAppPurchase<BaseCardView$setCardViewedIndicator$1, BaseCardView$handleCardClick$5> {
    private BaseCardView$handleCardClick$5() {
        super(BaseCardView$setCardViewedIndicator$1.INSTANCE);
    }
    BaseCardView$handleCardClick$5(getLayoutResource resource) {
        this();
    }
}
