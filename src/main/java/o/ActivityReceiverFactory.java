package o;

import androidx.fragment.app.FragmentActivity;

/**
 * Builds a new ActivityReceiver on each get(), bound to whatever activity the provider returns at
 * that moment.
 */
public final class ActivityReceiverFactory implements dagger.internal.Factory {
    // Counters stepped on every call.
    private static int guardA = 0;
    private static int guardB = 1;
    private final javax.inject.Provider<FragmentActivity> activityProvider;

    public ActivityReceiverFactory(javax.inject.Provider<FragmentActivity> activityProvider2) {
        this.activityProvider = activityProvider2;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        // get() writes guardA twice from guardB; starting from 1, first is 80 and second is 90.
        int first = guardB + 79;
        guardA = first % 128;
        int firstParity = first % 2;
        ActivityReceiver receiver2 = receiver();
        int second = guardB + 89;
        guardA = second % 128;
        int secondParity = second % 2;
        return receiver2;
    }

    public ActivityReceiver receiver() {
        int zero = 2 % 2;
        int first = guardB + 25;
        guardA = first % 128;
        int firstParity = first % 2;
        // The activity is fetched on every call and never cached here.
        ActivityReceiver createReceiver2 = createReceiver(this.activityProvider.get());
        int second = guardA + 11;
        guardB = second % 128;
        int secondParity = second % 2;
        return createReceiver2;
    }

    /**
     * Static counterpart of the constructor.
     */
    public static ActivityReceiverFactory of(javax.inject.Provider<FragmentActivity> activityProvider2) {
        int zero = 2 % 2;
        ActivityReceiverFactory receiverFactory = new ActivityReceiverFactory(activityProvider2);
        int first = guardB + 83;
        guardA = first % 128;
        int firstParity = first % 2;
        return receiverFactory;
    }

    public static ActivityReceiver createReceiver(FragmentActivity fragmentActivity) {
        int zero = 2 % 2;
        ActivityReceiver activityReceiver = new ActivityReceiver(fragmentActivity);
        int first = guardB + 69;
        guardA = first % 128;
        int firstParity = first % 2;
        return activityReceiver;
    }
}
