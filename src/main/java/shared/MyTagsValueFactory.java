/*
 * Injection factory that supplies a ScopedValue<MyTagsDependency> built for a MyTagsFragment. get
 * delegates to the instance createProducer, which resolves a fragment from its provider. It hands
 * that fragment, together with the dependency provider itself, to the static createProducer. The
 * static method calls MyTagsFragmentModule.Companion.provideValue and passes the result through
 * Checks.nonNull. The static counters are shared by all instances and updated on every call.
 */
package shared;

import com.calmevan.tags.platform.digital.common.dagger.MyTagsFragmentModule;
import com.calmevan.tags.platform.digital.common.mytags.MyTagsFragment;

import javax.inject.Provider;

public final class MyTagsValueFactory implements InstanceFactory {

    private Provider<MyTagsFragment> fragmentProvider;
    private Provider<MyTagsDependency> dependencyProvider;
    // Counters that only drive the opaque branches below.
    private static int sequence = 0;
    private static int position = 1;

    public MyTagsValueFactory(Provider<MyTagsFragment> fragmentProvider, Provider<MyTagsDependency> dependencyProvider) {
        this.fragmentProvider = fragmentProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        int i = sequence + 17;
        position = i % 128;

        ScopedValue<MyTagsDependency> provider = this.createProducer();

        int i1 = sequence + 43;
        position = i1 % 128;

        if (i1 % 2 != 0) {
            return provider;
        } else {
            int length = ((Object[]) null).length;
            return provider;
        }
    }

    public ScopedValue<MyTagsDependency> createProducer() {
        ScopedValue<MyTagsDependency> provider;

        int i = sequence + 77;
        position = i % 128;

        if(i % 2 == 0) {
            // Resolves one fragment per call, while the dependency provider is passed unresolved
            // so the module decides when to obtain the dependency.
            provider = createProducer(
                    fragmentProvider.get(), dependencyProvider
            );
            ((Object) null).hashCode();
        }
        else
            provider = createProducer(
                    fragmentProvider.get(), dependencyProvider
            );

        int i1 = position + 105;
        sequence = i1 % 128;
        if(i1 % 2 == 0)
            return provider;
        else {
            int length = ((Object[]) null).length;
            return provider;
        }
    }

    /**
     * Static, so a caller holding an already resolved fragment can build the value without a
     * factory instance.
     */
    public static ScopedValue<MyTagsDependency> createProducer(MyTagsFragment myTagsFragment, Provider<MyTagsDependency> provider) {
        int i = position + 97;
        sequence = i % 128;
        // The module's result goes through Checks.nonNull before being returned.
        ScopedValue<MyTagsDependency> instance = Checks.nonNull(MyTagsFragmentModule.Companion.provideValue(myTagsFragment, provider));

        int i1 = position + 9;
        sequence = i1 % 128;

        return instance;
    }
}
