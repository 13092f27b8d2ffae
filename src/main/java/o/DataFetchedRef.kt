/*
 * Adapts EditProfilePresenter.onDataFetched into a suspending function value, passing each loaded
 * change result through unchanged.
 */
package o

internal class DataFetchedRef(private val receiver: EditProfilePresenter)
    : suspend (LoadedValue<ProfileFieldWatcher.Change, *>) -> Unit {

    override suspend fun invoke(filter: LoadedValue<ProfileFieldWatcher.Change, *>) {
        receiver.onDataFetched(filter)
    }
}
