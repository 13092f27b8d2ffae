/*
 * Builds CompleteAccountFragmentViewModel objects from thirteen injected providers. get(), the
 * ObjectFactory entry point, delegates to createModel(), which calls get() on every provider and
 * passes the results to the static newModel(), which forwards them to the view-model constructor
 * in the same order. create() is a static equivalent of the constructor. Every method also updates
 * the static counters index and countA, and their values are never part of any returned object.
 */
package o;

import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel;

import javax.inject.Provider;

public final class CompleteAccountViewModelFactory implements ObjectFactory {
    // Scratch counters stepped on every call; some parities deliberately fail.
    private static int index = 1;
    /**
     * countA is set from index and index is set from countA, so each method's step depends on the
     * call before it; the remainder by 128 keeps both within 0 to 127.
     */
    private static int countA = 0;
    /**
     * The provider fields are read only in createModel; instanceProvider is declared first here
     * but is the last constructor argument.
     */
    private final Provider<instance> instanceProvider;
    private final Provider<asArraySerializer> serializerProvider;
    private final Provider<UsernameValidator> validatorProvider;
    private final Provider<containsNoNullOrEmpty> emptyProvider;
    private final Provider<ActivityLauncher> launcherProvider;
    private final Provider<buildArraySerializer> builderProvider;
    private final Provider<setEncoding> encodingProvider;
    private final Provider<nativeGetWidth> widthProvider;
    private final Provider<ParserMinimalBase> baseProvider;
    private final Provider<SimpleModule> moduleProvider;
    private final Provider<_reportInputCoercion> coercionProvider;
    private final Provider<mayMatchProperty> propertyProvider;
    private final Provider<ShareButton> buttonProvider;

    /**
     * Only stores the providers and calls none of them, so nothing is resolved until a model is
     * requested; the parameter order is shared with create and newModel.
     */
    public CompleteAccountViewModelFactory(Provider<asArraySerializer> serializerProvider, Provider<UsernameValidator> validatorProvider, Provider<containsNoNullOrEmpty> emptyProvider, Provider<ActivityLauncher> launcherProvider, Provider<buildArraySerializer> builderProvider, Provider<setEncoding> encodingProvider, Provider<nativeGetWidth> widthProvider, Provider<ParserMinimalBase> baseProvider, Provider<SimpleModule> moduleProvider, Provider<_reportInputCoercion> coercionProvider, Provider<mayMatchProperty> propertyProvider, Provider<ShareButton> buttonProvider, Provider<instance> instanceProvider) {
        this.serializerProvider = serializerProvider;
        this.validatorProvider = validatorProvider;
        this.emptyProvider = emptyProvider;
        this.launcherProvider = launcherProvider;
        this.builderProvider = builderProvider;
        this.encodingProvider = encodingProvider;
        this.widthProvider = widthProvider;
        this.baseProvider = baseProvider;
        this.moduleProvider = moduleProvider;
        this.coercionProvider = coercionProvider;
        this.propertyProvider = propertyProvider;
        this.buttonProvider = buttonProvider;
        this.instanceProvider = instanceProvider;
    }

    @Override
    public Object get() {
        // If index is still 1 when get() runs, this sets countA to 26; after createModel and
        // newModel have set index to 81, the later step gives 81 + 93 = 174, leaving countA at 46.
        int i = index + 25;
        countA = i % 128;
        int i2 = i % 2;
        CompleteAccountFragmentViewModel createModel = createModel();
        int i3 = index + 93;
        countA = i3 % 128;
        int i4 = i3 % 2;
        return createModel;
    }

    public CompleteAccountFragmentViewModel createModel() {
        int i = index + 97;
        countA = i % 128;
        int i2 = i % 2;
        // Calls each provider's get() once per model, in newModel's parameter order, so a provider
        // that returns new objects gives each view model its own dependencies.
        CompleteAccountFragmentViewModel newModel = newModel(this.serializerProvider.get(), this.validatorProvider.get(), this.emptyProvider.get(), this.launcherProvider.get(), this.builderProvider.get(), this.encodingProvider.get(), this.widthProvider.get(), this.baseProvider.get(), this.moduleProvider.get(), this.coercionProvider.get(), this.propertyProvider.get(), this.buttonProvider.get(), this.instanceProvider.get());
        int i3 = countA + 13;
        index = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
            return newModel;
        }
        return newModel;
    }

    /**
     * Static equivalent of the constructor, with identical parameters in identical order; it
     * builds the factory before stepping index from countA.
     */
    public static CompleteAccountViewModelFactory create(Provider<asArraySerializer> serializerProvider, Provider<UsernameValidator> validatorProvider, Provider<containsNoNullOrEmpty> emptyProvider, Provider<ActivityLauncher> launcherProvider, Provider<buildArraySerializer> builderProvider, Provider<setEncoding> encodingProvider, Provider<nativeGetWidth> widthProvider, Provider<ParserMinimalBase> baseProvider, Provider<SimpleModule> moduleProvider, Provider<_reportInputCoercion> coercionProvider, Provider<mayMatchProperty> propertyProvider, Provider<ShareButton> buttonProvider, Provider<instance> instanceProvider) {
        CompleteAccountViewModelFactory completeAccountViewModelFactory = new CompleteAccountViewModelFactory(serializerProvider, validatorProvider, emptyProvider, launcherProvider, builderProvider, encodingProvider, widthProvider, baseProvider, moduleProvider, coercionProvider, propertyProvider, buttonProvider, instanceProvider);
        int i = countA + 109;
        index = i % 128;
        int i2 = i % 2;
        return completeAccountViewModelFactory;
    }

    /**
     * Takes dependencies that are already resolved, so callers that hold them can build a view
     * model without providers; createModel uses it after resolving each provider.
     */
    public static CompleteAccountFragmentViewModel newModel(asArraySerializer serializer, UsernameValidator usernameValidator, containsNoNullOrEmpty empty, ActivityLauncher activityLauncher, buildArraySerializer builder, setEncoding encoding, nativeGetWidth width, ParserMinimalBase parserMinimalBase, SimpleModule simpleModule, _reportInputCoercion coercion, mayMatchProperty property, ShareButton shareButton, instance instanceValue) {
        CompleteAccountFragmentViewModel completeAccountFragmentViewModel = new CompleteAccountFragmentViewModel(serializer, usernameValidator, empty, activityLauncher, builder, encoding, width, parserMinimalBase, simpleModule, coercion, property, shareButton, instanceValue);
        int i = index + 67;
        countA = i % 128;
        int i2 = i % 2;
        return completeAccountFragmentViewModel;
    }
}
