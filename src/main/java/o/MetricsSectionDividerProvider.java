/*
 * Hands out a new metrics section divider subcomponent builder on each get call. createDivider
 * builds it from five values read off the metrics tab component. Both methods rewrite counter from
 * previous, and nothing in this class writes previous.
 */
package o;

import com.calmevan.inclass.tabs.dagger.MetricsTabFragmentModule_ContributesMetricsSectionDividerView$tabs_release;

import javax.inject.Provider;

class MetricsSectionDividerProvider
  implements Provider
{
  // Counters that only drive the opaque branch checks below
  private static int counter = 1;
  private static int previous;
  final AppComponent.MetricsTabSubcomponentImpl outer;

  MetricsSectionDividerProvider(AppComponent.MetricsTabSubcomponentImpl component)
  {
    outer = component;
  }
  
  public MetricsTabFragmentModule_ContributesMetricsSectionDividerView$tabs_release.MetricsSectionDividerSubcomponent.Builder createDivider()
  {
    AppComponent.MetricsSectionDividerSubcomponentBuilder builder = new AppComponent.MetricsSectionDividerSubcomponentBuilder(AppComponent.MetricsTabSubcomponentImpl.appComponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.activitySubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.fragmentSubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.tabsSubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.access$5300(this.outer));
    // previous keeps its default 0, so each counter write is a fixed sum. One get call sets
    // counter to 97, then 27 here, then 45.
    int i = previous + 27;
    counter = (i % 128);
    i %= 2;
    return builder;
  }
  
  @Override
  public Object get()
  {
    int j = previous + 97;
    counter = j % 128;
    j %= 2;
    Object divider = createDivider();
    int i = previous + 45;
    counter = (i % 128);
    i %= 2;
    return divider;
  }
}
