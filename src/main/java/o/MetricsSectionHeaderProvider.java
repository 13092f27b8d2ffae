/*
 * Hands out a new metrics section header subcomponent builder on each get call. createSection
 * builds it from five values read off the metrics tab component in outer. get first sets counter
 * from previous, and createSection then sets previous from that counter. The shared static pair
 * therefore changes on every call.
 */
package o;

import com.calmevan.inclass.tabs.dagger.MetricsTabFragmentModule_ContributesMetricsSectionHeaderView$tabs_release;

import javax.inject.Provider;

class MetricsSectionHeaderProvider
  implements Provider
{
  // Counters that only drive the opaque branch checks below
  private static int counter = 1;
  private static int previous;
  final AppComponent.MetricsTabSubcomponentImpl outer;

  MetricsSectionHeaderProvider(AppComponent.MetricsTabSubcomponentImpl component)
  {
    outer = component;
  }
  
  public MetricsTabFragmentModule_ContributesMetricsSectionHeaderView$tabs_release.MetricsSectionHeaderSubcomponent.Builder createSection()
  {
    MetricsTabFragmentModule_ContributesMetricsSectionHeaderView$tabs_release.MetricsSectionHeaderSubcomponent.Builder builder;
    try
    {
      // Any exception from the builder constructor propagates unchanged.
      builder = new AppComponent.MetricsSectionHeaderSubcomponentBuilder(AppComponent.MetricsTabSubcomponentImpl.appComponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.activitySubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.fragmentSubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.tabsSubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.access$5300(this.outer));
    }
    catch (Exception e)
    {
      throw e;
    }
    // Trace: get has set counter to 13, so i is 16 and previous becomes 16. 16 is even, so i is 0
    // and the block is skipped.
    int i = counter + 3;
    previous = (i % 128);
    if (i % 2 != 0) {
      i = 1;
    } else {
      i = 0;
    }
    if (i != 0)
    {
      Object nullRef = null;
      nullRef.hashCode();
    }
    return builder;
  }
  
  @Override
  public Object get()
  {
    // From previous 0, i is 13, so counter becomes 13. 13 is odd, so j is 0 and the path at the
    // end calls createSection.
    int j = previous;
    int i = j + 13;
    j = i % 128;
    counter = j;
    if (i % 2 == 0) {
      j = 1;
    } else {
      j = 0;
    }
    Object header;
    if (j != 0)
    {
      header = createSection();
      j = 53 / 0;
      return header;
    }
    header = createSection();
    return header;
  }
}
