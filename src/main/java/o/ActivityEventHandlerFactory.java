/*
 * Builds an ActivityEventHandler from two injected providers, one for the current FragmentActivity
 * and one for the AppEventQueue. get delegates to create. create reads one value from each
 * provider on each call and passes both to the static createIndex, which constructs the handler.
 * newInstance wraps two providers in a new factory. Each method updates the static counters
 * opaqueState and opaqueIndex, and their parity picks which branch runs.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class ActivityEventHandlerFactory implements dagger.internal.Factory {
    // Counters whose parity picks the branches below.
    private static int opaqueState;
    private static int opaqueIndex = 1;
    /**
     * Queried again on every create call, so this factory keeps no activity of its own between
     * calls.
     */
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<AppEventQueue> queueProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // With opaqueState at its initial 0, i2 is 43, opaqueIndex becomes 43, and because 43 is
        // odd the return path runs.
        int i2 = opaqueState + 43;
        opaqueIndex = i2 % 128;
        if (i2 % 2 == 0) {
            create();
            throw null;
        }
        return create();
    }

    public ActivityEventHandlerFactory(Provider<FragmentActivity> provider, Provider<AppEventQueue> provider2) {
        this.activityProvider = provider;
        this.queueProvider = provider2;
    }

    public ActivityEventHandler create() {
        int i = 2 % 2;
        // For example, from the initial opaqueIndex of 1, i2 is 100 and opaqueState becomes 100;
        // 100 is even, so the else branch builds the handler.
        int i2 = opaqueIndex + 99;
        opaqueState = i2 % 128;
        ActivityEventHandler createIndex;
        if (i2 % 2 != 0) {
            createIndex = createIndex(this.activityProvider.get(), this.queueProvider.get());
            int i3 = 33 / 0;
        } else {
            createIndex = createIndex(this.activityProvider.get(), this.queueProvider.get());
        }
        return createIndex;
    }

    public static ActivityEventHandlerFactory newInstance(Provider<FragmentActivity> provider, Provider<AppEventQueue> provider2) {
        int i = 2 % 2;
        ActivityEventHandlerFactory surveyQuestionFragment = new ActivityEventHandlerFactory(provider, provider2);
        int i2 = opaqueIndex + 99;
        opaqueState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return surveyQuestionFragment;
    }

    public static ActivityEventHandler createIndex(FragmentActivity fragmentActivity, AppEventQueue appEventQueue) {
        int i = 2 % 2;
        // The handler takes the activity and queue exactly as the providers returned them.
        ActivityEventHandler handler = new ActivityEventHandler(fragmentActivity, appEventQueue);
        int i2 = opaqueState + 11;
        opaqueIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 98 / 0;
        }
        return handler;
    }
}
