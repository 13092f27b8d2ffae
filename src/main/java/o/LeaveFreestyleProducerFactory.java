/*
 * A Dagger factory that yields a ThrottlingProducer of ProfilePictureView. get calls
 * createProducer, which takes a fragment from its fragment provider and hands it with the picture
 * provider to the static provide. provide gets the producer from the module's companion and passes
 * it through ArrayType.values. Every step also updates two static counters.
 */
package o;

import com.calmevan.inclass.freestyle.leaveFreestyle.LeaveFreestyleFragmentModule;
import com.calmevan.inclass.freestyle.leaveFreestyle.LeaveFreestyleWorkoutFragment;

import javax.inject.Provider;

public final class LeaveFreestyleProducerFactory implements dagger.internal.Factory {
    /**
     * The counters are shared by all instances and by the static method. Each step adds a constant
     * to one and stores the sum modulo 128 in the other. From the start state, get computes 0 +
     * 123 = 123 and stores 123 in sSequence. 123 is odd, so it returns createProducer directly.
     */
    private static int sState;
    private static int sSequence = 1;
    private Provider<LeaveFreestyleWorkoutFragment> fragmentProvider;
    private Provider<ProfilePictureView> profilePictureProvider;

    @Override
    public Object get() {
        int i = sState + 123;
        sSequence = i % 128;
        if (i % 2 != 0) {
            return createProducer();
        }
        Object createProducer = createProducer();
        int length = ((Object[]) null).length;
        return createProducer;
    }

    public ThrottlingProducer<ProfilePictureView> createProducer() {
        int i = sSequence + 109;
        sState = i % 128;
        int i2 = i % 2;
        // Only the fragment is resolved here; the picture dependency goes on as a Provider, not a
        // value.
        ThrottlingProducer<ProfilePictureView> provide = provide(this.fragmentProvider.get(), this.profilePictureProvider);
        int i3 = sSequence + 81;
        sState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 72 / 0;
        }
        return provide;
    }

    public static ThrottlingProducer<ProfilePictureView> provide(LeaveFreestyleWorkoutFragment leaveFreestyleWorkoutFragment, Provider<ProfilePictureView> provider) {
        int i = sSequence + 5;
        sState = i % 128;
        ThrottlingProducer<ProfilePictureView> values;
        if (i % 2 == 0) {
            values = ArrayType.values(LeaveFreestyleFragmentModule.Companion.provideProducer(leaveFreestyleWorkoutFragment, provider));
        } else {
            values = ArrayType.values(LeaveFreestyleFragmentModule.Companion.provideProducer(leaveFreestyleWorkoutFragment, provider));
            ((Object) null).hashCode();
        }
        int i2 = sSequence + 69;
        sState = i2 % 128;
        int i3 = i2 % 2;
        return values;
    }
}
