/*
 * Dagger factory producing a PostprocessorProducerRepeatedPostprocessorConsumer of SplitsData.
 * get() calls findIgnoreUnknownProperties(), which takes a PaceSplitsEpoxyController from its
 * provider on each call and passes it to the static BuiltInFictitiousFunctionClassFactory. That
 * method has WorkoutDetailsFragmentModule.accessgetALLcp build the result. Nothing is cached, so
 * each get() yields whatever the module returns for the controller the provider supplies at that
 * moment.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule;
import com.calmevan.profile.post.workout.summary.graph.pace.PaceSplitsEpoxyController;
import com.raltabex.dto.workoutdetail.SplitsData;
import dagger.internal.Factory;

public final class MutablePropertyReference2Impl implements Factory {
    private static int findIgnoreUnknownProperties = 1;
    private static int setIconSize;
    /**
     * Read once per findIgnoreUnknownProperties() call; the controller it yields is not kept in
     * any field.
     */
    private javax.inject.Provider<PaceSplitsEpoxyController> ProtoBufTypeBuilder;

    @Override // dagger.internal.Factory
    public Object get() {
        int i = 2 % 2;
        int i2 = findIgnoreUnknownProperties + 69;
        setIconSize = i2 % 128;
        if (i2 % 2 != 0) {
            findIgnoreUnknownProperties();
            throw null;
        }
        return findIgnoreUnknownProperties();
    }

    public PostprocessorProducerRepeatedPostprocessorConsumer<SplitsData> findIgnoreUnknownProperties() {
        int i = 2 % 2;
        int i2 = findIgnoreUnknownProperties + 57;
        setIconSize = i2 % 128;
        int i3 = i2 % 2;
        // The provider is consulted here, at the moment of the call, not when the factory is
        // built.
        PostprocessorProducerRepeatedPostprocessorConsumer<SplitsData> consumer = BuiltInFictitiousFunctionClassFactory(this.ProtoBufTypeBuilder.get());
        int i4 = findIgnoreUnknownProperties + 65;
        setIconSize = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 96 / 0;
        }
        return consumer;
    }

    /**
     * Static form for callers that already hold the controller. The module's result passes through
     * Preconditions.checkNotNullFromProvides before being returned.
     */
    public static PostprocessorProducerRepeatedPostprocessorConsumer<SplitsData> BuiltInFictitiousFunctionClassFactory(PaceSplitsEpoxyController paceSplitsEpoxyController) {
        int i = 2 % 2;
        int i2 = setIconSize + 41;
        findIgnoreUnknownProperties = i2 % 128;
        int i3 = i2 % 2;
        // The module result is held under the raw type and returned as the parameterized type
        // after the null check.
        PostprocessorProducerRepeatedPostprocessorConsumer consumer = WorkoutDetailsFragmentModule.accessgetALLcp.ProtoBufTypeBuilder(paceSplitsEpoxyController);
        if (i3 == 0) {
            PostprocessorProducerRepeatedPostprocessorConsumer result = dagger.internal.Preconditions.checkNotNullFromProvides(consumer);
            int i4 = 73 / 0;
            return result;
        }
        // checkNotNullFromProvides throws a NullPointerException if the module returned null, so
        // callers never receive null from this path.
        return dagger.internal.Preconditions.checkNotNullFromProvides(consumer);
    }
}
