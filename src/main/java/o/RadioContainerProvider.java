/*
 * Supplies a new joined program details modal subcomponent factory on each get call, built from
 * three values of the enclosing InProgressProgramScope. get routes through createContainer and
 * returns the factory as a raw Object. The static counters alternate: get derives sequence from
 * counter, createContainer rewrites sequence, and get finally derives counter from it.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.InProgressProgramFragmentModule_ContributesJoinedProgramDetailsModalFragment$training_programs_platform_digital_release;

import javax.inject.Provider;

// Supplies the factory for the joined program details modal subcomponent.
class RadioContainerProvider implements Provider {
  // Rolling counters that select the branches below; some branches throw on purpose.
  private static int sequence;
  
  private static int counter = 1;
  
  /**
   * Enclosing program scope, set once by the constructor and read on every createContainer call.
   */
  final ComponentGraph.InProgressProgramScope this$0;
  
  RadioContainerProvider(ComponentGraph.InProgressProgramScope scope) {
    this.this$0 = scope;
  }
  
  @Override
  public Object get() {
    // Starting from counter 1, sequence becomes 18, then 34 inside createContainer, and counter
    // ends at 61 once get resumes; counter therefore stays odd and sequence even.
    int i = counter + 17;
    sequence = i % 128;
    i %= 2;
    Object object = createContainer();
    i = sequence + 27;
    counter = i % 128;
    i %= 2;
    return object;
  }
  
  public InProgressProgramFragmentModule_ContributesJoinedProgramDetailsModalFragment$training_programs_platform_digital_release.JoinedProgramDetailsModalFragmentSubcomponent.Factory createContainer() {
    // A separate factory object is constructed on every call, so callers never share one through
    // this provider.
    ComponentGraph.JoinedProgramDetailsModalFragmentFactory factory = new ComponentGraph.JoinedProgramDetailsModalFragmentFactory(ComponentGraph.InProgressProgramScope.access$6000(this.this$0), 
        ComponentGraph.InProgressProgramScope.parentScopeOf(this.this$0), 
        ComponentGraph.InProgressProgramScope.ownScopeOf(this.this$0));
    int i = counter + 33;
    sequence = i % 128;
    if (i % 2 != 0) {
      Object object = null;
      object.hashCode();
    } 
    return factory;
  }
}
