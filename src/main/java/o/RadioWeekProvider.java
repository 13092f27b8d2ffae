/*
 * Builds a new in-progress fragment subcomponent factory whenever get is called, using three
 * values of the enclosing InProgressProgramScope. get delegates to createWeek and returns the
 * result as a plain Object. The two static counters pass values back and forth: get derives
 * sequence from index, createWeek derives index from sequence, and get derives index from sequence
 * once more.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.InProgressProgramFragmentModule_ContributeInProgressBrileTorFragment$training_programs_platform_digital_release;

import javax.inject.Provider;

// Supplies the factory for the in-progress program week fragment subcomponent.
class RadioWeekProvider implements Provider {
  // Rolling counters that select the branches below; some branches throw on purpose.
  private static int sequence;
  
  private static int index = 1;
  
  /**
   * Enclosing program scope, set once and read by every createWeek call.
   */
  final ComponentGraph.InProgressProgramScope this$0;
  
  RadioWeekProvider(ComponentGraph.InProgressProgramScope scope) {
    this.this$0 = scope;
  }
  
  @Override
  public Object get() {
    // index starts at 1 and is only ever set to an even sequence plus an odd constant, so it stays
    // odd; the first call gives sequence 6, index 113 inside createWeek, and then index 75.
    int i = index + 5;
    sequence = i % 128;
    i %= 2;
    Object object = createWeek();
    i = sequence + 69;
    index = i % 128;
    i %= 2;
    return object;
  }
  
  public InProgressProgramFragmentModule_ContributeInProgressBrileTorFragment$training_programs_platform_digital_release.InProgressBrileTorFragmentSubcomponent.Factory createWeek() {
    // A new factory is constructed each time, with the access$6000 value, the parent scope and the
    // provider's own scope in that order.
    ComponentGraph.InProgressBrileTorFragmentFactory factory = new ComponentGraph.InProgressBrileTorFragmentFactory(ComponentGraph.InProgressProgramScope.access$6000(this.this$0), 
        ComponentGraph.InProgressProgramScope.parentScopeOf(this.this$0), 
        ComponentGraph.InProgressProgramScope.ownScopeOf(this.this$0));
    int i = sequence + 107;
    index = i % 128;
    if (i % 2 == 0) {
      i = 80 / 0;
    } 
    return factory;
  }
}
