/*
 * Builds ClassDetailsLoader instances on demand from three providers. get hands off to provide,
 * which asks each provider for its value and passes the three values to the static provideLoader.
 * provideLoader calls the digital module's companion factory method and wraps its return value in
 * ProvisionChecks.checkProvided before returning it. The factory keeps no loader of its own, so
 * every get call goes through the module method again.
 */
package app;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule;

import javax.inject.Provider;

public final class ClassDetailsLoaderFactory implements ProvisionFactory {
    private final Provider<ClassDetailsSource> sourceProvider;
    private final Provider<ClassDetailsFormatter> formatterProvider;
    private final Provider<ClassDetailsConfig> configProvider;

    private static int stepCount;
    private static int roundCount = 1;

    /**
     * Stores the providers rather than their values, so no dependency is resolved until provide
     * runs.
     */
    public ClassDetailsLoaderFactory(Provider<ClassDetailsSource> sourceProvider, Provider<ClassDetailsFormatter> formatterProvider, Provider<ClassDetailsConfig> configProvider) {
        this.sourceProvider = sourceProvider;
        this.formatterProvider = formatterProvider;
        this.configProvider = configProvider;
    }

    /**
     * Static entry point that builds the factory from the same three providers the constructor
     * takes.
     */
    public static ClassDetailsLoaderFactory create(Provider<ClassDetailsSource> sourceProvider, Provider<ClassDetailsFormatter> formatterProvider, Provider<ClassDetailsConfig> configProvider) {
        int i = 2 % 2;
        ClassDetailsLoaderFactory factory = new ClassDetailsLoaderFactory(sourceProvider, formatterProvider, configProvider);
        int i2 = roundCount + 75;
        stepCount = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 80 / 0;
        }
        return factory;
    }

    public static ClassDetailsLoader provideLoader(ClassDetailsSource source, ClassDetailsFormatter formatter, ClassDetailsConfig config) {
        int i = 2 % 2;
        int i2 = stepCount + 65;
        roundCount = i2 % 128;
        int i3 = i2 % 2;
        // The module's return value passes through checkProvided, so the loader is checked before
        // it is handed back to the caller.
        ClassDetailsLoader loader = ProvisionChecks.checkProvided(ClassDetailsDigitalModule.Companion.provideClassDetailsLoader(source, formatter, config));
        int i4 = roundCount + 21;
        stepCount = i4 % 128;
        int i5 = i4 % 2;
        return loader;
    }

    public ClassDetailsLoader provide() {
        int i = 2 % 2;
        int i2 = roundCount + 55;
        stepCount = i2 % 128;
        int i3 = i2 % 2;
        // Providers are read in the order source, formatter, config, matching provideLoader's
        // parameter order, and they are asked again on every call.
        ClassDetailsLoader loader = provideLoader(this.sourceProvider.get(), this.formatterProvider.get(), this.configProvider.get());
        int i4 = stepCount + 97;
        roundCount = i4 % 128;
        int i5 = i4 % 2;
        return loader;
    }

    /**
     * Object-typed entry point required by ProvisionFactory; it returns the same loader that
     * provide builds.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stepCount + 101;
        roundCount = i2 % 128;
        int i3 = i2 % 2;
        ClassDetailsLoader loader = provide();
        int i4 = roundCount + 77;
        stepCount = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 83 / 0;
        }
        return loader;
    }
}
