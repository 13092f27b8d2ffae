/*
 * Deep-link handler that accepts URIs passing hasPathSegmentAt("programs", 0); handling calls a
 * fragment-manager method with null and 1, then asks the navigator to open programs.
 */
package app

import android.net.Uri
import androidx.fragment.app.FragmentActivity

class ProgramsDeepLinkHandler @Injected constructor(
    private val callback: ProgramsNavigator,
    private val activity: FragmentActivity
    ) : DeepLinkHandler {

    override suspend fun canHandle(uri: Uri): Boolean = uri.hasPathSegmentAt("programs", 0)

    override fun handle(uri: Uri) {
        activity.supportFragmentManager.BuiltInFictitiousFunctionClassFactory(null, 1)
        callback.openPrograms()
    }
}
