/*
 * Holds one package-visible static AlertModal reference and nothing else.
 */
package o;

final class MembershipInAppPurchasesClientSubscriptionTierInfoTiersTierInfoCreator {
    static AlertModal alertModal;
}
