/*
 * Turns a resource id into an android.resource URI under the context's package name, returning
 * null when the resources have no entry for that id.
 */
package o

import android.content.Context
import android.content.res.Resources
import android.net.Uri

class ResourceUriMapper : DataMapper<Int, Uri> {
    override fun map(resId: Int, options: MapOptions): Uri? {
        if (!hasResourceEntry(resId, options.context)) {
            return null
        }
        return Uri.parse("android.resource://" + options.context.packageName + '/' + resId)
    }

    private fun hasResourceEntry(resId: Int, context: Context): Boolean {
        return try {
            context.resources.getResourceEntryName(resId) != null
        } catch (error: Resources.NotFoundException) {
            false
        }
    }
}
