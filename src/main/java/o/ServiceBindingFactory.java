/*
 * Dagger-style factory that turns the provided ServiceDependency into a ServiceBinding through
 * EmailVerificationFragmentModule.Companion.provideServiceBinding, checked with
 * Checks.checkProvided. get calls createBinding, which calls bind. seed and counter are only ever
 * set to the other plus an odd constant. Starting from seed 0 and counter 1, seed therefore
 * remains even and counter odd, and get takes its direct return.
 */
package o;

import com.calmevan.onboarding.digital.dagger.EmailVerificationFragmentModule;

import javax.inject.Provider;

public final class ServiceBindingFactory implements dagger.internal.Factory {
    // Obfuscation counters: an unexpected parity triggers a deliberate null dereference.
    private static int counter = 1;
    private static int seed;
    private final Provider<ServiceDependency> dependency;

    public ServiceBindingFactory(Provider<ServiceDependency> serializer) {
        this.dependency = serializer;
    }

    public ServiceBinding createBinding() {
        counter = (seed + 37) % 128;
        // Starting from seed 96, counter becomes 5 above, bind then sets counter 63 and seed 50,
        // and the next line sets counter 111.
        ServiceBinding bind = bind(this.dependency.get());
        counter = (seed + 61) % 128;
        return bind;
    }

    @Override
    public Object get() {
        seed = (counter + 95) % 128;
        // From counter 1 seed is 96; after one full call counter is 111, giving seed 78 next time,
        // both even.
        if (seed % 2 == 0) {
            return createBinding();
        }
        ServiceBinding binding = createBinding();
        int length = ((Object[]) null).length;
        return binding;
    }

    public static ServiceBindingFactory create(Provider<ServiceDependency> dependency) {
        ServiceBindingFactory factory = new ServiceBindingFactory(dependency);
        // seed 0 gives counter 57, odd like every other value counter takes.
        counter = (seed + 57) % 128;
        return factory;
    }

    public static ServiceBinding bind(ServiceDependency serializer) {
        counter = (seed + 95) % 128;
        ServiceBinding binding = Checks.checkProvided(EmailVerificationFragmentModule.Companion.provideServiceBinding(serializer));
        seed = (counter + 115) % 128;
        return binding;
    }
}
