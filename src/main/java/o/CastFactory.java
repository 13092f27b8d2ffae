/*
 * A Dagger Factory that builds a new cast from a Context and a KineticButtonToggleChecker on each
 * request. get() delegates to the instance createCast(), which resolves both providers and hands
 * the values to the static createCast(), where the constructor runs. create() wires a factory from
 * two providers. Two static counters, shared by all instances, are advanced modulo 128 on each
 * call.
 */
package o;

import android.content.Context;

import com.calmevan.ui.digital.button.KineticButtonToggleChecker;
import dagger.internal.Factory;

public final class CastFactory implements Factory {
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<KineticButtonToggleChecker> checkerProvider;
    // Counters updated on every call; their parity picks the guarded branches below.
    private static int counterA = 1;
    private static int counterB = 0;

    @Override
    public Object get() {
        if (2 % 2 <= 0) {
            
        }
        // Starting from counterB at 0, guard is 61 and counterA becomes 61; the % 128 keeps every
        // counter below 128, so the additions cannot overflow.
        final int guard = counterB + 61;
        counterA = guard % 128;
        final int n = guard % 2;
        final cast cast = this.createCast();
        final int guard2 = counterA + 91;
        counterB = guard2 % 128;
        if (guard2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return cast;
    }
    
    public CastFactory(final javax.inject.Provider<Context> contextProvider, final javax.inject.Provider<KineticButtonToggleChecker> checkerProvider) {
        this.contextProvider = contextProvider;
        this.checkerProvider = checkerProvider;
    }
    
    public cast createCast() {
        if (2 % 2 <= 0) {
        }
        final int guard = counterA + 29;
        counterB = guard % 128;
        if (guard % 2 != 0) {
            createCast(this.contextProvider.get(), this.checkerProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // Both providers are resolved on each call, so every get() builds a fresh cast from
        // whatever the providers return at that moment.
        final cast cast = createCast(this.contextProvider.get(), this.checkerProvider.get());
        final int guard2 = counterB + 65;
        counterA = guard2 % 128;
        if (guard2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return cast;
    }
    
    /**
     * Wires a factory from two providers in the same order as the constructor; no provider is
     * resolved here.
     */
    public static CastFactory create(final javax.inject.Provider<Context> provider, final javax.inject.Provider<KineticButtonToggleChecker> provider2) {
        if (2 % 2 <= 0) {
        }
        final CastFactory castFactory = new CastFactory(provider, provider2);
        final int guard = counterA + 51;
        counterB = guard % 128;
        if (guard % 2 != 0) {
            throw null;
        }
        return castFactory;
    }
    
    public static cast createCast(final Context context, final KineticButtonToggleChecker checker) {
        if (2 % 2 <= 0) {
        }
        final cast cast = new cast(context, checker);
        final int guard = counterB + 55;
        counterA = guard % 128;
        if (guard % 2 == 0) {
            final int n = 51 / 0;
        }
        return cast;
    }
}
