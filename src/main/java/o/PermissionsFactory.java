/*
 * Builds a WindowInsetsCompat$Impl30<hide> from a Context as a Dagger factory. get calls
 * createInsets, which reads the Context from the provider on each call and passes it to insetsFor,
 * where the result of InWorkoutFragmentModule.cancelAll.cancel(context) is wrapped by
 * ArrayType.values. The static create method wraps the constructor, and each method also steps two
 * static counters shared by every instance.
 */
package o;

import android.content.Context;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PermissionsFactory implements Factory {
    /**
     * Shared by every instance and method; each call sets one counter from the other plus a fixed
     * step, taken modulo 128, e.g. sSeed 1 makes createInsets set sCounter to 46.
     */
    private static int sSeed = 1;
    private static int sCounter;
    /**
     * Queried anew on each createInsets call, so a provider that returns different contexts yields
     * insets for each of them.
     */
    private final Provider<Context> contextProvider;

    public PermissionsFactory(Provider<Context> contextProvider) {
        try {
            this.contextProvider = contextProvider;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Fetches the Context from the provider at call time and leaves all construction to insetsFor.
     */
    public WindowInsetsCompat$Impl30<hide> createInsets() {
        try {
            int i = sSeed + 45;
            sCounter = i % 128;
            boolean z = i % 2 != 0;
            try {
                if (!z) {
                    return insetsFor(this.contextProvider.get());
                }
                WindowInsetsCompat$Impl30<hide> insets = insetsFor(this.contextProvider.get());
                Object obj = null;
                obj.hashCode();
                return insets;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    @Override
    public Object get() {
        try {
            int i = sSeed + 93;
            sCounter = i % 128;
            int i2 = i % 2;
            WindowInsetsCompat$Impl30<hide> createInsets = createInsets();
            int i3 = sCounter + 49;
            sSeed = i3 % 128;
            int i4 = i3 % 2;
            return createInsets;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Wraps the constructor; the provider is stored as given and is not queried until get runs.
     */
    public static PermissionsFactory create(Provider<Context> contextProvider) {
        try {
            PermissionsFactory permissionsFactory = new PermissionsFactory(contextProvider);
            int i = sSeed + 57;
            sCounter = i % 128;
            if (i % 2 == 0) {
                return permissionsFactory;
            }
            try {
                Object obj = null;
                obj.hashCode();
                return permissionsFactory;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    public static WindowInsetsCompat$Impl30<hide> insetsFor(Context context) {
        boolean z;
        try {
            int i = sCounter + 101;
            sSeed = i % 128;
            boolean z2 = false;
            if (i % 2 == 0) {
                z = false;
            } else {
                z = true;
            }
            WindowInsetsCompat$Impl30<hide> values;
            if (!z) {
                values = ArrayType.values(InWorkoutFragmentModule.cancelAll.cancel(context));
                int i1 = 66 / 0;
            } else {
                values = ArrayType.values(InWorkoutFragmentModule.cancelAll.cancel(context));
            }
            int i2 = sSeed + 5;
            sCounter = i2 % 128;
            if (i2 % 2 != 0) {
                z2 = true;
            }
            if (z2) {
                int i3 = 92 / 0;
                return values;
            }
            return values;
        } catch (Exception e) {
            throw e;
        }
    }
}
