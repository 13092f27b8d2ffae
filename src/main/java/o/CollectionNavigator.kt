package o

/**
 * Opens a collection by its id (RoundFilterTracker, the handler of collections/{id} deep links).
 */
interface CollectionNavigator {
    fun openCollection(collectionId: String)
}
