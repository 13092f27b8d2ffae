/*
 * Injection factory producing a ThrottlingProducer of RemoteLoginDependency for the remote-login
 * bottom sheet. get calls getProducer, which takes the fragment from its provider and passes it,
 * with the dependency provider, to createProducer, where RemoteLoginBottomSheetModule.INSTANCE
 * builds the producer and ArrayType.checkNotNull checks it. Every method also steps two static
 * counters modulo 128; those counters never change what is returned.
 */
package o;

import com.calmevan.onboarding.digital.dagger.RemoteLoginBottomSheetModule;
import com.calmevan.onboarding.digital.remotelogin.RemoteLoginBottomSheetDialogFragment;

import javax.inject.Provider;

public final class IOContext implements InjectFactory {
    // Control-flow counters; from their starting values the throwing branches below are never taken.
    private static int flowState = 1;
    private static int flowCounter;
    private final Provider<RemoteLoginBottomSheetDialogFragment> fragmentProvider;
    private final Provider<RemoteLoginDependency> producerProvider;

    public IOContext(Provider<RemoteLoginBottomSheetDialogFragment> fragmentProvider, Provider<RemoteLoginDependency> producerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.producerProvider = producerProvider;
    }

    @Override
    public Object get() {
        // Starting from flowCounter 0, this sets flowState to 123, getProducer then sets
        // flowCounter to 84, createProducer sets flowState to 79, getProducer sets it to 29, and
        // the step below leaves flowCounter at 20.
        int next = flowCounter + 123;
        flowState = next % 128;
        ThrottlingProducer<RemoteLoginDependency> producer = getProducer();
        next = flowState + 119;
        flowCounter = next % 128;
        return producer;
    }

    public ThrottlingProducer<RemoteLoginDependency> getProducer() {
        int next = flowState + 89;
        flowCounter = next % 128;
        // The fragment is resolved on every call, while producerProvider is passed on as a
        // Provider and not resolved here.
        ThrottlingProducer<RemoteLoginDependency> producer = createProducer(this.fragmentProvider.get(), this.producerProvider);
        next = flowCounter + 73;
        flowState = next % 128;
        return producer;
    }

    /**
     * Same as the constructor apart from stepping the counters.
     */
    public static IOContext newInstance(Provider<RemoteLoginBottomSheetDialogFragment> fragmentProvider, Provider<RemoteLoginDependency> producerProvider) {
        IOContext context = new IOContext(fragmentProvider, producerProvider);
        int next = flowCounter + 5;
        flowState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return context;
    }

    public static ThrottlingProducer<RemoteLoginDependency> createProducer(RemoteLoginBottomSheetDialogFragment fragment, Provider<RemoteLoginDependency> producerProvider) {
        // With flowCounter at 84, next is 207, which is odd, so the branch below is skipped and
        // flowState becomes 79.
        int next = flowCounter + 123;
        flowState = next % 128;
        // The module's result goes through ArrayType.checkNotNull before it is returned.
        ThrottlingProducer producer = ArrayType.checkNotNull(RemoteLoginBottomSheetModule.INSTANCE.provideThrottlingProducer(fragment, producerProvider));
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return producer;
    }
}
