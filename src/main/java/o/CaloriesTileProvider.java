/*
 * Hands out a new calories tile subcomponent builder on each get call. get delegates to
 * createGranularity, which builds it from five values read off the metrics tab component in outer.
 * Both methods then rewrite the shared static counters, and each reads the value the other just
 * wrote.
 */
package o;

import com.calmevan.inclass.tabs.dagger.MetricsTabFragmentModule_ContributesCaloriesTileView$tabs_release;

import javax.inject.Provider;

class CaloriesTileProvider
  implements Provider
{
  // Counters that only drive the opaque branch checks below
  private static int counter = 1;
  private static int previous;
  final AppComponent.MetricsTabSubcomponentImpl outer;

  CaloriesTileProvider(AppComponent.MetricsTabSubcomponentImpl component)
  {
    outer = component;
  }
  
  public MetricsTabFragmentModule_ContributesCaloriesTileView$tabs_release.CaloriesTileSubcomponent.Builder createGranularity()
  {
    // With previous at its initial 0, j is 37, so counter becomes 37 and j is odd. j is then set
    // to 49 and the builder is returned straight away.
    AppComponent.CaloriesTileSubcomponentBuilder builder = new AppComponent.CaloriesTileSubcomponentBuilder(AppComponent.MetricsTabSubcomponentImpl.appComponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.activitySubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.fragmentSubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.tabsSubcomponent(this.outer), AppComponent.MetricsTabSubcomponentImpl.access$5300(this.outer));
    int j = previous + 37;
    counter = j % 128;
    if (j % 2 == 0) {
      j = 92;
    } else {
      j = 49;
    }
    if (j != 92) {
      return builder;
    }
    Object nullRef = null;
    nullRef.hashCode();
    return builder;
  }
  
  @Override
  public Object get()
  {
    int j = previous + 21;
    counter = j % 128;
    j %= 2;
    MetricsTabFragmentModule_ContributesCaloriesTileView$tabs_release.CaloriesTileSubcomponent.Builder builder = createGranularity();
    // counter here is what createGranularity just wrote. In the 37 case, k is 162 and previous
    // becomes 34; 162 is even, so j is 0 and the builder is returned.
    int k = counter + 125;
    previous = k % 128;
    if (k % 2 != 0) {
      j = 1;
    } else {
      j = 0;
    }
    if (j == 0) {
      return builder;
    }
    Object nullRef = null;
    nullRef.hashCode();
    return builder;
  }
}
