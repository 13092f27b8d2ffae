/*
 * Runs a Kotlin block within a per-owner scope. launch takes the UserListClassParamCreator the
 * owner returns from hasIncline, or builds one and saves it back on the owner. It then passes that
 * scope, UserListClassParamCreator.setIconSize.accessgetALLcp() and the block to the object
 * reached through NodeChainUtils.accessgetALLcp(owner).printStackTrace().
 */
package o;

import kotlin.jvm.functions.Function0;

public final class LifecycleScopeLauncher {

    public static final <T extends validateCustomAction.findIgnoreUnknownProperties & isTrackingEnabled> void launch(T lifecycleOwner, Function0<kotlin.Unit> function0) {
        UserListClassParamCreator lifecycleScope = lifecycleOwner.hasIncline();
        // Saving the new scope on the owner lets later launches on the same owner reuse it.
        if (lifecycleScope == null) {
            lifecycleScope = new UserListClassParamCreator((isTrackingEnabled) lifecycleOwner);
            lifecycleOwner.ProtoBufTypeBuilder(lifecycleScope);
        }
        // Both casts are checked only at run time: an owner that is not a getAvailableLocales, or
        // a scope that is not an AvailableDevicesDeviceLocationView, throws ClassCastException
        // here.
        NodeChainUtils.accessgetALLcp((getAvailableLocales) lifecycleOwner).printStackTrace().findIgnoreUnknownProperties((AvailableDevicesDeviceLocationView) lifecycleScope,
                UserListClassParamCreator.setIconSize.accessgetALLcp(), function0);
    }
}
