/*
 * Holds four shared ServiceError constants, for codes 1000, 1002, 1007 and 1008, each built once
 * by create.
 */
package o;

public final class ServiceErrors {
    /**
     * Returns a new ErrorCode per call, while the getters return the cached instances. The static
     * fields are set in declaration order when the class initializes.
     */
    public static final ServiceError create(int code) {
        return (ServiceError) new ErrorCode(code);
    }

    public static final ServiceError getError1008() {
        return ERROR_1008;
    }

    public static final ServiceError getError1002() {
        return ERROR_1002;
    }

    public static final ServiceError getError1000() {
        return ERROR_1000;
    }

    public static final ServiceError getError1007() {
        return ERROR_1007;
    }

    private static final ServiceError ERROR_1000 = create(1000);

    private static final ServiceError ERROR_1007 = create(1007);

    private static final ServiceError ERROR_1008 = create(1008);


    private static final ServiceError ERROR_1002 = create(1002);
}
