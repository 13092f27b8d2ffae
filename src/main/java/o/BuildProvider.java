/*
 * Returns a membership in-app-purchases dev fragment subcomponent factory. get() delegates to
 * create(), which constructs it from two values read from the held ComponentImpl. Each method also
 * rewrites a static counter from the other one by adding a constant and reducing modulo 128, so
 * the counters are shared across instances.
 */
package o;

import com.calmevan.dev.menu.dagger.DevMenuInjectorsModule_ContributeMembershipInAppPurchasesDevFragment$dev_menu_digital_release;
import javax.inject.Provider;

class BuildProvider implements Provider {
  // Counters stepped on every call.
  private static int stateOne;
  private static int stateTwo = 1;
  final DaggerComponent.ComponentImpl component;

  @Override
  public Object get() {
    int zero = 2 % 2;
    // On the first call stateTwo becomes 1, create() sets stateOne to 1 + 45 = 46, and get() then
    // stores 46 + 33 = 79 in stateTwo.
    int next = stateOne + 1;
    stateTwo = next % 128;
    int parityOfNextState = next % 2;
    DevMenuInjectorsModule_ContributeMembershipInAppPurchasesDevFragment$dev_menu_digital_release.Subcomponent.Factory create_ret = create();
    int next2 = stateOne + 33;
    stateTwo = next2 % 128;
    if (next2 % 2 == 0) {
      throw null;
    }
    return create_ret;
  }

  public DevMenuInjectorsModule_ContributeMembershipInAppPurchasesDevFragment$dev_menu_digital_release.Subcomponent.Factory create() {
    int zero = 2 % 2;
    DaggerComponent.MembershipInAppPurchasesDevFragmentSubcomponentFactory newInstance_ret = new DaggerComponent.MembershipInAppPurchasesDevFragmentSubcomponentFactory(DaggerComponent.ComponentImpl.access$50700(component),
        DaggerComponent.ComponentImpl.parentComponent(component));
    int next = stateTwo + 45;
    stateOne = next % 128;
    if (next % 2 != 0) {
      int zero2 = 97 / 0;
    }
    return newInstance_ret;
  }

  BuildProvider(DaggerComponent.ComponentImpl component) {
    this.component = component;
  }
}
