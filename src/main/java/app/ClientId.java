/*
 * Defines a lookup key for a remote client, made of a name, an index and a session id that may be
 * unknown, for use as a SessionManager.RemoteUser.
 */
package app;

import android.text.TextUtils;

class ClientId {
    private static final boolean ENABLED = SessionManager.ENABLED;

    static class ClientKey implements SessionManager.RemoteUser {
        private String name;
        private int sessionId;
        private int index;

        ClientKey(String targetPkg, int targetSessionId, int streamConfigId) {
            this.name = targetPkg;
            this.sessionId = targetSessionId;
            this.index = streamConfigId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ClientKey)) {
                return false;
            }
            ClientKey other = (ClientKey) obj;
            // The session id only counts when both keys carry a known (non-negative) one.
            if (this.sessionId >= 0 && other.sessionId >= 0) {
                return TextUtils.equals(this.name, other.name) && this.sessionId == other.sessionId && this.index == other.index;
            }
            // Example: ("pkg", -1, 2) equals ("pkg", 5, 2) because one side has no session id,
            // while ("pkg", 3, 2) and ("pkg", 5, 2) are not equal.
            return TextUtils.equals(this.name, other.name) && this.index == other.index;
        }

        /**
         * The hash leaves out sessionId because equals may ignore it, so keys that compare equal
         * with one negative session id still land in the same bucket.
         */
        @Override
        public int hashCode() {
            return HashUtil.hash(this.name, Integer.valueOf(this.index));
        }
    }
}
