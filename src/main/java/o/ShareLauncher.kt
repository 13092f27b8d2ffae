/*
 * Starts activities from the held activity: share sends plain text through a chooser, and openUrl
 * views a link, trying this app's own package before any handler. Each intent comes from the
 * injected factory and starts only if it resolves.
 */
package o

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import timber.log.Timber
import javax.inject.Inject

class ShareLauncher @Inject constructor(
    private val intents: IntentFactory,
    private val activity: FragmentActivity,
) {

    fun share(text: String, title: String? = null) {
        val intent = intents.create(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.setType("text/plain")
        if (title != null) {
            intent.putExtra(Intent.EXTRA_TITLE, title)
        }

        // When no app takes the text, nothing starts and nothing is logged.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(Intent.createChooser(intent, null))
        }
    }

    fun openUrl(url: String) {
        val intent = intents.create(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)

        // We try to resolve, first with our package name only, and then without any package name

        intent.setPackage(activity.packageName)
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            // Clearing the package lets any installed handler for the URI resolve it.
            intent.setPackage(null)
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            } else {
                Timber.e("Could not resolve URI, $url, to an activity")
            }
        }
    }
}
