/*
 * Hands out a new AppComponent.CallbackHolder, typed as the circuits notes view subcomponent
 * factory, through the javax.inject Provider interface. get picks a branch from the static
 * counters and then calls create, which builds the holder from the stored
 * AppComponent.SubcomponentImpl. Neither method assigns seed, so it keeps its initial value of 1
 * and only state moves.
 */
package o;

import com.calmevan.circuits.dagger.CircuitsInjectorsModule_ContributeCircuitsNotesView$circuits_platform_digital_release;

import javax.inject.Provider;

class CallbackProvider implements Provider {
    // Counters that pick the branches below; the branches that throw are intended.
    private static int seed = 1;
    private static int state;
    /**
     * Holder whose rootOf and selfOf results are passed into each new CallbackHolder.
     */
    final AppComponent.SubcomponentImpl owner;

    CallbackProvider(AppComponent.SubcomponentImpl searchAutoComplete) {
        this.owner = searchAutoComplete;
    }

    @Override
    public Object get() {
        boolean z = true;
        // With seed fixed at 1, state is (1 + 111) % 128 = 112, which is even, so z turns false
        // and the else branch runs.
        state = (seed + 111) % 128;
        if (state % 2 == 0) {
            z = false;
        }
        CircuitsInjectorsModule_ContributeCircuitsNotesView$circuits_platform_digital_release.Subcomponent.Factory factory;
        if (z) {
            factory = create();
            int i = 39 / 0;
        } else {
            factory = create();
        }
        state = (seed + 99) % 128;
        return factory;
    }

    public CircuitsInjectorsModule_ContributeCircuitsNotesView$circuits_platform_digital_release.Subcomponent.Factory create() {
        AppComponent.CallbackHolder callbackHolder = new AppComponent.CallbackHolder(AppComponent.SubcomponentImpl.rootOf(this.owner), AppComponent.SubcomponentImpl.selfOf(this.owner));
        // With seed fixed at 1, state is (1 + 21) % 128 = 22, which is even, so this returns here.
        state = (seed + 21) % 128;
        if (state % 2 == 0) {
            return callbackHolder;
        }
        Object obj = null;
        obj.hashCode();
        return callbackHolder;
    }
}
