/*
 * Extends Cloneable and DefaultContentCardsViewBindingHandler$1 with newBuilder and two byte-array
 * mergeFrom overloads, one also taking a getBooleanValue, each able to throw zzkp.
 */
package o;

import com.google.android.gms.internal.measurement.zzkp;

public interface MessageLiteInterface extends Cloneable, DefaultContentCardsViewBindingHandler$1 {
    MessageLiteInterface mergeFrom(byte[] data) throws zzkp;

    MessageLiteInterface mergeFrom(byte[] data, getBooleanValue registry) throws zzkp;

    swapRecyclerViewAdapter newBuilder();
}
