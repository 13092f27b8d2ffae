/*
 * Supplies the heart-rate view subcomponent factory: get() calls createHeart(), which fetches the
 * root, activity, parent and own components of the wrapped CircuitsWorkoutComponentImpl one at a
 * time and passes all four to a new AppComponent.HeartRateViewFactory. The static counters are
 * shared by all instances, and only counter is ever written.
 */
package o;

import com.calmevan.inclass.core.dagger.CircuitsWorkoutModule_ContributesHeartRateView$core_release;

import javax.inject.Provider;

// Counter updates and fault branches are obfuscation control flow.
class HeartRateProvider implements Provider {
    private static int counter = 1;

    private static int savedCounter;

    private final AppComponent.CircuitsWorkoutComponentImpl outer;

    HeartRateProvider(AppComponent.CircuitsWorkoutComponentImpl component) {
        this.outer = component;
    }

    public CircuitsWorkoutModule_ContributesHeartRateView$core_release.HeartRateViewSubcomponent.Factory createHeart() {
        // Each try/catch here rethrows what it catches unchanged, so an exception from any
        // accessor leaves createHeart() before the counter update and without a factory.
        AppComponent.CircuitsWorkoutComponentImpl component;
        try {
            component = this.outer;
        } catch (Exception e) {
            throw e;
        }
        AppComponent.RootComponentImpl root;
        try {
            root = AppComponent.CircuitsWorkoutComponentImpl.rootComponent(component);
        } catch (Exception e) {
            throw e;
        }
        AppComponent.ActivityComponentImpl activity;
        try {
            activity = AppComponent.CircuitsWorkoutComponentImpl.activityComponent(this.outer);
        } catch (Exception e) {
            throw e;
        }
        AppComponent.HeartRateViewFactory factory;
        try {
            AppComponent.WorkoutHostComponentImpl host = AppComponent.CircuitsWorkoutComponentImpl.parentComponent(this.outer);
            AppComponent.CircuitsWorkoutComponentImpl own = AppComponent.CircuitsWorkoutComponentImpl.selfComponent(this.outer);
            factory = new AppComponent.HeartRateViewFactory(root, activity, host, own);
        } catch (Exception e) {
            throw e;
        }
        // savedCounter is never written and stays 0, so step is always 115 and counter is set to
        // 115.
        int step = savedCounter + 115;
        counter = step % 128;
        int parity = step % 2;
        return factory;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // step is always 95, which is odd, so the check yields 6, not 87, and the first block
        // makes the call.
        int step = savedCounter + 95;
        counter = step % 128;
        CircuitsWorkoutModule_ContributesHeartRateView$core_release.HeartRateViewSubcomponent.Factory factory;
        if ((step % 2 == 0 ? 87 : 6) != 87) {
            try {
                factory = createHeart();
            } catch (Exception e) {
                throw e;
            }
        } else {
            factory = createHeart();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return factory;
    }
}
