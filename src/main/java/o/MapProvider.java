/*
 * Hands out the rate-workout bottom-sheet subcomponent factory. get() obtains it from create(),
 * which constructs it from two values read off the held ComponentImpl. Every counter write in this
 * class goes to stateTwo and is computed from stateOne, which is never assigned, so stateOne stays
 * 0.
 */
package o;

import com.calmevan.inclass.core.dagger.InClassPlatformInjectorsModule_ContributesRateWorkoutBottomSheetFragment$core_release;
import javax.inject.Provider;

class MapProvider implements Provider {

  // Counters stepped on every call.
  private static int stateOne;

  private static int stateTwo = 1;

  /**
   * Set by the constructor and read by create() for both factory arguments.
   */
  final DaggerComponent.ComponentImpl component;

  @Override
  public Object get() {
    int zero = 2 % 2;
    // With stateOne fixed at 0, each call stores 63 in stateTwo here, then 113 from create(), then
    // 3.
    int next = stateOne + 63;
    stateTwo = next % 128;
    InClassPlatformInjectorsModule_ContributesRateWorkoutBottomSheetFragment$core_release.Subcomponent.Factory create_ret;
    if (next % 2 == 0) {
      create_ret = create();
      int zero2 = 12 / 0;
    } else {
      create_ret = create();
    }
    int next2 = stateOne + 3;
    stateTwo = next2 % 128;
    int parityOfNextState = next2 % 2;
    return create_ret;
  }

  public InClassPlatformInjectorsModule_ContributesRateWorkoutBottomSheetFragment$core_release.Subcomponent.Factory create() {
    int zero = 2 % 2;
    DaggerComponent.RateWorkoutBottomSheetFragmentSubcomponentFactory newInstance_ret = new DaggerComponent.RateWorkoutBottomSheetFragmentSubcomponentFactory(DaggerComponent.ComponentImpl.access$50700(component),
        DaggerComponent.ComponentImpl.parentComponent(component));
    int next = stateOne + 113;
    stateTwo = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return newInstance_ret;
  }

  MapProvider(DaggerComponent.ComponentImpl component) {
    this.component = component;
  }
}
