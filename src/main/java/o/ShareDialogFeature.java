/*
 * Dagger factory producing a ThrottlingProducer of getToId. get calls getProducer, which resolves
 * the LeaveWorkoutFragment from its provider and passes it, along with the getToId provider
 * itself, to createProducer. createProducer has LeaveFragmentModule.cancelAll build the producer
 * and passes it through ArrayType.values. Every method also rewrites two static counters that all
 * instances share, keeping each in 0..127 by modulo 128.
 */
package o;

import com.calmevan.inclass.instructed.leave.LeaveFragmentModule;
import com.calmevan.inclass.instructed.leave.LeaveWorkoutFragment;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ShareDialogFeature implements Factory {
    // counters that steer the guard branches below
    private static int oddCounter = 1;
    private static int evenCounter;
    private final Provider<getToId> toIdProvider;
    private final Provider<LeaveWorkoutFragment> fragmentProvider;

    /**
     * The fragment provider comes first and the getToId provider second, the same order create
     * uses.
     */
    public ShareDialogFeature(Provider<LeaveWorkoutFragment> provider, Provider<getToId> provider2) {
        this.fragmentProvider = provider;
        this.toIdProvider = provider2;
    }

    @Override
    public Object get() {
        int step = evenCounter + 21;
        oddCounter = step % 128;
        ThrottlingProducer<getToId> producer = getProducer();
        int next = oddCounter + 119;
        evenCounter = next % 128;
        return producer;
    }

    public ThrottlingProducer<getToId> getProducer() {
        // Example: with oddCounter at 1, step is 56 and evenCounter becomes 56; next is then 50,
        // which overwrites evenCounter with 50.
        int step = oddCounter + 55;
        evenCounter = step % 128;
        // The getToId provider is passed unresolved, so the module receives the Provider rather
        // than a value; only the fragment is fetched here.
        ThrottlingProducer<getToId> producer = createProducer(this.fragmentProvider.get(), this.toIdProvider);
        int next = oddCounter + 49;
        evenCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return producer;
    }

    public static ShareDialogFeature create(Provider<LeaveWorkoutFragment> provider, Provider<getToId> provider2) {
        ShareDialogFeature feature = new ShareDialogFeature(provider, provider2);
        int step = oddCounter + 71;
        evenCounter = step % 128;
        return feature;
    }

    public static ThrottlingProducer<getToId> createProducer(LeaveWorkoutFragment leaveWorkoutFragment, Provider<getToId> provider) {
        int step = oddCounter + 33;
        evenCounter = step % 128;
        ThrottlingProducer<getToId> producer = ArrayType.values(LeaveFragmentModule.cancelAll.INotificationSideChannel(leaveWorkoutFragment, provider));
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int next = evenCounter + 73;
        oddCounter = next % 128;
        return producer;
    }
}
