/*
 * Produces a ProvidedValue<HideTagUseCase> by having the module combine the use-case provider with
 * a fragment resolved from fragmentProvider. get() calls provide(), which calls the static
 * provideOffset. Each of these steps the shared static counter and shadowCounter by a constant
 * modulo 128, so their values depend on the order of calls across instances.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.HideTagConfirmationModalFragmentModule;
import com.calmevan.tags.platform.digital.common.hidetagmodal.HideTagConfirmationModalFragment;

public final class HideTagOffsetFactory implements dagger.internal.Factory {
    private static int counter = 1;
    private static int shadowCounter;
    private javax.inject.Provider<HideTagUseCase> provider;
    private javax.inject.Provider<HideTagConfirmationModalFragment> fragmentProvider;
    private HideTagConfirmationModalFragmentModule module;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 87;
        // Example from the initial counter 1: 1 + 87 = 88, which becomes shadowCounter and, being
        // even, skips the branch.
        i = i2 % 128;
        shadowCounter = i;
        if (i2 % 2 != 0) {
            ProvidedValue provide = provide();
            Object obj = null;
            obj.hashCode();
            return provide;
        }
        return provide();
    }

    public ProvidedValue<HideTagUseCase> provide() {
        int i = 2 % 2;
        int i2 = shadowCounter + 7;
        i = i2 % 128;
        counter = i;
        i2 %= 2;
        // Only the fragment provider is resolved here; the use-case provider goes to the module
        // unresolved, so the module decides when, or whether, to obtain a HideTagUseCase.
        ProvidedValue<HideTagUseCase> provideOffset = provideOffset(this.module, this.provider, this.fragmentProvider.get());
        i2 = shadowCounter + 89;
        i = i2 % 128;
        counter = i;
        if (i2 % 2 == 0) {
            int i3 = 2 / 0;
        }
        return provideOffset;
    }

    public static ProvidedValue<HideTagUseCase> provideOffset(HideTagConfirmationModalFragmentModule instance, javax.inject.Provider<HideTagUseCase> useCase, HideTagConfirmationModalFragment fragment) {
        int i = 2 % 2;
        int i2 = counter + 69;
        i = i2 % 128;
        shadowCounter = i;
        i2 %= 2;
        // The module's result passes through NullChecks.requireProvided before it is returned.
        ProvidedValue provided = NullChecks.requireProvided(instance.provideValue(useCase, fragment));
        i2 = shadowCounter + 39;
        i = i2 % 128;
        counter = i;
        i2 %= 2;
        return provided;
    }
}
