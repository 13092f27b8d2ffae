/*
 * Hands out an ElapsedTime<ElapsedStatus>. create() or the constructor stores a Context provider,
 * and get() delegates to the instance provideElapsed(). That method fetches a fresh Context and
 * passes it to the static overload, which builds the value through
 * InWorkoutFragmentModule.Companion.provideElapsedTime and Checks.checkNotNull. Every method also
 * rewrites the static sIndex and sLastIndex counters shared across instances.
 */
package o;

import android.content.Context;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule;

import javax.inject.Provider;

public final class ElapsedTimeProvider implements dagger.internal.Factory {
    private static int sLastIndex = 0;
    private static int sIndex = 1;
    /**
     * Queried once per provideElapsed() call, so each get() asks it for a Context again.
     */
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sIndex + 123;
        sLastIndex = i2 % 128;
        int i3 = i2 % 2;
        ElapsedTime<ElapsedStatus> provideElapsed = provideElapsed();
        int i4 = sLastIndex + 35;
        sIndex = i4 % 128;
        int i5 = i4 % 2;
        return provideElapsed;
    }

    public ElapsedTimeProvider(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public ElapsedTime<ElapsedStatus> provideElapsed() {
        int i = 2 % 2;
        // Worked trace from the starting values: get() sets sLastIndex to 1 + 123 = 124, and here
        // 124 + 27 = 151 becomes sIndex 151 % 128 = 23.
        int i2 = sLastIndex + 27;
        sIndex = i2 % 128;
        if (i2 % 2 == 0) {
            provideElapsed(this.contextProvider.get());
            throw null;
        }
        ElapsedTime<ElapsedStatus> provideElapsed = provideElapsed(this.contextProvider.get());
        int i3 = sIndex + 25;
        sLastIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return provideElapsed;
    }

    public static ElapsedTimeProvider create(Provider<Context> provider) {
        int i = 2 % 2;
        ElapsedTimeProvider elapsedTimeProvider = new ElapsedTimeProvider(provider);
        int i2 = sIndex + 75;
        sLastIndex = i2 % 128;
        int i3 = i2 % 2;
        return elapsedTimeProvider;
    }

    public static ElapsedTime<ElapsedStatus> provideElapsed(Context context) {
        int i = 2 % 2;
        int i2 = sIndex + 19;
        sLastIndex = i2 % 128;
        int i3 = i2 % 2;
        ElapsedTime elapsedTime = Checks.checkNotNull(InWorkoutFragmentModule.Companion.provideElapsedTime(context));
        int i4 = sIndex + 77;
        sLastIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return elapsedTime;
    }
}
