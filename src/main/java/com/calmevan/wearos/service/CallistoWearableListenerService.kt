/*
 * Answers Wear OS data-layer requests from a connected node with a short status string sent back
 * as bytes. A request on the start path carries a discipline string. It is checked against
 * conversionHelper, then the app is opened through a VIEW deep link carrying that discipline. The
 * reply is held until userRepository's user flow emits a non-null value. Dependencies are injected
 * in onCreate, before any request can use the lateinit fields.
 */
package com.calmevan.wearos.service

import android.content.Intent
import android.net.Uri
import com.google.android.gms.wearable.WearableListenerService
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import dagger.android.HasAndroidInjector as HasInjector
import javax.inject.Inject as Injected
import com.google.android.gms.tasks.Task as Reply
import com.google.android.gms.tasks.Tasks as ReplyFactory
import dagger.android.AndroidInjection as ServiceInjector
import o.ConversionHelper
import o.ActivityLauncher
import timber.log.Timber

class CallistoWearableListenerService : WearableListenerService() {

    @Injected
    lateinit var conversionHelper: ConversionHelper

    @Injected
    lateinit var userRepository: ActivityLauncher

    override fun onCreate() {
        Timber.d("onCreate() called")
        // Injection runs only when the application implements the injector interface; otherwise
        // both lateinit fields stay unset and reading them throws.
        if (application is HasInjector) {
            ServiceInjector.inject(this)
        }
        super.onCreate()
    }

    override fun onRequest(nodeId: String, pathPrefix: String, data: ByteArray): Reply<ByteArray> {
        Timber.d("onRequest() called with: nodeId = [$nodeId], pathPrefix = [$pathPrefix], data = [$data]")

        // Only an exact match on PATH_START_JWO is handled; any other path, subpaths included,
        // gets the unknown-path status.
        val result = when (pathPrefix) {
            PATH_START_JWO -> handleStartJwoRequest(data)
            else -> {
                Timber.d("onRequest(): Unknown path $pathPrefix")
                RESULT_FAILURE_UNKNOWN_PATH
            }
        }

        // forResult returns an already-completed task, so all handling, including the wait for a
        // user, finishes before this returns.
        return ReplyFactory.forResult(result.toByteArray())
    }

    private fun handleStartJwoRequest(data: ByteArray): String {
        // The request payload is the discipline string; only disciplines the conversion helper knows are supported.
        val jwoDisciplineString = String(data)
        // The returned action is discarded; only a null result matters, and it rejects the request
        // before any activity is started.
        conversionHelper.actionFor(jwoDisciplineString) ?: return RESULT_FAILURE_UNKNOWN_DISCIPLINE

        // runBlocking holds the calling thread until awaitUser resumes, so "OK" is returned only
        // once a user exists. If no non-null user is ever emitted, no reply is produced.
        return runBlocking {
            startMainActivityUsingJwoDeepLink(jwoDisciplineString)

            awaitUser()
            Timber.d("handleStartJwoRequest(): Got user, continuing to handle deep link!")

            RESULT_STARTED_JWO
        }
    }

    /**
     * Starts the app deep linked to start JWO, passing the JWO discipline as a query parameter of the deep link.
     */
    private fun startMainActivityUsingJwoDeepLink(jwoDisciplineString: String) {
        Timber.d("startMainActivityUsingJwoDeepLink() called with: jwoDisciplineString = [$jwoDisciplineString]")

        val uri = Uri.parse(DEEPLINK_START_JWO)
            .buildUpon()
            .appendQueryParameter(QUERY_PROP_DISCIPLINE, jwoDisciplineString)
            .build()

        Intent(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .addCategory(Intent.CATEGORY_DEFAULT)
            .setData(uri)
            .also { intent ->
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                Timber.d("startMainActivityUsingJwoDeepLink(): intent = [$intent]")
                startActivity(intent)
            }
    }

    private suspend fun awaitUser() {
        Timber.d("handleStartJwoRequest(): Ensuring we have a user before attempting to handle JWO start request!")

        // Null emissions are skipped; first() resumes on the first non-null value and discards it.
        userRepository.userFlow().filterNotNull().first()
    }

    companion object {
        private const val RESULT_STARTED_JWO = "OK"
        private const val RESULT_FAILURE_UNKNOWN_PATH = "UNKNOWN_PATH"
        private const val RESULT_FAILURE_UNKNOWN_DISCIPLINE = "UNKNOWN_DISCIPLINE"

        private const val PATH_START_JWO = "/start-jwo"
        private const val QUERY_PROP_DISCIPLINE = "discipline"
        private const val DEEPLINK_START_JWO = "acmefit://acmefit-app.example/start-jwo"
    }
}
