/*
 * Checks whether a named package matches the held token, delegating entirely to
 * PackageIdentity.matches.
 */
package o;

import android.content.pm.PackageManager;

public final class PackageTokenHolder {
    private PackageToken token;

    public boolean matches(String packageName, PackageManager pm) {
        return PackageIdentity.matches(packageName, pm, this.token);
    }
}
