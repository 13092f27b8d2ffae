/*
 * Hands out a new movement-group description bottom-sheet subcomponent factory. get() delegates to
 * create(), which builds the factory from two values read off the held ComponentImpl. Both methods
 * also step two static counters, shared by all instances, and each counter is computed from the
 * other's last value.
 */
package o;

import com.calmevan.inclass.core.dagger.InClassPlatformInjectorsModule_ContributesMovementGroupDescriptionBottomsheet$core_release;
import javax.inject.Provider;

class AdapterProvider implements Provider {

  // Counters stepped on every call.
  private static int stateOne = 1;

  private static int stateTwo;

  final DaggerComponent.ComponentImpl component;

  @Override
  public Object get() {
    int zero = 2 % 2;
    // On the first call stateOne is 1, so next is 4 and stateTwo becomes 4; create() then sets
    // stateOne to 4 + 67 = 71.
    int next = stateOne + 3;
    stateTwo = next % 128;
    int parityOfNextState = next % 2;
    InClassPlatformInjectorsModule_ContributesMovementGroupDescriptionBottomsheet$core_release.Subcomponent.Factory create_ret = create();
    int next2 = stateOne + 117;
    stateTwo = next2 % 128;
    if (next2 % 2 != 0) {
      int zero2 = 61 / 0;
    }
    return create_ret;
  }

  public InClassPlatformInjectorsModule_ContributesMovementGroupDescriptionBottomsheet$core_release.Subcomponent.Factory create() {
    int zero = 2 % 2;
    // A fresh factory is constructed on every call.
    DaggerComponent.MovementGroupDescriptionBottomsheetSubcomponentFactory newInstance_ret = new DaggerComponent.MovementGroupDescriptionBottomsheetSubcomponentFactory(DaggerComponent.ComponentImpl.access$50700(component),
        DaggerComponent.ComponentImpl.parentComponent(component));
    int next = stateTwo + 67;
    stateOne = next % 128;
    int parityOfNextState = next % 2;
    return newInstance_ret;
  }

  AdapterProvider(DaggerComponent.ComponentImpl component) {
    this.component = component;
  }
}
