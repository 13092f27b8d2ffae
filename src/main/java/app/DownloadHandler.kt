/*
 * An abstract download handler routes load calls to a subclass's fetch and sends events to one
 * Listener. It also offers empty hook methods and a lookup that asks the repository. The nested
 * ViewState holds five singleton states and a view binding for a unit picker. The nested
 * ProfileEditor loads or edits the current user through UserApi and publishes the outcome in a
 * StateFlow of Resource. setListener must run before notifyListener, because the listener is a
 * lateinit property.
 */
package app

import android.app.PendingIntent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevan.network.http.exception.ParsedHttpException
import com.raltabex.dto.EditUserProfilePostBody
import com.raltabex.dto.ErrorResponse
import com.raltabex.dto.ExistsResponse
import com.raltabex.dto.Gender
import com.raltabex.dto.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import o.Resource
import o.ViewFinder

/**
 * Base handler that runs a fetch, forwards events to a [Listener] and
 * offers overridable hooks for downloads.
 */
abstract class DownloadHandler constructor(
  protected val store: Store,
  private val repository: Repository) {
  /**
   * Receives events forwarded by [notifyListener].
   */
  fun interface Listener {
    /**
     * As a fun interface with one abstract method, a Listener can be passed to setListener as a
     * lambda.
     */
    fun onEvent(event: String, download: Download)
  }

  sealed class ViewState {
    object Idle : ViewState()

    object Loading : ViewState()

    object Empty : ViewState()

    object Error : ViewState()

    object Ready : ViewState()

    /**
     * View binding for the unit picker: imperial and metric labels and a value spinner.
     */
    class UnitSpinnerBinding private constructor(
      private val root: ConstraintLayout,
      @JvmField val imperialUnit: TextView,
      @JvmField val metricUnit: TextView,
      @JvmField val valueSpinner: Spinner) {
      /**
       * bind looks up the three children in order, and the first one that is missing throws.
       */
      companion object {
        /**
         * Binds the child views of [view].
         *
         * @throws NullPointerException if a required child view is missing
         */
        @JvmStatic
        fun bind(view: View): UnitSpinnerBinding {
          // Because missing returns Nothing, the elvis leaves each val non-null with no further
          // check.
          val imperialUnit = ViewFinder.findChild<TextView>(view, R.id.imperialUnit)
              ?: view.missing(R.id.imperialUnit)
          val metricUnit = ViewFinder.findChild<TextView>(
              view, R.id.metricUnit
          )
              ?: view.missing(R.id.metricUnit)
          val valueSpinner = ViewFinder.findChild<Spinner>(view, R.id.value_spinner)
              ?: view.missing(R.id.value_spinner)
          // The root view is cast to ConstraintLayout, so any other root type throws
          // ClassCastException here.
          return UnitSpinnerBinding(view as ConstraintLayout, imperialUnit, metricUnit, valueSpinner)
        }

        private fun View.missing(id: Int): Nothing {
          // The message uses the resource name instead of the raw integer ID, so the missing view
          // can be identified.
          val name = resources.getResourceName(id)
          throw NullPointerException("Missing required view with ID: $name")
        }
      }
    }
  }

  /**
   * Loads the current user and submits profile edits, publishing the outcome as [state].
   */
  class ProfileEditor @InjectConstructor constructor(
    private val userRepository: UserRepository,
    private val scope: ApplicationScope,
    private val userApi: UserApi,
    private val userMapper: UserMapper) {
    /**
     * Loading is the value until loadUser or updateProfile publishes a result.
     */
    private val _state = MutableStateFlow<Resource<User, ProfileError>>(Resource.Loading)
    val state: StateFlow<Resource<User, ProfileError>> = _state.asStateFlow()

    suspend fun loadUser() {
      _state.value = Resource.Loading
      val userId = userRepository.userId()
      // A null user ID is thrown inside runCatching, so it reaches toError and becomes a Failure
      // like any API error.
      runCatching {
        if (userId == null) {
          throw IllegalStateException("User ID is null")
        }
        // await suspends until the Rx source emits the user, already mapped through userMapper.
        userApi.getUser(userId).map(userMapper::toUser).await()
      }.onSuccess { user ->
        _state.value = Resource.Success(user)
      }.onFailure { error ->
        _state.value = Resource.Failure(toError(error))
      }
    }

    /**
     * The request body is built on the caller's thread. The work then runs in the scope, so this
     * returns at once and the result appears only through state.
     */
    fun updateProfile(user: User) {
      val id = user.id
      val username = user.username
      // A null location is sent as an empty string and a null gender as Gender.NONE, while the
      // other fields pass through unchanged.
      val location = user.location ?: ""
      val firstName = user.firstName
      val lastName = user.lastName
      val gender = user.gender ?: Gender.NONE
      val birthday = user.birthday
      val height = user.height
      val weight = user.weight
      val imageUrl = user.imageUrl
      val body = EditUserProfilePostBody(imageUrl, username, location, firstName, lastName,
          gender, birthday, height, weight)
      scope.launch {
        _state.value = Resource.Loading
        runCatching {
          userApi.editProfile(id, body).map(userMapper::toUser).await()
        }.onSuccess { updated ->
          userRepository.saveUser(updated)
          _state.value = Resource.Success(updated)
        }.onFailure { error ->
          _state.value = Resource.Failure(toError(error))
        }
      }
    }

    /**
     * checkExists does not touch state, so any exception from the call goes to the caller.
     */
    suspend fun checkExists(value: String): ExistsResponse {
      return userApi.exists(value).await()
    }

    private fun toError(error: Throwable): ProfileError {
      // The network check runs first, so a network failure maps to NoConnection even if it is also
      // a ParsedHttpException.
      if (isNetworkError(error)) {
        return ProfileError.NoConnection
      }
      if (error is ParsedHttpException) {
        return fromResponse(error.errorResponse)
      }
      return ProfileError.Generic
    }

    /**
     * Error code 150 with subcode 15 has its own case; otherwise a displayable
     * error code with a message yields that message.
     */
    private fun fromResponse(response: ErrorResponse?): ProfileError {
      if (response != null && response.errorCode == 150 && response.subcode == 15) {
        return ProfileError.Subcode15
      }
      // For example, a null response gives a null code and message and ends as Generic. Code 150
      // with subcode 14 skips the first case and goes on to the displayable check.
      val code = response?.errorCode
      val message = response?.message
      if (isDisplayableErrorCode(code) && message != null) {
        return ProfileError.Message(message)
      }
      return ProfileError.Generic
    }

    companion object;

    sealed class ProfileError {
      object Subcode15 : ProfileError()

      data class Message(val message: String) : ProfileError() {
        /**
         * This replaces the generated toString, so the message shows as valueOf(values=...).
         */
        override fun toString(): String = "valueOf(values=$message)"
      }

      object NoConnection : ProfileError()

      object Other : ProfileError()

      object Generic : ProfileError()
    }
  }

  /**
   * Runs [fetch] for the given value.
   */
  suspend fun load(value: String): Result<Unit> {
    // The Result from fetch is returned unchanged.
    return fetch(value)
  }

  fun setListener(listener: Listener) {
    this.listener = listener
  }

  fun notifyListener(event: String, download: Download) {
    // If setListener was never called, the lateinit listener throws
    // UninitializedPropertyAccessException here.
    listener.onEvent(event, download)
  }

  /**
   * The default ignores error and returns whatever repository.find gives for the download.
   */
  open fun lookup(download: Download, error: Exception?): Response {
    return repository.find(download)
  }

  /**
   * The open hooks do nothing by default, so subclasses override only the ones they need.
   */
  open fun onStart() {
  }

  open fun onStart(download: Download) {
  }

  abstract fun createPendingIntent(download: Download): PendingIntent

  open fun onFinish() {
  }

  open fun onDownloads(downloads: List<Download>) {
  }

  open fun onStop() {
  }

  open fun onMessage(message: String) {
  }

  open fun onFailure(download: Download, error: Exception?) {
  }

  /**
   * fetch is the only work step that subclasses must provide, and load calls it.
   */
  protected abstract suspend fun fetch(value: String): Result<Unit>

  /**
   * Each call to setListener replaces the listener, so only one listener gets events at a time.
   */
  private lateinit var listener: Listener
}
