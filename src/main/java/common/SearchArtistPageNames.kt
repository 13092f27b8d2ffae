package common

import android.os.Bundle
import android.os.Parcelable
import app.ApiResult
import app.DefaultBrowseNavigator
import app.FragmentNavigator
import com.calmevan.analytics.digital.model.SearchProperties
import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.dto.Ride
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import o.KPropertyImplAccessor
import o.SearchRepository

// The names that the search artist page's view model (SearchArtistPageFragmentViewModel) works through.

/** A view model that reads its screen's parameter (the fragment's arguments, BaseViewModel.PARAMETER_KEY). */
abstract class ArgsViewModel<A : Parcelable> : KPropertyImplAccessor(), ArgumentsReceiver {
    private var args: A? = null

    override fun setArguments(arguments: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        args = arguments?.getParcelable<Parcelable>(BaseViewModel.PARAMETER_KEY) as A?
    }

    fun requireArgs(): A = checkNotNull(args) { "${javaClass.simpleName} has no arguments" }
}

/** A screen whose content loads again on request. */
interface Reloadable {
    fun loadArtist()
}

/** A load's state: running, its data, or its error. */
sealed class DataState<out T, out E> {
    object Loading : DataState<Nothing, Nothing>()

    data class Success<out T>(val data: T) : DataState<T, Nothing>()

    data class Failure<out E>(val error: E) : DataState<Nothing, E>()
}

object DataStates {
    @JvmStatic
    fun <T> dataOrNull(state: DataState<T, *>): T? = (state as? DataState.Success)?.data
}

/** A class of an artist's page: the class (ride) whose music plays the artist. */
data class ArtistClassItem(val ride: Ride) {
    val classData: Ride get() = ride
}

sealed class ArtistClassesResponse {
    data class Success(val data: List<Ride>) : ArtistClassesResponse()

    data class Failure(val error: Throwable) : ArtistClassesResponse()
}

/** The classes of an artist, searched by the artist's id (as the search results filter classes by an artist). */
class ArtistRepository @Inject constructor(private val repository: SearchRepository) {
    suspend fun getArtistClasses(artistId: String): ArtistClassesResponse =
        when (val result = repository.fetchRides(artistId)) {
            is ApiResult.Success -> ArtistClassesResponse.Success(result.value)
            is ApiResult.Failure -> ArtistClassesResponse.Failure(result.error)
        }
}

class ArtistClassesMapper @Inject constructor() {
    fun mapClasses(rides: List<Ride>): Flow<List<ArtistClassItem>> = flowOf(rides.map(::ArtistClassItem))
}

/** Opens a class as the class link opens it (DefaultBrowseNavigator.openClass). */
class ClassNavigator @Inject constructor(private val browseNavigator: DefaultBrowseNavigator) {
    fun openClass(classId: String, navigationTracker: NavigationTracker, searchProperties: SearchProperties? = null) =
        browseNavigator.openClass(classId)
}

/** A class's action (the item's button): opens the class. */
class ClassActionHandler @Inject constructor(private val browseNavigator: DefaultBrowseNavigator) {
    fun onClassSelected(classData: Ride, source: String, analyticsData: SearchAnalyticsData) =
        browseNavigator.openClass(classData.id)
}

/** Goes back from the screen. */
class Router @Inject constructor(private val navigator: FragmentNavigator) {
    fun navigateBack() = navigator.onBackPressed()
}

data class SearchAnalyticsData(val searchProperties: SearchProperties)
