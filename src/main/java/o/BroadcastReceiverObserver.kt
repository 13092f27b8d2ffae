/*
 * Forwards all six lifecycle callbacks to AnimationInformation. On destroy it also stops observing
 * the owner and unregisters its receiver, which passes broadcasts to settingsRouter.
 */
package o

import android.content.Context
import androidx.lifecycle.LifecycleOwner

class BroadcastReceiverObserver(
    private val context: Context,
    internal val settingsRouter: EventsServiceError,
) : RecommendedScheduleDelegateExternalSyntheticLambda0,
    AbstractMessageBuilderParent {
    /**
     * The receiver keeps a back-reference to this observer so that it can reach settingsRouter.
     */
    private val onBroadcast = SettingsRouterBroadcastReceiver(this)

    override fun onCreate(owner: LifecycleOwner) {
        AnimationInformation.BuiltInFictitiousFunctionClassFactory(this, owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        AnimationInformation.setIconSize(this, owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        AnimationInformation.findIgnoreUnknownProperties(this, owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        AnimationInformation.accessgetALLcp(this, owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        AnimationInformation.ChannelKtcollect1(this, owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        AnimationInformation.ProtoBufTypeBuilder(this, owner)
        owner.lifecycle.removeObserver(this)

        // unregisterReceiver throws IllegalArgumentException if this receiver was never
        // registered.
        context.unregisterReceiver(onBroadcast)
    }
}
