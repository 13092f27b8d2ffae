/*
 * Runs startup work when the platform creates this content provider. onCreate records the start
 * time with StartupTimer, then initialize builds a ServiceIntentBuilder and hands it to
 * StartupScheduler with Config's service target, a zero start offset and Config's delay.
 * Subclasses can override name() to pick the named builder, or override initialize to replace the
 * scheduling. Every data operation throws, so the provider answers no queries.
 */
package com.calmevan.diagnostics.startup

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.SystemClock
import shared.NoOpAntService
import shared.ServiceIntentBuilder
import shared.StartupScheduler
import shared.StartupService
import shared.StartupTimer

open class RaltabexStartupInitializer(
    private val config: Config = Config.default
) : ContentProvider() {
    override fun onCreate(): Boolean {
        // capture startup timer start time
        StartupTimer.setStartTime(SystemClock.uptimeMillis())
        StartupTimer.markStart()
        // When no context is attached, initialize is skipped and onCreate still reports success.
        context?.let { initialize(it) }

        // Returning true tells the platform the provider loaded.
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        // Each data operation throws IllegalStateException, so a caller using this provider's
        // authority gets an exception, not an empty result.
        throw IllegalStateException("Not Allowed")
    }

    override fun getType(uri: Uri): String? {
        throw IllegalStateException("Not Allowed")
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw IllegalStateException("Not Allowed")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        throw IllegalStateException("Not Allowed")
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        throw IllegalStateException("Not Allowed")
    }

    open fun initialize(context: Context) {
        // without an explicit name the builder is derived from the context
        val builder = if (name().isEmpty()) {
            ServiceIntentBuilder.fromContext(context)
        } else {
            ServiceIntentBuilder(
                name()
            )
        }
        StartupScheduler.schedule(
            context,
            builder!!.apply {
                setTarget(config.service.target())
                setStartOffset(0L)
                // With Config.default this passes 100.
                setDelay(config.delay)
            }
        )
    }

    /**
     * The empty default sends initialize down the fromContext branch; a non-empty name selects the
     * named constructor.
     */
    open fun name(): String {
        return ""
    }

    /**
     * Pairs the service whose target() is scheduled with the delay given to setDelay.
     */
    data class Config(
        val service: StartupService,
        val delay: Int
    ) {
        override fun toString(): String =
            "setIconSize(BuiltInFictitiousFunctionClassFactory=$service, accessgetALLcp=$delay)"

        companion object {
            /**
             * default config
             */
            val default = Config(
                service = NoOpAntService(),
                delay = 100
            )
        }
    }
}
