package o

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Hands the links that a web page must not load itself to the app that handles them.
 */
class ExternalBrowserLauncher @InjectConstructor constructor(private val context: Context) {

    /**
     * Web links (http, https) stay with the caller: false. Any other link (an app's own scheme, a
     * store or intent link) goes to the app that handles it; true when one does.
     */
    fun open(url: String): Boolean {
        val uri = Uri.parse(url)
        if (uri.scheme == "http" || uri.scheme == "https") return false
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) == null) return false
        context.startActivity(intent)
        return true
    }

    /** Opens [url] in the app that handles it (a browser for web links), from [context]. */
    fun launch(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }
}
