/*
 * Exposes getInstance, which returns the static field findIgnoreUnknownProperties held by
 * ProtoBufEnumEntry.
 */
package o;

public final class NodeFactory {
   private static final getBASE64annotations INSTANCE = new warningSince();

   public static TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release getInstance() {
      return ProtoBufEnumEntry.findIgnoreUnknownProperties;
   }
}
