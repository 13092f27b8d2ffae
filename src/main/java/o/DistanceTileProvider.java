/*
 * Hands out a new distance tile subcomponent builder on each get call. The builder is built in
 * createHeight from five values read off the metrics tab component. get updates the shared static
 * counters before and after that call.
 */
package o;

import com.calmevan.inclass.tabs.dagger.MetricsTabFragmentModule_ContributesDistanceTileView$tabs_release;

import javax.inject.Provider;

class DistanceTileProvider
  implements Provider
{
  // Counters that only drive the opaque branch checks below
  private static int counter = 1;
  private static int previous;
  final AppComponent.MetricsTabSubcomponentImpl outer;

  DistanceTileProvider(AppComponent.MetricsTabSubcomponentImpl component)
  {
    outer = component;
  }
  
  public MetricsTabFragmentModule_ContributesDistanceTileView$tabs_release.DistanceTileSubcomponent.Builder createHeight()
  {
    AppComponent.DistanceTileSubcomponentBuilder builder = new AppComponent.DistanceTileSubcomponentBuilder(AppComponent.MetricsTabSubcomponentImpl.appComponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.activitySubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.fragmentSubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.tabsSubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.access$5300(this.outer));
    // Trace: get has set previous to 56, so j is 167 and counter becomes 39. 167 is odd, so j
    // becomes 59 and the block is skipped.
    int j = previous + 111;
    counter = j % 128;
    if (j % 2 == 0) {
      j = 56;
    } else {
      j = 59;
    }
    if (j != 59)
    {
      Object nullRef = null;
      nullRef.hashCode();
    }
    return builder;
  }
  
  @Override
  public Object get()
  {
    int j = counter + 55;
    previous = j % 128;
    j %= 2;
    Object tile = createHeight();
    // This reads the counter that createHeight has just written. With 39, i is 142 and previous
    // becomes 14.
    int i = counter + 103;
    previous = (i % 128);
    i %= 2;
    return tile;
  }
}
