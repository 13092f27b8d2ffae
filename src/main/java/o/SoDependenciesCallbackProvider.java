/*
 * Supplies SoDependenciesCallback objects as a dagger.internal.Factory backed by one
 * javax.inject.Provider of SimpleModule. build pulls one SimpleModule and passes it to
 * newInstance, which wraps it in a new SoDependenciesCallback, and get returns what build
 * produced. The static counter and toggle fields are shared by all instances and are rewritten by
 * create, newInstance, build and get.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SoDependenciesCallbackProvider implements Factory {
    // Counters that only select the guarded branches below.
    private static int counter = 1;
    private static int toggle;
    private final Provider<SimpleModule> moduleProvider;

    public static SoDependenciesCallbackProvider create(Provider<SimpleModule> provider) {
        SoDependenciesCallbackProvider soDependenciesCallbackProvider = new SoDependenciesCallbackProvider(provider);
        int i = toggle + 59;
        counter = i % 128;
        if (i % 2 != 0) {
            return soDependenciesCallbackProvider;
        }
        int i2 = 76 / 0;
        return soDependenciesCallbackProvider;
    }

    public static SoDependenciesCallback newInstance(SimpleModule simpleModule) {
        SoDependenciesCallback soDependenciesCallback = new SoDependenciesCallback(simpleModule);
        // newInstance reads toggle and writes counter; starting from toggle's default 0, this sets
        // counter to 15.
        int i = toggle + 15;
        counter = i % 128;
        int i2 = i % 2;
        return soDependenciesCallback;
    }

    public SoDependenciesCallbackProvider(Provider<SimpleModule> provider) {
        this.moduleProvider = provider;
    }

    public SoDependenciesCallback build() {
        int i = counter + 121;
        toggle = i % 128;
        SoDependenciesCallback callback;
        if (i % 2 == 0) {
            callback = newInstance(this.moduleProvider.get());
        } else {
            callback = newInstance(this.moduleProvider.get());
            ((Object) null).hashCode();
        }
        return callback;
    }

    @Override
    public Object get() {
        int i = toggle + 99;
        counter = i % 128;
        int i2 = i % 2;
        // Each get call goes through build, so it requests a SimpleModule from the provider again
        // and constructs a new callback.
        SoDependenciesCallback callback = build();
        int i3 = counter + 55;
        toggle = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            return callback;
        }
        return callback;
    }
}
