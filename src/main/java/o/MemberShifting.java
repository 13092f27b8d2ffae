/*
 * Empty subclass of HidesMembers that also declares
 * PredefinedEnhancementInfoKtPREDEFINED_FUNCTION_ENHANCEMENT_INFO_BY_SIGNATURE11131, adding no
 * members of its own.
 */
package o;

class MemberShifting extends HidesMembers implements PredefinedEnhancementInfoKtPREDEFINED_FUNCTION_ENHANCEMENT_INFO_BY_SIGNATURE11131 {
}
