/*
 * Launches other apps' activities from a FragmentActivity: sharing plain text through a system
 * chooser and opening URLs, using intents built by intentFactory. Both methods check
 * resolveActivity before starting anything, so launching is skipped when no activity matches.
 */
package o


import app.IntentFactory
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import timber.log.Timber

class ExternalIntentLauncher @InjectConstructor constructor(private val intentFactory: IntentFactory, private val activity: FragmentActivity) {
  fun shareText(text: String, title: String? = null) {
    val intent = intentFactory.newIntentWithAction("android.intent.action.SEND").apply {
      putExtra("android.intent.extra.TEXT", text)
      type = "text/plain"
    }
    // The title extra is added only when one is given; otherwise the intent carries text alone.
    if (title != null) {
      intent.putExtra("android.intent.extra.TITLE", title)
    }
    // When nothing can handle the share, the call returns without any feedback.
    if (intent.resolveActivity(activity.packageManager) != null) {
      activity.startActivity(Intent.createChooser(intent, null))
    }
  }

  fun openUrl(url: String) {
    val intent = intentFactory.newIntentWithAction("android.intent.action.VIEW")
    intent.data = Uri.parse(url)
    // The first attempt restricts the intent to this app's own package, so a URL this app can
    // handle opens inside it.
    intent.setPackage(activity.packageName)
    if (intent.resolveActivity(activity.packageManager) != null) {
      activity.startActivity(intent)
    } else {
      // Clearing the package lets any installed app that handles the URI, such as a browser, take
      // it.
      intent.setPackage(null)
      if (intent.resolveActivity(activity.packageManager) != null) {
        activity.startActivity(intent)
      } else {
        // The failure is only logged; callers get no signal that nothing opened.
        Timber.e("Could not resolve URI, $url, to an activity")
      }
    }
  }
}
