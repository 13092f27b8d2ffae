/*
 * Supplies a new ExploreTagsContainerFragment subcomponent factory on each get() call from two
 * values read from the held DaggerComponent.SubcomponentImpl; get() returns what createFactory()
 * builds.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule_ContributeExploreTagsContainerFragment$tags_platform_digital_common_release;

class ExploreTagsContainerProvider
  implements javax.inject.Provider
{
  // Counters that only steer the opaque branches below.
  private static int primaryCounter = 1;
  private static int secondaryCounter = 0;
  final DaggerComponent.SubcomponentImpl subcomponent;
  
  public TagsDigitalModule_ContributeExploreTagsContainerFragment$tags_platform_digital_common_release.ExploreTagsContainerFragmentSubcomponent.Factory createFactory()
  {
    int i = 2 % 2;
    DaggerComponent.ExploreTagsContainerFragmentSubcomponentFactory localSubcomponentFactory = new DaggerComponent.ExploreTagsContainerFragmentSubcomponentFactory(DaggerComponent.SubcomponentImpl.access$50700(this.subcomponent), DaggerComponent.SubcomponentImpl.accessComponent(this.subcomponent));
    int j = primaryCounter + 53;
    secondaryCounter = j % 128;
    int k = j % 2;
    return localSubcomponentFactory;
  }
  
  /**
   * Nothing in this class assigns primaryCounter, so it keeps its value 1, j is always 52 and
   * even, and get goes straight to returning a freshly built factory; changing the added 51 to an
   * even number would make every call end in a NullPointerException.
   */
  @Override
  public Object get()
  {
    int i = 2 % 2;
    int j = primaryCounter + 51;
    secondaryCounter = j % 128;
    if (j % 2 != 0)
    {
      createFactory();
      ((Object)null).hashCode();
      throw null;
    }
    return createFactory();
  }
  
  ExploreTagsContainerProvider(DaggerComponent.SubcomponentImpl subcomponent)
  {
    this.subcomponent = subcomponent;
  }
}
