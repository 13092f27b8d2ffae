/*
 * Supplies default in-app message listener behavior as static functions, each taking the listener
 * as a nullable first argument: lifecycle callbacks do nothing, the two plain click callbacks
 * return false, and the two deprecated closer-based click variants throw instead.
 */
package o

import android.view.View
import com.braze.support.BrazeFunctionNotImplemented

object InAppMessageListenerDefaults {
    /**
     * Always throws BrazeFunctionNotImplemented, so it never returns a Boolean; the replacement
     * named in the deprecation drops the closer argument.
     */
    @JvmStatic
    @Throws(BrazeFunctionNotImplemented::class)
    @Deprecated(message = "InAppMessageCloser is deprecated", replaceWith = ReplaceWith(expression = "onInAppMessageClicked(inAppMessage)", imports = []))
    fun onMessageClickedWithCloser(inAppMessageCloserView: InAppMessageListener?, viewModelContent: InAppMessage, closer: MessageCloser?): Boolean =
        throw BrazeFunctionNotImplemented

    @JvmStatic
    @Throws(BrazeFunctionNotImplemented::class)
    @Deprecated(message = "InAppMessageCloser is deprecated", replaceWith = ReplaceWith(expression = "onInAppMessageButtonClicked(inAppMessage, button)", imports = []))
    fun onMessageButtonClickedWithCloser(inAppMessageCloserView: InAppMessageListener?, viewModelContent: InAppMessage, clickButton: MessageButton, closer: MessageCloser?): Boolean =
        throw BrazeFunctionNotImplemented

    /**
     * These lifecycle hooks have empty bodies, so calling them in any order or any number of times
     * has no effect.
     */
    @JvmStatic
    fun onMessageDisplayed(inAppMessageCloserView: InAppMessageListener?, viewModelContent: InAppMessage) {}

    @JvmStatic
    fun onViewCreated(inAppMessageCloserView: InAppMessageListener?, view: View, viewModelContent: InAppMessage) {}

    @JvmStatic
    fun onViewShown(inAppMessageCloserView: InAppMessageListener?, view: View, viewModelContent: InAppMessage) {}

    @JvmStatic
    fun onViewHidden(inAppMessageCloserView: InAppMessageListener?, view: View, viewModelContent: InAppMessage) {}

    @JvmStatic
    fun onMessageDismissed(inAppMessageCloserView: InAppMessageListener?, viewModelContent: InAppMessage) {
    }

    /**
     * Unlike the deprecated variant, this one returns false instead of throwing and ignores both
     * the message and the button.
     */
    @JvmStatic
    fun onMessageButtonClicked(inAppMessageCloserView: InAppMessageListener?, viewModelContent: InAppMessage, clickButton: MessageButton): Boolean = false

    @JvmStatic
    fun onMessageClicked(inAppMessageCloserView: InAppMessageListener?, viewModelContent: InAppMessage): Boolean = false
}
