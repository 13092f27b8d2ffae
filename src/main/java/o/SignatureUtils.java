/*
 * Computes a SHA1 digest of a package's single signing certificate, using a helper that obtains
 * MessageDigest instances and returns null instead of throwing.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureUtils {

    @Deprecated
    public static byte[] signatureDigest(Context context, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, which fills info.signatures; an unknown
        // package raises NameNotFoundException to the caller.
        PackageInfo info = com.google.android.gms.common.wrappers.Wrappers.packageManager(context).getPackageInfo(packageName, 64);
        // Only a package with exactly one signature is digested; a missing array, no signatures or
        // several signatures all return null.
        if (info.signatures != null && info.signatures.length == 1) {
            MessageDigest digest = getDigest("SHA1");
            return digest != null ? digest.digest(info.signatures[0].toByteArray()) : null;
        } else {
            return null;
        }
    }

    public static MessageDigest getDigest(String algorithm) {
        // Tries the lookup twice before giving up
        for (int attempt = 0; attempt < 2; attempt++) {
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                if (digest != null) {
                    return digest;
                }
            } catch (NoSuchAlgorithmException e) {
            }
        }

        return null;
    }
}
