/*
 * Hands out a new builder for the no-heart-rate-monitor tile subcomponent on each get call.
 * createWindow constructs it from five values read off the metrics tab component. get and
 * createWindow take turns rewriting the shared static counters, and each reads what the other last
 * wrote.
 */
package o;

import com.calmevan.inclass.tabs.dagger.MetricsTabFragmentModule_ContributesNoHeartRateMonitorTileView$tabs_release;

import javax.inject.Provider;

class NoHeartRateMonitorTileProvider
  implements Provider
{
  // Counters that only drive the opaque branch checks below
  private static int counter = 1;
  private static int previous;
  final AppComponent.MetricsTabSubcomponentImpl outer;

  NoHeartRateMonitorTileProvider(AppComponent.MetricsTabSubcomponentImpl component)
  {
    outer = component;
  }
  
  public MetricsTabFragmentModule_ContributesNoHeartRateMonitorTileView$tabs_release.NoHeartRateMonitorTileSubcomponent.Builder createWindow()
  {
    AppComponent.NoHeartRateMonitorTileSubcomponentBuilder builder;
    try
    {
      // Any exception from the builder constructor is rethrown as it is.
      builder = new AppComponent.NoHeartRateMonitorTileSubcomponentBuilder(AppComponent.MetricsTabSubcomponentImpl.appComponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.activitySubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.fragmentSubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.tabsSubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.access$5300(this.outer));
    }
    catch (Exception e)
    {
      throw e;
    }
    // Trace: get has set previous to 114, so i is 143 and counter becomes 15. 143 is odd, so i
    // becomes 95 and the block is skipped.
    int i = previous + 29;
    counter = i % 128;
    if (i % 2 == 0) {
      i = 27;
    } else {
      i = 95;
    }
    if (i != 95)
    {
      Object nullRef = null;
      nullRef.hashCode();
    }
    return builder;
  }
  
  @Override
  public Object get()
  {
    // From counter 1, i is 114, so previous becomes 114 before createWindow reads it.
    int i = counter + 113;
    previous = i % 128;
    i %= 2;
    Object tile = createWindow();
    // counter now holds what createWindow wrote. With 15, j is 88 and previous becomes 88; 88 is
    // even, so j is 0 and the last return runs.
    int j = counter + 73;
    previous = (j % 128);
    if (j % 2 != 0) {
      j = 1;
    } else {
      j = 0;
    }
    if (j != 0)
    {
      i = 20 / 0;
      return tile;
    }
    return tile;
  }
}
