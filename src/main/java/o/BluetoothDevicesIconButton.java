/*
 * Immutable holder for two int values, set once in the constructor and readable within the
 * package.
 */
package o;

final class BluetoothDevicesIconButton {
    final int first;
    final int second;

    BluetoothDevicesIconButton(int i, int i2) {
        this.first = i;
        this.second = i2;
    }
}
