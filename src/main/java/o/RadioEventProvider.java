/*
 * Provides a new program locked modal subcomponent factory on each get call, from three values of
 * the enclosing InProgressProgramScope. get calls createEvent and returns the factory untyped. The
 * two static counters chain through both methods: get sets counter from index, createEvent
 * rewrites counter, and get ends by setting index from counter.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.InProgressProgramFragmentModule_ContributesProgramLockedModalFragment$training_programs_platform_digital_release;

import javax.inject.Provider;

// Supplies the factory for the program locked modal subcomponent.
class RadioEventProvider implements Provider {
  // Rolling counters that select the branches below; some branches throw on purpose.
  private static int counter;
  
  private static int index = 1;
  
  /**
   * Enclosing program scope; createEvent copies it into a local, but all three arguments still
   * come from this one object.
   */
  final ComponentGraph.InProgressProgramScope this$0;
  
  RadioEventProvider(ComponentGraph.InProgressProgramScope scope) {
    try {
      this.this$0 = scope;
      return;
    } catch (Exception exception) {
      throw exception;
    } 
  }
  
  @Override
  public Object get() {
    // index starts at 1 and only ever becomes an even counter plus 101, so it stays odd; the first
    // call gives counter 38, then 56 inside createEvent, and sets index to 157 % 128 = 29.
    int i = index + 37;
    counter = i % 128;
    i %= 2;
    Object object = createEvent();
    i = counter + 101;
    index = i % 128;
    i %= 2;
    return object;
  }
  
  public InProgressProgramFragmentModule_ContributesProgramLockedModalFragment$training_programs_platform_digital_release.ProgramLockedModalFragmentSubcomponent.Factory createEvent() {
    ComponentGraph.InProgressProgramScope scope = this.this$0;
    // Each call constructs a distinct factory, and nothing in this class holds on to it after
    // returning.
    ComponentGraph.ProgramLockedModalFragmentFactory factory = new ComponentGraph.ProgramLockedModalFragmentFactory(ComponentGraph.InProgressProgramScope.access$6000(scope), 
        ComponentGraph.InProgressProgramScope.parentScopeOf(this.this$0), 
        ComponentGraph.InProgressProgramScope.ownScopeOf(this.this$0));
    int i = index + 55;
    counter = i % 128;
    if (i % 2 != 0) {
      Object[] array = null;
      i = array.length;
    } 
    return factory;
  }
}
