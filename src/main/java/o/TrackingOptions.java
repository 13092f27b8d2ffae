/*
 * Answers, field by field, whether a tracking property may be collected, treating every key as
 * allowed until it is placed in the shared set of disabled keys. Each accessor passes one fixed
 * key string to the private helper, which returns the negation of set membership.
 */
package o;

import java.util.HashSet;
import java.util.Set;

public class TrackingOptions {
    private static String[] BuiltInFictitiousFunctionClassFactory = {"city", "country", "", "ip_address", "lat_lng", "region"};
    /**
     * Keys of disabled fields; while it is empty every accessor returns true, and adding the same
     * key twice has no further effect.
     */
    Set<String> setIconSize = new HashSet<>();

    boolean BuiltInFictitiousFunctionClassFactory() {
        return setIconSize("adid");
    }

    boolean accessgetALLcp() {
        return setIconSize("carrier");
    }

    boolean findIgnoreUnknownProperties() {
        return setIconSize("country");
    }

    boolean ProtoBufTypeBuilder() {
        return setIconSize("device_brand");
    }

    boolean setIconSize() {
        return setIconSize("device_manufacturer");
    }

    boolean ChannelKtcollect1() {
        return setIconSize("device_model");
    }

    boolean getCertificatePinner() {
        return setIconSize("language");
    }

    boolean OverwritingInputMerger() {
        return setIconSize("lat_lng");
    }

    boolean getPurchaseDetailsMap() {
        return setIconSize("os_name");
    }

    boolean buildTransitiondefault() {
        return setIconSize("os_version");
    }

    boolean accessconstructMessage() {
        return setIconSize("platform");
    }

    boolean updateHead() {
        return setIconSize("version_name");
    }

    private boolean setIconSize(String str) {
        return !this.setIconSize.contains(str);
    }
}
