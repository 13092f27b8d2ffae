/*
 * Starts ACTION_VIEW activities from the held FragmentActivity. IntentFactory builds each intent
 * and UriParser turns strings into a Uri. openUriString parses its string and then delegates to
 * openUri, so it behaves like launchViewString.
 */
package common

import app.IntentFactory
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject as InjectConstructor

class ViewIntentLauncher @InjectConstructor constructor(
    private val activity: FragmentActivity,
    private val intentFactory: IntentFactory,
    private val parser: UriParser
) {

    @Deprecated(
        message = "Inaccurate naming convention, will be removed.",
        replaceWith = ReplaceWith("launchViewIntent")
    )
    fun openUri(uri: Uri) =
        activity.startActivity(intentFactory.newIntent().apply {
            action = Intent.ACTION_VIEW
            data = uri
        })

    @Deprecated(
        message = "Inaccurate naming convention, will be removed.",
        replaceWith = ReplaceWith("launchViewIntent")
    )
    fun openUriString(value: String) {
        openUri(parser.parse(value))
    }

    /**
     * Whatever parser.parse returns for the string becomes the intent data. If no installed
     * activity handles it, startActivity throws ActivityNotFoundException, which is not caught
     * here.
     */
    fun launchViewString(value: String) {
        activity.startActivity(intentFactory.newIntent().apply {
            action = Intent.ACTION_VIEW
            data = parser.parse(value)
        })
    }
}
