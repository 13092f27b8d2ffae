/*
 * Supplies the count-down animation view subcomponent factory: get() calls createAnimation(),
 * which builds a new AppComponent.CountDownAnimationViewFactory from the root, activity, parent
 * and own components of the wrapped CircuitsWorkoutComponentImpl. The two static counters are
 * shared by all instances and written in turn by get() and createAnimation().
 */
package o;

import com.calmevan.inclass.core.dagger.CircuitsWorkoutModule_ProvidesCountDownAnimationView$core_release;

import javax.inject.Provider;

// Counter updates and fault branches are obfuscation control flow.
class CountDownAnimationProvider implements Provider {
    private static int counter = 1;

    private static int savedCounter;

    private final AppComponent.CircuitsWorkoutComponentImpl outer;

    CountDownAnimationProvider(AppComponent.CircuitsWorkoutComponentImpl component) {
        this.outer = component;
    }

    public CircuitsWorkoutModule_ProvidesCountDownAnimationView$core_release.CountDownAnimationViewSubcomponent.Factory createAnimation() {
        AppComponent.CountDownAnimationViewFactory factory = new AppComponent.CountDownAnimationViewFactory(AppComponent.CircuitsWorkoutComponentImpl.rootComponent(this.outer), AppComponent.CircuitsWorkoutComponentImpl.activityComponent(this.outer), AppComponent.CircuitsWorkoutComponentImpl.parentComponent(this.outer), AppComponent.CircuitsWorkoutComponentImpl.selfComponent(this.outer));
        // savedCounter is set by get() and is always even, so step is odd, counter stays odd and
        // the check takes the final return; on the first call 110 + 45 = 155, so counter becomes
        // 27.
        int step = savedCounter + 45;
        counter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((Object) null).hashCode();
                return factory;
            } catch (Throwable th) {
                throw th;
            }
        }
        return factory;
    }

    @Override
    public Object get() {
        // counter starts at 1 and % 128 keeps its parity, so it stays odd and step is even,
        // sending control to the else block; on the first call step is 110.
        int step = counter + 109;
        savedCounter = step % 128;
        CircuitsWorkoutModule_ProvidesCountDownAnimationView$core_release.CountDownAnimationViewSubcomponent.Factory factory;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            factory = createAnimation();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            factory = createAnimation();
        }
        try {
            int nextStep = counter + 75;
            savedCounter = nextStep % 128;
            int parity = nextStep % 2;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }
}
