/*
 * Builds ContextComponent objects from a Context that a Provider supplies. create wraps the
 * provider in a factory. get calls createInstance, which pulls a Context from the provider on each
 * call and hands it to newInstance, and newInstance constructs the component. newInstance can also
 * be called on its own with a Context, without a provider.
 */
package o;

import android.content.Context;

import javax.inject.Provider;

public final class ContextComponentFactory implements InstanceFactory {
    /**
     * Static, so every factory instance and the static methods of this class read and write the
     * same pair of counters.
     */
    private static int guardCounter = 0;
    private static int guardState = 1;
    /**
     * Read again on every createInstance call and never cached here, so the component wraps
     * whatever the provider returns at that moment.
     */
    private final Provider<Context> contextProvider;

    public ContextComponentFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = guardCounter + 41;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        ContextComponent instance = createInstance();
        if (i3 == 0) {
            int i4 = 33 / 0;
        }
        return instance;
    }

    public final ContextComponent createInstance() {
        int i = 2 % 2;
        int i2 = guardState + 19;
        guardCounter = i2 % 128;
        if (i2 % 2 != 0) {
            newInstance(this.contextProvider.get());
            throw null;
        }
        return newInstance(this.contextProvider.get());
    }

    public static ContextComponentFactory create(Provider<Context> provider) {
        int i = 2 % 2;
        ContextComponentFactory contextComponentFactory = new ContextComponentFactory(provider);
        int i2 = guardCounter + 111;
        guardState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return contextComponentFactory;
    }

    public static ContextComponent newInstance(Context context) {
        int i = 2 % 2;
        ContextComponent component = new ContextComponent(context);
        int i2 = guardState + 65;
        guardCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return component;
    }
}
