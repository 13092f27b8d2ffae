/*
 * Binds validateAndLogInAppPurchase to BaseCardView; each constructor passes BaseCardView.INSTANCE
 * up.
 */
package o;

public final class BannerImageCardView extends validateAndLogInAppPurchase<BaseCardView, BannerImageCardView>
{
    private BannerImageCardView() {
        super(BaseCardView.INSTANCE);
    }

    BannerImageCardView(final getLayoutResource resource) {
        super(BaseCardView.INSTANCE);
    }
}
