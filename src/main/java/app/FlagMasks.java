/*
 * Every combine overload ends in the six-argument version, which ORs all its arguments together.
 * Each mask method ANDs its input with one fixed constant.
 */
package app;

// Helpers that combine int flag sets and extract bit fields from them.
public final class FlagMasks {

    public static int normalize(int mask) {
        // Works out to mask | 128, because the four-argument combine always supplies 128. For
        // example, normalize(5) gives 133.
        return combine(mask, 0, 0, 0);
    }

    public static int combine(int base, int first, int second, int last) {
        // The fourth slot is fixed at 128, so the result always has bit 7 set.
        return combine(base, first, second, 0, 128, last);
    }

    public static int combine(int base, int first, int second, int third, int fourth) {
        return combine(base, first, second, third, fourth, 0);
    }

    public static int maskLowBits(int typePlusByteLength) {
        // Keeps the lowest three bits. For example, 13 & 7 gives 5.
        return typePlusByteLength & 7;
    }

    public static int maskFlag40(int typePlusByteLength) {
        return typePlusByteLength & 64;
    }

    public static int maskFlag20(int typePlusByteLength) {
        return typePlusByteLength & 32;
    }

    public static int maskE00(int typePlusByteLength) {
        // 3584 covers bits 9 to 11, so 4095 & 3584 gives 3584.
        return typePlusByteLength & 3584;
    }

    public static int combine(int base, int first, int second, int third, int fourth, int fifth) {
        return (((((base | first) | second) | third) | fourth) | fifth);
    }

    public static int maskBits18(int typePlusByteLength) {
        // 24 covers bits 3 and 4, so 31 & 24 gives 24.
        return typePlusByteLength & 24;
    }

    public static int maskBits180(int typePlusByteLength) {
        // 384 covers bits 7 and 8.
        return typePlusByteLength & 384;
    }
}
