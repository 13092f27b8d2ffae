/*
 * Two immutable search request cases under a sealed base, so a when over them can be exhaustive.
 */
package app

internal sealed class SearchAction {
    data class Named(
        val searchSource: String,
        val searchDestination: String,
        val entryTerm: String?
    ) : SearchAction()

    data class Labeled(
        val searchTerm: String,
        val navigationSource: String,
        val entryTerm: String? = null
    ) : SearchAction()
}
