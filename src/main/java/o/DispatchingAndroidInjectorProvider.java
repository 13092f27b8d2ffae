/*
 * Dagger factory whose get builds a new DispatchingAndroidInjector on every call from the current
 * contents of two provider maps, one keyed by Class and one by String.
 */
package o;

import dagger.android.DispatchingAndroidInjector;

import java.util.Map;
import dagger.internal.Factory;

public final class DispatchingAndroidInjectorProvider<T> implements Factory {
    private javax.inject.Provider<Map<Class<?>, javax.inject.Provider<WebLoginMethodHandlerCompanion.accessgetALLcp<?>>>> classInjectors;
    private javax.inject.Provider<Map<String, javax.inject.Provider<WebLoginMethodHandlerCompanion.accessgetALLcp<?>>>> stringInjectors;

    @Override
    public Object get() {
        return createInjector();
    }

    public DispatchingAndroidInjector<T> createInjector() {
        return createInjector(this.classInjectors.get(), this.stringInjectors.get());
    }

    /**
     * The static overload builds an injector from maps the caller already holds, without using the
     * stored providers.
     */
    public static <T> DispatchingAndroidInjector<T> createInjector(Map<Class<?>, javax.inject.Provider<WebLoginMethodHandlerCompanion.accessgetALLcp<?>>> classInjectors, Map<String, javax.inject.Provider<WebLoginMethodHandlerCompanion.accessgetALLcp<?>>> stringInjectors) {
        return new DispatchingAndroidInjector<>(classInjectors, stringInjectors);
    }
}
