/*
 * Starts ACTION_VIEW intents, either for a Uri or for a string that the injected parser turns into
 * one, through the activity.
 */
package app

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

class ViewIntentLauncher @Injectable constructor(
  private val activity: FragmentActivity,
  private val intentFactory: IntentFactory,
  private val uriParser: UriParser
) {
  @Deprecated(message = "Inaccurate naming convention, will be removed.", replaceWith = ReplaceWith("launchViewIntent"))
  fun openUri(uri: Uri) =
    activity.startActivity(
      intentFactory.create().apply {
        action = Intent.ACTION_VIEW
        data = uri
      }
    )

  @Deprecated(message = "Inaccurate naming convention, will be removed.", replaceWith = ReplaceWith("launchViewIntent"))
  fun openLink(value: String) =
    openUri(uriParser.parse(value))

  /**
   * Builds the same intent as openUri in one step; startActivity throws ActivityNotFoundException
   * when no app can handle it.
   */
  fun launchViewIntent(value: String) =
    activity.startActivity(
      intentFactory.create().apply {
        action = Intent.ACTION_VIEW
        data = uriParser.parse(value)
      }
    )
}
