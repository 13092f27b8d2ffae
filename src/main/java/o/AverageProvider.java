/*
 * Produces the pairing-help fragment subcomponent factory. get() calls create(), which builds a
 * new factory from two values read off the held ComponentImpl. Both methods also overwrite two
 * static counters shared by every instance; each new value is a constant added to a counter and
 * taken modulo 128.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaInjectorsModule_ContributesHestiaPairingHelpFragment$companion_devices_platform_digital_hestia_release;
import javax.inject.Provider;

class AverageProvider implements Provider {
  // Counters stepped on every call.
  private static int stateOne = 1;
  private static int stateTwo;
  final DaggerComponent.ComponentImpl component;

  @Override
  public Object get() {
    int zero = 2 % 2;
    // On the first call, stateTwo 0 plus 55 sets stateOne to 55. create() then overwrites stateOne
    // with 39, and the step after it stores 39 + 17 = 56 in stateTwo.
    int next = stateTwo + 55;
    stateOne = next % 128;
    int parityOfNextState = next % 2;
    HestiaInjectorsModule_ContributesHestiaPairingHelpFragment$companion_devices_platform_digital_hestia_release.Subcomponent.Factory create_ret = create();
    int next2 = stateOne + 17;
    stateTwo = next2 % 128;
    if (next2 % 2 != 0) {
      int zero2 = 21 / 0;
    }
    return create_ret;
  }

  public HestiaInjectorsModule_ContributesHestiaPairingHelpFragment$companion_devices_platform_digital_hestia_release.Subcomponent.Factory create() {
    int zero = 2 % 2;
    DaggerComponent.HestiaPairingHelpFragmentSubcomponentFactory newInstance_ret = new DaggerComponent.HestiaPairingHelpFragmentSubcomponentFactory(DaggerComponent.ComponentImpl.access$50700(component),
        DaggerComponent.ComponentImpl.parentComponent(component));
    int next = stateTwo + 39;
    stateOne = next % 128;
    int parityOfNextState = next % 2;
    return newInstance_ret;
  }

  AverageProvider(DaggerComponent.ComponentImpl component) {
    this.component = component;
  }
}
