package o;

import com.calmevan.findfirstclass.dagger.FindFirstClassStartModule_ContributeCheckableConstraintLayout$find_first_class_release;

import javax.inject.Provider;

/**
 * Supplies a new CheckableConstraintLayoutFactory per get call, built from the root, parent and
 * current components of a FindFirstClassSubcomponent rather than an in-workout one. seed is only
 * read in this class and stays 1, so each write to counter has a fixed result. counter gets 64
 * first in get, then 66 in createMode, then 60 at the end of get. Both parity checks in get pick
 * the branches that return the factory.
 */
class RepeatModeChannelProvider implements Provider {
    private static int seed = 1;
    private static int counter;
    final ApplicationComponent.FindFirstClassSubcomponent subcomponent;

    RepeatModeChannelProvider(ApplicationComponent.FindFirstClassSubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        FindFirstClassStartModule_ContributeCheckableConstraintLayout$find_first_class_release.Subcomponent.Factory createMode;
        // 1 + 63 = 64, which is even, so the first branch runs.
        int i = seed;
        counter = (i + 63) % 128;
        if (!((i + 63) % 2 != 0)) {
            createMode = createMode();
        } else {
            createMode = createMode();
            // An odd sum fails with a null dereference.
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        // i is reused for the second step. 1 + 59 = 60, which is even, so the factory is returned
        // here.
        i = seed;
        counter = (i + 59) % 128;
        if (!((i + 59) % 2 != 0)) {
            return createMode;
        }
        // An odd sum fails with a null dereference.
        Object obj = null;
        try {
            obj.hashCode();
            return createMode;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    public FindFirstClassStartModule_ContributeCheckableConstraintLayout$find_first_class_release.Subcomponent.Factory createMode() {
        ApplicationComponent.CheckableConstraintLayoutFactory factory = new ApplicationComponent.CheckableConstraintLayoutFactory(ApplicationComponent.FindFirstClassSubcomponent.getRootComponent(subcomponent), ApplicationComponent.FindFirstClassSubcomponent.getParentComponent(subcomponent), ApplicationComponent.FindFirstClassSubcomponent.getComponent(subcomponent));
        int i = seed;
        // get overwrites the 66 written here right after this returns.
        counter = (i + 65) % 128;
        return factory;
    }
}
