/*
 * Builds AgeGatePresenter instances for dependency injection. create only stores three providers,
 * and get hands off to createPresenter. createPresenter resolves the serializer at once and passes
 * the two handler providers on as Dagger Lazy values, so they are resolved only on demand. The
 * static presenterFor does the assembly, so a caller that already holds the dependencies can build
 * a presenter without a factory instance.
 */
package o;

import com.calmevan.inclass.common.evvotra.dagger.BirthdateSettingsFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AgeGatePresenterFactory implements Factory {
    private static int counter;
    private static int lastCounter = 1;
    /**
     * Resolved on every createPresenter call, so each presenter gets whatever instance this
     * provider returns at that moment.
     */
    private final Provider<modifyCollectionSerializer> serializerProvider;
    /**
     * Not resolved by the factory: ToEmptyObjectSerializer.valueOf wraps it as the Lazy that
     * presenterFor expects.
     */
    private final Provider<GetTokenLoginMethodHandler> handlerProvider;
    private final Provider<GetTokenLoginMethodHandler$Companion> companionProvider;

    /**
     * Yields the same result as calling createPresenter directly.
     */
    @Override
    public Object get() {
        int i = lastCounter + 47;
        counter = i % 128;
        boolean z = i % 2 != 0;
        AgeGatePresenter createPresenter = createPresenter();
        int i2 = counter;
        int i3 = (i2 + 53) % 128;
        lastCounter = i3;
        int i4 = i3 % 2;
        return createPresenter;
    }

    /**
     * Stores the providers without calling them, so building the factory never creates any
     * dependency.
     */
    public AgeGatePresenterFactory(Provider<modifyCollectionSerializer> provider, Provider<GetTokenLoginMethodHandler> provider2, Provider<GetTokenLoginMethodHandler$Companion> provider3) {
        this.serializerProvider = provider;
        this.handlerProvider = provider2;
        this.companionProvider = provider3;
    }

    public AgeGatePresenter createPresenter() {
        int i = (lastCounter + 121) % 128;
        counter = i;
        boolean z = i % 2 != 0;
        // Only the serializer is fetched here; the handler and companion stay behind Lazy wrappers
        // until the presenter asks for them.
        AgeGatePresenter presenterFor = z ? presenterFor(this.serializerProvider.get(), ToEmptyObjectSerializer.valueOf(this.handlerProvider), ToEmptyObjectSerializer.valueOf(this.companionProvider)) : presenterFor(this.serializerProvider.get(), ToEmptyObjectSerializer.valueOf(this.handlerProvider), ToEmptyObjectSerializer.valueOf(this.companionProvider));
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = (counter + 73) % 128;
        lastCounter = i2;
        int i3 = i2 % 2;
        if (i3 == 0) {
            int i4 = 19 / 0;
        }
        return presenterFor;
    }

    /**
     * Static entry point for the injection graph, equivalent to the constructor.
     */
    public static AgeGatePresenterFactory create(Provider<modifyCollectionSerializer> provider, Provider<GetTokenLoginMethodHandler> provider2, Provider<GetTokenLoginMethodHandler$Companion> provider3) {
        AgeGatePresenterFactory ageGatePresenterFactory = new AgeGatePresenterFactory(provider, provider2, provider3);
        int i = (counter + 61) % 128;
        lastCounter = i;
        int i2 = i % 2;
        return ageGatePresenterFactory;
    }

    public static AgeGatePresenter presenterFor(modifyCollectionSerializer serializer, Lazy<GetTokenLoginMethodHandler> lazy, Lazy<GetTokenLoginMethodHandler$Companion> lazy2) {
        int i = (counter + 35) % 128;
        lastCounter = i;
        int i2 = i % 2;
        // BirthdateSettingsFragmentModule.valueOf.valueOf assembles the object, and
        // ArrayType.values turns that result into the AgeGatePresenter returned.
        AgeGatePresenter values = ArrayType.values(BirthdateSettingsFragmentModule.valueOf.valueOf(serializer, lazy, lazy2));
        int i3 = (lastCounter + 39) % 128;
        counter = i3;
        int i4 = i3 % 2;
        return values;
    }
}
