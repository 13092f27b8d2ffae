/*
 * Builds a new take-class-again confirmation modal subcomponent factory every time get runs, using
 * three values of the enclosing InProgressProgramScope. get picks a branch from the counter parity
 * and then calls createDirection, whose result it returns as a plain Object. The static counters
 * sequence and offset are passed back and forth between the two methods, which keeps their parity
 * fixed.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.InProgressProgramFragmentModule_ContributesTakeClassAgainConfirmationModalFragment$training_programs_platform_digital_release;

import javax.inject.Provider;

// Supplies the factory for the take class again confirmation modal subcomponent.
class RadioDirectionProvider implements Provider {
  // Rolling counters that select the branches below; some branches throw on purpose.
  private static int sequence = 1;
  
  private static int offset;
  
  /**
   * Enclosing program scope that every createDirection call reads; final, so one provider is tied
   * to one scope.
   */
  final ComponentGraph.InProgressProgramScope this$0;
  
  RadioDirectionProvider(ComponentGraph.InProgressProgramScope scope) {
    this.this$0 = scope;
  }
  
  @Override
  public Object get() {
    Object object;
    // sequence starts odd and only ever gets an even offset plus 109, while offset gets an odd
    // sequence plus 101, so offset is always even and the even branch is taken; for example, 1
    // gives 102, and createDirection then sets sequence to 211 % 128 = 83.
    int i = sequence + 101;
    offset = i % 128;
    if (i % 2 == 0) {
      object = createDirection();
    } else {
      object = createDirection();
      Object object1 = null;
      object1.hashCode();
    } 
    return object;
  }
  
  public InProgressProgramFragmentModule_ContributesTakeClassAgainConfirmationModalFragment$training_programs_platform_digital_release.TakeClassAgainConfirmationModalFragmentSubcomponent.Factory createDirection() {
    // The three arguments come in the same order as in the other InProgressProgramScope providers:
    // the access$6000 value, then the parent scope, then the provider's own scope.
    ComponentGraph.TakeClassAgainConfirmationModalFragmentFactory factory = new ComponentGraph.TakeClassAgainConfirmationModalFragmentFactory(ComponentGraph.InProgressProgramScope.access$6000(this.this$0), 
        ComponentGraph.InProgressProgramScope.parentScopeOf(this.this$0), 
        ComponentGraph.InProgressProgramScope.ownScopeOf(this.this$0));
    int i = offset + 109;
    sequence = i % 128;
    i %= 2;
    return factory;
  }
}
