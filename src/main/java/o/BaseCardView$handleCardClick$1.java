/*
 * Builder for BaseCardView$Companion that always starts from its shared INSTANCE; the one-argument
 * constructor ignores its argument.
 */
package o;

public final class BaseCardView$handleCardClick$1 extends validateAndLogInAppPurchase<BaseCardView$Companion, BaseCardView$handleCardClick$1> {
    private BaseCardView$handleCardClick$1() {
        super(BaseCardView$Companion.INSTANCE);
    }
    BaseCardView$handleCardClick$1(getLayoutResource resource) {
        this();
    }
}
