package o;

public final class ErrorCodeNormalizer extends StatusCodeBase {
    // Keeps 0 and codes 1000..1005, maps everything else to 13.
    public static int normalize(int error) {
        // For example, 1003 stays 1003, while 999 and 1006 both become 13.
        return (error == 0 || (error >= 1000 && error < 1006)) ? error : 13;
    }
}
