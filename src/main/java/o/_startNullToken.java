/*
 * Dagger factory producing _startFloatThatStartsWithPeriod objects from a SimpleModule. get()
 * calls createPeriod, which takes a module from moduleProvider and passes it to the static
 * createPeriodFor, where the result is constructed. create builds a new factory around a given
 * provider. Each method also steps the static counters counterA and counterB modulo 128.
 */
package o;

import javax.inject.Provider;

public final class _startNullToken implements dagger.internal.Factory {
    // Counters stepped on each call; their parity selects the branch taken.
    private static int counterA = 1;
    private static int counterB;

    /**
     * This provider is queried on every createPeriod call, so each result is built from whatever
     * module it returns at that moment.
     */
    private final Provider<SimpleModule> moduleProvider;

    public _startNullToken(Provider<SimpleModule> moduleProvider) {
        this.moduleProvider = moduleProvider;

    }

    /**
     * Creates an instance of this factory.
     */
    public static _startNullToken create(Provider<SimpleModule> moduleProvider) {
        _startNullToken s = new _startNullToken(moduleProvider);

        int current = counterA;
        // With counterA at its start value of 1, this sum is 122, which is stored in counterB; the
        // sum is even.
        int advanced = 121 + current;
        int wrapped = advanced % 128;
        counterB = wrapped;
        int i = advanced % 2;
        return s;

    }

    /**
     * Creates a new {@link _startFloatThatStartsWithPeriod} for the given
     * module.
     */
    public static _startFloatThatStartsWithPeriod createPeriodFor(SimpleModule module) {
        // Needs no factory instance, so a module can be turned into a result without a provider.
        _startFloatThatStartsWithPeriod s = new _startFloatThatStartsWithPeriod(module);

        int current = counterA;
        int advanced = 105 + current;
        int wrapped = advanced % 128;
        counterB = wrapped;
        int i = advanced % 2 != 0 ? 0 : 1;
        if (i != 0) {
            return s;
        } else {
            Object[] objArray = null;
            int length = objArray.length;
            return s;
        }

    }

    /**
     * Returns a {@link _startFloatThatStartsWithPeriod} created from the
     * {@link SimpleModule} supplied by this factory's provider.
     */
    public _startFloatThatStartsWithPeriod createPeriod() {

        int current = counterB;
        int advanced = 49 + current;
        int wrapped = advanced % 128;
        counterA = wrapped;
        int i = advanced % 2;
        _startFloatThatStartsWithPeriod p;

        // Both branches obtain the result the same way, through createPeriodFor on a freshly
        // fetched module.
        if (i != 1) {
            p = createPeriodFor(moduleProvider.get());
            Object[] objArray = null;
            int length = objArray.length;
        } else {
            p = createPeriodFor(moduleProvider.get());

        }
        int currentAfter = counterB;
        int advancedAfter = 101 + currentAfter;
        int wrappedAfter = advancedAfter % 128;
        counterA = wrappedAfter;
        int parityAfter = advancedAfter % 2;
        return p;

    }

    /**
     * Returns a new {@link _startFloatThatStartsWithPeriod} from the provided
     * {@link SimpleModule}.
     */

    @Override
    public Object get() {
        int current = counterB;
        // With counterB still at 0 this sum is 55, so counterA becomes 55 before createPeriod
        // runs.
        int advanced = 55 + current;
        int wrapped = advanced % 128;
        counterA = wrapped;
        int i = advanced % 2;
        _startFloatThatStartsWithPeriod s = createPeriod();
        int currentAfter = counterB;
        int advancedAfter = 43 + currentAfter;
        int wrappedAfter = advancedAfter % 128;
        counterA = wrappedAfter;
        int parityAfter = advancedAfter % 2;
        return s;

    }
}
