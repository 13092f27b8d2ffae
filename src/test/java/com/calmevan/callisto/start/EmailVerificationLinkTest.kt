package com.calmevan.callisto.start

import com.calmevan.callisto.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * The e-mail verification link (app.EmailVerificationDeepLinkHandler) needs no signed-in user: while the landing
 * screen shows, it completes the verification through app.EmailVerificationRepository, whose request fails here,
 * and the landing shows that outcome ("link expired") as a toast.
 */
@RunWith(StartRunner::class)
class EmailVerificationLinkTest {

    @Test
    fun verificationLinkShowsItsOutcomeOnTheLanding() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 2000) as MainActivity
        // The link as MainActivity.onNewIntent hands it on.
        activity.deepLinkCoordinator.onIntent(
            AppStart.intentFor("exampleapp:///auth/email/complete_verification?email=ann%40example.com&code=4711"))
        val expired = activity.getString(o.OnboardingR.string.email_verification_link_expired_error)
        for (i in 0 until 50) {
            if (ShadowToast.getTextOfLatestToast() == expired) break
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
        assertEquals(expired, ShadowToast.getTextOfLatestToast())
    }
}
