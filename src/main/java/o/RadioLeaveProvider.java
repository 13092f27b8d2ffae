/*
 * Hands out a newly built leave program confirmation modal subcomponent factory on each get call,
 * taken from three values of the enclosing InProgressProgramScope. get delegates to createLeave
 * and returns its result as a plain Object. Only index is ever written and offset never changes
 * from 1, so both methods set index to the same fixed values every time.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.InProgressProgramFragmentModule_ContributesLeaveProgramConfirmationModalFragment$training_programs_platform_digital_release;

import javax.inject.Provider;

// Supplies the factory for the leave program confirmation modal subcomponent.
class RadioLeaveProvider implements Provider {
  // Rolling counters that select the branches below; some branches throw on purpose.
  private static int index;
  
  private static int offset = 1;
  
  /**
   * Enclosing program scope, assigned once in the constructor and read on every createLeave call.
   */
  final ComponentGraph.InProgressProgramScope this$0;
  
  RadioLeaveProvider(ComponentGraph.InProgressProgramScope scope) {
    this.this$0 = scope;
  }
  
  @Override
  public Object get() {
    // With offset fixed at 1, index becomes 102 here, 106 inside createLeave, and 94 on the way
    // out.
    int i = offset + 101;
    index = i % 128;
    i %= 2;
    Object object = createLeave();
    i = offset + 93;
    index = i % 128;
    i %= 2;
    return object;
  }
  
  public InProgressProgramFragmentModule_ContributesLeaveProgramConfirmationModalFragment$training_programs_platform_digital_release.LeaveProgramConfirmationModalFragmentSubcomponent.Factory createLeave() {
    // A new factory is made per call; there is no caching, so repeated get calls yield distinct
    // objects.
    ComponentGraph.LeaveProgramConfirmationModalFragmentFactory factory = new ComponentGraph.LeaveProgramConfirmationModalFragmentFactory(ComponentGraph.InProgressProgramScope.access$6000(this.this$0), 
        ComponentGraph.InProgressProgramScope.parentScopeOf(this.this$0), 
        ComponentGraph.InProgressProgramScope.ownScopeOf(this.this$0));
    int i = offset + 105;
    index = i % 128;
    if (i % 2 != 0) {
      int m = 13 / 0;
    } 
    return factory;
  }
}
