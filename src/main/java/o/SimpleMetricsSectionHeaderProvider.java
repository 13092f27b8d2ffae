/*
 * Hands out a new builder for the simple metrics section header on each get call. The builder is
 * typed as the general section header builder interface. createHeader constructs it from five
 * values read off the metrics tab component. get rewrites counter before the call and previous
 * after it, so each step reads the other's latest write.
 */
package o;

import com.calmevan.inclass.tabs.dagger.MetricsTabFragmentModule_ContributesSimpleMetricsSectionHeaderView$tabs_release;

import javax.inject.Provider;

class SimpleMetricsSectionHeaderProvider
  implements Provider
{
  // Counters that only drive the opaque branch checks below
  private static int counter = 1;
  private static int previous;
  final AppComponent.MetricsTabSubcomponentImpl outer;

  SimpleMetricsSectionHeaderProvider(AppComponent.MetricsTabSubcomponentImpl component)
  {
    outer = component;
  }
  
  public MetricsTabFragmentModule_ContributesSimpleMetricsSectionHeaderView$tabs_release.MetricsSectionHeaderSubcomponent.Builder createHeader()
  {
    AppComponent.SimpleMetricsSectionHeaderSubcomponentBuilder builder = new AppComponent.SimpleMetricsSectionHeaderSubcomponentBuilder(AppComponent.MetricsTabSubcomponentImpl.appComponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.activitySubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.fragmentSubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.tabsSubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.access$5300(this.outer));
    // Trace: get has set counter to 33 while previous is still 0. So i is 19, counter becomes 19,
    // and the odd remainder returns the builder early.
    int i = previous + 19;
    counter = i % 128;
    i %= 2;
    if (i != 0) {
      return builder;
    }
    Object nullRef = null;
    nullRef.hashCode();
    return builder;
  }
  
  @Override
  public Object get()
  {
    // From previous 0, j is 33, so counter becomes 33. 33 is odd, so i is 0 and the else branch
    // calls createHeader.
    int i = previous;
    int j = i + 33;
    i = j % 128;
    counter = i;
    if (j % 2 == 0) {
      i = 1;
    } else {
      i = 0;
    }
    Object header;
    if (i != 0)
    {
      header = createHeader();
      Object nullRef = null;
      nullRef.hashCode();
    }
    else
    {
      header = createHeader();
    }
    // With counter 19 from createHeader, j is 112 and previous becomes 112. 112 is even, so i is
    // 91 and the first return runs.
    j = counter + 93;
    i = j % 128;
    previous = i;
    if (j % 2 != 0) {
      i = 25;
    } else {
      i = 91;
    }
    if (i != 25) {
      return header;
    }
    i = 33 / 0;
    return header;
  }
}
