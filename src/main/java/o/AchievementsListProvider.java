/*
 * Supplies, as a Dagger factory, the consumer that receives achievement-category list loads as a
 * LoadResult of categories or a Throwable. get() hands off to createConsumer(), which takes an
 * AchievementsListEpoxyController from the injected provider and passes it to the static
 * provideConsumer(). That method asks AchievementsFragmentModule for the consumer and returns it
 * after a non-null check. The three methods also update two static counters that they share.
 */
package o;

import com.calmevan.profile.screen.achievements.AchievementsListEpoxyController;
import com.calmevan.profile.screen.dagger.AchievementsFragmentModule;
import com.raltabex.dto.AchievementCategory;
import java.util.List;
import dagger.internal.Factory;

public final class AchievementsListProvider implements Factory {
    /**
     * Static, so the counters are shared across every instance and rewritten by each of the three
     * methods.
     */
    private static int sFlagA = 1;
    private static int sFlagB;
    /**
     * Read on every createConsumer() call, so the controller comes from whatever the provider
     * returns at that moment.
     */
    private javax.inject.Provider<AchievementsListEpoxyController> controllerProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int step = sFlagB + 115;
        sFlagA = step % 128;
        PostprocessorProducerRepeatedPostprocessorConsumer<LoadResult<List<AchievementCategory>, Throwable>> consumer;
        if (step % 2 == 0) {
            consumer = createConsumer();
            int i2 = 28 / 0;
        } else {
            consumer = createConsumer();
        }
        int step2 = sFlagB + 41;
        sFlagA = step2 % 128;
        int i3 = step2 % 2;
        // Typed as Object because the raw Factory interface is implemented.
        return consumer;
    }

    public final PostprocessorProducerRepeatedPostprocessorConsumer<LoadResult<List<AchievementCategory>, Throwable>> createConsumer() {
        int i = 2 % 2;
        int step = sFlagA + 53;
        sFlagB = step % 128;
        int i2 = step % 2;
        PostprocessorProducerRepeatedPostprocessorConsumer<LoadResult<List<AchievementCategory>, Throwable>> consumer = provideConsumer(this.controllerProvider.get());
        int step2 = sFlagA + 125;
        sFlagB = step2 % 128;
        if (step2 % 2 != 0) {
            int i4 = 32 / 0;
        }
        return consumer;
    }

    /**
     * Static so a consumer can be built from any controller without this class; the module's
     * consumer passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static PostprocessorProducerRepeatedPostprocessorConsumer<LoadResult<List<AchievementCategory>, Throwable>> provideConsumer(AchievementsListEpoxyController achievementsListEpoxyController) {
        int i = 2 % 2;
        int step = sFlagB + 45;
        sFlagA = step % 128;
        int i2 = step % 2;
        PostprocessorProducerRepeatedPostprocessorConsumer<LoadResult<List<AchievementCategory>, Throwable>> consumer = dagger.internal.Preconditions.checkNotNullFromProvides(AchievementsFragmentModule.INSTANCE.provideConsumer(achievementsListEpoxyController));
        int step2 = sFlagA + 119;
        sFlagB = step2 % 128;
        if (step2 % 2 != 0) {
            Object[] nullArray = null;
            int length = nullArray.length;
        }
        return consumer;
    }
}
