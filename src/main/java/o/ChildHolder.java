/*
 * Exposes the module held in EducationResponse.tagDetailsModule through a static getter, reading
 * that field again on each call.
 */
package o;

public final class ChildHolder {
   private static final ObjectCreator instance = new MembershipGatingFragmentViewModelGatingModalContainsLimitedOrExclusiveClassCreator();

   public static TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release getTagDetails() {
      return EducationResponse.tagDetailsModule;
   }
}
