/*
 * Builds a Supplied wrapper around a ClassesPresenter for a ClassesFragment. An instance keeps two
 * injected providers. get() and buildSupplied() fetch the fragment at call time and pass it, with
 * the still-unresolved presenter provider, to the static buildFor(). buildFor() asks
 * ClassesFragmentModule.Companion.providePresenter for the result and passes that to
 * Providers.wrap. create() builds the factory from the same two providers.
 */
package o;

import com.calmevan.classes.list.digital.classes.ClassesFragment;
import com.calmevan.classes.list.digital.classes.ClassesFragmentModule;

public final class EventsServiceObserver implements FactoryProvider {
    private static int counterA;
    private static int counterB = 1;
    /**
     * Resolved on each buildSupplied() call, so every request does its own fragment lookup.
     */
    private final javax.inject.Provider<ClassesFragment> fragmentProvider;
    /**
     * Passed on without calling get(), which leaves the decision of when to produce the presenter
     * to providePresenter.
     */
    private final javax.inject.Provider<ClassesPresenter> presenterProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counterA + 53;
        counterB = i2 % 128;
        Object obj = null;
        if (!(i2 % 2 == 0)) {
            return buildSupplied();
        }
        Supplied buildSupplied = buildSupplied();
        obj.hashCode();
        throw null;
    }

    public EventsServiceObserver(javax.inject.Provider<ClassesFragment> provider, javax.inject.Provider<ClassesPresenter> provider2) {
        this.fragmentProvider = provider;
        this.presenterProvider = provider2;
    }

    public Supplied<ClassesPresenter> buildSupplied() {
        int i = 2 % 2;
        int i2 = counterA + 5;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        Supplied<ClassesPresenter> buildFor = buildFor(this.fragmentProvider.get(), this.presenterProvider);
        int i4 = counterA + 111;
        counterB = i4 % 128;
        if ((i4 % 2 == 0 ? 30 : ';') != 30) {
            return buildFor;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public static EventsServiceObserver create(javax.inject.Provider<ClassesFragment> provider, javax.inject.Provider<ClassesPresenter> provider2) {
        int i = 2 % 2;
        EventsServiceObserver eventsServiceObserver = new EventsServiceObserver(provider, provider2);
        int i2 = counterB + 9;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return eventsServiceObserver;
    }

    /**
     * Static, so callers that already hold a fragment can skip the factory object entirely.
     */
    public static Supplied<ClassesPresenter> buildFor(ClassesFragment classesFragment, javax.inject.Provider<ClassesPresenter> provider) {
        int i = 2 % 2;
        int i2 = counterA + 87;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        Supplied<ClassesPresenter> wrap = Providers.wrap(ClassesFragmentModule.Companion.providePresenter(classesFragment, provider));
        if ((i3 == 0 ? '_' : '[') != '_') {
            return wrap;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
