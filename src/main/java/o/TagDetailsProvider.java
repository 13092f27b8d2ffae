/*
 * Supplies a new TagDetailsFragment subcomponent factory on each get() call from two values read
 * from the held DaggerComponent.SubcomponentImpl; get() calls createFactory() and rewrites
 * primaryCounter from secondaryCounter before and after it.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule_ContributeTagDetailsFragment$tags_platform_digital_common_release;

class TagDetailsProvider
  implements javax.inject.Provider
{
  // Counters that only steer the opaque branches below.
  private static int secondaryCounter = 0;
  private static int primaryCounter = 1;
  final DaggerComponent.SubcomponentImpl subcomponent;
  
  public TagsDigitalModule_ContributeTagDetailsFragment$tags_platform_digital_common_release.TagDetailsFragmentSubcomponent.Factory createFactory()
  {
    int i = 2 % 2;
    DaggerComponent.TagDetailsFragmentSubcomponentFactory localSubcomponentFactory = new DaggerComponent.TagDetailsFragmentSubcomponentFactory(DaggerComponent.SubcomponentImpl.access$50700(this.subcomponent), DaggerComponent.SubcomponentImpl.accessComponent(this.subcomponent));
    int j = secondaryCounter + 27;
    primaryCounter = j % 128;
    if (j % 2 == 0)
    {
      ((Object)null).hashCode();
      throw null;
    }
    return localSubcomponentFactory;
  }
  
  /**
   * Nothing here assigns secondaryCounter, so it stays 0 and every sum built from it is fixed: 11
   * and 27 are odd, so get and createFactory both pass their throwing branches by, and 61 is the
   * last value stored in primaryCounter.
   */
  @Override
  public Object get()
  {
    int i = 2 % 2;
    int j = secondaryCounter + 11;
    primaryCounter = j % 128;
    if (j % 2 == 0)
    {
      createFactory();
      throw null;
    }
    TagsDigitalModule_ContributeTagDetailsFragment$tags_platform_digital_common_release.TagDetailsFragmentSubcomponent.Factory localFactory = createFactory();
    int k = secondaryCounter + 61;
    primaryCounter = k % 128;
    int m = k % 2;
    return localFactory;
  }
  
  TagDetailsProvider(DaggerComponent.SubcomponentImpl subcomponent)
  {
    this.subcomponent = subcomponent;
  }
}
