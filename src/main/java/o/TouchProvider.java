/*
 * Returns the strive-score education modal subcomponent factory. get() calls create(), which
 * constructs it from two values read off the held ComponentImpl. All three counter writes go to
 * stateOne and read stateTwo, which nothing assigns, so each call repeats the same values.
 */
package o;

import com.calmevan.inclass.core.dagger.InClassPlatformInjectorsModule_ContributeStriveScoreEducationModal$core_release;
import javax.inject.Provider;

class TouchProvider implements Provider {

  // Counters stepped on every call.
  private static int stateOne;

  private static int stateTwo = 1;

  final DaggerComponent.ComponentImpl component;

  @Override
  public Object get() {
    int zero = 2 % 2;
    // With stateTwo fixed at 1, stateOne becomes 80 here, 62 in create() and 20 after it returns,
    // on every call.
    int next = stateTwo + 79;
    stateOne = next % 128;
    if (next % 2 != 0) {
      create();
      ((Object) null).hashCode();
      throw null;
    }
    InClassPlatformInjectorsModule_ContributeStriveScoreEducationModal$core_release.Subcomponent.Factory create_ret = create();
    int next2 = stateTwo + 19;
    stateOne = next2 % 128;
    if (next2 % 2 != 0) {
      throw null;
    }
    return create_ret;
  }

  public InClassPlatformInjectorsModule_ContributeStriveScoreEducationModal$core_release.Subcomponent.Factory create() {
    int zero = 2 % 2;
    DaggerComponent.StriveScoreEducationModalSubcomponentFactory newInstance_ret = new DaggerComponent.StriveScoreEducationModalSubcomponentFactory(DaggerComponent.ComponentImpl.access$50700(component),
        DaggerComponent.ComponentImpl.parentComponent(component));
    int next = stateTwo + 61;
    stateOne = next % 128;
    if (next % 2 != 0) {
      int zero2 = 96 / 0;
    }
    return newInstance_ret;
  }

  TouchProvider(DaggerComponent.ComponentImpl component) {
    this.component = component;
  }
}
