package o

/**
 * The class details model that OnTransactAction drives: it loads the details, then is told that
 * they were loaded.
 */
internal interface ClassDetailsModel {
    suspend fun loadDetails()

    fun onDetailsLoaded()
}
