/*
 * Supplies a new ManageActivityGoalTypeItemView subcomponent factory on each get() call: newCompat
 * builds a SearchHost.CompatSwitch from the resolveHost and resolveFlags results for the held
 * component, and get() forwards it. Both static counters are shared by all instances, and only
 * cursor is ever rewritten.
 */
package o;

import com.calmevan.goals.dagger.GoalsInjectorModule_ContributeManageActivityGoalTypeItemView$goals_digital_release;

import javax.inject.Provider;

class CompatProvider2 implements Provider {
    // Counters advanced on each call.
    private static int cursor = 0;
    private static int seed = 1;
    final SearchHost.ComponentImpl host;

    CompatProvider2(SearchHost.ComponentImpl host) {
        this.host = host;
    }

    public GoalsInjectorModule_ContributeManageActivityGoalTypeItemView$goals_digital_release.ManageActivityGoalTypeItemViewSubcomponent.Factory newCompat() {
        // The object is built before the counter check, and both returns hand back this same
        // instance.
        SearchHost.CompatSwitch compatSwitch = new SearchHost.CompatSwitch(SearchHost.ComponentImpl.resolveHost(this.host), SearchHost.ComponentImpl.resolveFlags(this.host));
        int i2 = seed + 69;
        cursor = i2 % 128;
        // seed stays 1, so i2 is 70, which is even; the test compares (char)16 with '*' and
        // returns here.
        if ((i2 % 2 != 0 ? '*' : (char) 16) != '*') {
            return compatSwitch;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return compatSwitch;
    }

    @Override // javax.inject.Provider
    public Object get() {
        GoalsInjectorModule_ContributeManageActivityGoalTypeItemView$goals_digital_release.ManageActivityGoalTypeItemViewSubcomponent.Factory newCompat;
        int i2 = seed + 27;
        cursor = i2 % 128;
        // Here i2 is 28, which is even, so '6' is chosen and the else branch runs.
        if ((i2 % 2 != 0 ? '<' : '6') == '<') {
            newCompat = newCompat();
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            newCompat = newCompat();
        }
        return newCompat;
    }
}
