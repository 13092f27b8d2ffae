/*
 * Builds ActivityAction objects for the injection graph. The static create(Provider) wraps a
 * FragmentActivity provider in a factory, and get() delegates to createAction(). createAction()
 * asks that provider for the current activity and passes it to the static
 * create(FragmentActivity), which constructs the action. The two static ints are shared by every
 * instance, and each method except the constructor rewrites one of them with modulo-128
 * arithmetic, so their values depend on the order of calls across the whole class.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class ActivityActionFactory implements dagger.internal.Factory {
    private static int counter = 1;
    private static int sequence = 0;
    /**
     * Queried anew on each createAction call, so each action receives whatever activity the
     * provider returns at that moment.
     */
    private final Provider<FragmentActivity> activityProvider;

    public ActivityActionFactory(Provider<FragmentActivity> provider) {
        this.activityProvider = provider;
    }

    @Override
    public Object get() {
        // Starting from counter 1, this gives (1 + 35) % 128 = 36, which is stored in sequence.
        int i = (counter + 35) % 128;
        sequence = i;
        boolean z = i % 2 != 0;
        ActivityAction createAction = createAction();
        if (!z) {
            return createAction;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return createAction;
    }

    public ActivityAction createAction() {
        int i = (sequence + 33) % 128;
        counter = i;
        boolean z = i % 2 == 0;
        ActivityAction create = create(this.activityProvider.get());
        int i2 = (counter + 75) % 128;
        sequence = i2;
        boolean z2 = i2 % 2 != 0;
        if (!z2) {
            return create;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return create;
    }

    public static ActivityActionFactory create(Provider<FragmentActivity> provider) {
        ActivityActionFactory activityActionFactory = new ActivityActionFactory(provider);
        int i = (counter + 7) % 128;
        sequence = i;
        if ((i % 2 != 0) != false) {
            Object[] objArr = null;
            int length = objArr.length;
            return activityActionFactory;
        }
        return activityActionFactory;
    }

    public static ActivityAction create(FragmentActivity fragmentActivity) {
        ActivityAction activityAction = new ActivityAction(fragmentActivity);
        int i = sequence;
        int i2 = (i & 29) + (i | 29);
        counter = i2 % 128;
        boolean z = i2 % 2 == 0;
        if (!z) {
            return activityAction;
        }
        int i3 = 17 / 0;
        return activityAction;
    }
}
