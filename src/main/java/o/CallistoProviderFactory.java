/*
 * Builds the object supplied by a CallistoServiceModule from two injected providers. Either create
 * or the constructor stores the module and both providers. On each call, get and provide take one
 * CallistoDependency and one TargetConscryptPlatform from the providers. They pass these to the
 * static provideInstance, which asks the module for the service and routes the result through
 * ProvisionChecks.requireProvided before returning it. No result is cached here, so each call
 * repeats both provider lookups and the module call.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

public final class CallistoProviderFactory implements ObjectProvider {
    private static int first;
    private static int second = 1;
    private final CallistoServiceModule module;
    /**
     * Queried once per provide call; its value becomes the first service argument handed to the
     * module.
     */
    private final javax.inject.Provider<CallistoDependency> valueProvider;
    /**
     * Queried after valueProvider in the same argument list, so its value becomes the second
     * service argument.
     */
    private final javax.inject.Provider<TargetConscryptPlatform> platformProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = second + 107;
        first = i2 % 128;
        Object provide;
        if (i2 % 2 != 0) {
            provide = provide();
            int i4 = 43 / 0;
        } else {
            provide = provide();
        }
        int i3 = first + 125;
        second = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return provide;
    }

    /**
     * Keeps the three references as given and queries nothing; provider lookups happen only when
     * provide runs.
     */
    public CallistoProviderFactory(CallistoServiceModule callistoServiceModule, javax.inject.Provider<CallistoDependency> provider, javax.inject.Provider<TargetConscryptPlatform> provider2) {
        this.module = callistoServiceModule;
        this.valueProvider = provider;
        this.platformProvider = provider2;
    }

    public UserActivityFeedNotificationsEpoxyControllerbuildModels11ExternalSyntheticLambda0 provide() {
        int i = 2 % 2;
        int i2 = first + 59;
        second = i2 % 128;
        UserActivityFeedNotificationsEpoxyControllerbuildModels11ExternalSyntheticLambda0 provideInstance;
        if (i2 % 2 == 0) {
            provideInstance = provideInstance(this.module, this.valueProvider.get(), this.platformProvider.get());
            int i3 = 25 / 0;
        } else {
            provideInstance = provideInstance(this.module, this.valueProvider.get(), this.platformProvider.get());
        }
        return provideInstance;
    }

    /**
     * Static counterpart of the constructor, taking the same three arguments in the same order.
     */
    public static CallistoProviderFactory create(CallistoServiceModule callistoServiceModule, javax.inject.Provider<CallistoDependency> provider, javax.inject.Provider<TargetConscryptPlatform> provider2) {
        int i = 2 % 2;
        CallistoProviderFactory callistoProviderFactory = new CallistoProviderFactory(callistoServiceModule, provider, provider2);
        int i2 = first + 85;
        second = i2 % 128;
        int i3 = i2 % 2;
        return callistoProviderFactory;
    }

    public static UserActivityFeedNotificationsEpoxyControllerbuildModels11ExternalSyntheticLambda0 provideInstance(CallistoServiceModule callistoServiceModule, CallistoDependency dependency, TargetConscryptPlatform targetConscryptPlatform) {
        int i = 2 % 2;
        int i2 = first + 41;
        second = i2 % 128;
        int i3 = i2 % 2;
        // The module is called with the dependency first and the platform second, and its result
        // passes through ProvisionChecks.requireProvided before it is returned.
        UserActivityFeedNotificationsEpoxyControllerbuildModels11ExternalSyntheticLambda0 instance = ProvisionChecks.requireProvided(callistoServiceModule.provideService(dependency, targetConscryptPlatform));
        int i4 = second + 11;
        first = i4 % 128;
        int i5 = i4 % 2;
        return instance;
    }
}
