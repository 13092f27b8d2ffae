/*
 * Supplies a new ReplaceTagFragment subcomponent factory on each get() call from two values read
 * from the held DaggerComponent.SubcomponentImpl; get() returns what createFactory() builds, and
 * each method writes one static counter from the other.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule_ContributeReplaceTagFragment$tags_platform_digital_common_release;

class ReplaceTagProvider
  implements javax.inject.Provider
{
  // Counters that only steer the opaque branches below.
  private static int primaryCounter = 1;
  private static int secondaryCounter = 0;
  final DaggerComponent.SubcomponentImpl subcomponent;
  
  public TagsDigitalModule_ContributeReplaceTagFragment$tags_platform_digital_common_release.ReplaceTagFragmentSubcomponent.Factory createFactory()
  {
    int i = 2 % 2;
    DaggerComponent.ReplaceTagFragmentSubcomponentFactory localSubcomponentFactory = new DaggerComponent.ReplaceTagFragmentSubcomponentFactory(DaggerComponent.SubcomponentImpl.access$50700(this.subcomponent), DaggerComponent.SubcomponentImpl.accessComponent(this.subcomponent));
    int j = secondaryCounter + 69;
    primaryCounter = j % 128;
    if (j % 2 == 0)
    {
      throw null;
    }
    return localSubcomponentFactory;
  }
  
  /**
   * primaryCounter starts at 1 and stays odd while secondaryCounter stays even, so both parity
   * tests fall through: e.g. 1 + 81 = 82 is stored in secondaryCounter, then createFactory
   * computes 82 + 69 = 151, which is odd, and stores 23.
   */
  @Override
  public Object get()
  {
    int i = 2 % 2;
    int j = primaryCounter + 81;
    secondaryCounter = j % 128;
    if (j % 2 != 0)
    {
      createFactory();
      throw null;
    }
    return createFactory();
  }
  
  ReplaceTagProvider(DaggerComponent.SubcomponentImpl subcomponent)
  {
    this.subcomponent = subcomponent;
  }
}
