/*
 * Builds cast category strings from an application ID and optional namespaces. Both public methods
 * reject null arguments and then call build, which appends a slash-prefixed ID, then a
 * comma-separated namespace list, then a fixed suffix.
 */
package o;

import java.util.Collection;

public final class UrnBuilder {
    public static String forApplication(String str) throws IllegalArgumentException {
        if (str != null) {
            return build("com.google.android.gms.cast.CATEGORY_CAST", str, null, false, true);
        }
        throw new IllegalArgumentException("applicationId cannot be null");
    }

    public static String forNamespaces(String str, Collection<String> collection) {
        if (str == null) {
            throw new IllegalArgumentException("applicationId cannot be null");
        } else if (collection != null) {
            return build("com.google.android.gms.cast.CATEGORY_CAST", str, collection, false, true);
        } else {
            throw new IllegalArgumentException("namespaces cannot be null");
        }
    }

    /**
     * Example: ID "ab12" with no namespaces gives the category, then "/AB12", then "/" for the
     * namespace slot, then "//ALLOW_IPV6".
     */
    private static String build(String str, String str2, Collection<String> collection, boolean z, boolean z2) throws IllegalArgumentException {
        StringBuilder sb = new StringBuilder(str);
        if (str2 != null) {
            String upperCase = str2.toUpperCase();
            // Only the digits 0-9 and the letters A-F are accepted after upper-casing, so an ID
            // such as "g1" throws.
            if (upperCase.matches("[A-F0-9]+")) {
                sb.append("/");
                sb.append(upperCase);
            } else {
                throw new IllegalArgumentException(str2.length() != 0 ? "Invalid application ID: ".concat(str2) : new String("Invalid application ID: "));
            }
        }
        if (collection != null) {
            if (!collection.isEmpty()) {
                // With no ID, this extra slash keeps an empty ID slot, so the namespaces still
                // follow a double slash.
                if (str2 == null) {
                    sb.append("/");
                }
                sb.append("/");
                boolean z3 = true;
                for (String next : collection) {
                    // EqualityUtil.validate checks each namespace before EqualityUtil.format
                    // produces the text that gets appended.
                    EqualityUtil.validate(next);
                    if (!z3) {
                        sb.append(",");
                    }
                    sb.append(EqualityUtil.format(next));
                    z3 = false;
                }
            } else {
                throw new IllegalArgumentException("Must specify at least one namespace");
            }
        }
        if (str2 == null && collection == null) {
            sb.append("/");
        }
        if (collection == null) {
            sb.append("/");
        }
        sb.append("//ALLOW_IPV6");
        return sb.toString();
    }
}
