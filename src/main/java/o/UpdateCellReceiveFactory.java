/*
 * Dagger factory whose get call returns an updateCellReceive obtained from a static method on
 * HeroViewModule.setIconSize rather than from a constructor; a null result is rejected.
 */
package o;

import com.calmevan.classthumbnail.digital.hero.HeroViewModule;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

public final class UpdateCellReceiveFactory implements Factory {
    private Provider<FacebookManager2ExternalSyntheticLambda15> lambda15Provider;

    private Provider<FacebookManager2ExternalSyntheticLambda13> lambda13Provider;

    private Provider<PlatformVariantSelector> messageProvider;

    public UpdateCellReceiveFactory(Provider<FacebookManager2ExternalSyntheticLambda15> lambda15Provider, Provider<FacebookManager2ExternalSyntheticLambda13> lambda13Provider, Provider<PlatformVariantSelector> messageProvider) {
        this.lambda15Provider = lambda15Provider;
        this.lambda13Provider = lambda13Provider;
        this.messageProvider = messageProvider;
    }

    @Override
    public updateCellReceive get() {
        return create();
    }

    public updateCellReceive create() {
        // Both lambda providers are wrapped in DoubleCheck.lazy, so each value is fetched only on
        // the first Lazy.get and then reused, while messageProvider is read immediately. lambda13
        // comes first to match the static create's parameter order.
        return create(DoubleCheck.lazy(this.lambda13Provider), DoubleCheck.lazy(this.lambda15Provider), this.messageProvider.get());
    }

    public static updateCellReceive create(dagger.Lazy<FacebookManager2ExternalSyntheticLambda13> lazyLVThumbnailProvider, dagger.Lazy<FacebookManager2ExternalSyntheticLambda15> lazyLVThumbnailContainer, PlatformVariantSelector updateCell) {
        // If the module method returns null, checkNotNullFromProvides throws a
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(HeroViewModule.setIconSize.findIgnoreUnknownProperties(lazyLVThumbnailProvider, lazyLVThumbnailContainer, updateCell));
    }
}
