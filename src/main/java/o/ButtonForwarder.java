/*
 * Forwards each button given to accept, unchanged, to the IconButtonFlow supplied at construction
 * by calling its emit method.
 */
package o;

final class ButtonForwarder implements IconButtonConsumer {
    final IconButtonFlow flow;

    @Override // o.IconButtonConsumer
    public final void accept(BluetoothDevicesIconButton bluetoothDevicesIconButton) {
        this.flow.emit(bluetoothDevicesIconButton);
    }

    ButtonForwarder(IconButtonFlow flow) {
        this.flow = flow;
    }
}
