package app

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.raltabex.dto.User
import common.ApplicationCoroutineScope
import common.CoroutineDispatchers
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import o.ActivityLauncher
import o.CachedFetcher
import o.TracingLogger
import o.UserApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.LockScreenActivityController

/** MainActivity's deep-link controller: which link it hands on, to which handler, and when. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkControllerTest {
    /** Takes links whose first path segment is [segment]; records what it handles. */
    private class Handler(private val segment: String, private val waitsForUser: Boolean) : DeepLinkHandler {
        val handled = mutableListOf<String>()
        override fun isEnabled() = waitsForUser
        override suspend fun canHandle(uri: Uri) = uri.pathSegments.firstOrNull() == segment
        override fun handle(uri: Uri) {
            handled += uri.toString()
        }
    }

    private object Immediate : CoroutineDispatchers {
        override fun main(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun io(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun default(): CoroutineDispatcher = Dispatchers.Unconfined
    }

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val api = Proxy.newProxyInstance(UserApi::class.java.classLoader, arrayOf(UserApi::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as UserApi
    private val session = ActivityLauncher(api, UserMapper(ContractAgreementMapper()), ApplicationCoroutineScope(Immediate), TracingLogger(), CachedFetcher())
    private val gateState = MutableStateFlow<Any?>(null)
    private val profile = Handler("profile", waitsForUser = true)
    private val verification = Handler("verify", waitsForUser = false)
    private val controller = DeepLinkController(
        session, activity, linkedSetOf<DeepLinkHandler>(profile, verification),
        object : CancelTarget { override fun update(value: Any?) {} },
        Immediate,
        object : DeepLinkGate { override fun state(): StateFlow<Any?> = gateState },
        object : LockScreenActivityController {
            override fun releaseShowingOfActivityOnLockScreen() {}
            override fun requestShowingOfActivityOnLockScreen() {}
        },
    )

    private fun open(data: String, uriExtra: String? = null) {
        controller.onIntent(Intent(Intent.ACTION_VIEW, Uri.parse(data)).apply { if (uriExtra != null) putExtra("uri", uriExtra) })
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun signIn() {
        val user = User("user-1", null, null, 70.0, 180.0, "First", "Last", "user", "", null, null, null, 190, null, null)
        runBlocking { session.setCurrentUser(user) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun linkWaitsForSignInAndALaterLinkReplacesIt() {
        open("exampleapp:///profile/first")
        assertEquals(emptyList<String>(), profile.handled)
        // A second link drops the first one that still waits; the "uri" extra is read before the intent's data.
        open("exampleapp:///profile/ignored", uriExtra = "exampleapp:///profile/second")
        signIn()
        assertEquals(listOf("exampleapp:///profile/second"), profile.handled)
    }

    @Test
    fun linkWithoutSignInRunsAtOnceUnlessTheGateHoldsLinks() {
        open("exampleapp:///verify/now")
        assertEquals(listOf("exampleapp:///verify/now"), verification.handled)
        // While the gate holds a value, links are dropped.
        gateState.value = Any()
        open("exampleapp:///verify/held")
        assertEquals(listOf("exampleapp:///verify/now"), verification.handled)
        assertEquals(emptyList<String>(), profile.handled)
    }
}
