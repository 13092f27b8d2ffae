/*
 * Shows a dismissible banner that hides itself: once shown it waits five seconds, fades to
 * transparent over 500 ms, then hides. show, hide and detach each cancel the queued fade first, so
 * a repeat show restarts the countdown. The banner starts hidden, and its close button hides it at
 * once.
 */
package com.calmevan.healthconnect.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import java.util.concurrent.TimeUnit
import o.HealthConnectResourceIds
import o.ViewVisibility

class HealthConnectDisconnectConfirmationBanner : FrameLayout {
    constructor(context: Context) : super(context) { setUp(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { setUp(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) { setUp(context) }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the queued fade so it cannot run after the view leaves the window.
        removeCallbacks(bannerRunnable)
    }

    private fun setUp(context: Context) {
        inflate(context, HealthConnectResourceIds.layout.disconnect_health_connect_confirmation_banner, this)
        findViewById<View>(HealthConnectResourceIds.id.close_banner).setOnClickListener {
            hide()
        }

        // Must be assigned before the hide() below, because hide reads this lateinit field and
        // would throw if it were unset.
        bannerRunnable = Runnable {
            fadeOut(this)
        }

        hide()
    }

    fun show() {
        removeCallbacks(bannerRunnable)
        ViewVisibility.show(this)
        // Restores full opacity, since a previous hide or fade left alpha at 0.
        alpha = 1f
        handler.postDelayed(bannerRunnable, HIDE_DELAY)
    }

    fun hide() {
        removeCallbacks(bannerRunnable)
        alpha = 0f
        ViewVisibility.hide(this)
    }

    // Fades the banner out once it has been shown for HIDE_DELAY.
    private lateinit var bannerRunnable: Runnable

    companion object {

        private fun fadeOut(banner: HealthConnectDisconnectConfirmationBanner) {
            banner.animate()
                .alpha(0f)
                .setDuration(FADE_DURATION)
                .withEndAction(Runnable {
                    banner.hide()
                })
                .start()
        }

        private val FADE_DURATION = TimeUnit.MILLISECONDS.toMillis(500)
        private val HIDE_DELAY = TimeUnit.SECONDS.toMillis(5)
    }
}
