/*
 * Implements app.ActionBarOverlayLayout with a perform that does nothing when called.
 */
package o

class HttpUrlConnectionNetworkFetcher2_1_NoOp : app.ActionBarOverlayLayout {

    override fun perform() {
    }
}
