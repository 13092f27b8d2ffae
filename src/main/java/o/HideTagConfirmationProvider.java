/*
 * Supplies a new HideTagConfirmationModalFragment subcomponent factory on each get() call, built
 * from two values read from the held DaggerComponent.SubcomponentImpl; get() calls createFactory()
 * and, around that call, overwrites primaryCounter three times from secondaryCounter.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule_ContributeHideTagConfirmationModalFragment$tags_platform_digital_common_release;

class HideTagConfirmationProvider
  implements javax.inject.Provider
{
  // Counters that only steer the opaque branches below.
  private static int primaryCounter = 1;
  /**
   * Has no initializer, so it holds the int default 0, and no code here assigns it, which fixes
   * the sums below at 9, 49 and 59.
   */
  private static int secondaryCounter;
  final DaggerComponent.SubcomponentImpl subcomponent;
  
  public TagsDigitalModule_ContributeHideTagConfirmationModalFragment$tags_platform_digital_common_release.HideTagConfirmationModalFragmentSubcomponent.Factory createFactory()
  {
    int i = 2 % 2;
    DaggerComponent.HideTagConfirmationModalFragmentSubcomponentFactory localSubcomponentFactory = new DaggerComponent.HideTagConfirmationModalFragmentSubcomponentFactory(DaggerComponent.SubcomponentImpl.access$50700(this.subcomponent), DaggerComponent.SubcomponentImpl.accessComponent(this.subcomponent));
    // 0 + 49 = 49 is odd, so the division by zero, which would raise an ArithmeticException, is
    // skipped and the factory is returned.
    int j = secondaryCounter + 49;
    primaryCounter = j % 128;
    if (j % 2 == 0) {
      int k = 70 / 0;
    }
    return localSubcomponentFactory;
  }
  
  @Override
  public Object get()
  {
    int i = 2 % 2;
    int j = secondaryCounter + 9;
    primaryCounter = j % 128;
    int k = j % 2;
    TagsDigitalModule_ContributeHideTagConfirmationModalFragment$tags_platform_digital_common_release.HideTagConfirmationModalFragmentSubcomponent.Factory localFactory = createFactory();
    int m = secondaryCounter + 59;
    primaryCounter = m % 128;
    if (m % 2 == 0)
    {
      throw null;
    }
    return localFactory;
  }
  
  HideTagConfirmationProvider(DaggerComponent.SubcomponentImpl subcomponent)
  {
    this.subcomponent = subcomponent;
  }
}
