/*
 * Runnable that, while holding the parcel's monitor, calls AntMessageParcel.cancel(parcel, false);
 * when the parcel's valueOf object returns false from asBinder, it then logs the connection and
 * passes the receiver to that object.
 */
package o;

final class SetShortNetworkKeyMessage implements Runnable {
    final AntMessageParcel parcel;
    final parseVersionString receiver;

    SetShortNetworkKeyMessage(AntMessageParcel antMessageParcel, parseVersionString parseversionstring) {
        this.parcel = antMessageParcel;
        this.receiver = parseversionstring;
    }

    @Override
    public final void run() {
        // Locking the parcel makes the cancel call and the hand-off one step for any other code
        // that synchronizes on the same parcel.
        synchronized (this.parcel) {
            AntMessageParcel.cancel(this.parcel, false);
            if (!this.parcel.valueOf.asBinder()) {
                this.parcel.valueOf.access$100.logger().asInterface().values("Connected to service");
                this.parcel.valueOf.values(this.receiver);
            }
        }
    }
}
