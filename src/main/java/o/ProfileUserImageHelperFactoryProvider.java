package o;

import com.calmevan.callisto.navigation.HomeNavInjectorsModule_ContributesProfileUserImageHelper$callisto_release;
import javax.inject.Provider;

/**
 * Provider that returns a new subcomponent factory per get(). Both factory arguments come from the
 * component passed to the constructor.
 */
class ProfileUserImageHelperFactoryProvider implements Provider {
  // Counters stepped on every call.
  private static int stateOne = 1;
  private static int stateTwo;
  final DaggerComponent.ComponentImpl component;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int next = stateTwo + 73;
    stateOne = next % 128;
    int parityOfNextState = next % 2;
    HomeNavInjectorsModule_ContributesProfileUserImageHelper$callisto_release.Subcomponent.Factory create_ret = create();
    // create() has already set stateTwo to 90 (73 + 17). This write replaces it, leaving 74 after
    // the first call.
    int next2 = stateOne + 1;
    stateTwo = next2 % 128;
    if (next2 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return create_ret;
  }

  public HomeNavInjectorsModule_ContributesProfileUserImageHelper$callisto_release.Subcomponent.Factory create() {
    int zero = 2 % 2;
    DaggerComponent.ProfileUserImageHelperSubcomponentFactory newInstance_ret = new DaggerComponent.ProfileUserImageHelperSubcomponentFactory(DaggerComponent.ComponentImpl.access$50700(component),
        DaggerComponent.ComponentImpl.parentComponent(component));
    int next = stateOne + 17;
    stateTwo = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return newInstance_ret;
  }

  ProfileUserImageHelperFactoryProvider(DaggerComponent.ComponentImpl component) {
    this.component = component;
  }
}
