/*
 * Holds four connectivity flags that are set once in the constructor, with equality, hashing and a
 * readable form all based on every flag.
 */
package o;

public class NetworkState {
    private boolean connected;
    private boolean validated;
    private boolean metered;
    private boolean notRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.connected = isConnected;
        this.validated = isValidated;
        this.metered = isMetered;
        this.notRoaming = isNotRoaming;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if(!(o instanceof NetworkState))
            return false;
        NetworkState otherState = (NetworkState)o;
        // Two states are equal only when all four flags match; the instanceof check also makes any
        // null argument unequal.
        return !(connected != otherState.connected || validated != otherState.validated || metered != otherState.metered || notRoaming != otherState.notRoaming);
    }

    @Override
    public String toString() {
        return String.format("[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]", connected, validated, metered, notRoaming);
    }

    public boolean isValidated() {
        return this.validated;
    }
    public boolean isNotRoaming() {
        return this.notRoaming;
    }
    public boolean isMetered() {
        return this.metered;
    }
    public boolean isConnected() {
        return this.connected;
    }

    @Override
    public int hashCode() {
        // Each flag adds a distinct power of 16, so the 16 flag combinations map to 16 different
        // hashes, which keeps hashing consistent with equals. For example, connected and metered
        // alone give 1 + 256 = 257.
        int result = 0;
        result = connected ? result + 1 : result;
        result = validated ? result + 16 : result;
        result = metered ? result + 256 : result ;
        return notRoaming ? result + 4096 : result;
    }
}
