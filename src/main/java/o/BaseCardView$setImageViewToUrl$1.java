/*
 * Builder for BaseCardView$handleCardClick$4 seeded with that type's shared INSTANCE; the
 * package-private constructor ignores its getLayoutResource argument.
 */
package o;

public final class BaseCardView$setImageViewToUrl$1 extends validateAndLogInAppPurchase<BaseCardView$handleCardClick$4, BaseCardView$setImageViewToUrl$1> {
    private BaseCardView$setImageViewToUrl$1() {
        super(BaseCardView$handleCardClick$4.INSTANCE);
    }
    BaseCardView$setImageViewToUrl$1(getLayoutResource resource) {
        this();
    }
}
