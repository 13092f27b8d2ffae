/*
 * Dagger factory for AsyncTaskInstrumentation. get calls newInstance, which reads a
 * PlatformVariantSelector from its provider and wraps the other two providers in Lazy handles.
 * createInstance then builds the value through
 * BrowseProgramsFragmentModule.BuiltInFictitiousFunctionClassFactory.setIconSize.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.BrowseProgramsFragmentModule;
import dagger.internal.DoubleCheck;

public final class JsonAdapterAnnotationTypeAdapterFactory implements dagger.internal.Factory {
    // Counters read by the branch checks below.
    private static int flowCounter = 0;
    private static int flowState = 1;
    private javax.inject.Provider<PlatformVariantSelector> messageProvider;
    private javax.inject.Provider<setLayerBearing> layerBearingProvider;
    private javax.inject.Provider<scheduleTasklambda0> scheduleTaskProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowState + 55;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        AsyncTaskInstrumentation result = newInstance();
        int i3 = flowCounter + 31;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    public AsyncTaskInstrumentation newInstance() {
        int i = 2 % 2;
        int i2 = flowState + 107;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            createInstance(this.messageProvider.get(), DoubleCheck.lazy(this.layerBearingProvider), DoubleCheck.lazy(this.scheduleTaskProvider));
            ((Object) null).hashCode();
            throw null;
        }
        // messageProvider is queried right away. DoubleCheck.lazy defers the other two providers
        // until get is called on the Lazy handle, and later calls on that same handle reuse the
        // first result.
        return createInstance(this.messageProvider.get(), DoubleCheck.lazy(this.layerBearingProvider), DoubleCheck.lazy(this.scheduleTaskProvider));
    }

    /**
     * Builds the instance through BrowseProgramsFragmentModule's factory, then passes the result
     * through Preconditions.checkNotNullFromProvides before returning it.
     */
    public static AsyncTaskInstrumentation createInstance(PlatformVariantSelector createmessage, dagger.Lazy<setLayerBearing> lazy, dagger.Lazy<scheduleTasklambda0> lazy2) {
        int i = 2 % 2;
        int i1 = flowState + 45;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        // If setIconSize returns null, checkNotNullFromProvides throws a NullPointerException
        // instead of handing null to the caller.
        AsyncTaskInstrumentation result = dagger.internal.Preconditions.checkNotNullFromProvides(BrowseProgramsFragmentModule.BuiltInFictitiousFunctionClassFactory.setIconSize(createmessage, lazy, lazy2));
        if (i2 != 0) {
            int i3 = 35 / 0;
        }
        return result;
    }
}
