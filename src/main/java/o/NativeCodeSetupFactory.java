/*
 * Supplies NativeCodeSetup objects for dependency injection from two providers, one for shared
 * preferences and one for the native code source. get calls the instance provideSetup, which
 * fetches a value from each provider and passes both to the static provideSetup that constructs
 * the setup. create is the static way to build the factory itself.
 */
package o;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class NativeCodeSetupFactory implements Factory {
    private static int index = 1;
    private static int state;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<NativeCodeSource> codeProvider;

    @Override
    public Object get() {
        int i1 = index + 47;
        state = i1 % 128;
        int i = i1 % 2 != 0 ? 1 : 0;
        NativeCodeSetup nativeCodeSetup;
        if (i != 1) {
            nativeCodeSetup = provideSetup();
        } else {
            nativeCodeSetup = provideSetup();
            int quotient = 19 / 0;
        }
        int i2 = state + 7;
        index = i2 % 128;
        if ((i2 % 2 == 0 ? 31 : 14) != 31) {
            return nativeCodeSetup;
        }
        int quotient2 = 51 / 0;
        return nativeCodeSetup;
    }

    public NativeCodeSetupFactory(Provider<SharedPreferences> preferences, Provider<NativeCodeSource> codeProvider) {
        this.preferencesProvider = preferences;
        this.codeProvider = codeProvider;
    }

    /**
     * Both providers are queried on every call, and the static builder constructs a new object
     * each time, so each get yields a distinct NativeCodeSetup.
     */
    public NativeCodeSetup provideSetup() {
        int i = index + 33;
        state = i % 128;
        int i2 = i % 2;
        NativeCodeSetup provideSetup = provideSetup(this.preferencesProvider.get(), this.codeProvider.get());
        int i3 = index + 49;
        state = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) != 0) {
            return provideSetup;
        }
        ((Object) null).hashCode();
        return provideSetup;
    }

    public static NativeCodeSetupFactory create(Provider<SharedPreferences> preferences, Provider<NativeCodeSource> codeProvider) {
        NativeCodeSetupFactory nativeCodeSetupFactory = new NativeCodeSetupFactory(preferences, codeProvider);
        int i = index + 53;
        state = i % 128;
        if ((i % 2 != 0 ? 34 : 17) != 34) {
            return nativeCodeSetupFactory;
        }
        ((Object) null).hashCode();
        return nativeCodeSetupFactory;
    }

    public static NativeCodeSetup provideSetup(SharedPreferences preferences, NativeCodeSource codeSource) {
        // Nothing is cached here; callers wanting one shared setup must hold it themselves.
        NativeCodeSetup nativeCodeSetup = new NativeCodeSetup(preferences, codeSource);
        int i = index + 97;
        state = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            int length = ((Object[]) null).length;
            return nativeCodeSetup;
        }
        return nativeCodeSetup;
    }
}
