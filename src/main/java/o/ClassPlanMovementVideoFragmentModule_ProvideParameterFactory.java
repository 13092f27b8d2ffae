/*
 * Supplies ClassPlanMovementVideoParameter values built from a single
 * ClassPlanMovementVideoParameterSource provider. get() calls the instance provideParameter(),
 * which resolves the source and hands it to the static provideParameter(source). That overload
 * asks ClassPlanMovementVideoFragmentModule.Companion for the parameter and returns whatever
 * ArrayType.values gives back for it. create() only wraps the provider, so the source is resolved
 * anew on each get(). Both static counters are shared by every instance and kept between 0 and
 * 127.
 */
package o;

import com.calmevan.classdetails.digital.classplan.video.ClassPlanMovementVideoFragmentModule;
import com.calmevan.classdetails.digital.classplan.video.ClassPlanMovementVideoParameter;

import javax.inject.Provider;

public final class ClassPlanMovementVideoFragmentModule_ProvideParameterFactory implements ProvisionFactory {
    private static int lastSequence;
    private static int sequence = 1;
    /**
     * Holds the provider of the parameter source; only the instance provideParameter() reads it.
     */
    private final Provider<ClassPlanMovementVideoParameterSource> delayProvider;

    @Override
    public Object get() {
        int i = sequence + 63;
        lastSequence = i % 128;
        ClassPlanMovementVideoParameter provideParameter;
        if ((i % 2 != 0 ? 68 : 31) != 31) {
            provideParameter = provideParameter();
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            provideParameter = provideParameter();
        }
        int i2 = lastSequence + 11;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return provideParameter;
    }

    public ClassPlanMovementVideoFragmentModule_ProvideParameterFactory(Provider<ClassPlanMovementVideoParameterSource> provider) {
        this.delayProvider = provider;
    }

    /**
     * Resolves the source once per call and passes it to the static overload. The two overloads
     * differ only in where the source comes from.
     */
    public ClassPlanMovementVideoParameter provideParameter() {
        int i = sequence + 111;
        lastSequence = i % 128;
        if ((i % 2 != 0 ? 39 : 98) != 39) {
            try {
                return provideParameter(this.delayProvider.get());
            } catch (Exception e) {
                throw e;
            }
        } else {
            ClassPlanMovementVideoParameter provideParameter = provideParameter(this.delayProvider.get());
            try {
                int i2 = 4 / 0;
                return provideParameter;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Builds a factory around the provider without calling it.
     */
    public static ClassPlanMovementVideoFragmentModule_ProvideParameterFactory create(Provider<ClassPlanMovementVideoParameterSource> provider) {
        ClassPlanMovementVideoFragmentModule_ProvideParameterFactory classPlanMovementVideoFragmentModule_ProvideParameterFactory = new ClassPlanMovementVideoFragmentModule_ProvideParameterFactory(provider);
        int i = lastSequence + 113;
        sequence = i % 128;
        if ((i % 2 == 0 ? 68 : 67) != 67) {
            try {
                int length = ((Object[]) null).length;
                return classPlanMovementVideoFragmentModule_ProvideParameterFactory;
            } catch (Throwable th) {
                throw th;
            }
        }
        return classPlanMovementVideoFragmentModule_ProvideParameterFactory;
    }

    /**
     * Both branches compute the value the same way: the module's result is always passed through
     * ArrayType.values, and that call's return value is what callers receive.
     */
    public static ClassPlanMovementVideoParameter provideParameter(ClassPlanMovementVideoParameterSource source) {
        int i = lastSequence + 61;
        sequence = i % 128;
        ClassPlanMovementVideoParameter checkNotNullFromProvides;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            checkNotNullFromProvides = ArrayType.values(ClassPlanMovementVideoFragmentModule.Companion.provideParameter(source));
        } else {
            checkNotNullFromProvides = ArrayType.values(ClassPlanMovementVideoFragmentModule.Companion.provideParameter(source));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = sequence + 79;
        lastSequence = i2 % 128;
        int i3 = i2 % 2;
        return checkNotNullFromProvides;
    }
}
