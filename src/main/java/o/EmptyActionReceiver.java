/*
 * Marker implementation of BrazeActionReceiver that declares no members.
 */
package o;

import o.BrazeActionReceiver;

final class EmptyActionReceiver implements BrazeActionReceiver {
}
