/*
 * Both constructors pass the shared InAppMessageImageView.instance to the
 * validateAndLogInAppPurchase base class, so they build the same object.
 */
package o;

public final class BannerImageCardView$$ExternalSyntheticLambda0 extends validateAndLogInAppPurchase<InAppMessageImageView, BannerImageCardView$$ExternalSyntheticLambda0>
{
    private BannerImageCardView$$ExternalSyntheticLambda0() {
        super(InAppMessageImageView.instance);
    }

    BannerImageCardView$$ExternalSyntheticLambda0(final getLayoutResource resource) {
        super(InAppMessageImageView.instance);
    }
}
