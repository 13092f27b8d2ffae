package app

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.raltabex.dto.EmailCompleteVerificationResponse
import com.raltabex.dto.EmailSentResponse
import com.raltabex.dto.EmailVerifiedResponse
import common.ApplicationCoroutineScope
import common.CoroutineDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import o.ActiveChallengesDeepLinkHandler
import o.ChallengesNavigator
import o.CooldownDeepLinkHandler
import o.EmailVerificationApi
import o.HealthConnectRouter
import o.ProfileWorkoutsDeepLinkHandler
import o.ProfileWorkoutsNavigator
import o.ProgramsDeepLinkHandler
import o.ProgramsNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The deep-link handlers that MainActivityModule binds: which one takes a link, and the e-mail verification link's handling. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlersTest {
    /** The verification service: records the e-mails and codes it is asked to complete. */
    private class VerificationApi : EmailVerificationApi {
        val completed = mutableListOf<Pair<String, String>>()
        override suspend fun checkVerification(email: String): EmailVerifiedResponse = throw UnsupportedOperationException()
        override suspend fun resendVerification(email: String): EmailSentResponse = throw UnsupportedOperationException()
        override suspend fun completeVerification(email: String, code: String, redirect: Boolean): EmailCompleteVerificationResponse {
            completed += email to code
            return EmailCompleteVerificationResponse(true)
        }
    }

    private object Immediate : CoroutineDispatchers {
        override fun main(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun io(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun default(): CoroutineDispatcher = Dispatchers.Unconfined
    }

    private val api = VerificationApi()
    private val emailVerification = EmailVerificationDeepLinkHandler(EmailVerificationRepository(api), ApplicationCoroutineScope(Immediate), Immediate)

    @Test
    fun eachLinkIsTakenByItsHandlerAlone() = runBlocking {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).get()
        val navigator = FragmentNavigator(activity)
        val browse = DefaultBrowseNavigator(activity, HomeNavController(navigator, activity, ScreenStateViewModel(activity)), navigator, o.FilterStore())
        val handlers = linkedMapOf(
            "email verification" to emailVerification,
            "active challenges" to ActiveChallengesDeepLinkHandler(ChallengesNavigator(activity)),
            "cooldown" to CooldownDeepLinkHandler(o.DeepLinkNavigator(navigator)),
            "profile workouts" to ProfileWorkoutsDeepLinkHandler(ProfileWorkoutsNavigator(activity)),
            "programs" to ProgramsDeepLinkHandler(ProgramsNavigator(navigator), activity),
            "wear os" to WearOsDeepLinkHandler(HandlerDelegate(navigator)),
            "connect equipment" to ConnectEquipmentDeepLinkHandler(UriRouter(navigator)),
            "health connect" to HealthConnectRouter(o.DeepLinkNavigator(navigator)),
            "classes" to ClassesLinkHandler(browse),
            "class" to o.ClassDeepLinkHandler(browse),
            "collections" to CollectionsLinkHandler(browse),
            "studio connect equipment" to ConnectEquipmentLinkHandler(UriRouter(navigator)),
            "activity goal" to ActivityGoalLinkHandler(Navigator(navigator), ScreenStateViewModel(activity)),
            "membership" to MembershipDeepLinkHandler(DeepLinkNavigator(ScreenStateViewModel(activity), object : FeatureFlagChecker {
                override fun isEnabled(flag: FeatureFlag) = false
            })),
        )
        val links = linkedMapOf(
            "https://example.com/auth/email/complete_verification?email=a%40b.c&code=1" to "email verification",
            "exampleapp:///challenges/active" to "active challenges",
            "exampleapp:///challenges/active/past" to null,
            "exampleapp:///profile/cooldown" to "cooldown",
            "exampleapp:///profile/workouts" to "profile workouts",
            "exampleapp:///programs/strength" to "programs",
            "exampleapp://wearos" to "wear os",
            "exampleapp://wearos/setup" to null,
            "raltabex://raltabex-app/connect-equipment" to "connect equipment",
            "exampleapp://raltabex-app/connect-equipment" to null,
            "exampleapp:///healthconnect" to "health connect",
            "exampleapp:///healthconnect/settings" to null,
            "exampleapp:///profile/settings" to null,
            "exampleapp:///classes" to "classes",
            "exampleapp:///classes?id=3" to null,
            "exampleapp:///classes/yoga" to null,
            "exampleapp:///classes?modal=classDetailsModal&classId=c1" to "class",
            "exampleapp:///classes?modal=classDetailsModal&classId=" to "class",
            "exampleapp:///classes?modal=ClassDetailsModal&classId=c1" to null,
            "exampleapp:///classes?modal=classDetailsModal" to null,
            "exampleapp:///collections" to "collections",
            "exampleapp:///collections/7" to null,
            "studio://studio-app.example/connect-equipment/ble" to "studio connect equipment",
            "studio://other.example/connect-equipment" to null,
            "exampleapp:///activity_goal" to "activity goal",
            "exampleapp:///membership" to "membership",
            "exampleapp:///membership/details" to "membership",
            "exampleapp:///membership_details" to null,
        )
        for ((link, expected) in links) {
            val takers = handlers.filter { it.value.canHandle(Uri.parse(link)) }.keys.toList()
            assertEquals(link, listOfNotNull(expected), takers)
        }
    }

    @Test
    fun emailVerificationLinkCompletesOnlyWithEmailAndCode() {
        // The link is handled without waiting for a signed-in user.
        assertFalse(emailVerification.isEnabled())
        emailVerification.handle(Uri.parse("https://example.com/auth/email/complete_verification?email=ann%40example.com&code=4711"))
        emailVerification.handle(Uri.parse("https://example.com/auth/email/complete_verification?email=ann%40example.com"))
        emailVerification.handle(Uri.parse("https://example.com/auth/email/complete_verification?code=4711"))
        assertEquals(listOf("ann@example.com" to "4711"), api.completed)
    }
}
