/*
 * The suspend cancelAll returns a helper's Boolean for the URI, "membership" and 0, while the
 * plain one converts the URI and passes the result to delegate.navigate.
 */
package o

import android.net.Uri

class MembershipUriHandler @InjectConstructor constructor(
    private val delegate: Navigator,
) : SimpleDraweeControllerBuilder {
    override suspend fun cancelAll(uri: Uri): Boolean = `GestureDetector$ClickListener`.cancelAll(uri, "membership", 0)

    override fun cancelAll(uri: Uri) {
        delegate.navigate(AspectRatioMeasure.cancelAll(uri))
    }
}
