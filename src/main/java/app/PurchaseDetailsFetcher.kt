/*
 * Loads details for one purchase ID, always passing 30 to loadDetails.
 */
package app

internal suspend fun MuscleGroupScoreRepository.fetchPurchaseDetails(purchaseID: String) =
    loadDetails(30, purchaseID)
