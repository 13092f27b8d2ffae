/*
 * Holds a static ModuleHolderImpl and exposes tagDetailsModule, which returns
 * TagDetailsModuleHolder.instance.
 */
package o;

public final class TimeoutCoroutine {
   private static final ModuleHolder holder = new ModuleHolderImpl();

   public static TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release tagDetailsModule() {
      return TagDetailsModuleHolder.instance;
   }
}
