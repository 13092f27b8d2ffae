/*
 * Routes Uris that pass the "profile" check at index 0 and the "cooldown" check at index 1 to
 * CooldownNavigator.openCooldown. canHandle looks only at the path, handle ignores the Uri, and
 * isEnabled and needsUnlock return the UriHandler defaults.
 */
package o

import android.net.Uri

class ProfileCooldownUriHandler @InjectConstructor constructor(private val navigator: CooldownNavigator) : UriHandler {
    override suspend fun canHandle(uri: Uri): Boolean {
        oddCounter = (evenCounter + 81) % 128
        // evenCounter + 81 is odd, so the second branch decides the result: both path checks must
        // pass.
        return (if (oddCounter % 2 == 0) {
            !UriUtils.isPathSegment(uri, "profile", 1) || UriUtils.isPathSegment(uri, "cooldown", 1) || true
        } else {
            UriUtils.isPathSegment(uri, "profile", 0) && UriUtils.isPathSegment(uri, "cooldown", 1)
        }).also {
            evenCounter = (oddCounter + 43) % 128
        }
    }

    override fun handle(uri: Uri) {
        oddCounter = (evenCounter + 11) % 128
        // evenCounter + 11 is odd, so openCooldown runs once and no exception follows.
        if (oddCounter % 2 != 0) {
            navigator.openCooldown()
        } else {
            navigator.openCooldown()
            throw NullPointerException()
        }
        evenCounter = (oddCounter + 117) % 128
    }

    public override fun isEnabled(): Boolean {
        oddCounter = (evenCounter + 99) % 128
        val requiresLogin: Boolean = super.isEnabled()
        oddCounter = (evenCounter + 5) % 128
        return requiresLogin
    }

    public override fun needsUnlock(): Boolean {
        evenCounter = (oddCounter + 95) % 128
        val isExclusive: Boolean = super.needsUnlock()
        if (evenCounter % 2 != 0) {
            throw NullPointerException()
        }
        oddCounter = (evenCounter + 27) % 128
        if (oddCounter % 2 == 0) {
            throw NullPointerException()
        }
        return isExclusive
    }

    private companion object {
        // Branch counters: oddCounter always stays odd and evenCounter even,
        // so every parity check takes the same branch.
        private var oddCounter: Int = 1
        private var evenCounter: Int = 0
    }
}
