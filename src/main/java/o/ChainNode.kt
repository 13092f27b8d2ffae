/*
 * Node layered over an upstream node that registers itself with that upstream as soon as it is
 * constructed. Its callback is this node's own callback composed with the upstream's callback.
 * Recording state and nested registration or release throw, because those helpers return
 * `Nothing`. On `setIconSize`, unless `printStackTrace()` holds, it compares identifiers, passes
 * itself to `upstream.ProtoBufTypeBuilder` and then runs the superclass step.
 */
package o

internal class ChainNode : checkAwtEventQueueAccess {

    private val upstream: checkAwtEventQueueAccess
    private val callback: ((Any) -> Unit)?

    constructor(
        id: Int,
        state: getGooglePlayServicesBundled,
        callback: ((Any) -> Unit)?,
        upstream: checkAwtEventQueueAccess
    ) : super(id, state) {
        this.upstream = upstream
        // The upstream is told about this node during construction, before the `callback` field
        // below is assigned.
        upstream.findIgnoreUnknownProperties(this)

        // If both callbacks exist, `ComposedCallback` runs this node's callback first and then the
        // upstream's. If only one exists it is used alone, and if neither exists the result is
        // null.
        this.callback = if (callback != null) {
            val upstreamCallback = upstream.getPurchaseDetailsMap()
            if (upstreamCallback != null) {
                ComposedCallback(callback, upstreamCallback)
            } else {
                callback
            }
        } else {
            upstream.getPurchaseDetailsMap()
        }
    }

    override fun ProtoBufTypeBuilder(snapshot: checkAwtEventQueueAccess) {
        unsupportedNestedRelease(snapshot)
    }

    override fun accessgetALLcp(nestedCallback: ((Any) -> Unit)?): checkAwtEventQueueAccess {
        return nestedWith(nestedCallback)
    }

    override fun findIgnoreUnknownProperties(snapshot: checkAwtEventQueueAccess) {
        unsupportedNestedRegistration(snapshot)
    }

    override fun setIconSize(state: minWith_zrEWJaI) {
        unsupportedRecord(state)
    }

    /**
     * A nested node is built over the same `upstream`, not over this node.
     */
    fun nestedWith(nestedCallback: ((Any) -> Unit)?): ChainNode {
        return ChainNode(ClassifierNamePolicySHORT(), LocationPuck3DCreator(), nestedCallback, upstream)
    }

    // This node is read-only: recording state and nesting under it always fail.
    fun unsupportedRecord(state: minWith_zrEWJaI): Nothing = loadMethodAnnotations.accessconstructMessage()

    fun unsupportedNestedRelease(snapshot: checkAwtEventQueueAccess): Nothing = SocketAsyncTimeout.accessgetALLcp()

    fun unsupportedNestedRegistration(snapshot: checkAwtEventQueueAccess): Nothing = SocketAsyncTimeout.accessgetALLcp()

    override fun BuiltInFictitiousFunctionClassFactory() {
        // NO-OP
    }

    override fun setIconSize() {
        // When `printStackTrace()` is true the whole step is skipped, including the upstream
        // hand-off and the superclass call.
        if (!printStackTrace()) {
            if (ClassifierNamePolicySHORT() != upstream.ClassifierNamePolicySHORT()) {
                ViewportPluginDefaultImpls()
            }
            upstream.ProtoBufTypeBuilder(this)
            super.setIconSize()
        }
    }

    override fun registerStringToReplace() = true

    /**
     * Always null for this node.
     */
    override fun accessconstructMessage(): ((Any) -> Unit)? = null

    override fun getPurchaseDetailsMap() = callback
}
