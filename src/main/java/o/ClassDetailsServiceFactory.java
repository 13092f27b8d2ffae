/*
 * Builds a ClassDetailsService through ClassDetailsFragmentModule. The host is fetched eagerly,
 * while the config and repository providers are wrapped as Lazy values by
 * ToEmptyObjectSerializer.valueOf. The call chain is get, then createClassDetails, then the static
 * provide, and each step rewrites the static counter and state fields.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class ClassDetailsServiceFactory implements Factory {
    private Provider<ClassDetailsHost> hostProvider;
    private Provider<ClassDetailsConfig> configProvider;
    private Provider<ClassDetailsRepository> repositoryProvider;

    private static int counter = 1;
    private static int state;

    @Override
    public Object get() {
        // From counter 1 and state 0, state becomes 108 here. createClassDetails sets it to 98,
        // which is even, so it takes its first branch. provide moves counter to 11 and then to 3,
        // and createClassDetails sets state to 92. Back here, counter ends at 197 % 128 = 69.
        state = (counter + 107) % 128;
        ClassDetailsService classDetailsService = createClassDetails();
        int i2 = state + 105;
        int i3 = (i2 % 128);
        counter = i3;
        int i4 = (i2 % 2);
        return classDetailsService;
    }

    public ClassDetailsService createClassDetails() {
        state = (counter + 97) % 128;
        ClassDetailsService classDetailsService;
        // An even state builds the service on this branch and continues to the final state update.
        if (!(state % 2 != 0)) {
             classDetailsService = provide(hostProvider.get(),
                    ToEmptyObjectSerializer.valueOf(configProvider), ToEmptyObjectSerializer.valueOf(repositoryProvider));
        } else {
             classDetailsService = provide(hostProvider.get(), ToEmptyObjectSerializer.valueOf(configProvider),
                    ToEmptyObjectSerializer.valueOf(repositoryProvider));
            // An odd counter divides by zero here and throws an ArithmeticException.
            int i1 = 36 / 0;
        }
        int i2 = counter + 89;
        int i3 = (i2 % 128);
        state = i3;
        int i4 = (i2 % 2);
        return classDetailsService;
    }

    public static ClassDetailsService provide(
            ClassDetailsHost host,
            Lazy<ClassDetailsConfig> config,
            Lazy<ClassDetailsRepository> repository) {

        counter = (state + 41) % 128;
        ClassDetailsService classDetailsService = ArrayType.values(
                ClassDetailsFragmentModule.INSTANCE.provideClassDetailsService(
                        host,
                        config,
                        repository));
        // The second assignment overwrites the first, since both derive counter from the same
        // unchanged state.
        counter = (state + 33) % 128;
        return classDetailsService;
    }
}
