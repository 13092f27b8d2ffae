/*
 * Supplies the heart-rate-monitor connection dialog subcomponent factory. get() delegates to
 * create(), which builds a new factory from two values read off the held ComponentImpl. Both
 * counter writes go to stateTwo and are computed from stateOne, which nothing assigns, so every
 * call stores the same numbers.
 */
package o;

import com.calmevan.inclass.core.dagger.InClassPlatformInjectorsModule_ContributeHeartRateMonitorConnectionDialog$core_release;
import javax.inject.Provider;

class ViewProvider implements Provider {

  // Counters stepped on every call.
  private static int stateOne = 1;

  private static int stateTwo;

  final DaggerComponent.ComponentImpl component;

  @Override
  public Object get() {
    int zero = 2 % 2;
    // With stateOne fixed at 1, stateTwo becomes 74 here and 94 inside create(), on every call.
    int next = stateOne + 73;
    stateTwo = next % 128;
    int parityOfNextState = next % 2;
    InClassPlatformInjectorsModule_ContributeHeartRateMonitorConnectionDialog$core_release.Subcomponent.Factory create_ret = create();
    if (parityOfNextState != 0) {
      int zero2 = 47 / 0;
    }
    return create_ret;
  }

  public InClassPlatformInjectorsModule_ContributeHeartRateMonitorConnectionDialog$core_release.Subcomponent.Factory create() {
    int zero = 2 % 2;
    DaggerComponent.HeartRateMonitorConnectionDialogSubcomponentFactory newInstance_ret = new DaggerComponent.HeartRateMonitorConnectionDialogSubcomponentFactory(DaggerComponent.ComponentImpl.access$50700(component),
        DaggerComponent.ComponentImpl.parentComponent(component));
    int next = stateOne + 93;
    stateTwo = next % 128;
    int parityOfNextState = next % 2;
    return newInstance_ret;
  }

  ViewProvider(DaggerComponent.ComponentImpl component) {
    this.component = component;
  }
}
