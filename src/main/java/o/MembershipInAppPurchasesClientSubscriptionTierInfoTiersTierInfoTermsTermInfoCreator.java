/*
 * Interface extending keySetIterator that adds a list lookup by an int and a long.
 */
package o;

public interface MembershipInAppPurchasesClientSubscriptionTierInfoTiersTierInfoTermsTermInfoCreator extends keySetIterator {
    java.util.List<JustWorkoutQuickSelectDisciplineModule> getTerms(int i, long j);

    @Override // o.keySetIterator
    float setIconSize(int i);
}
