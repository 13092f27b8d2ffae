/*
 * Supplies the bottom-navigation quick-actions view subcomponent factory. get() calls create(),
 * which constructs it from two values taken from the held ComponentImpl. Around that, get() and
 * create() update two static counters by adding a constant to the other counter and reducing
 * modulo 128.
 */
package o;

import com.calmevan.callisto.navigation.HomeNavInjectorsModule_ContributesBottomNavigationQuickActionsView$callisto_release;
import javax.inject.Provider;

class AvailableProvider implements Provider {
  // Counters stepped on every call.
  private static int stateOne;
  private static int stateTwo = 1;
  final DaggerComponent.ComponentImpl component;

  @Override
  public Object get() {
    int zero = 2 % 2;
    // On the first call, 1 + 25 gives stateOne 26, create() makes stateTwo 63, and 63 + 45 leaves
    // stateOne at 108.
    int next = stateTwo + 25;
    stateOne = next % 128;
    int parityOfNextState = next % 2;
    HomeNavInjectorsModule_ContributesBottomNavigationQuickActionsView$callisto_release.Subcomponent.Factory created = create();
    int next2 = stateTwo + 45;
    stateOne = next2 % 128;
    int parity2 = next2 % 2;
    return created;
  }

  public HomeNavInjectorsModule_ContributesBottomNavigationQuickActionsView$callisto_release.Subcomponent.Factory create() {
    int zero = 2 % 2;
    DaggerComponent.BottomNavigationQuickActionsViewSubcomponentFactory newInstance_ret = new DaggerComponent.BottomNavigationQuickActionsViewSubcomponentFactory(DaggerComponent.ComponentImpl.access$50700(component),
        DaggerComponent.ComponentImpl.parentComponent(component));
    int next = stateOne + 37;
    stateTwo = next % 128;
    int parityOfNextState = next % 2;
    return newInstance_ret;
  }

  AvailableProvider(DaggerComponent.ComponentImpl component) {
    this.component = component;
  }
}
