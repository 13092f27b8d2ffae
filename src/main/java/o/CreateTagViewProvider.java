/*
 * Supplies a new CreateTagView subcomponent factory on each get() call, built from two values read
 * from the held DaggerComponent.SubcomponentImpl; get() delegates to createFactory(), and the two
 * methods write each static counter from the other.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule_ContributeCreateTagView$tags_platform_digital_common_release;

class CreateTagViewProvider
  implements javax.inject.Provider
{
  // Counters that only steer the opaque branches below.
  private static int secondaryCounter = 0;
  private static int primaryCounter = 1;
  final DaggerComponent.SubcomponentImpl subcomponent;
  
  public TagsDigitalModule_ContributeCreateTagView$tags_platform_digital_common_release.CreateTagViewSubcomponent.Factory createFactory()
  {
    int i = 2 % 2;
    DaggerComponent.CreateTagViewSubcomponentFactory localSubcomponentFactory = new DaggerComponent.CreateTagViewSubcomponentFactory(DaggerComponent.SubcomponentImpl.access$50700(this.subcomponent), DaggerComponent.SubcomponentImpl.accessComponent(this.subcomponent));
    int j = secondaryCounter + 15;
    primaryCounter = j % 128;
    if (j % 2 == 0)
    {
      ((Object)null).hashCode();
      throw null;
    }
    return localSubcomponentFactory;
  }
  
  /**
   * primaryCounter starts odd and is only ever set to an even secondaryCounter plus 15, so it
   * stays odd; j is then even and k is 0, e.g. 1 + 65 = 66, and createFactory's sum 66 + 15 = 81
   * is odd, so both methods return the factory.
   */
  @Override
  public Object get()
  {
    int i = 2 % 2;
    int j = primaryCounter + 65;
    secondaryCounter = j % 128;
    int k = j % 2;
    TagsDigitalModule_ContributeCreateTagView$tags_platform_digital_common_release.CreateTagViewSubcomponent.Factory localFactory = createFactory();
    if (k != 0) {
      int m = 66 / 0;
    }
    return localFactory;
  }
  
  CreateTagViewProvider(DaggerComponent.SubcomponentImpl subcomponent)
  {
    this.subcomponent = subcomponent;
  }
}
