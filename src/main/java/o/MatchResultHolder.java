/*
 * getInstance returns the static addSourceFilesBuilder.ProtoBufTypeBuilder value; class loading
 * also stores a new TakeSequence in the private instance field.
 */
package o;

public final class MatchResultHolder {
   private static final getBASE64annotations instance;

   public static TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release getInstance() {
      TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release value = addSourceFilesBuilder.ProtoBufTypeBuilder;
      return value;
   }

   static {
      instance = new TakeSequence();
   }
}
