/*
 * Supplies a ClassDetailsDependency built from a ClassDetailsParentFragment. get calls createName,
 * which takes the fragment from fragmentProvider and passes it to the static provideName.
 * provideName asks ClassDetailsParentFragmentModule.Companion for the dependency and passes the
 * result through ProvisionChecks.requireProvided. Every method except the constructor updates the
 * static counters seedA and seedB, which all instances share. So which branch runs depends on how
 * many calls came before, across the whole class.
 */
package app;

import com.calmevan.classdetails.digital.ClassDetailsParentFragment;
import com.calmevan.classdetails.digital.dagger.ClassDetailsParentFragmentModule;

import javax.inject.Provider;

public final class ClassDetailsNameFactory implements ValueFactory {
    // counters whose parity picks a branch; some branches end in a deliberate fault
    private static int seedA = 1;
    private static int seedB;
    /**
     * Queried again on each createName call; the fragment is not kept between calls.
     */
    private final Provider<ClassDetailsParentFragment> fragmentProvider;

    public ClassDetailsNameFactory(Provider<ClassDetailsParentFragment> provider) {
        fragmentProvider = provider;
    }

    @Override
    public Object get() {
        // With seedB at 0, obj is 69, so seedA becomes 69 and the odd branch runs. Both branches
        // get the value from createName, so the returned dependency does not depend on the branch.
        int obj = seedB + 69;
        seedA = obj % 128;
        ClassDetailsDependency name;
        if (obj % 2 != 0) {
            name = createName();
        } else {
            name = createName();
            try {
                int unused = ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        // Uses the seedA just set above. With seedA at 69, obj2 is 146 and seedB becomes 18.
        int obj2 = seedA + 77;
        seedB = obj2 % 128;
        if ((obj2 % 2 != 0 ? (char) 4 : 9) == 9) {
            return name;
        }
        try {
            int unused2 = ((Object) null).hashCode();
            return name;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Looks up a fragment on every call and hands it to provideName. The catch only rethrows, so
     * an exception from the provider or the module reaches the caller unchanged.
     */
    public ClassDetailsDependency createName() {
        int obj = seedA + 109;
        seedB = obj % 128;
        ClassDetailsDependency provideName;
        try {
            provideName = provideName(fragmentProvider.get());
        } catch (Exception e) {
            throw e;
        }
        int obj2 = seedB + 35;
        seedA = obj2 % 128;
        if (obj2 % 2 == 0) {
            try {
                int length = 69 / 0;
                return provideName;
            } catch (Throwable th) {
                throw th;
            }
        }
        return provideName;
    }

    /**
     * Builds a new factory around the given provider on each call. There is no caching, so two
     * calls return distinct factories.
     */
    public static ClassDetailsNameFactory create(Provider<ClassDetailsParentFragment> provider) {
        ClassDetailsNameFactory classDetailsNameFactory = new ClassDetailsNameFactory(provider);
        int obj = seedA + 65;
        seedB = obj % 128;
        if (obj % 2 != 0) {
            try {
                int unused = ((Object) null).hashCode();
                return classDetailsNameFactory;
            } catch (Throwable th) {
                throw th;
            }
        }
        return classDetailsNameFactory;
    }

    /**
     * Static, so a dependency can be built without a factory instance. Both branches make the same
     * module call and apply the same ProvisionChecks.requireProvided step.
     */
    public static ClassDetailsDependency provideName(ClassDetailsParentFragment classDetailsParentFragment) {
        int obj = seedB + 27;
        seedA = obj % 128;
        ClassDetailsDependency name;
        if (obj % 2 == 0) {
            name = ProvisionChecks.requireProvided(
                    ClassDetailsParentFragmentModule.Companion.provideClassDetailsDependency(classDetailsParentFragment));
            try {
                int unused = ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            name = ProvisionChecks.requireProvided(
                    ClassDetailsParentFragmentModule.Companion.provideClassDetailsDependency(classDetailsParentFragment));
        }
        int obj2 = seedB + 19;
        seedA = obj2 % 128;
        if (obj2 % 2 != 0) {
            return name;
        }
        try {
            int unused2 = ((Object) null).hashCode();
            return name;
        } catch (Throwable th2) {
            throw th2;
        }
    }
}
