/*
 * Checks the controller's first feature state and refreshes the controller when FeatureRules says
 * that state's feature content needs it.
 */
package app

import kotlinx.coroutines.flow.firstOrNull

// Refreshes the controller when the first feature state asks for it.
internal suspend fun refreshIfFeatureRequires(
    outer: ClassSessionController,
) {
    // An empty flow gives null, and the null-safe chain then skips the refresh.
    val prevFeedState = outer.featureStates().firstOrNull() as FeatureState?
    val downloadPageInfo = prevFeedState?.feature()
    val clsAccountId = downloadPageInfo?.content()
    if (clsAccountId != null &&
        FeatureRules.requiresRefresh(clsAccountId)
    ) {
        outer.refresh()
    }
}
