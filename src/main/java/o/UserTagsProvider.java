/*
 * Supplies a new UserTagsFragment subcomponent factory on each get() call from two values read
 * from the held DaggerComponent.SubcomponentImpl; get() calls createFactory() between two counter
 * updates, and each static counter is written from the other.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule_ContributeUserTagsFragment$tags_platform_digital_common_release;

class UserTagsProvider
  implements javax.inject.Provider
{
  // Counters that only steer the opaque branches below.
  private static int secondaryCounter = 0;
  private static int primaryCounter = 1;
  final DaggerComponent.SubcomponentImpl subcomponent;
  
  public TagsDigitalModule_ContributeUserTagsFragment$tags_platform_digital_common_release.UserTagsFragmentSubcomponent.Factory createFactory()
  {
    int i = 2 % 2;
    DaggerComponent.UserTagsFragmentSubcomponentFactory localSubcomponentFactory = new DaggerComponent.UserTagsFragmentSubcomponentFactory(DaggerComponent.SubcomponentImpl.access$50700(this.subcomponent), DaggerComponent.SubcomponentImpl.accessComponent(this.subcomponent));
    int j = secondaryCounter + 87;
    primaryCounter = j % 128;
    if (j % 2 == 0)
    {
      throw null;
    }
    return localSubcomponentFactory;
  }
  
  /**
   * secondaryCounter starts at 0 and is only set to an odd primaryCounter plus 41, so it stays
   * even and createFactory's sum is odd; from the start, primaryCounter takes 45 then 87, and m =
   * 128 wraps secondaryCounter back to 0.
   */
  @Override
  public Object get()
  {
    int i = 2 % 2;
    int j = secondaryCounter + 45;
    primaryCounter = j % 128;
    int k = j % 2;
    TagsDigitalModule_ContributeUserTagsFragment$tags_platform_digital_common_release.UserTagsFragmentSubcomponent.Factory localFactory = createFactory();
    int m = primaryCounter + 41;
    secondaryCounter = m % 128;
    int n = m % 2;
    return localFactory;
  }
  
  UserTagsProvider(DaggerComponent.SubcomponentImpl subcomponent)
  {
    this.subcomponent = subcomponent;
  }
}
