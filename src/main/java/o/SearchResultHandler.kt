package o

/**
 * Adds no behaviour; everything comes from SearchResultProcessor with the given resourceProvider.
 */
class SearchResultHandler @isRequiredByNullability constructor(
    resourceProvider: ResourceProvider
) : SearchResultProcessor(resourceProvider)
