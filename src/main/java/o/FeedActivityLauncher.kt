/*
 * Opens the feed activity as an action: execute builds an explicit intent for AppboyFeedActivity,
 * copies any stored extras onto it and starts it from the given context. Any exception during
 * launch is logged at error priority instead of being thrown.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.appboy.enums.Channel
import com.appboy.ui.activities.AppboyFeedActivity
import o.SdkLogger.log

open class FeedActivityLauncher(
    private val extras: Bundle?,
    private val channel: Channel
) : ActionHandler {
    override fun execute(applcationContext: Context) {
        try {
            val intent = Intent(applcationContext, AppboyFeedActivity::class.java)
            // When extras is null, the intent is started without extras.
            extras?.let { intent.putExtras(it) }
            applcationContext.startActivity(intent)
        } catch (exception: Exception) {
            log(SdkLogger.Priority.E, exception) {
                "AppboyFeedActivity was not opened successfully."
            }
        }
    }
}
