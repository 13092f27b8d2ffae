/*
 * Hands out a new elevation tile subcomponent builder on each get call. createValues builds it
 * from five values read off the metrics tab component in outer. get reads the shared counter first
 * and picks one of two paths, and both paths call createValues once.
 */
package o;

import com.calmevan.inclass.tabs.dagger.MetricsTabFragmentModule_ContributesElevationTileView$tabs_release;

import javax.inject.Provider;

class ElevationTileProvider
  implements Provider
{
  // Counters that only drive the opaque branch checks below
  private static int counter = 1;
  private static int previous;
  final AppComponent.MetricsTabSubcomponentImpl outer;

  ElevationTileProvider(AppComponent.MetricsTabSubcomponentImpl component)
  {
    outer = component;
  }
  
  public MetricsTabFragmentModule_ContributesElevationTileView$tabs_release.ElevationTileSubcomponent.Builder createValues()
  {
    AppComponent.ElevationTileSubcomponentBuilder builder;
    // Any exception from the builder constructor is rethrown unchanged to the caller of get.
    try
    {
      builder = new AppComponent.ElevationTileSubcomponentBuilder(AppComponent.MetricsTabSubcomponentImpl.appComponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.activitySubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.fragmentSubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.tabsSubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.access$5300(this.outer));
    }
    catch (Exception e)
    {
      throw e;
    }
    int i = counter + 81;
    previous = (i % 128);
    i %= 2;
    return builder;
  }
  
  @Override
  public Object get()
  {
    // From counter 1, i is 32, so previous becomes 32. 32 is even, so j is 1 and the path at the
    // end runs. createValues then sets previous to 82.
    int j = counter;
    int i = j + 31;
    j = i % 128;
    previous = j;
    if (i % 2 != 0) {
      j = 0;
    } else {
      j = 1;
    }
    Object tile;
    if (j == 0)
    {
      tile = createValues();
      j = 3 / 0;
      return tile;
    }
    tile = createValues();
    return tile;
  }
}
