/*
 * Provides onDataSourceProgress objects through a Dagger Factory backed by one shared instance
 * held in a nested Holder class. get calls loadProgress, which calls the static newProgress, so
 * every request yields a new progress object. Each step also rewrites the static seed and state
 * counters modulo 128.
 */
package o;

import dagger.internal.Factory;

public final class onDataSourceFinished implements Factory {
    // Counters that drive the opaque branch predicates below.
    private static int seed = 1;
    private static int state = 0;

    @Override // dagger.internal.Factory
    public final Object get() {
        int i = seed + 47;
        state = i % 128;
        onDataSourceProgress progress = loadProgress();
        int i2 = seed + 29;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            return progress;
        }
        int i3 = 80 / 0;
        return progress;
    }

    /**
     * Builds the progress through newProgress; seed is then recomputed from state, so the counter
     * values depend on the order in which these methods run.
     */
    public onDataSourceProgress loadProgress() {
        int i = seed + 17;
        state = i % 128;
        char c = i % 2 != 0 ? '0' : 'K';
        onDataSourceProgress progress = newProgress();
        if (c == '0') {
            int i2 = ((Object[]) null).length;
        }
        int i3 = state + 41;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return progress;
    }

    /**
     * Entry point for the shared factory; both branches fetch the same Holder instance.
     */
    public static onDataSourceFinished getInstance() {
        int i = seed + 101;
        state = i % 128;
        onDataSourceFinished instance;
        if (i % 2 == 0) {
            instance = Holder.getInstance();
        } else {
            instance = Holder.getInstance();
            ((Object) null).hashCode();
        }
        int i2 = state + 5;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return instance;
    }

    public static onDataSourceProgress newProgress() {
        onDataSourceProgress progress = new onDataSourceProgress();
        int i = state + 111;
        seed = i % 128;
        if (i % 2 != 0) {
            return progress;
        }
        ((Object) null).hashCode();
        return progress;
    }

    static final class Holder {
        private static int seed = 1;
        private static final onDataSourceFinished INSTANCE = new onDataSourceFinished();
        private static int state = 0;

        Holder() {
        }

        static {
            // Field initializers and static blocks run in source order, so seed is already 1 and
            // INSTANCE already built when this block runs.
            int i = seed + 69;
            state = i % 128;
            if (i % 2 != 0) {
                int i2 = 75 / 0;
            }
        }

        static onDataSourceFinished getInstance() {
            int i = seed + 107;
            state = i % 128;
            int i2 = i % 2;
            // Every caller receives this same object, created once when Holder was initialized.
            onDataSourceFinished instance = INSTANCE;
            int i3 = seed + 67;
            state = i3 % 128;
            if (!(i3 % 2 != 0)) {
                return instance;
            }
            int i4 = 58 / 0;
            return instance;
        }
    }
}
