/*
 * Supplies the no-heart-rate-zone view subcomponent factory: get() calls createZone(), which
 * builds a new AppComponent.NoHeartRateZoneViewFactory from the root, activity, parent and own
 * components of the wrapped CircuitsWorkoutComponentImpl. The static counters are shared by all
 * instances.
 */
package o;

import com.calmevan.inclass.core.dagger.CircuitsWorkoutModule_ContributesNoHeartRateZoneView$core_release;

import javax.inject.Provider;

// Counter updates and fault branches are obfuscation control flow.
class NoHeartRateZoneProvider implements Provider {
    private static int counter = 1;

    private static int savedCounter;

    private final AppComponent.CircuitsWorkoutComponentImpl outer;

    NoHeartRateZoneProvider(AppComponent.CircuitsWorkoutComponentImpl component) {
        this.outer = component;
    }

    public CircuitsWorkoutModule_ContributesNoHeartRateZoneView$core_release.NoHeartRateZoneViewSubcomponent.Factory createZone() {
        AppComponent.NoHeartRateZoneViewFactory factory = new AppComponent.NoHeartRateZoneViewFactory(AppComponent.CircuitsWorkoutComponentImpl.rootComponent(this.outer), AppComponent.CircuitsWorkoutComponentImpl.activityComponent(this.outer), AppComponent.CircuitsWorkoutComponentImpl.parentComponent(this.outer), AppComponent.CircuitsWorkoutComponentImpl.selfComponent(this.outer));
        // counter is 1 on every call, so step is 102, savedCounter becomes 102 and the even step
        // takes the final return.
        int step = counter + 101;
        savedCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int fault = 18 / 0;
                return factory;
            } catch (Throwable th) {
                throw th;
            }
        }
        return factory;
    }

    @Override
    public Object get() {
        // step is always 86 here, and createZone() replaces this savedCounter value before it is
        // read.
        int step = counter + 85;
        savedCounter = step % 128;
        int parity = step % 2;
        CircuitsWorkoutModule_ContributesNoHeartRateZoneView$core_release.NoHeartRateZoneViewSubcomponent.Factory factory;
        int branch;
        try {
            factory = createZone();
            // 102 + 27 = 129 wraps to 1, restoring counter to its starting value, so each call
            // repeats the same numbers; the odd sum gives branch 0 and the first return.
            int nextStep = savedCounter + 27;
            counter = nextStep % 128;
            branch = nextStep % 2 == 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        if (branch != 1) {
            return factory;
        }
        try {
            ((Object) null).hashCode();
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }
}
