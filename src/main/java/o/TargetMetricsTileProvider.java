/*
 * Hands out a new target metrics view subcomponent factory, not a builder, on each get call.
 * createListener constructs it from five values read off the metrics tab component in outer. get
 * sets counter from previous before the call, and createListener sets previous from that counter
 * afterwards.
 */
package o;

import com.calmevan.inclass.tabs.dagger.MetricsTabFragmentModule_ContributesTargetMetricsTileView$tabs_release;

import javax.inject.Provider;

class TargetMetricsTileProvider
  implements Provider
{
  // Counters that only drive the opaque branch checks below
  private static int counter = 1;
  private static int previous;
  final AppComponent.MetricsTabSubcomponentImpl outer;

  TargetMetricsTileProvider(AppComponent.MetricsTabSubcomponentImpl component)
  {
    outer = component;
  }
  
  @Override
  public Object get()
  {
    // From previous 0, i is 39, so counter becomes 39. 39 is odd, so i is 0 and the final path
    // calls createListener.
    int i = previous + 39;
    counter = i % 128;
    if (i % 2 == 0) {
      i = 1;
    } else {
      i = 0;
    }
    MetricsTabFragmentModule_ContributesTargetMetricsTileView$tabs_release.TargetMetricsViewSubcomponent.Factory factory;
    if (i != 0)
    {
      factory = createListener();
      i = 33 / 0;
      return factory;
    }
    factory = createListener();
    return factory;
  }
  
  public MetricsTabFragmentModule_ContributesTargetMetricsTileView$tabs_release.TargetMetricsViewSubcomponent.Factory createListener()
  {
    AppComponent.TargetMetricsViewSubcomponentFactory factory = new AppComponent.TargetMetricsViewSubcomponentFactory(AppComponent.MetricsTabSubcomponentImpl.appComponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.activitySubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.fragmentSubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.tabsSubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.access$5300(this.outer));
    // Trace: counter is 39 from get, so i is 64 and previous becomes 64 for the next get call.
    int i = counter + 25;
    previous = (i % 128);
    i %= 2;
    return factory;
  }
}
