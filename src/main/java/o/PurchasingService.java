/*
 * Callback tied to an f$1 owner. valueOf with a result forwards it to the owner's cancelAll and
 * INotificationSideChannel, unless write() and access$6000 both hold, in which case it only calls
 * access$5300 with 16. The no-argument valueOf reports filterDuplicatesIfNeeded.values to
 * cancelAll and returns true.
 */
package o;

import android.os.Bundle;

public final class PurchasingService extends RequestId {
    final f$1 owner;

    public PurchasingService(f$1 client, int i, Bundle bundle) {
        super(client, i, null);
        this.owner = client;
    }

    @Override
    protected final void valueOf(filterDuplicatesIfNeeded result) {
        if (this.owner.write() && f$1.access$6000(this.owner)) {
            f$1.access$5300(this.owner, 16);
            return;
        }
        this.owner.cancelAll.cancelAll(result);
        this.owner.INotificationSideChannel(result);
    }

    @Override
    protected final boolean valueOf() {
        this.owner.cancelAll.cancelAll(filterDuplicatesIfNeeded.values);
        return true;
    }
}
