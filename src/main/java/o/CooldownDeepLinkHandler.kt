/*
 * Claims deep links for which matchesPathSegment accepts "profile" at index 0 and "cooldown" at
 * index 1, and responds by calling navigate on the injected DeepLinkNavigator. isEnabled and
 * needsUnlock report whatever the DeepLinkHandler defaults return.
 */
package o

import app.DeepLinkHandler
import android.net.Uri

public class CooldownDeepLinkHandler @InjectConstructor constructor(
    private val permissionChecker: DeepLinkNavigator
) : DeepLinkHandler {

    public override fun isEnabled(): Boolean {
        val i = 2 % 2
        val i1 = state + 107
        counter = i1 % 128
        val i2 = i1 % 2
        val z = super.isEnabled()
        if (i2 == 0) {
            val i3 = 83 / 0
        }
        return z
    }

    public override fun needsUnlock(): Boolean {
        val i = 2 % 2
        val i1 = state + 23
        counter = i1 % 128
        if (i1 % 2 == 0) {
            super.needsUnlock()
            (null as Any).hashCode()
            throw NullPointerException()
        }
        val exclusive = super.needsUnlock()
        val i2 = state + 77
        counter = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        } else {
            return exclusive
        }
    }

    public override suspend fun canHandle(uri: Uri): Boolean {
        val i = 2 % 2
        val i1 = counter + 11
        state = i1 % 128
        // && short-circuits, so the segment at index 1 is tested only after the one at index 0
        // matched.
        val b = ((if (i1 % 2 != 0) uri.matchesPathSegment("profile", 0) else uri.matchesPathSegment("profile", 0)) &&
                uri.matchesPathSegment("cooldown", 1))
        val i2 = counter + 109
        state = i2 % 128
        if (i2 % 2 != 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        return b
    }

    /**
     * The uri argument is never read, so every uri leads to the same navigate call and the
     * destination comes from DeepLinkNavigator alone.
     */
    public override fun handle(uri: Uri) {
        val i = 2 % 2
        val i1 = counter + 123
        state = i1 % 128
        if (i1 % 2 != 0) {
            permissionChecker.navigate()
            throw NullPointerException()
        }
        permissionChecker.navigate()
        val i2 = state + 67
        counter = i2 % 128
        val i3 = i2 % 2
    }

    companion object {
        private var counter: Int = 1
        private var state: Int = 0
    }
}
