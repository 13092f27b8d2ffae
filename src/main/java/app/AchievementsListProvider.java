/*
 * Supplies the stream of achievement template lists. get delegates to buildAchievements, which
 * takes a controller from the injected provider and passes it to the static provideAchievements;
 * that method asks the workout-details module for the templates and wraps the result with
 * ProvidedValues.requireProvided. Two static counters are shared by every instance and advanced on
 * each call, and their parity picks the branch that runs.
 */
package app;

import java.util.List;

import com.calmevan.profile.post.workout.summary.achievements.AchievementsEpoxyController;
import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule;
import com.raltabex.dto.AchievementTemplate;

public final class AchievementsListProvider implements BindingFactory {
    // Branch counters; they only steer the branches below.
    private static int flowStep = 0;
    private static int flowState = 1;
    /**
     * Not final and not assigned in this class, so it must be set before get or buildAchievements
     * is called.
     */
    private javax.inject.Provider<AchievementsEpoxyController> controllerProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // With flowState at its starting 1, step is 18, so flowStep becomes 18 and parity is 0;
        // the modulo keeps flowStep in 0 to 127.
        int step = flowState + 17;
        flowStep = step % 128;
        int parity = step % 2;
        DataStream<List<AchievementTemplate>> achievements = buildAchievements();
        int nextStep = flowState + 107;
        flowStep = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return achievements;
    }

    public DataStream<List<AchievementTemplate>> buildAchievements() {
        int i = 2 % 2;
        int step = flowState + 11;
        flowStep = step % 128;
        int parity = step % 2;
        // A controller is fetched from the provider on every call.
        DataStream<List<AchievementTemplate>> achievements = provideAchievements(this.controllerProvider.get());
        int nextStep = flowStep + 65;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return achievements;
    }

    public static DataStream<List<AchievementTemplate>> provideAchievements(AchievementsEpoxyController achievementsEpoxyController) {
        int i = 2 % 2;
        // Reads the flowStep that buildAchievements just set, so the counter values depend on the
        // order of earlier calls across all instances.
        int step = flowStep + 99;
        flowState = step % 128;
        DataStream<List<AchievementTemplate>> achievements;
        if (step % 2 == 0) {
            achievements = ProvidedValues.requireProvided(WorkoutDetailsFragmentModule.Companion.provideAchievementTemplates(achievementsEpoxyController));
            int quotient = 69 / 0;
        } else {
            achievements = ProvidedValues.requireProvided(WorkoutDetailsFragmentModule.Companion.provideAchievementTemplates(achievementsEpoxyController));
        }
        int nextStep = flowStep + 5;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return achievements;
    }
}
