/*
 * Supplies a new skip class confirmation modal subcomponent factory on each get call, from three
 * values of the enclosing InProgressProgramScope. get calls createMode first and afterwards
 * updates the counter, returning the factory untyped through the raw Provider interface. Only
 * sequence is written and index stays at its initial 1, so every call produces the same sequence
 * of counter values.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.InProgressProgramFragmentModule_ContributesSkipClassConfirmationModalFragment$training_programs_platform_digital_release;

import javax.inject.Provider;

// Supplies the factory for the skip class confirmation modal subcomponent.
class RadioModeProvider implements Provider {
  // Rolling counters that select the branches below; some branches throw on purpose.
  private static int sequence;
  
  private static int index = 1;
  
  /**
   * Enclosing program scope; final, and the only source of the three factory arguments.
   */
  final ComponentGraph.InProgressProgramScope this$0;
  
  RadioModeProvider(ComponentGraph.InProgressProgramScope scope) {
    try {
      this.this$0 = scope;
      return;
    } catch (Exception exception) {
      throw exception;
    } 
  }
  
  @Override
  public Object get() {
    // With index fixed at 1, sequence becomes 20 here, 108 inside createMode, and 96 after
    // createMode returns, an even value.
    int i = index + 19;
    sequence = i % 128;
    i %= 2;
    Object object = createMode();
    i = index + 95;
    sequence = i % 128;
    if (i % 2 != 0) {
      Object[] array = null;
      i = array.length;
    }
    return object;
  }
  
  public InProgressProgramFragmentModule_ContributesSkipClassConfirmationModalFragment$training_programs_platform_digital_release.SkipClassConfirmationModalFragmentSubcomponent.Factory createMode() {
    // The arguments are passed in the same order as in the other InProgressProgramScope providers.
    ComponentGraph.SkipClassConfirmationModalFragmentFactory factory = new ComponentGraph.SkipClassConfirmationModalFragmentFactory(ComponentGraph.InProgressProgramScope.access$6000(this.this$0), 
        ComponentGraph.InProgressProgramScope.parentScopeOf(this.this$0), 
        ComponentGraph.InProgressProgramScope.ownScopeOf(this.this$0));
    int i = index + 107;
    sequence = i % 128;
    i %= 2;
    return factory;
  }
}
