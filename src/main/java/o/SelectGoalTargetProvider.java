/*
 * Obtains SelectGoalTargetArguments for a SelectGoalTargetFragment. get calls provideInstance,
 * which takes the fragment from its provider and hands it to newInstance. newInstance asks
 * SelectGoalTargetFragmentModule.Companion.provideArguments for the arguments and passes them
 * through ArrayType.requireNonNull. The static counters sequence and step are shared by all
 * instances and advanced on each call, so the branch that runs depends on earlier calls.
 */
package o;

import com.calmevan.goals.dagger.SelectGoalTargetFragmentModule;
import com.calmevan.goals.selectgoal.SelectGoalTargetFragment;

import javax.inject.Provider;

public final class SelectGoalTargetProvider implements InjectFactory {

    // Counters for the opaque branching; some branches fail on purpose.
    private static int sequence = 1;
    private static int step;
    /**
     * This is the only dependency; the constructor and create store it without calling it.
     */
    private final Provider<SelectGoalTargetFragment> fragmentProvider;

    public SelectGoalTargetProvider(Provider<SelectGoalTargetFragment> provider1) {
        fragmentProvider = provider1;
    }

    /**
     * Rebuilds the arguments on every call from the fragment the provider currently returns; no
     * result is cached.
     */
    public SelectGoalTargetArguments provideInstance() {
        SelectGoalTargetArguments arguments = null;
        int i = sequence + 73;
        step = i % 128;
        if (!(i % 2 == 0)) {
            arguments = newInstance(fragmentProvider.get());
            Object obj = null;
            obj.hashCode();
        } else {
            arguments = newInstance(fragmentProvider.get());
        }
        return arguments;
    }


    public static SelectGoalTargetProvider create(Provider<SelectGoalTargetFragment> provider1) {
        SelectGoalTargetProvider selectGoalTargetProvider = new SelectGoalTargetProvider(provider1);
        try {
            int i = sequence + 83;
            step = i % 128;
            if (!(i % 2 != 0))
                return selectGoalTargetProvider;
            Object obj = null;
            obj.hashCode();
            return selectGoalTargetProvider;
        } catch (Exception e) {
            throw e;
        }

    }


    /**
     * Static path for when a fragment is already at hand; the work is done by the module's
     * companion object.
     */
    public static SelectGoalTargetArguments newInstance(SelectGoalTargetFragment fragment) {
        try {
            int i = step + 73;
            sequence = i % 128;
            SelectGoalTargetArguments arguments = null;
            if (!(i % 2 != 0)) {
                arguments = ArrayType.requireNonNull(SelectGoalTargetFragmentModule.Companion.provideArguments(fragment));
                Object obj = null;
                obj.hashCode();
            } else {
                arguments = ArrayType.requireNonNull(SelectGoalTargetFragmentModule.Companion.provideArguments(fragment));
            }
            int i1 = sequence + 41;
            step = i1 % 128;
            if (i1 % 2 == 0) {
                return arguments;
            }
            Object obj1 = null;
            obj1.hashCode();
            return arguments;
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * Delegates to provideInstance and returns the result as Object, the type InjectFactory's get
     * uses.
     */
    @Override
    public Object get() {
        int i = sequence + 71;
        step = i % 128;
        int i2 = i % 2;
        SelectGoalTargetArguments arguments = provideInstance();
        int i3 = step + 101;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return arguments;
    }
}
