/*
 * Supplies a ThrottlingProducer of handleWeirdNumberValue built for a MovementsTimelineFragment.
 * get() defers to create(), which resolves the fragment from its provider but passes the module
 * provider itself on unresolved. The static provide() feeds both to
 * MovementsTimelineFragmentModule.valueOf.cancel and converts the result with ArrayType.values.
 * All three methods read and write the shared counters lastState and state.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.MovementsTimelineFragmentModule;
import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementsTimelineFragment;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MovementsTimelineFragmentFactory implements Factory {
    // Counters whose parity decides which branch each call takes.
    private static int lastState;
    private static int state = 1;
    private Provider<MovementsTimelineFragment> fragmentProvider;
    private Provider<handleWeirdNumberValue> moduleProvider;

    @Override
    public Object get() {
        int i = lastState + 95;
        state = i % 128;
        int i2 = i % 2;
        ThrottlingProducer<handleWeirdNumberValue> producer = create();
        int i3 = lastState + 113;
        state = i3 % 128;
        int i4 = i3 % 2;
        return producer;
    }

    public ThrottlingProducer<handleWeirdNumberValue> create() {
        int i = lastState + 107;
        state = i % 128;
        if ((i % 2 == 0 ? (char) 28 : 'I') != 28) {
            // Only the fragment is fetched here. The handleWeirdNumberValue provider is handed
            // over as is, so when and whether its get() runs is decided by the module code.
            return provide(this.fragmentProvider.get(), this.moduleProvider);
        }
        try {
            ThrottlingProducer producer = provide(this.fragmentProvider.get(), this.moduleProvider);
            int i2 = 25 / 0;
            return producer;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static ThrottlingProducer<handleWeirdNumberValue> provide(MovementsTimelineFragment movementsTimelineFragment, Provider<handleWeirdNumberValue> provider) {
        int i = lastState + 21;
        state = i % 128;
        // The raw ThrottlingProducer from the module is returned as the parameterized type without
        // any check on its contents.
        ThrottlingProducer provideMovementsTimelineFragmentModule = ArrayType.values(MovementsTimelineFragmentModule.valueOf.cancel(movementsTimelineFragment, provider));
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = state + 19;
        lastState = i2 % 128;
        int i3 = i2 % 2;
        return provideMovementsTimelineFragmentModule;
    }
}
