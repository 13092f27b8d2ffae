/*
 * Attaches once to a lifecycle: it registers itself as an observer and passes its string and
 * getFallbackFrame to the owner, then detaches on ON_DESTROY.
 */
package o

import androidx.lifecycle.LifecycleOwner

class constructUsingToString(
    private val BuiltInFictitiousFunctionClassFactory: String,
    private val ProtoBufTypeBuilder: getFallbackFrame
) : mergeDelegateMethod {
    private var setIconSize = false

    fun accessgetALLcp(owner: getOpponentName, lifecycle: getDirectApkLdPaths) {
        // A second call before ON_DESTROY throws IllegalStateException; once ON_DESTROY clears the
        // flag, the instance can be attached again.
        check(!setIconSize) { "Already attached to lifecycleOwner" }
        setIconSize = true
        lifecycle.addObserver(this)
        owner.setIconSize(BuiltInFictitiousFunctionClassFactory, ProtoBufTypeBuilder.setIconSize())
    }

    override fun onStateChanged(source: LifecycleOwner, event: getDirectApkLdPaths.accessgetALLcp) {
        if (event == getDirectApkLdPaths.accessgetALLcp.ON_DESTROY) {
            setIconSize = false
            source.lifecycle.removeObserver(this)
        }
    }

    fun ProtoBufTypeBuilder(): Boolean = setIconSize

    fun setIconSize(): getFallbackFrame = ProtoBufTypeBuilder
}
