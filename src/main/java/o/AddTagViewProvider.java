/*
 * Supplies a new AddTagView subcomponent factory each time get() is called, building it from two
 * values read out of the held DaggerComponent.SubcomponentImpl. get() hands off to
 * createFactory(), and both methods step two static counters shared by all instances; no branch
 * here depends on them.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule_ContributeAddTagView$tags_platform_digital_common_release;

class AddTagViewProvider
  implements javax.inject.Provider
{
  // Counters that only steer the opaque branches below.
  private static int primaryCounter = 1;
  private static int secondaryCounter = 0;
  /**
   * Source of both constructor arguments for every factory built here; final, so it is fixed for
   * the provider's lifetime.
   */
  final DaggerComponent.SubcomponentImpl subcomponent;
  
  public TagsDigitalModule_ContributeAddTagView$tags_platform_digital_common_release.AddTagViewSubcomponent.Factory createFactory()
  {
    int i = 2 % 2;
    DaggerComponent.AddTagViewSubcomponentFactory localSubcomponentFactory = new DaggerComponent.AddTagViewSubcomponentFactory(DaggerComponent.SubcomponentImpl.access$50700(this.subcomponent), DaggerComponent.SubcomponentImpl.accessComponent(this.subcomponent));
    int j = primaryCounter + 113;
    secondaryCounter = j % 128;
    int k = j % 2;
    return localSubcomponentFactory;
  }
  
  /**
   * From the starting values, a first call sets primaryCounter to 41, createFactory then sets
   * secondaryCounter to (41 + 113) % 128 = 26, and the last step sets primaryCounter to 26 + 35 =
   * 61.
   */
  @Override
  public Object get()
  {
    int i = 2 % 2;
    int j = secondaryCounter + 41;
    primaryCounter = j % 128;
    int k = j % 2;
    TagsDigitalModule_ContributeAddTagView$tags_platform_digital_common_release.AddTagViewSubcomponent.Factory localFactory = createFactory();
    int m = secondaryCounter + 35;
    primaryCounter = m % 128;
    int n = m % 2;
    return localFactory;
  }
  
  AddTagViewProvider(DaggerComponent.SubcomponentImpl subcomponent)
  {
    this.subcomponent = subcomponent;
  }
}
