/*
 * Defines a Compose Modifier.Node that carries a visible flag, a dismissible flag and a callback.
 * applyTo() runs the callback on whatever PropertyReceiver it is given. The visible flag and the
 * callback can be replaced after construction through setters, while dismissible keeps the value
 * passed to the constructor.
 */
package o;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class HestiaInjectorsModule_ContributesHestiaPairingHelpFragmentcompanion_devices_platform_digital_hestia_release extends Modifier.Node implements TypeUtilsSpecialType {

    private Function1<? super PropertyReceiver, kotlin.Unit> callback;
    private boolean visible;
    private boolean dismissible;

    public HestiaInjectorsModule_ContributesHestiaPairingHelpFragmentcompanion_devices_platform_digital_hestia_release(boolean visible, boolean dismissible, Function1<? super PropertyReceiver, kotlin.Unit> callback) {
        this.visible = visible;
        this.dismissible = dismissible;
        this.callback = callback;
    }

    @Override
    public void applyTo(PropertyReceiver screenToHide) {
        callback.invoke(screenToHide);
    }

    /**
     * Replacing the callback affects only later applyTo() calls; the node holds no other reference
     * to the old one.
     */
    public final void setCallback(Function1<? super PropertyReceiver, kotlin.Unit> newCallback) {
        this.callback = newCallback;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public boolean isDismissible() {
        return dismissible;
    }
}
