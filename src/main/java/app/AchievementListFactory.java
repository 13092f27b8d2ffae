/*
 * Supplies a list of achievement templates. Each get call takes a fresh
 * AchievementsEpoxyController from the injected provider and passes it to the module's
 * provideAchievementList, whose result is null-checked before it is returned.
 */
package app;

import com.calmevan.profile.post.workout.summary.achievements.AchievementsEpoxyController;
import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule;
import com.raltabex.dto.AchievementTemplate;

import java.util.List;

import javax.inject.Provider;

public final class AchievementListFactory implements ObjectSupplier {
  private Provider<AchievementsEpoxyController> controllerProvider;

  public AchievementListFactory(Provider<AchievementsEpoxyController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public Object get() {
    return createList();
  }

  public IndexedList<List<AchievementTemplate>> createList() {
    return proxyCreateList(controllerProvider.get());
  }

  /**
   * Static so that a caller already holding a controller can build the list without a provider;
   * checkNotNull guards against a null result from the module.
   */
  public static IndexedList<List<AchievementTemplate>> proxyCreateList(
      AchievementsEpoxyController instance) {
    return Checks.checkNotNull(
        WorkoutDetailsFragmentModule.Companion.provideAchievementList(instance));
  }
}
