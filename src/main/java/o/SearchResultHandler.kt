/*
 * Injectable subclass of SearchResultProcessor that adds nothing and passes its resource provider
 * up to it.
 */
package o

import javax.inject.Inject

class SearchResultHandler @Inject constructor(
    resourceProvider: ResourceProvider
) : SearchResultProcessor(resourceProvider)
