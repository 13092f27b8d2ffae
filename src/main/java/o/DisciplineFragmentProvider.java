/*
 * Produces a Deferred discipline presenter as a Dagger factory. get() calls the instance
 * createDiscipline(), which fetches a fragment from fragmentProvider and passes it, with the
 * module and presenterProvider, to the static createDiscipline(). That method asks the module's
 * provideDiscipline for a value and wraps the result with LazyWrapper.wrap. Static counters shared
 * by all three methods are updated on every call.
 */
package o;

import com.calmevan.justworkout.platform.digital.disciplines.JustWorkoutSelectDisciplineFragment;

import javax.inject.Provider;

public final class DisciplineFragmentProvider implements dagger.internal.Factory {
    private static int sequenceB;
    private com.calmevan.justworkout.platform.digital.dagger.JustWorkoutSelectDisciplineModule module;
    private static int sequenceA = 1;
    private Provider<DisciplinePresenter> presenterProvider;
    /**
     * Resolved on every createDiscipline() call, while presenterProvider is handed on uncalled.
     */
    private Provider<JustWorkoutSelectDisciplineFragment> fragmentProvider;

    @Override
    public Object get() {
        int ignored = 2 % 2;
        int step = sequenceA + 123;
        sequenceB = step % 128;
        int parity = step % 2;
        Deferred<DisciplinePresenter> discipline = createDiscipline();
        int nextStep = sequenceA + 77;
        sequenceB = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Returned as Object to satisfy the raw Factory interface; the value is the Deferred built
        // by createDiscipline().
        return discipline;
    }

    public Deferred<DisciplinePresenter> createDiscipline() {
        int ignored = 2 % 2;
        int step = sequenceB + 101;
        sequenceA = step % 128;
        int parity = step % 2;
        // A fresh fragment is fetched on each call, but the presenter Provider itself is passed
        // through without being called here.
        Deferred<DisciplinePresenter> discipline = createDiscipline(module, fragmentProvider.get(), presenterProvider);
        int nextStep = sequenceB + 99;
        sequenceA = nextStep % 128;
        int nextParity = nextStep % 2;
        return discipline;
    }

    /**
     * This static form needs no factory instance: the module, fragment and presenter provider are
     * supplied by the caller.
     */
    public static Deferred<DisciplinePresenter> createDiscipline(final com.calmevan.justworkout.platform.digital.dagger.JustWorkoutSelectDisciplineModule justWorkoutSelectDisciplineModule, final JustWorkoutSelectDisciplineFragment justWorkoutSelectDisciplineFragment, final Provider<DisciplinePresenter> provider) {
        int ignored = 2 % 2;
        int step = sequenceA + 111;
        sequenceB = step % 128;
        int parity = step % 2;
        // provideDiscipline runs eagerly because Java evaluates the argument first; only its
        // result is wrapped into the Deferred.
        Deferred<DisciplinePresenter> wrap = LazyWrapper.wrap(justWorkoutSelectDisciplineModule.provideDiscipline(justWorkoutSelectDisciplineFragment, provider));
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int nextStep = sequenceB + 21;
        sequenceA = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return wrap;
    }
}
