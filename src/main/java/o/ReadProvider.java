/*
 * Provides a new ActiveGoalProgressCard subcomponent factory on every get(): newRead builds a
 * SearchHost.ReadHolder from the resolveHost and resolveFlags results for the held component.
 * get() and newRead write both static counters, each from the other, and the parity of these
 * values decides which exit is taken.
 */
package o;

import com.calmevan.goals.dagger.GoalsInjectorModule_ContributeActiveGoalProgressCard$goals_digital_release;

import javax.inject.Provider;

class ReadProvider implements Provider {
    // Counters advanced on each call.
    private static int cursor = 0;
    private static int seed = 1;
    final SearchHost.ComponentImpl host;

    ReadProvider(SearchHost.ComponentImpl host) {
        this.host = host;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i2 = seed + 93;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        GoalsInjectorModule_ContributeActiveGoalProgressCard$goals_digital_release.ActiveGoalProgressCardSubcomponent.Factory newRead = newRead();
        // On the first call cursor is 94 and newRead has set seed to 105; this gives 135 % 128 =
        // 7, which is odd, so the result returns here. While calls do not overlap, seed stays odd
        // and cursor even.
        int i4 = cursor + 41;
        seed = i4 % 128;
        if (!(i4 % 2 == 0)) {
            return newRead;
        }
        int i5 = 45 / 0;
        return newRead;
    }

    public GoalsInjectorModule_ContributeActiveGoalProgressCard$goals_digital_release.ActiveGoalProgressCardSubcomponent.Factory newRead() {
        SearchHost.ReadHolder readHolder = new SearchHost.ReadHolder(SearchHost.ComponentImpl.resolveHost(this.host), SearchHost.ComponentImpl.resolveFlags(this.host));
        int i2 = cursor + 11;
        seed = i2 % 128;
        // cursor is even on entry, so i2 is odd, the test yields (char)20, and the block is
        // skipped.
        if ((i2 % 2 == 0 ? '.' : (char) 20) != 20) {
            Object obj = null;
            obj.hashCode();
        }
        return readHolder;
    }
}
