/*
 * Hands out a new cadence sensor tile subcomponent builder on each get call. get delegates to
 * createTile, which constructs the builder from five values read through static accessors of the
 * metrics tab component held in outer. Both methods advance the two static counters, which every
 * instance shares. Their values decide which branch get takes, but either branch returns the
 * builder from createTile.
 */
package o;

import com.calmevan.inclass.tabs.dagger.MetricsTabFragmentModule_ContributesCadenceSensorTileView$tabs_release;

import javax.inject.Provider;

class CadenceSensorTileProvider
  implements Provider
{
  // Counters that only drive the opaque branch checks below
  private static int previous = 1;
  private static int counter;
  /**
   * Set once by the constructor; each builder draws all five constructor arguments from it.
   */
  final AppComponent.MetricsTabSubcomponentImpl outer;

  CadenceSensorTileProvider(AppComponent.MetricsTabSubcomponentImpl component)
  {
    outer = component;
  }
  
  public MetricsTabFragmentModule_ContributesCadenceSensorTileView$tabs_release.CadenceSensorTileSubcomponent.Builder createTile()
  {
    AppComponent.CadenceSensorTileSubcomponentBuilder builder = new AppComponent.CadenceSensorTileSubcomponentBuilder(AppComponent.MetricsTabSubcomponentImpl.appComponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.activitySubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.fragmentSubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.tabsSubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.access$5300(this.outer));
    int j = counter + 59;
    previous = j % 128;
    j %= 2;
    return builder;
  }
  
  @Override
  public Object get()
  {
    // From the initial state (previous 1, counter 0): j is 7, odd, so j becomes 0 and the else
    // branch calls createTile. createTile sets previous to 59, so i is 144, counter becomes 16,
    // and the tile is returned at once.
    int j = counter + 7;
    previous = j % 128;
    Object tile;
    if (j % 2 == 0) {
      j = 1;
    } else {
      j = 0;
    }
    if (j != 0)
    {
      tile = createTile();
      try
      {
        Object nullRef = null;
        nullRef.hashCode();
      }
      catch (Exception e)
      {
        throw e;
      }
    }
    else
    {
      tile = createTile();
    }
    int i = previous + 85;
    counter = (i % 128);
    if (i % 2 != 0) {
      i = 1;
    } else {
      i = 0;
    }
    if (i != 1) {
      return tile;
    }
    Object nullRef = null;
    try
    {
      nullRef.hashCode();
      return tile;
    }
    catch (Exception e)
    {
      throw e;
    }
  }
}
