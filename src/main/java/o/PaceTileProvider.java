/*
 * Hands out a new pace tile subcomponent builder on each get call. createSum builds it from five
 * values read off the metrics tab component in outer. get updates the shared static counters
 * around that call, and its final branch depends on the counter createSum leaves.
 */
package o;

import com.calmevan.inclass.tabs.dagger.MetricsTabFragmentModule_ContributesPaceTileView$tabs_release;

import javax.inject.Provider;

class PaceTileProvider
  implements Provider
{
  // Counters that only drive the opaque branch checks below
  private static int counter = 1;
  private static int previous;
  final AppComponent.MetricsTabSubcomponentImpl outer;

  PaceTileProvider(AppComponent.MetricsTabSubcomponentImpl component)
  {
    outer = component;
  }
  
  public MetricsTabFragmentModule_ContributesPaceTileView$tabs_release.PaceTileSubcomponent.Builder createSum()
  {
    AppComponent.PaceTileSubcomponentBuilder builder = new AppComponent.PaceTileSubcomponentBuilder(AppComponent.MetricsTabSubcomponentImpl.appComponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.activitySubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.fragmentSubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.tabsSubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.access$5300(this.outer));
    // Trace: get has set previous to 68, so j is 87 and counter becomes 87. 87 is odd, so j
    // becomes 36 and the block is skipped.
    int j = previous + 19;
    counter = (j % 128);
    if (j % 2 == 0) {
      j = 31;
    } else {
      j = 36;
    }
    if (j != 36)
    {
      Object nullRef = null;
      nullRef.hashCode();
    }
    return builder;
  }
  
  @Override
  public Object get()
  {
    int j = counter + 67;
    previous = (j % 128);
    j %= 2;
    Object tile = createSum();
    // With counter 87, i is 146 and previous becomes 18. 146 is even, so i is 1 and the builder is
    // returned at the first return.
    int i = counter + 59;
    previous = i % 128;
    if (i % 2 != 0) {
      i = 0;
    } else {
      i = 1;
    }
    if (i != 0) {
      return tile;
    }
    i = 86 / 0;
    return tile;
  }
}
