/*
 * Supplies a BrowseService built from a browse-classes navigator fragment. Calling get hands off
 * to createService, which pulls a fragment from the injected provider and passes it to the static
 * createServiceFor. That method wraps the fragment in the navigator fragment module's factory and
 * asks ServiceLocator for the matching service. Each call asks the provider again, so nothing is
 * cached between calls.
 */
package o;

import com.calmevan.browse.classes.digital.BrowseClassesNavigatorFragment;
import com.calmevan.browse.classes.digital.dagger.BrowseClassesNavigatorFragmentModule;
import javax.inject.Provider;

public final class BrowseServiceFactory implements dagger.internal.Factory {
    private static int counter = 0;
    private static int flag = 1;
    /**
     * Source of the fragment handed to createServiceFor; it is consulted afresh on every
     * createService call.
     */
    private Provider<BrowseClassesNavigatorFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 85;
        flag = i2 % 128;
        if (i2 % 2 == 0) {
            createService();
            ((Object) null).hashCode();
            throw null;
        }
        return createService();
    }

    public BrowseService createService() {
        int i = 2 % 2;
        int i2 = flag + 89;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // The provider is dereferenced here, so it must be set before get or createService runs.
        BrowseService browseServiceFor = createServiceFor(this.fragmentProvider.get());
        int i4 = flag + 65;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return browseServiceFor;
    }

    /**
     * Static so that code already holding a fragment can get a service without a factory instance;
     * the ServiceLocator result is returned as is.
     */
    public static BrowseService createServiceFor(BrowseClassesNavigatorFragment browseClassesNavigatorFragment) {
        int i = 2 % 2;
        int i2 = flag + 31;
        counter = i2 % 128;
        int i3 = i2 % 2;
        BrowseService browseService = ServiceLocator.provide(BrowseClassesNavigatorFragmentModule.Factory.create(browseClassesNavigatorFragment));
        int i4 = flag + 113;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return browseService;
    }
}
