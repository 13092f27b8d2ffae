/*
 * Creates a new take-skipped-class confirmation modal subcomponent factory on every get call, from
 * three values of the enclosing InProgressProgramScope. get calls createCancel and returns the
 * result untyped through the raw Provider interface. The two static counters feed each other: get
 * derives counter from sequence and then sequence from counter, and createCancel rewrites sequence
 * in between.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.InProgressProgramFragmentModule_ContributesTakeSkippedClassConfirmationModalFragment$training_programs_platform_digital_release;

import javax.inject.Provider;

// Supplies the factory for the take skipped class confirmation modal subcomponent.
class RadioCancelProvider implements Provider {
  // Rolling counters updated on every call.
  private static int sequence;
  
  private static int counter = 1;
  
  final ComponentGraph.InProgressProgramScope this$0;
  
  RadioCancelProvider(ComponentGraph.InProgressProgramScope scope) {
    this.this$0 = scope;
  }
  
  @Override
  public Object get() {
    // From a fresh start, sequence 0 gives counter 31; createCancel then sets sequence to (31 +
    // 91) % 128 = 122, and get overwrites it with 42.
    int i = sequence + 31;
    counter = i % 128;
    i %= 2;
    Object object = createCancel();
    i = counter + 11;
    sequence = i % 128;
    i %= 2;
    return object;
  }
  
  public InProgressProgramFragmentModule_ContributesTakeSkippedClassConfirmationModalFragment$training_programs_platform_digital_release.TakeSkippedClassConfirmationModalFragmentSubcomponent.Factory createCancel() {
    // This scope passes three arguments, with no host scope, unlike the four passed by the workout
    // and subtitle providers.
    ComponentGraph.TakeSkippedClassConfirmationModalFragmentFactory factory = new ComponentGraph.TakeSkippedClassConfirmationModalFragmentFactory(ComponentGraph.InProgressProgramScope.access$6000(this.this$0), 
        ComponentGraph.InProgressProgramScope.parentScopeOf(this.this$0), 
        ComponentGraph.InProgressProgramScope.ownScopeOf(this.this$0));
    int i = counter + 91;
    sequence = i % 128;
    i %= 2;
    return factory;
  }
}
