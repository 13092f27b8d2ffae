package com.calmevan.callisto.start

import android.net.Uri
import app.DeepLinkController
import app.DeepLinkHandler
import com.calmevan.callisto.MainActivity
import com.calmevan.digital.details.ScheduledClassDetailsFragment
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.SchedulingModalParameters
import com.calmevan.schedule.core.common.api.ScheduledClasses
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.digital.modal.SchedulingModalFragmentDigital
import com.raltabex.dto.ClassDifficulty
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.ScheduleType
import com.raltabex.dto.User
import common.ApplicationCoroutineScope
import common.CoroutineDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import o.ActivityLauncher
import o.InviteDeepLinkHandler
import o.InviteRepository
import o.Outcome
import o.ScheduleNavigator
import o.ScheduledClassStatus
import org.joda.time.DateTime
import org.joda.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The invite link (o.InviteDeepLinkHandler among MainActivity's deep-link handlers): invite/{id} is looked up
 * (o.InviteRepository, a stand-in that fails as an unreachable server, so the app's link opens nothing), and a
 * found invite opens its class's details in the scheduling modal (o.ScheduleNavigator).
 */
@RunWith(StartRunner::class)
class InviteLinkTest {

    private fun follow(link: String): MainActivity {
        AppStart.signIn("invite-link-user")
        val activity = AppStart.launch(AppStart.intentFor(link), 1000) as MainActivity
        val session = DeepLinkController::class.java.getDeclaredField("userSession")
        session.isAccessible = true
        val user = User("invite-link-user", null, null, 70.0, 180.0, "First", "Last", "user", "", null,
            null, null, 190, null, null, emptyList(), emptyList(), emptyList(), emptyList(), null, 0, null, false,
            emptyList(), null)
        runBlocking { (session.get(activity.deepLinkCoordinator) as ActivityLauncher).setCurrentUser(user) }
        AppStart.runMainLooper(1500)
        return activity
    }

    private fun modal(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentByTag(SchedulingModalFragmentDigital.TAG) as SchedulingModalFragmentDigital?

    @Test
    fun theAppsInviteLinkFindsNoInviteAtTheUnreachableServerAndOpensNothing() {
        val activity = follow("exampleapp:///invite/inv-1")
        val builders = DeepLinkController::class.java.getDeclaredField("builders")
        builders.isAccessible = true
        val handler = (builders.get(activity.deepLinkCoordinator) as Set<*>).filterIsInstance<InviteDeepLinkHandler>().single()
        assertTrue(runBlocking { handler.canHandle(Uri.parse("exampleapp:///invite/inv-1")) })
        assertNull("a modal opened for an invite that was not found", modal(activity))
    }

    @Test
    fun aFoundInviteOpensItsClassDetailsAndALinkWithoutIdOpensNothing() {
        val activity = follow("main")
        val dispatchers = object : CoroutineDispatchers {
            override fun main(): CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
            override fun io(): CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
            override fun default(): CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
        }
        val asked = mutableListOf<InviteId>()
        val found = ScheduleItem.ScheduledClass(ScheduledClassDomainModel("s1", "r1", "", "", "Morning Ride", null,
            ScheduledClasses.ScheduledClass.ScheduleType.LIVE, DateTime(2026, 12, 19, 7, 0), null, null, ClassDifficulty.Beginner,
            ScheduledClassStatus.NOT_STARTED, ReservationStatus.CountedOut, Duration.standardMinutes(30), ScheduleType.YourSchedule,
            "Cycling", FitnessDiscipline.values().first(), "c1", "join", "i1", "Ann", null, true,
            isLimitedRide = false, freeForLimitedTime = false))
        val repository = object : InviteRepository() {
            override suspend fun findInvite(inviteId: InviteId): Outcome<ScheduleItem, Throwable> {
                asked += inviteId
                return Outcome.Success(found)
            }
        }
        val handler: DeepLinkHandler = InviteDeepLinkHandler(ScheduleNavigator(activity), repository,
            ApplicationCoroutineScope(dispatchers), o.Dispatchers(dispatchers))
        assertFalse(runBlocking { handler.canHandle(Uri.parse("exampleapp:///schedule/invite/inv-1")) })

        handler.handle(Uri.parse("exampleapp:///invite"))
        AppStart.runMainLooper(500)
        assertTrue(asked.isEmpty())
        assertNull(modal(activity))

        handler.handle(Uri.parse("exampleapp:///invite/inv-1"))
        AppStart.runMainLooper(1500)
        assertEquals(listOf(InviteId("inv-1")), asked)
        val shown = modal(activity)
        assertNotNull("the found invite's class is not shown: " + Screens.names(activity), shown)
        @Suppress("DEPRECATION")
        val parameters = shown!!.requireArguments().getParcelable<SchedulingModalParameters>("boundViewModelParameter")
            as SchedulingModalParameters.ScheduledClassDetails
        assertEquals("s1", parameters.name)
        assertEquals(ScheduleType.YourSchedule, parameters.type)
        assertNotNull(shown.childFragmentManager.fragments.filterIsInstance<ScheduledClassDetailsFragment>().singleOrNull())
    }
}
