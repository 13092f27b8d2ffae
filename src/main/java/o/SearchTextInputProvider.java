/*
 * Supplies a new SearchTextInput subcomponent factory on each get() call from two values read from
 * the held DaggerComponent.SubcomponentImpl; get() calls createFactory() between two updates of
 * secondaryCounter, and each static counter is written from the other.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule_ContributeSearchTextInput$tags_platform_digital_common_release;

class SearchTextInputProvider
  implements javax.inject.Provider
{
  // Counters that only steer the opaque branches below.
  private static int primaryCounter = 1;
  private static int secondaryCounter = 0;
  final DaggerComponent.SubcomponentImpl subcomponent;
  
  public TagsDigitalModule_ContributeSearchTextInput$tags_platform_digital_common_release.SearchTextInputSubcomponent.Factory createFactory()
  {
    int i = 2 % 2;
    DaggerComponent.SearchTextInputSubcomponentFactory localSubcomponentFactory = new DaggerComponent.SearchTextInputSubcomponentFactory(DaggerComponent.SubcomponentImpl.access$50700(this.subcomponent), DaggerComponent.SubcomponentImpl.accessComponent(this.subcomponent));
    int j = secondaryCounter + 21;
    primaryCounter = j % 128;
    int k = j % 2;
    return localSubcomponentFactory;
  }
  
  /**
   * primaryCounter starts at 1 and is only set to an even secondaryCounter plus 21, so it stays
   * odd and m is even; from the start, secondaryCounter becomes 16, createFactory sets
   * primaryCounter to 37, and m = 106 is stored before the factory is returned.
   */
  @Override
  public Object get()
  {
    int i = 2 % 2;
    int j = primaryCounter + 15;
    secondaryCounter = j % 128;
    int k = j % 2;
    TagsDigitalModule_ContributeSearchTextInput$tags_platform_digital_common_release.SearchTextInputSubcomponent.Factory localFactory = createFactory();
    int m = primaryCounter + 69;
    secondaryCounter = m % 128;
    if (m % 2 != 0)
    {
      throw null;
    }
    return localFactory;
  }
  
  SearchTextInputProvider(DaggerComponent.SubcomponentImpl subcomponent)
  {
    this.subcomponent = subcomponent;
  }
}
