/*
 * Creates a new week tab subcomponent factory whenever get is called, with three arguments taken
 * from the enclosing InProgressProgramScope. get picks a branch from the counter parity, obtains
 * the factory from createHints, and returns it as a raw Object. Only sequence is ever written;
 * index is read but never changed here, so every computed value repeats from call to call.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.InProgressProgramFragmentModule_ContributesWeekTab$training_programs_platform_digital_release;

import javax.inject.Provider;

// Supplies the factory for the week tab subcomponent.
class RadioHintsProvider implements Provider {
  // Rolling counters that select the branches below; some branches throw on purpose.
  private static int sequence = 1;
  
  private static int index;
  
  /**
   * Enclosing program scope read by createHints; it is fixed for the life of this provider.
   */
  final ComponentGraph.InProgressProgramScope this$0;
  
  RadioHintsProvider(ComponentGraph.InProgressProgramScope scope) {
    this.this$0 = scope;
  }
  
  @Override
  public Object get() {
    Object object;
    // index stays 0, so i is 33 here, an odd value, and the first branch is the one taken;
    // sequence becomes 33, then 73 inside createHints, then 19.
    int i = index + 33;
    sequence = i % 128;
    if (i % 2 != 0) {
      object = createHints();
    } else {
      object = createHints();
      Object[] array = null;
      i = array.length;
    } 
    i = index + 19;
    sequence = i % 128;
    if (i % 2 == 0) {
      Object[] array = null;
      i = array.length;
    } 
    return object;
  }
  
  public InProgressProgramFragmentModule_ContributesWeekTab$training_programs_platform_digital_release.WeekTabSubcomponent.Factory createHints() {
    // Three scope values go in: the access$6000 value, then the parent scope, then the provider's
    // own scope.
    ComponentGraph.WeekTabFactory factory = new ComponentGraph.WeekTabFactory(ComponentGraph.InProgressProgramScope.access$6000(this.this$0), 
        ComponentGraph.InProgressProgramScope.parentScopeOf(this.this$0), 
        ComponentGraph.InProgressProgramScope.ownScopeOf(this.this$0));
    int i = index + 73;
    sequence = i % 128;
    if (i % 2 == 0) {
      i = 2 / 0;
    } 
    return factory;
  }
}
