package com.calmevan.callisto

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.DeepLinkController
import app.R
import com.calmevan.callisto.utils.BackupWorkoutHandler
import com.calmevan.callisto.utils.ResourceLocaleOverride
import com.calmevan.permissions.PermissionsCoordinator
import com.raltabex.dagger.support.DaggerAppCompatActivity
import common.CoroutineDispatchers
import common.Diagnostics
import common.SplashScreenController.Companion.installSplash
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.AuthenticationRouter
import o.FloatNode

/**
 * The app's single activity. Its screens are fragments: on a fresh start it routes into the
 * authentication flow, whose first step shows the splash screen, and it hands every deep link it
 * receives (the "uri" extra, else the intent's data) to the deep-link code.
 */
class MainActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var authenticationRouter: AuthenticationRouter

    @Inject
    lateinit var deepLinkCoordinator: DeepLinkController

    @Inject
    lateinit var backupWorkoutHandler: BackupWorkoutHandler

    @Inject
    lateinit var permissionsCoordinator: PermissionsCoordinator

    @Inject
    lateinit var activityResultStore: FloatNode

    @Inject
    lateinit var resourceLocaleOverride: ResourceLocaleOverride

    @Inject
    lateinit var coroutineDispatchers: CoroutineDispatchers

    @Inject
    lateinit var diagnostics: Diagnostics

    /** True while the authentication flow is being entered; the system splash stays up meanwhile. */
    private var authenticating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplash().attach { isFlagSet(this) }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (savedInstanceState == null) {
            setAuthenticating(true)
            lifecycleScope.launch {
                navigateToAuthentication()
            }
            lifecycleScope.launch(coroutineDispatchers.io()) {
                syncWorkoutsCoroutine()
            }
        }
        deepLinkCoordinator.onIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        deepLinkCoordinator.onIntent(intent)
    }

    @Deprecated("Results still reach fragments that start activities the old way")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        lifecycleScope.launch {
            activityResultStore.values(requestCode, resultCode, data)
        }
    }

    /** Answers to the permission requests that PermissionsCoordinator made for this activity. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionsCoordinator.onRequestResult(requestCode)
    }

    fun setAuthenticating(authenticating: Boolean) {
        this.authenticating = authenticating
    }

    internal fun authenticationNavigator(): AuthenticationRouter = authenticationRouter

    internal fun snapHelperFactory(): AuthenticationRouter = authenticationRouter

    internal fun backupWorkoutHandler(): BackupWorkoutHandler = backupWorkoutHandler

    internal fun permissionsCoordinator(): PermissionsCoordinator = permissionsCoordinator

    companion object {
        /** Whether [activity] is entering the authentication flow (keeps the splash on screen). */
        @JvmStatic
        fun isFlagSet(activity: MainActivity): Boolean = activity.authenticating

        /** Whether [activity] is past entering the authentication flow. */
        @JvmStatic
        fun evaluateCheck(activity: MainActivity): Boolean = !activity.authenticating

        @JvmStatic
        fun setAuthenticating(activity: MainActivity, authenticating: Boolean) {
            activity.setAuthenticating(authenticating)
        }
    }
}
