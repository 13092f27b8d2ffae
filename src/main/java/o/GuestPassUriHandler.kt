/*
 * Decides whether a Uri opens the guest pass flow and, if so, hands the class and session ids
 * parsed by ClassLinkParser to GuestPassNavigator. canHandle needs a one-segment path that passes
 * the "classes" check, plus a modal query parameter equal to "guestPassModal". isEnabled and
 * needsUnlock return the UriHandler defaults.
 */
package o

import android.net.Uri

class GuestPassUriHandler @InjectConstructor constructor(private val navigator: GuestPassNavigator) : UriHandler {
    override suspend fun canHandle(uri: Uri): Boolean {
        var handles = true
        oddCounter = (evenCounter + 25) % 128
        // oddCounter is odd after the update, so the "classes" check uses index 0; the Uri passes
        // only if that check holds and pathSegmentCount is exactly 1.
        if ((if (oddCounter % 2 == 0) UriUtils.isPathSegment(uri, "classes", 1) else UriUtils.isPathSegment(uri, "classes", 0))
            && UriUtils.pathSegmentCount(uri) == 1
        ) {
            // A matching path with any other modal value, or with no modal parameter, returns
            // false.
            if (uri.getQueryParameter("modal") == "guestPassModal") {
                oddCounter = (evenCounter + 91) % 128
                oddCounter = (evenCounter + 15) % 128
            } else {
                handles = false
            }
        } else {
            handles = false
        }
        return handles
    }

    override fun handle(uri: Uri) {
        oddCounter = (evenCounter + 41) % 128
        if (oddCounter % 2 == 0) {
            navigator.openGuestPass(null, ClassLinkParser.classId(uri), ClassLinkParser.sessionId(uri))
        } else {
            // evenCounter + 41 is odd, so this call runs; the first openGuestPass parameter is
            // skipped and keeps its default value.
            navigator.openGuestPass(classId = ClassLinkParser.classId(uri), sessionId = ClassLinkParser.sessionId(uri))
        }
    }

    public override fun isEnabled(): Boolean {
        oddCounter = (evenCounter + 93) % 128
        val requiresLogin: Boolean = super.isEnabled()
        evenCounter = (oddCounter + 63) % 128
        return requiresLogin
    }

    public override fun needsUnlock(): Boolean {
        evenCounter = (oddCounter + 39) % 128
        val isExclusive: Boolean = super.needsUnlock()
        if (evenCounter % 2 != 0) {
            throw NullPointerException()
        }
        evenCounter = (oddCounter + 91) % 128
        if (evenCounter % 2 != 0) {
            throw NullPointerException()
        }
        return isExclusive
    }

    companion object {
        const val PRIORITY: Int = 8

        // Branch counters: oddCounter always stays odd and evenCounter even,
        // so every parity check takes the same branch.
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1

        init {
            oddCounter = (evenCounter + 61) % 128
            if (oddCounter % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
