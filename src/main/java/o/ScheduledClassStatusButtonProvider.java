/*
 * Supplies a new ScheduledClassStatusButtonFeatured subcomponent factory on each get() call, built
 * from two values read from the held DaggerComponent.SubcomponentImpl. get() calls createFactory()
 * on both arms of its first test, then does one more counter step before returning; each static
 * counter is written from the other.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesScheduledClassStatusButtonFeatured$featured_platform_digital_release;

class ScheduledClassStatusButtonProvider
  implements javax.inject.Provider
{
  // Counters that only steer the opaque branches below.
  private static int primaryCounter = 1;
  private static int secondaryCounter = 0;
  final DaggerComponent.SubcomponentImpl subcomponent;
  
  public FeaturedInjectorsModule_ContributesScheduledClassStatusButtonFeatured$featured_platform_digital_release.ScheduledClassStatusButtonFeaturedSubcomponent.Factory createFactory()
  {
    int i = 2 % 2;
    DaggerComponent.ScheduledClassStatusButtonFeaturedSubcomponentFactory localSubcomponentFactory = new DaggerComponent.ScheduledClassStatusButtonFeaturedSubcomponentFactory(DaggerComponent.SubcomponentImpl.access$50700(this.subcomponent), DaggerComponent.SubcomponentImpl.accessComponent(this.subcomponent));
    int j = secondaryCounter + 77;
    primaryCounter = j % 128;
    if (j % 2 == 0) {
      int k = 35 / 0;
    }
    return localSubcomponentFactory;
  }
  
  /**
   * primaryCounter starts at 1 and is only set to an even secondaryCounter plus 77, so it stays
   * odd and its sums with 105 and 99 are even; from the start, j = 106, createFactory stores 183 %
   * 128 = 55, and m = 154 leaves secondaryCounter at 26, so no division by zero runs.
   */
  @Override
  public Object get()
  {
    int i = 2 % 2;
    int j = primaryCounter + 105;
    secondaryCounter = j % 128;
    FeaturedInjectorsModule_ContributesScheduledClassStatusButtonFeatured$featured_platform_digital_release.ScheduledClassStatusButtonFeaturedSubcomponent.Factory localFactory;
    if (j % 2 != 0)
    {
      localFactory = createFactory();
      int k = 51 / 0;
    }
    else
    {
      localFactory = createFactory();
    }
    int m = primaryCounter + 99;
    secondaryCounter = m % 128;
    if (m % 2 != 0) {
      int n = 41 / 0;
    }
    return localFactory;
  }
  
  ScheduledClassStatusButtonProvider(DaggerComponent.SubcomponentImpl subcomponent)
  {
    this.subcomponent = subcomponent;
  }
}
