/*
 * Supplies the class-workout tab fragment for dependency injection. get calls createFragment,
 * which takes a ClassWorkoutFragment from workoutProvider and passes it with tabsModule to the
 * static fragmentFor. fragmentFor returns the module's provideClassWorkoutFragment result after
 * ProvisionChecks.checkNotNullProvided. The static counters flowSeed and flowState are shared by
 * every instance and by the static method. Each call shifts them modulo 128, so the parity that
 * createFragment branches on depends on every earlier call.
 */
package o;

import androidx.fragment.app.Fragment;

import com.calmevan.inclass.core.dagger.InClassTabsContainerModule;
import com.calmevan.inclass.instructed.ClassWorkoutFragment;

public final class ClassWorkoutTabFragmentProvider implements dagger.internal.Factory {
  // Flow-state counters; some branches deliberately throw.
  private static int flowSeed = 1;
  private static int flowState;
  private InClassTabsContainerModule tabsModule;
  private javax.inject.Provider<ClassWorkoutFragment> workoutProvider;

  public ClassWorkoutTabFragmentProvider(InClassTabsContainerModule tabsModule, javax.inject.Provider<ClassWorkoutFragment> workoutProvider) {
    this.tabsModule = tabsModule;
    this.workoutProvider = workoutProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int step = flowState + 67;
    flowSeed = step % 128;
    int parity = step % 2;
    Fragment fragment = createFragment();
    int after = flowState + 123;
    flowSeed = after % 128;
    int afterParity = after % 2;
    return fragment;
  }

  public Fragment createFragment() {
    int zero = 2 % 2;
    int step = flowSeed + 121;
    flowState = step % 128;
    int parity = step % 2;
    // The provider is asked for a ClassWorkoutFragment on each call, so whether the fragment is
    // shared across calls depends on the provider's own scope.
    Fragment fragment = fragmentFor(tabsModule, workoutProvider.get());
    int after = flowState + 7;
    flowSeed = after % 128;
    if (after % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return fragment;
  }

  public static Fragment fragmentFor(InClassTabsContainerModule module, ClassWorkoutFragment fragment) {
    int zero = 2 % 2;
    int step = flowState + 31;
    flowSeed = step % 128;
    int parity = step % 2;
    Fragment result = ProvisionChecks.checkNotNullProvided(module.provideClassWorkoutFragment(fragment));
    int after = flowSeed + 37;
    flowState = after % 128;
    int afterParity = after % 2;
    return result;
  }
}
