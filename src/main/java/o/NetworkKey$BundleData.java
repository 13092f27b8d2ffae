/*
 * An empty package-private class that implements getAttemptedMessageType and declares no members.
 */
package o;

final class NetworkKey$BundleData implements getAttemptedMessageType {
}
