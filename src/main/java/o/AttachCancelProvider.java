/*
 * Hands out a newly built subtitle item subcomponent factory each time it is asked, through the
 * raw javax.inject.Provider interface. get hands off to createCancel, which builds the factory
 * from four scopes read off the enclosing SubtitleScope by its static accessors. Besides that
 * scope, the state in play is the pair of static counters, which get and createCancel both
 * rewrite.
 */
package o;

import com.calmevan.inclass.instructed.subtitles.SubtitleSelectionDialogModule_ContributesSubtitleItem$instructed_release;

import javax.inject.Provider;

// Supplies the factory for the subtitle item subcomponent.
class AttachCancelProvider implements Provider {
  // Rolling counters updated on every call.
  private static int sequence = 1;
  
  private static int counter;
  
  /**
   * Enclosing scope, fixed at construction; createCancel reads all four factory arguments from it
   * on every call.
   */
  final ComponentGraph.SubtitleScope this$0;
  
  AttachCancelProvider(ComponentGraph.SubtitleScope scope) {
    try {
      this.this$0 = scope;
      return;
    } catch (Exception exception) {
      throw exception;
    } 
  }
  
  @Override
  public Object get() {
    // Each update is the other counter plus a constant, taken mod 128 so it stays in 0..127; from
    // the initial sequence of 1, counter becomes 46.
    int i = sequence + 45;
    counter = i % 128;
    i %= 2;
    // The raw Provider returns Object, so callers must cast the result to the subcomponent factory
    // type.
    Object object = createCancel();
    i = sequence + 3;
    counter = i % 128;
    i %= 2;
    return object;
  }
  
  public SubtitleSelectionDialogModule_ContributesSubtitleItem$instructed_release.SubtitleItemSubcomponent.Factory createCancel() {
    // A new factory is made on each call and nothing is cached here, so two get calls give two
    // distinct factories built from the same scope.
    ComponentGraph.SubtitleItemFactory factory = new ComponentGraph.SubtitleItemFactory(ComponentGraph.SubtitleScope.rootScopeOf(this.this$0), 
        ComponentGraph.SubtitleScope.parentScopeOf(this.this$0), 
        ComponentGraph.SubtitleScope.hostScopeOf(this.this$0), 
        ComponentGraph.SubtitleScope.ownScopeOf(this.this$0));
    int i = counter + 45;
    sequence = i % 128;
    i %= 2;
    return factory;
  }
}
