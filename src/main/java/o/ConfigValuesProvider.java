/*
 * Builds a new metrics tab fragment subcomponent factory whenever get is called, using four values
 * drawn from the enclosing FreestyleWorkoutScope. get forwards to createValues and passes the
 * result back as a raw Object. Both methods recompute the static counter from offset, and nothing
 * in this class changes offset, so counter lands on the same values on every call.
 */
package o;

import com.calmevan.inclass.core.dagger.FreestyleWorkoutFragmentModule_ContributesMetricsTabFragment$core_release;

import javax.inject.Provider;

// Supplies the factory for the metrics tab fragment subcomponent.
class ConfigValuesProvider implements Provider {
  // Rolling counters that select the branches below; some branches throw on purpose.
  private static int counter = 1;
  
  private static int offset;
  
  /**
   * Enclosing workout scope that supplies all four factory arguments; it is fixed once the
   * constructor has run.
   */
  final ComponentGraph.FreestyleWorkoutScope this$0;
  
  ConfigValuesProvider(ComponentGraph.FreestyleWorkoutScope scope) {
    this.this$0 = scope;
  }
  
  @Override
  public Object get() {
    // Because offset stays 0, counter becomes 37 here, 69 inside createValues, and 89 after
    // createValues returns.
    int i = offset + 37;
    counter = i % 128;
    i %= 2;
    Object object = createValues();
    i = offset + 89;
    counter = i % 128;
    if (i % 2 == 0) {
      Object[] array = null;
      i = array.length;
    }
    return object;
  }
  
  public FreestyleWorkoutFragmentModule_ContributesMetricsTabFragment$core_release.MetricsTabFragmentSubcomponent.Factory createValues() {
    // The scope values are passed in the same order as in ConfigChannelProvider, so both factories
    // are tied to one workout scope.
    ComponentGraph.MetricsTabFragmentFactory factory = new ComponentGraph.MetricsTabFragmentFactory(ComponentGraph.FreestyleWorkoutScope.access$6000(this.this$0), 
        ComponentGraph.FreestyleWorkoutScope.parentScopeOf(this.this$0), 
        ComponentGraph.FreestyleWorkoutScope.hostScopeOf(this.this$0), 
        ComponentGraph.FreestyleWorkoutScope.access$5300(this.this$0));
    int i = offset + 69;
    counter = i % 128;
    i %= 2;
    return factory;
  }
}
