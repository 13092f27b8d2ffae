/*
 * Produces a new in-progress program menu popup subcomponent factory on every get call, built from
 * three values of the enclosing InProgressProgramScope. get picks a branch from the counter
 * parity, calls createView, and returns the factory as a raw Object. The static counters chain:
 * get sets index from counter, and createView sets counter back from index.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.InProgressProgramFragmentModule_ContributesInProgressProgramMenuPopup$training_programs_platform_digital_release;

import javax.inject.Provider;

// Supplies the factory for the in-progress program menu popup subcomponent.
class RadioViewProvider implements Provider {
  // Rolling counters that select the branches below; some branches throw on purpose.
  private static int counter;
  
  private static int index = 1;
  
  /**
   * Enclosing program scope; every createView call reads its three arguments from this field.
   */
  final ComponentGraph.InProgressProgramScope this$0;
  
  RadioViewProvider(ComponentGraph.InProgressProgramScope scope) {
    this.this$0 = scope;
  }
  
  @Override
  public Object get() {
    Object object;
    // counter starts at 0, so index becomes 15, an odd value, and the else branch runs; createView
    // then sets counter to (15 + 113) % 128 = 0, so every call repeats the same values.
    int i = counter + 15;
    index = i % 128;
    if (i % 2 == 0) {
      object = createView();
      Object[] array = null;
      i = array.length;
    } else {
      object = createView();
    } 
    return object;
  }
  
  public InProgressProgramFragmentModule_ContributesInProgressProgramMenuPopup$training_programs_platform_digital_release.InProgressProgramMenuPopupSubcomponent.Factory createView() {
    // Builds a distinct factory per call from the access$6000 value, the parent scope and the
    // provider's own scope.
    ComponentGraph.InProgressProgramMenuPopupFactory factory = new ComponentGraph.InProgressProgramMenuPopupFactory(ComponentGraph.InProgressProgramScope.access$6000(this.this$0), 
        ComponentGraph.InProgressProgramScope.parentScopeOf(this.this$0), 
        ComponentGraph.InProgressProgramScope.ownScopeOf(this.this$0));
    int i = index + 113;
    counter = i % 128;
    if (i % 2 != 0) {
      int j = 95 / 0;
    } 
    return factory;
  }
}
