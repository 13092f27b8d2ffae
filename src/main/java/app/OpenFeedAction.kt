/*
 * Opens the feed activity with any supplied extras, and logs the failure instead of throwing it if
 * the launch fails.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.AppLogger.Priority.E
import app.AppLogger.log
import com.appboy.enums.Channel
import com.appboy.ui.activities.AppboyFeedActivity

open class OpenFeedAction(private val extras: Bundle?, private val channel: Channel): ContextAction{

    override fun execute(context: Context) {
        // Exceptions from building or starting the intent are caught and logged at E priority, so
        // the failure is not passed to the caller.
        try {
            context.startActivity(Intent(context, AppboyFeedActivity::class.java).apply {
                if (extras != null) {
                    putExtras(extras)
                }
            })
        } catch (e: Exception) {
            log(
                E,
                e
            ) { "AppboyFeedActivity was not opened successfully." }
        }
    }
}
