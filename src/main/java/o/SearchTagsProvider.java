/*
 * Supplies a new SearchTagsFragment subcomponent factory on each get() call from two values read
 * from the held DaggerComponent.SubcomponentImpl; get() calls createFactory() between two updates
 * of primaryCounter, and each static counter is written from the other.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule_ContributeSearchTagsFragment$tags_platform_digital_common_release;

class SearchTagsProvider
  implements javax.inject.Provider
{
  // Counters that only steer the opaque branches below.
  private static int secondaryCounter = 0;
  private static int primaryCounter = 1;
  final DaggerComponent.SubcomponentImpl subcomponent;
  
  public TagsDigitalModule_ContributeSearchTagsFragment$tags_platform_digital_common_release.SearchTagsFragmentSubcomponent.Factory createFactory()
  {
    int i = 2 % 2;
    DaggerComponent.SearchTagsFragmentSubcomponentFactory localSubcomponentFactory = new DaggerComponent.SearchTagsFragmentSubcomponentFactory(DaggerComponent.SubcomponentImpl.access$50700(this.subcomponent), DaggerComponent.SubcomponentImpl.accessComponent(this.subcomponent));
    int j = primaryCounter + 49;
    secondaryCounter = j % 128;
    int k = j % 2;
    return localSubcomponentFactory;
  }
  
  /**
   * secondaryCounter starts at 0 and is only set to an odd primaryCounter plus 49, so it stays
   * even and m is odd; from the start, primaryCounter becomes 103, createFactory sets
   * secondaryCounter to 152 % 128 = 24, and m = 143 gives 15 before the factory is returned.
   */
  @Override
  public Object get()
  {
    int i = 2 % 2;
    int j = secondaryCounter + 103;
    primaryCounter = j % 128;
    int k = j % 2;
    TagsDigitalModule_ContributeSearchTagsFragment$tags_platform_digital_common_release.SearchTagsFragmentSubcomponent.Factory localFactory = createFactory();
    int m = secondaryCounter + 119;
    primaryCounter = m % 128;
    if (m % 2 == 0)
    {
      ((Object)null).hashCode();
      throw null;
    }
    return localFactory;
  }
  
  SearchTagsProvider(DaggerComponent.SubcomponentImpl subcomponent)
  {
    this.subcomponent = subcomponent;
  }
}
