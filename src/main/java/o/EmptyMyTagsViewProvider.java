/*
 * Supplies a new EmptyMyTagsView subcomponent factory on each get() call from two values read from
 * the held DaggerComponent.SubcomponentImpl; get() returns what createFactory() builds, while each
 * method writes one static counter from the other.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule_ContributeEmptyMyTagsView$tags_platform_digital_common_release;

class EmptyMyTagsViewProvider
  implements javax.inject.Provider
{
  // Counters that only steer the opaque branches below.
  private static int primaryCounter = 1;
  private static int secondaryCounter = 0;
  final DaggerComponent.SubcomponentImpl subcomponent;
  
  public TagsDigitalModule_ContributeEmptyMyTagsView$tags_platform_digital_common_release.EmptyMyTagsViewSubcomponent.Factory createFactory()
  {
    int i = 2 % 2;
    DaggerComponent.EmptyMyTagsViewSubcomponentFactory localSubcomponentFactory = new DaggerComponent.EmptyMyTagsViewSubcomponentFactory(DaggerComponent.SubcomponentImpl.access$50700(this.subcomponent), DaggerComponent.SubcomponentImpl.accessComponent(this.subcomponent));
    int j = secondaryCounter + 89;
    primaryCounter = j % 128;
    int k = j % 2;
    return localSubcomponentFactory;
  }
  
  /**
   * primaryCounter starts at 1 and is only set to an even secondaryCounter plus 89, so it stays
   * odd and j is even; e.g. 1 + 93 = 94, then createFactory sets primaryCounter to 183 % 128 = 55,
   * and the factory is returned.
   */
  @Override
  public Object get()
  {
    int i = 2 % 2;
    int j = primaryCounter + 93;
    secondaryCounter = j % 128;
    if (j % 2 != 0)
    {
      createFactory();
      throw null;
    }
    return createFactory();
  }
  
  EmptyMyTagsViewProvider(DaggerComponent.SubcomponentImpl subcomponent)
  {
    this.subcomponent = subcomponent;
  }
}
