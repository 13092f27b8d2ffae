/*
 * Forwards the string to MediaTransferChecks.isLocalTransferAllowed and returns its answer
 * unchanged.
 */
package common;

public class TransferLocalCheck {
    public static boolean check(String str) {
        return MediaTransferChecks.isLocalTransferAllowed(str);
    }
}
