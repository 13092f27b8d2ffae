/*
 * Contract for float-valued state, offering both primitive float and boxed Float accessors.
 */
package o;

public interface ActionMenuView$LayoutParams extends setMenuPrepared, setOnDismissListener<Float> {
    void INotificationSideChannel(float value);

    @Override
    float cancel();

    Float values();

    void values(float value);
}
