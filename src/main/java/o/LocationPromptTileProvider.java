/*
 * Hands out a new location prompt tile subcomponent builder on each get call. createChannel
 * constructs the builder and then rewrites previous. get writes previous before that call and
 * counter after it, so createChannel reads the value get has just set.
 */
package o;

import com.calmevan.inclass.tabs.dagger.MetricsTabFragmentModule_ContributesLocationPromptTileView$tabs_release;

import javax.inject.Provider;

class LocationPromptTileProvider
  implements Provider
{
  // Counters that only drive the opaque branch checks below
  private static int counter = 1;
  private static int previous;
  final AppComponent.MetricsTabSubcomponentImpl outer;

  LocationPromptTileProvider(AppComponent.MetricsTabSubcomponentImpl component)
  {
    outer = component;
  }
  
  public MetricsTabFragmentModule_ContributesLocationPromptTileView$tabs_release.LocationPromptTileSubcomponent.Builder createChannel()
  {
    AppComponent.LocationPromptTileSubcomponentBuilder builder = new AppComponent.LocationPromptTileSubcomponentBuilder(AppComponent.MetricsTabSubcomponentImpl.appComponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.activitySubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.fragmentSubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.tabsSubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.access$5300(this.outer));
    // From counter 1, i is 22, so previous becomes 22. 22 is even, so i is 0 and the builder is
    // returned at the first return.
    int i = counter + 21;
    previous = (i % 128);
    if (i % 2 != 0) {
      i = 1;
    } else {
      i = 0;
    }
    if (i != 1) {
      return builder;
    }
    Object nullRef = null;
    nullRef.hashCode();
    return builder;
  }
  
  @Override
  public Object get()
  {
    int i = counter + 99;
    previous = i % 128;
    i %= 2;
    Object builder = createChannel();
    // This uses the previous that createChannel wrote. In that trace i is 113, so counter becomes
    // 113.
    i = previous + 91;
    counter = i % 128;
    i %= 2;
    return builder;
  }
}
