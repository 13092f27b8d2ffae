/*
 * Maps 1 and 65534 through PcmUtil.encodingForBitDepth(i2); 3 yields 4 only when i2 is 32; all
 * other inputs yield 0.
 */
package o;

@Deprecated
public final class FlagMapper {
    public static int map(int i, int i2) {
        if (i != 1) {
            if (i == 3) {
                if (i2 != 32) {
                    return 0;
                }
                return 4;
            } else if (i != 65534) {
                return 0;
            }
        }
        return PcmUtil.encodingForBitDepth(i2);
    }
}
