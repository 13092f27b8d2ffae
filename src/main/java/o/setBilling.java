/*
 * Wraps a cancelLater token tied to an Android package. fromPackage reads the package's entries
 * through setFabAlignmentModeAndReplaceMenu and builds a token from them. fromBytes and toBytes
 * convert between the token and a byte form, and verify checks a package against the stored token.
 */
package o;

import android.content.pm.PackageManager;
import android.util.Log;

public final class setBilling {
    private final cancelLater token;

    public static setBilling fromPackage(String packageName, PackageManager pm) {
        java.util.List entries = setFabAlignmentModeAndReplaceMenu.packageEntries(packageName, pm);
        // A null entry list ends the call with null before any token is built.
        if(entries == null) {
            return null;
        }

        try {
            return new setBilling(cancelLater.create(packageName, entries));
        }
        catch(java.io.IOException e) {
            // The IOException is logged under the tag Token and not rethrown, so callers see only
            // a null result.
            Log.e("Token", "Exception when creating token.", e);
            return null;
        }
    }

    public static setBilling fromBytes(byte[] bytes) {
        return new setBilling(cancelLater.fromBytes(bytes));
    }

    private setBilling(cancelLater token) {
        super();
        this.token = token;
    }

    public byte[] toBytes() {
        return this.token.toBytes();
    }

    /**
     * The answer comes from setFabAlignmentModeAndReplaceMenu.packageMatches, which is given the
     * stored token along with the package name and PackageManager.
     */
    public boolean verify(String packageName, PackageManager pm) {
        return setFabAlignmentModeAndReplaceMenu.packageMatches(packageName, pm, this.token);
    }
}
