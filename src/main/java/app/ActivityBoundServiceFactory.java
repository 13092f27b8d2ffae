/*
 * Builds ActivityBoundService objects around a FragmentActivity taken from an injected provider,
 * handing them out through the InstanceFactory get method. get calls provide, which reads the
 * stored provider and passes the activity to the static newInstance; create wraps a provider in a
 * new factory. Each method also steps the static counter and state fields, which the modulo keeps
 * within 0 to 127 and which never feed the returned object.
 */
package app;

import androidx.fragment.app.FragmentActivity;
import javax.inject.Provider;

public final class ActivityBoundServiceFactory implements InstanceFactory {
    // Counters that only drive the obfuscator's opaque branches
    private static int counter = 0;
    private static int state = 1;
    private final Provider<FragmentActivity> activityProvider;

    public ActivityBoundServiceFactory(Provider<FragmentActivity> provider) {
        this.activityProvider = provider;
    }

    public ActivityBoundService provide() {
        int i = counter + 17;
        state = i % 128;
        int i2 = i % 2;
        // The provider is read anew on each call, so every service is built around whatever
        // activity it returns at that moment.
        ActivityBoundService service = newInstance(this.activityProvider.get());
        int i3 = state + 97;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return service;
    }

    public static ActivityBoundServiceFactory create(Provider<FragmentActivity> provider) {
        ActivityBoundServiceFactory factory = new ActivityBoundServiceFactory(provider);
        int i = counter + 95;
        state = i % 128;
        int i2 = i % 2;
        return factory;
    }

    public static ActivityBoundService newInstance(FragmentActivity fragmentActivity) {
        ActivityBoundService service = new ActivityBoundService(fragmentActivity);
        int i = state + 45;
        counter = i % 128;
        int i2 = i % 2;
        return service;
    }

    @Override
    public Object get() {
        int i = state + 63;
        counter = i % 128;
        int i2 = i % 2;
        ActivityBoundService service = provide();
        int i3 = counter + 69;
        state = i3 % 128;
        int i4 = i3 % 2;
        return service;
    }
}
