/*
 * Supplies the birthdate settings dialog subcomponent factory. get() delegates to create(), which
 * constructs it from two values read off the held ComponentImpl. Both methods overwrite static
 * counters shared by every instance, adding a constant to one counter and storing the result
 * modulo 128 in the other.
 */
package o;

import com.calmevan.inclass.core.dagger.InClassPlatformInjectorsModule_ContributeBirthdateSettingsDialog$core_release;
import javax.inject.Provider;

class EntryProvider implements Provider {

  // Counters stepped on every call.
  private static int stateOne = 1;

  private static int stateTwo;

  final DaggerComponent.ComponentImpl component;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int next = stateOne + 81;
    stateTwo = next % 128;
    int parityOfNextState = next % 2;
    InClassPlatformInjectorsModule_ContributeBirthdateSettingsDialog$core_release.Subcomponent.Factory create_ret = create();
    // create() leaves stateTwo untouched, so on the first call this is 82 + 7 = 89, which replaces
    // the 47 that create() stored in stateOne.
    int next2 = stateTwo + 7;
    stateOne = next2 % 128;
    if (next2 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return create_ret;
  }

  public InClassPlatformInjectorsModule_ContributeBirthdateSettingsDialog$core_release.Subcomponent.Factory create() {
    int zero = 2 % 2;
    DaggerComponent.BirthdateSettingsDialogSubcomponentFactory newInstance_ret = new DaggerComponent.BirthdateSettingsDialogSubcomponentFactory(DaggerComponent.ComponentImpl.access$50700(component),
        DaggerComponent.ComponentImpl.parentComponent(component));
    int next = stateTwo + 93;
    stateOne = next % 128;
    int parityOfNextState = next % 2;
    return newInstance_ret;
  }

  EntryProvider(DaggerComponent.ComponentImpl component) {
    this.component = component;
  }
}
