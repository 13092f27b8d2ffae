/*
 * Declares an empty package-private class that implements BrazeActionReceiver and adds no members.
 */
package o;

final class DeeplinkHolder implements BrazeActionReceiver {

}
