/*
 * Returns the circuits instructor-notes modal subcomponent factory. get() calls create(), which
 * builds a fresh factory from two values read off the held ComponentImpl. Along the way both
 * methods replace two static counters, shared by all instances, with a constant plus the other
 * counter's value, modulo 128.
 */
package o;

import com.calmevan.inclass.core.dagger.InClassPlatformInjectorsModule_ContributesCircuitsInstructorNotesModal$core_release;
import javax.inject.Provider;

class LocationProvider implements Provider {

  // Counters stepped on every call.
  private static int stateOne = 1;

  private static int stateTwo;

  final DaggerComponent.ComponentImpl component;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int next = stateTwo + 57;
    stateOne = next % 128;
    if (next % 2 == 0) {
      create();
      ((Object) null).hashCode();
      throw null;
    }
    InClassPlatformInjectorsModule_ContributesCircuitsInstructorNotesModal$core_release.Subcomponent.Factory create2 = create();
    // On the first call stateOne is 57 here, so next2 is 176 and stateTwo becomes 48, overwriting
    // the 102 written by create().
    int next2 = stateOne + 119;
    stateTwo = next2 % 128;
    if (next2 % 2 != 0) {
      throw null;
    }
    return create2;
  }

  public InClassPlatformInjectorsModule_ContributesCircuitsInstructorNotesModal$core_release.Subcomponent.Factory create() {
    int zero = 2 % 2;
    DaggerComponent.CircuitsInstructorNotesModalSubcomponentFactory newInstance_ret = new DaggerComponent.CircuitsInstructorNotesModalSubcomponentFactory(DaggerComponent.ComponentImpl.access$50700(this.component),
        DaggerComponent.ComponentImpl.parentComponent(this.component));
    int next = stateOne + 45;
    stateTwo = next % 128;
    int parityOfNextState = next % 2;
    return newInstance_ret;
  }

  LocationProvider(DaggerComponent.ComponentImpl component) {
    this.component = component;
  }
}
