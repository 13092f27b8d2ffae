package com.calmevan.callisto.start

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.calmevan.digital.details.share.ShareInviteParameters
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.invites.InviteId
import common.BaseUrlProvider
import common.BaseViewModel
import common.GraphQLClient
import common.ShareInviteViewModel
import o.InviteShareLinkRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The share-invite modal's share (common.ShareInviteViewModel): it sends the CreateInviteShareLink
 * mutation for the modal's invite and opens the system share chooser with the link the server
 * creates; an answer that holds no ShareURL opens nothing. The server is a test interceptor.
 */
@RunWith(StartRunner::class)
class ShareInviteViewModelTest {

    private fun share(answer: String, sent: MutableList<String>): Intent? {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        while (shadowOf(activity).nextStartedActivity != null) Unit
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val model = ShareInviteViewModel(
            InviteShareLinkRepository(GraphQLClient(http, BaseUrlProvider("https://graphql.example/"), emptyList())), activity)
        model.setArguments(Bundle().apply {
            putParcelable(BaseViewModel.PARAMETER_KEY,
                ShareInviteParameters("class-1", InviteId("invite-7"), NavigationTracker(emptyList())))
        })
        model.onShareClicked()
        repeat(20) {
            Thread.sleep(100)
            AppStart.runMainLooper(100)
            shadowOf(activity).nextStartedActivity?.let { return it }
        }
        return null
    }

    @Test
    fun theCreatedLinkIsShared() {
        val sent = mutableListOf<String>()
        val chooser = share("""{"data":{"createInviteShareLink":{"__typename":"ShareURL","url":"https://share.example/i/7"}}}""", sent)
        assertNotNull("no share chooser opened", chooser)
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://share.example/i/7", shared.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(1, sent.size)
        assertTrue(sent[0], sent[0].contains("CreateInviteShareLink") && sent[0].contains("\"inviteId\":\"invite-7\""))
    }

    @Test
    fun anAnswerWithoutAShareUrlSharesNothing() {
        val sent = mutableListOf<String>()
        assertNull(share("""{"data":{"createInviteShareLink":{"__typename":"InviteError"}}}""", sent))
        assertEquals(1, sent.size)
    }
}
