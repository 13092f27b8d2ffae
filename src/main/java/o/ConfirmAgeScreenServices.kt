package o

import analytics.AnalyticsEvent
import android.text.format.DateFormat
import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragment
import com.raltabex.dto.BirthdayOldEnoughResponse
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import org.joda.time.DateTime

// What the confirm-age screen's view model (ConfirmAgeFragmentViewModel) calls.

/** The parameter of a sign-in flow's screen, kept in the fragment's arguments. */
typealias FlowParams = android.os.Parcelable

/** What the confirm-age screen's button does. */
interface ConfirmAgeActions {
    fun onConfirm()
}

/** The age gate's analytics events: how many underage answers came before, and whether a login opened it. */
abstract class AgeGateEvent(private val name: String, totalErrors: Int?, isFromLogin: Boolean?) : AnalyticsEvent() {
    init {
        totalErrors?.let { putProperty("total_errors", it) }
        isFromLogin?.let { putProperty("is_from_login", it) }
    }

    override fun getName(): String = name
}

class AgeGateShown(totalErrors: Int, isFromLogin: Boolean) : AgeGateEvent("Age Gate Shown", totalErrors, isFromLogin)

class AgeGateSkipped(totalErrors: Int, isFromLogin: Boolean) : AgeGateEvent("Age Gate Skipped", totalErrors, isFromLogin)

class AgeSubmitted(totalErrors: Int, isFromLogin: Boolean) : AgeGateEvent("Age Submitted", totalErrors, isFromLogin)

class AgeGateUnderage : AgeGateEvent("Age Gate Underage", null, null)

class AgeGateRetried(isFromLogin: Boolean) : AgeGateEvent("Age Gate Retried", null, isFromLogin)

class AgeGateLoginTracked(isFromLogin: Boolean) : AgeGateEvent("Age Gate Login Tracked", null, isFromLogin)

/** The server's old-enough check of a birthday (epoch seconds), with the device's country. */
class BirthdayRepository @Inject constructor(private val userApi: UserApi) {
    fun submitBirthday(birthday: Int): Flow<BirthdayOldEnoughResponse> = flow {
        emit(userApi.isOldEnough(birthday, Locale.getDefault().country))
    }
}

/** The messages a screen shows (its error banner); the latest is kept for a late collector. */
class MessageDisplay @Inject constructor() {
    private val shown = MutableSharedFlow<String>(replay = 1, extraBufferCapacity = 1)

    val messages: SharedFlow<String> = shown.asSharedFlow()

    fun show(message: String) {
        shown.tryEmit(message)
    }
}

/** A date as the device's locale writes it (medium format). */
class LocalizedDateFormatter @Inject constructor(private val activity: FragmentActivity) {
    fun format(date: DateTime): String = DateFormat.getMediumDateFormat(activity).format(date.toDate())
}

/** Leaves the confirm-age screen once the age gate is passed or not needed: its entry is popped. */
class ConfirmAgeExit @Inject constructor(private val navigator: app.FragmentNavigator) {
    fun navigate(source: NavigationSource) {
        navigator.removeFragment(ConfirmAgeFragment::class.java.simpleName)
    }
}

/** The value of a loaded resource, if it is a [T]. */
inline fun <reified T> Resource<*, *>.unwrap(): T? = dataOrNull() as? T

/** A loaded value transformed (with no error), an error kept. */
inline fun <T, E, R> Resource<T, E>.mapResult(transform: (T, E?) -> R): Resource<R, E> = mapData { transform(it, null) }

/** Runs [block] with the value when the resource is loaded. */
suspend fun <T, E> Resource<T, E>.awaitSuccess(block: suspend (T) -> Unit) {
    if (this is Resource.Success) block(data)
}
