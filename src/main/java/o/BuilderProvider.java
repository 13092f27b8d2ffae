/*
 * Provides the in-workout fragment subcomponent factory. get() returns the result of create(),
 * which builds a new factory from two values read off the held ComponentImpl. Both methods step
 * two static counters shared by all instances, and modulo 128 keeps each within 0 to 127.
 */
package o;

import com.calmevan.inclass.core.dagger.InClassPlatformInjectorsModule_ContributesInWorkoutFragment$core_release;
import javax.inject.Provider;

class BuilderProvider implements Provider {
  // Counters stepped on every call.
  private static int stateOne = 1;

  private static int stateTwo;

  final DaggerComponent.ComponentImpl component;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int next = stateOne + 109;
    stateTwo = next % 128;
    if (next % 2 != 0) {
      create();
      ((Object) null).hashCode();
      throw null;
    }
    return create();
  }

  public InClassPlatformInjectorsModule_ContributesInWorkoutFragment$core_release.Subcomponent.Factory create() {
    int zero = 2 % 2;
    DaggerComponent.InWorkoutFragmentSubcomponentFactory newInstance_ret = new DaggerComponent.InWorkoutFragmentSubcomponentFactory(DaggerComponent.ComponentImpl.access$50700(component),
        DaggerComponent.ComponentImpl.parentComponent(component));
    // On the first call get() has left stateTwo at 110, so next is 193 and stateOne becomes 193 %
    // 128 = 65.
    int next = stateTwo + 83;
    stateOne = next % 128;
    if (next % 2 == 0) {
      int zero2 = 64 / 0;
    }
    return newInstance_ret;
  }

  BuilderProvider(DaggerComponent.ComponentImpl component) {
    this.component = component;
  }
}
