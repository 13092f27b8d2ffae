package o;

/**
 * Groups integer identifiers for three error messages as non-final static fields.
 */
public final class ErrorStringIds {

    public static final class Strings {
        public static int error_api = 2131952439;
        public static int error_explicit_username = 2131952441;
        public static int error_network_connectivity = 2131952445;
    }
}
