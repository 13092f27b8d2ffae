/*
 * Dagger factory that builds a ValueHolder of class-language preferences. get calls create, which
 * takes a ClassLanguageEpoxyController from the injected provider and passes it to createConsumer.
 * createConsumer has ClassLanguageFragmentModule.Companion build the list and runs the result
 * through ProvisionChecks.checkProvided. Two static counters are shared by every instance and are
 * rewritten modulo 128 on each call, with no synchronization.
 */
package o;

import com.calmevan.preferences.digital.classlanguage.epoxy.ClassLanguageEpoxyController;
import com.calmevan.preferences.digital.dagger.ClassLanguageFragmentModule;
import com.raltabex.dto.ClassLanguagePreference;

import java.util.List;

public final class ClassLanguageListProvider implements dagger.internal.Factory {
    /**
     * Both counters stay in 0..127 because every write is a sum taken modulo 128.
     */
    private static int callCounter = 0;
    private static int branchCounter = 1;
    /**
     * Supplies the controller on each create call, so each get asks the provider again.
     */
    private final javax.inject.Provider<ClassLanguageEpoxyController> provider;

    public ClassLanguageListProvider(javax.inject.Provider<ClassLanguageEpoxyController> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = callCounter;
        int i3 = i2 + 25;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        // Worked example: with callCounter 0, branchCounter becomes 25; after create returns,
        // callCounter becomes (branchCounter + 91) % 128.
        ValueHolder<List<ClassLanguagePreference>> createConsumer = create();
        int i5 = branchCounter + 91;
        callCounter = i5 % 128;
        int i6 = i5 % 2;
        return createConsumer;
    }

    public ValueHolder<List<ClassLanguagePreference>> create() {
        int i = 2 % 2;
        int i2 = branchCounter;
        int i3 = i2 + 123;
        callCounter = i3 % 128;
        int i4 = i3 % 2;
        // The controller is fetched at call time and is not cached in this factory.
        ValueHolder<List<ClassLanguagePreference>> createConsumer = createConsumer(this.provider.get());
        int i5 = callCounter + 5;
        branchCounter = i5 % 128;
        int i6 = i5 % 2;
        return createConsumer;
    }

    /**
     * Static path that builds a factory without going through Dagger; afterwards branchCounter is
     * set to (callCounter + 91) % 128.
     */
    public static ClassLanguageListProvider newInstance(javax.inject.Provider<ClassLanguageEpoxyController> provider) {
        int i = 2 % 2;
        ClassLanguageListProvider classLanguageListProvider = new ClassLanguageListProvider(provider);
        int i2 = callCounter + 91;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 98 / 0;
        }
        return classLanguageListProvider;
    }

    /**
     * Static builder that the instance methods end in. It can also be called directly with a
     * controller.
     */
    public static ValueHolder<List<ClassLanguagePreference>> createConsumer(ClassLanguageEpoxyController classLanguageEpoxyController) {
        int i = 2 % 2;
        int i2 = branchCounter + 89;
        callCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ValueHolder holder = ProvisionChecks.checkProvided(ClassLanguageFragmentModule.Companion.provideClassLanguagePreferences(classLanguageEpoxyController));
            Object obj = null;
            obj.hashCode();
            return holder;
        }
        ValueHolder holder2 = ProvisionChecks.checkProvided(ClassLanguageFragmentModule.Companion.provideClassLanguagePreferences(classLanguageEpoxyController));
        int i3 = branchCounter + 71;
        callCounter = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj2 = null;
            obj2.hashCode();
            return holder2;
        }
        return holder2;
    }
}
