/*
 * Supplies the edit-block modal fragment subcomponent factory. get() delegates to create(), which
 * builds a new factory from two values read off the held ComponentImpl. Both methods also update
 * two static counters shared by every instance; each is set to a constant plus the other counter,
 * modulo 128.
 */
package o;

import com.calmevan.inclass.core.dagger.InClassPlatformInjectorsModule_ContributesEditBlockModalFragment$core_release;
import javax.inject.Provider;

class NanosImplProvider implements Provider {

  // Counters stepped on every call.
  private static int stateOne;

  private static int stateTwo = 1;

  final DaggerComponent.ComponentImpl component;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int next = stateOne + 3;
    stateTwo = next % 128;
    int parityOfNextState = next % 2;
    InClassPlatformInjectorsModule_ContributesEditBlockModalFragment$core_release.Subcomponent.Factory create_ret = create();
    // On the first call stateTwo is 3, create() sets stateOne to 74, and 74 + 119 = 193 leaves
    // stateTwo at 65.
    int next2 = stateOne + 119;
    stateTwo = next2 % 128;
    if (next2 % 2 == 0) {
      throw null;
    }
    return create_ret;
  }

  public InClassPlatformInjectorsModule_ContributesEditBlockModalFragment$core_release.Subcomponent.Factory create() {
    int zero = 2 % 2;
    DaggerComponent.EditBlockModalFragmentSubcomponentFactory newInstance_ret = new DaggerComponent.EditBlockModalFragmentSubcomponentFactory(DaggerComponent.ComponentImpl.access$50700(component),
        DaggerComponent.ComponentImpl.parentComponent(component));
    int next = stateTwo + 71;
    stateOne = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return newInstance_ret;
  }

  NanosImplProvider(DaggerComponent.ComponentImpl component) {
    this.component = component;
  }
}
