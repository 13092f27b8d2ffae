/*
 * Contract for int-valued state, offering both primitive int and boxed Integer accessors.
 */
package o;

public interface ActivityChooserView extends setOverlayMode, setOnDismissListener<Integer> {
    void INotificationSideChannel(int value);

    @Override
    int cancel();

    Integer boxedValue();

    void valueOf(int value);
}
