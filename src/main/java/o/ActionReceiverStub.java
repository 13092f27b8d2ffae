/*
 * Marker implementation of BrazeActionReceiver that adds no members of its own.
 */
package o;

import o.BrazeActionReceiver;

final class ActionReceiverStub implements BrazeActionReceiver {
}
