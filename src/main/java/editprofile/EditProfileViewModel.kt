/*
 * Holds the edit-profile screen's editable copy of the user and their unit settings, turning UI
 * edits into state-flow updates and writing them back on save. At creation it combines the
 * repository's user stream with the API's unit stream into one load result, and each successful
 * result also seeds the editable state. The field setters copy the current user with one field
 * changed, so they have no effect until a load has succeeded. Saving checks a changed username
 * first, then either uploads the chosen photo and updates the profile with its URL, or updates the
 * profile directly. Birthday checks report their failures through a separate error state.
 */
package editprofile

import android.net.Uri
import android.text.Editable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.profile.digital.edit.util.ProfileUnit
import com.raltabex.common.exceptions.NoNetworkConnectionException
import com.raltabex.dto.BirthdayOldEnoughResponse
import com.raltabex.dto.Gender
import com.raltabex.dto.Settings
import com.raltabex.dto.User
import java.io.FileNotFoundException
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import timber.log.Timber

public class EditProfileViewModel @Inject constructor(private val userRepository: UserRepository, private val photoUploader: PhotoUploader, private val profileApi: ProfileApi, private val profileConfig: ProfileConfig, private val imageSaver: ImageSaver, private val analytics: Analytics, private val profileService: ProfileService, private val notifier: Notifier, private val resultHandler: ResultHandler, private val profileRefresher: ProfileRefresher, private val profileEvents: ProfileEvents) : ViewModel() {
    /**
     * Carries the load result of both the initial load and the photo upload path; canSave reads it
     * so saving is disabled while it holds Loading.
     */
    private val userSettingsFlow = MutableSharedFlow<LoadResult<UserSettings, ProfileApi.ProfileError>>(replay = 1)

    private val userState = MutableStateFlow<User?>(null)
    private val settingsState = MutableStateFlow<Settings?>(null)
    /**
     * Image picked or created for the profile photo; it is reset to null after each successful
     * load and uploaded on save only if its file still exists.
     */
    private val profileImageUri = MutableStateFlow<Uri?>(null)

    /**
     * With no replay and no buffer, a check emitted while nobody is collecting is dropped.
     */
    private val usernameCheckFlow = MutableSharedFlow<UsernameCheck>()
    private val errorState = MutableStateFlow<Throwable?>(null)
    private val userSettingsResults = this.userSettingsFlow.asSharedFlow()
    private val usernameChecks = this.usernameCheckFlow.asSharedFlow()
    /**
     * Emits null until both a user and settings are present.
     */
    private val combinedUserSettings = combine(userState, settingsState) { user, settings ->
        if (user != null && settings != null) UserSettings(user, settings) else null
    }
    /**
     * profileImageUri is included only so a new picture re-evaluates the flag; its value is
     * ignored. Because combine waits for every source, nothing is emitted before the first load
     * result.
     */
    private val canSave = combine(userSettingsFlow, userState, settingsState, profileImageUri) { result, user, settings, _ ->
        result !is LoadResult.Loading && user != null && settings != null
    }
    /**
     * Username from the last successful load. An unchanged username skips the availability request
     * in both sendSave and checkUsername.
     */
    private var lastUsername: String? = null

    private val errors = mutableListOf<String>()

    public val errorsFlow: StateFlow<Throwable?>
        get() = this.errorState.asStateFlow()

    public val userSettingsStream: SharedFlow<LoadResult<UserSettings, ProfileApi.ProfileError>>
        get() = this.userSettingsResults

    public val usernameCheckStream: SharedFlow<UsernameCheck>
        get() = this.usernameChecks

    public val combinedStream: Flow<UserSettings?>
        get() = this.combinedUserSettings

    public val saveEnabled: Flow<Boolean>
        get() = this.canSave

    /**
     * Each update keeps the user null when none has been loaded yet.
     */
    public fun updateDisplayName(editable: Editable?) {
        this.userState.value = this.userState.value?.copy(firstName = editable.toString())
    }

    public fun updateLastName(editable: Editable?) {
        this.userState.value = this.userState.value?.copy(lastName = editable.toString())
    }

    public fun updateLocation(editable: Editable?) {
        this.userState.value = this.userState.value?.copy(location = editable.toString())
    }

    public fun updateUsername(editable: Editable?) {
        this.userState.value = this.userState.value?.copy(username = editable.toString())
    }

    /**
     * On success the saved image's URI becomes the pending upload. On a read failure the user sees
     * an error, null is returned and the previous pending image stays.
     */
    public fun updateProfileImage(uri: Uri): Uri? {
        return try {
            this.imageSaver.saveImageFromUri(uri).also {
                this.profileImageUri.value = it
            }
        } catch (ex: FileNotFoundException) {
            Timber.e(ex)
            this.notifier.showError(R.string.edit_profile_image_proccessing_error, MessageStyle.Standard)

            null
        } catch (ex: IOException) {
            Timber.e(ex)
            this.notifier.showError(R.string.edit_profile_image_proccessing_error, MessageStyle.Standard)

            null
        }
    }

    /**
     * Returns null when no file could be created. Otherwise the file's URI is recorded as the
     * pending image before the caller fills it.
     */
    public fun createImageUri(): Uri? {
        val file = this.imageSaver.createImageFile() ?: return null
        val uri = Uri.fromFile(file)

        this.profileImageUri.value = uri

        return uri
    }

    public fun uploadPhotoWithAnalytics() {
        this.analytics.trackEvent(UploadPhotoFromEditProfile())
    }

    /**
     * Stores the units through the repository, then sends the user to the API. It is also the
     * final step after a photo upload, with the new URL set.
     */
    private fun saveWithoutImage(settings: Settings, user: User) {
        this.userRepository.saveUnits(settings.heightUnit, settings.weightUnit)
        this.profileApi.update(user)
    }

    // Uploads the picked image first when it still exists on disk
    private fun saveProfile(settings: Settings, user: User) {
        val imageUri = this.profileImageUri.value

        // A URI whose file no longer exists falls back to saving without a photo.
        if (imageUri != null && uriToFile(imageUri).exists()) {
            uploadImageAndSave(imageUri, settings, user)
        } else {
            saveWithoutImage(settings, user)
        }
    }

    /**
     * Launched through profileEvents rather than viewModelScope. Emitting Loading first turns
     * saveEnabled off while the upload runs.
     */
    private fun uploadImageAndSave(imageUri: Uri, settings: Settings, user: User): Job {
        return profileEvents.launch {
            this@EditProfileViewModel.userSettingsFlow.emit(LoadResult.Loading)

            runCatching {
                this@EditProfileViewModel.photoUploader.uploadPhoto(user.id, imageUri)
            }.onSuccess { url ->
                this@EditProfileViewModel.saveWithoutImage(settings, user.copy(profileImageUrl = url))
            }.onFailure {
                // Only errors from the upload are caught here. If the upload fails, the profile
                // update is skipped; an exception thrown by saveWithoutImage in onSuccess is not
                // caught by runCatching.
                this@EditProfileViewModel.userSettingsFlow.emit(LoadResult.Failure(ProfileApi.ProfileError.Unknown))
            }
        }
    }

    public fun checkBirthday(year: Int, month: Int, day: Int) {
        viewModelScope.launch {
            try {
                // Epoch milliseconds divided by 1000 gives seconds. For example, 946684800000 ms
                // becomes 946684800 s, which toInt keeps exact while it lies within Int range.
                val seconds = this@EditProfileViewModel.profileConfig.toLocalDate(year, month, day).toDate().time / 1000

                this@EditProfileViewModel.errorState.value = null

                // For a negative response, updateBirthday throws. That lands in the catch below
                // and becomes errorState, and the birthday stays unchanged.
                this@EditProfileViewModel.profileService.checkOldEnough(seconds.toInt()).collect { response ->
                    this@EditProfileViewModel.updateBirthday(response, this@EditProfileViewModel.profileConfig.toLocalDate(year, month, day))
                }
            } catch (ex: Throwable) {
                this@EditProfileViewModel.errorState.value = ex
                this@EditProfileViewModel.errors.add(ex.message ?: "")
            }
        }
    }

    public fun clearError() {
        this.errorState.value = null
    }

    /**
     * Checks run from cheapest to costliest. For example, "ab" returns Invalid without a network
     * call, and the loaded username returns Available.
     */
    private suspend fun checkUsername(username: String): UsernameCheck {
        if (username.isEmpty()) {
            return UsernameCheck.Empty
        }

        if (USERNAME_REGEX.matches(username).not()) {
            return UsernameCheck.Invalid
        }

        if (username == this.lastUsername) {
            return UsernameCheck.Available
        }

        return if (this.profileApi.checkUsername(username).exists) UsernameCheck.Taken else UsernameCheck.Available
    }

    // Combines the settings and user load results into one result for the screen
    private fun onLoadResults(settingsResult: LoadResult<Settings, Throwable>, userResult: LoadResult<User, ProfileApi.ProfileError>) {
        // Branch order matters. Loading on either side wins over any failure, and a settings
        // failure is reported before a user failure. For example, settings failing with
        // NoNetworkConnectionException while the user succeeds gives Failure(NoNetwork).
        val result: LoadResult<UserSettings, ProfileApi.ProfileError> = when {
            settingsResult.isLoading() || userResult.isLoading() -> LoadResult.Loading
            // This branch runs again whenever either source emits a new success. Each time it
            // replaces unsaved edits and clears the picked image.
            settingsResult.isSuccess() && userResult.isSuccess() -> setUserAndSettings(userResult.getOrNull()!!, settingsResult.getOrNull()!!)
            settingsResult.isFailure() -> if (settingsResult.errorOrNull()!! is NoNetworkConnectionException) {
                LoadResult.Failure(ProfileApi.ProfileError.NoNetwork)
            } else {
                LoadResult.Failure(ProfileApi.ProfileError.Unknown)
            }
            userResult.isFailure() -> LoadResult.Failure(userResult.errorOrNull()!!)
            else -> throw IllegalStateException("($settingsResult,$userResult) case not handled")
        }

        // onLoadResults is not suspending, so the emit runs in a coroutine. userSettingsFlow
        // replays the latest result, so collectors that subscribe later still receive it.
        viewModelScope.launch {
            this@EditProfileViewModel.userSettingsFlow.emit(result)
        }
    }

    /**
     * Pair of user and settings delivered to the screen as one value.
     */
    public data class UserSettings(
        val user: User,
        val settings: Settings
    )

    /**
     * Called while a result is being computed. Besides building the Success, it resets the
     * editable state and the username baseline.
     */
    private fun setUserAndSettings(user: User, settings: Settings): LoadResult.Success<UserSettings> {
        lastUsername = user.username

        this.userState.value = user
        this.settingsState.value = settings
        /**
         * Clearing the picked image stops a later save from uploading a picture chosen before this
         * reload.
         */
        this.profileImageUri.value = null

        return LoadResult.Success(UserSettings(user, settings))
    }

    public fun updateGender(gender: Gender?) {
        this.userState.value = this.userState.value?.copy(gender = gender)
    }

    /**
     * Each variant sets the value on the user and the matching unit type on the settings. For
     * example, Inches sets height to unit.value and heightUnit to IMPERIAL, and weight stays
     * untouched. The user is still updated when settings are null.
     */
    public fun updateUnits(unit: ProfileUnit) {
        val user = this.userState.value

        when (unit) {
            is ProfileUnit.Height.Centimeters -> {
                this.userState.value = user?.copy(height = unit.value)
                this.settingsState.value = this.settingsState.value?.copy(heightUnit = Settings.UnitType.METRIC)
            }

            is ProfileUnit.Weight.Kilograms -> {
                this.userState.value = user?.copy(weight = unit.value)
                this.settingsState.value = this.settingsState.value?.copy(weightUnit = Settings.UnitType.METRIC)
            }

            is ProfileUnit.Weight.Pounds -> {
                this.userState.value = user?.copy(weight = unit.value)
                this.settingsState.value = this.settingsState.value?.copy(weightUnit = Settings.UnitType.IMPERIAL)
            }

            is ProfileUnit.Height.Inches -> {
                this.userState.value = user?.copy(height = unit.value)
                this.settingsState.value = this.settingsState.value?.copy(heightUnit = Settings.UnitType.IMPERIAL)
            }
        }
    }

    private fun updateBirthday(response: BirthdayOldEnoughResponse, birthday: LocalDate) {
        if (response.oldEnough.not()) {
            // Caught only by the catch in checkBirthday, which publishes it as errorState; the
            // message falls back to an empty string.
            throw Throwable(response.errorMessage ?: "")
        }

        this.userState.value = this.userState.value?.copy(birthday = birthday)
    }

    /**
     * Clears only the birthday and leaves every other field as edited.
     */
    public fun resetUser() {
        this.userState.value = this.userState.value?.copy(birthday = null)
    }

    /**
     * Returns silently until both user and settings have loaded.
     */
    public fun sendSave() {
        val settings = this.settingsState.value ?: return
        val user = this.userState.value ?: return

        this.errorState.value = null

        // A changed username is checked asynchronously, and only Available leads to a save and a
        // refresh. Empty, Invalid or Taken is only emitted for the screen. saveProfile returns
        // once an upload is launched, so refresh can run before the upload finishes.
        if (user.username != lastUsername) {
            // A changed username has to be checked before saving
            viewModelScope.launch {
                val check = this@EditProfileViewModel.checkUsername(user.username)

                this@EditProfileViewModel.usernameCheckFlow.emit(check)

                if (check == UsernameCheck.Available) {
                    this@EditProfileViewModel.saveProfile(settings, user)
                    this@EditProfileViewModel.profileRefresher.refresh()
                }
            }
        } else {
            this.saveProfile(settings, user)
            this.profileRefresher.refresh()
        }
    }

    /**
     * Clears the error, refreshes the user through the API and reloads the repository; new results
     * reach onLoadResults through the combine set up in init.
     */
    public fun observeErrors(): Job {
        return viewModelScope.launch {
            this@EditProfileViewModel.errorState.value = null
            this@EditProfileViewModel.profileApi.refreshUser()
            this@EditProfileViewModel.userRepository.load()
        }
    }

    public companion object {
        /**
         * The whole string must be 3 to 15 word characters (letters, digits or underscore), so
         * "abc_1" passes while "a-b" and a 16-character name fail.
         */
        private val USERNAME_REGEX = """\w{3,15}""".toRegex()
    }

    init {
        // Collected for the lifetime of viewModelScope; onLoadResults returns Unit, so the flow is
        // used only for its side effects.
        combine(this.userRepository.observeUser(), this.profileApi.observeUnits(), ::onLoadResults).launchIn(viewModelScope)

        // Starts the first load, whose results arrive through the combine above.
        this.userRepository.load()
    }
}
