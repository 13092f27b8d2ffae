/*
 * A Dagger Factory whose get() yields a checkOffset<setConfigurationChangeObserver>, built by the
 * AchievementsFragmentModule method from an AchievementsListFragment and an observer provider.
 * Control runs from get() to the instance createOffset(), which resolves the fragment and hands
 * it, with the still-unresolved observer provider, to the static createOffset(). Each step
 * advances two static counters that the modulo keeps in 0..127.
 */
package o;

import com.calmevan.profile.screen.achievements.AchievementsListFragment;
import dagger.internal.Factory;

public final class AchievementsListOffsetFactory implements Factory {
    private javax.inject.Provider<AchievementsListFragment> fragmentProvider;
    /**
     * Unlike fragmentProvider, this one is handed to the module as the Provider itself; get() is
     * not called on it here.
     */
    private javax.inject.Provider<setConfigurationChangeObserver> observerProvider;
    // Counters updated on every call; their parity picks the guarded branches below.
    private static int counterA = 1;
    private static int counterB = 0;

    @Override
    public Object get() {
        if (2 % 2 <= 0) {
        }
        // First call traced: counterA is 1, so guard is 40, counterB becomes 40 and n is 0.
        final int guard = AchievementsListOffsetFactory.counterA + 39;
        AchievementsListOffsetFactory.counterB = guard % 128;
        final int n = guard % 2;
        final checkOffset<setConfigurationChangeObserver> offset = this.createOffset();
        if (n != 0) {
            final int quotient = 36 / 0;
        }
        return offset;
    }
    
    public checkOffset<setConfigurationChangeObserver> createOffset() {
        if (2 % 2 <= 0) {
        }
        final int guard = AchievementsListOffsetFactory.counterB + 91;
        AchievementsListOffsetFactory.counterA = guard % 128;
        final int n = guard % 2;
        // fragmentProvider.get() runs once per call, and its result goes straight to the static
        // overload.
        final checkOffset<setConfigurationChangeObserver> offset = createOffset(this.fragmentProvider.get(), this.observerProvider);
        final int guard2 = AchievementsListOffsetFactory.counterB + 85;
        AchievementsListOffsetFactory.counterA = guard2 % 128;
        if (guard2 % 2 == 0) {
            final int quotient = 94 / 0;
        }
        return offset;
    }
    
    public static checkOffset<setConfigurationChangeObserver> createOffset(final AchievementsListFragment fragment, final javax.inject.Provider<setConfigurationChangeObserver> provider) {
        if (2 % 2 <= 0) {
        }
        // Static, so it can be called without a factory instance, yet it updates the same static
        // counters as the instance methods.
        final int guard = AchievementsListOffsetFactory.counterA + 53;
        AchievementsListOffsetFactory.counterB = guard % 128;
        final int n = guard % 2;
        // The module result passes through Preconditions.checkNotNullFromProvides and is returned
        // unchanged in type, as a raw checkOffset.
        final checkOffset offset = dagger.internal.Preconditions.checkNotNullFromProvides(com.calmevan.profile.screen.dagger.AchievementsFragmentModule.accessgetALLcp.BuiltInFictitiousFunctionClassFactory(fragment, provider));
        final int guard2 = AchievementsListOffsetFactory.counterB + 49;
        AchievementsListOffsetFactory.counterA = guard2 % 128;
        final boolean b = guard2 % 2 != 0;
        return offset;
    }
}
