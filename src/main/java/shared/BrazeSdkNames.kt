package shared

// The messaging SDK's classes (com.braze, served by the com.braze artifacts in pom.xml) under the
// names that BrazeHandler imports.

typealias BrazeClient = com.braze.Braze
typealias BrazeLifecycleCallbacks = com.braze.BrazeActivityLifecycleCallbackListener
typealias InAppMessage = com.braze.models.inappmessage.IInAppMessage
typealias InAppMessageButton = com.braze.models.inappmessage.MessageButton
typealias InAppMessageDisplayOperation = com.braze.ui.inappmessage.InAppMessageOperation
typealias InAppMessageListener = com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
typealias InAppMessageManager = com.braze.ui.inappmessage.BrazeInAppMessageManager
