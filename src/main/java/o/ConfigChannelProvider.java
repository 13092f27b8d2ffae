/*
 * Provides a newly built in-class tabs container subcomponent factory on each get call, with its
 * four constructor arguments taken from the enclosing FreestyleWorkoutScope. get reaches the
 * factory through createChannel and returns it as a plain Object. Both methods also step the
 * static counters sequence and offset, and every instance of this class shares them.
 */
package o;

import com.calmevan.inclass.core.dagger.FreestyleWorkoutFragmentModule_ContributesInClassTabsContainer$core_release;

import javax.inject.Provider;

// Supplies the factory for the in-class tabs container subcomponent.
class ConfigChannelProvider implements Provider {
  // Rolling counters that select the branches below; some branches throw on purpose.
  private static int sequence = 1;
  private static int offset;
  /**
   * Enclosing workout scope, set once by the constructor and read by createChannel for all four
   * factory arguments.
   */
  final ComponentGraph.FreestyleWorkoutScope this$0;
  
  ConfigChannelProvider(ComponentGraph.FreestyleWorkoutScope scope) {
    this.this$0 = scope;
  }
  
  @Override
  public Object get() {
    Object object;
    // sequence starts odd, and each later update adds an odd constant to an even offset, so
    // sequence stays odd and offset even; the first call gives 1 + 123 = 124, and the even branch
    // is the one taken.
    int i = sequence + 123;
    offset = i % 128;
    if (i % 2 == 0) {
      object = createChannel();
    } else {
      object = createChannel();
      i = 90 / 0;
    }
    i = offset + 53;
    sequence = i % 128;
    i %= 2;
    return object;
  }
  
  public FreestyleWorkoutFragmentModule_ContributesInClassTabsContainer$core_release.InClassTabsContainerSubcomponent.Factory createChannel() {
    // Arguments follow the factory constructor's order: the two access$ values go first and last,
    // with the parent and host scopes between them.
    ComponentGraph.InClassTabsContainerFactory factory = new ComponentGraph.InClassTabsContainerFactory(ComponentGraph.FreestyleWorkoutScope.access$6000(this.this$0), 
        ComponentGraph.FreestyleWorkoutScope.parentScopeOf(this.this$0), 
        ComponentGraph.FreestyleWorkoutScope.hostScopeOf(this.this$0), 
        ComponentGraph.FreestyleWorkoutScope.access$5300(this.this$0));
    int i = offset + 65;
    sequence = i % 128;
    if (i % 2 == 0) {
      Object object = null;
      object.hashCode();
    }
    return factory;
  }
}
