/*
 * A BaseCodec subclass whose static transform() rebuilds a longer string from a shorter one by
 * inserting a run of zeros, with the split point chosen by a control character.
 */
package app;

public final class JpegTranscoder extends BaseCodec {
    static final int[][] TABLES = {new int[]{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, new int[]{7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};
    private static final int[] defaultWeights = {1, 1, 1, 1, 1, 1};
    private final int[] buffer = new int[4];

    // Expands the six characters after the first into ten, placing zeros according to the sixth one.
    public static String transform(String str) {
        // The input needs at least 7 characters; a shorter string makes getChars throw
        // StringIndexOutOfBoundsException.
        char[] cArr = new char[6];
        str.getChars(1, 7, cArr, 0);
        StringBuilder sb = new StringBuilder(12);
        sb.append(str.charAt(0));
        // Worked example: for "01234567", cArr is 1,2,3,4,5,6. Since '6' falls to the default
        // case, the builder holds "0" + "12345" + "0000" + "6".
        switch (cArr[5]) {
            case '0':
            case '1':
            case '2':
                sb.append(cArr, 0, 2);
                sb.append(cArr[5]);
                sb.append("0000");
                sb.append(cArr, 2, 3);
                break;
            case '3':
                sb.append(cArr, 0, 3);
                sb.append("00000");
                sb.append(cArr, 3, 2);
                break;
            case '4':
                sb.append(cArr, 0, 4);
                sb.append("00000");
                sb.append(cArr[4]);
                break;
            default:
                sb.append(cArr, 0, 5);
                sb.append("0000");
                sb.append(cArr[5]);
                break;
        }
        // An eighth character is carried over unchanged, so "01234567" becomes "012345000067" (12
        // characters). A 7-character input yields 11 characters.
        if (str.length() >= 8) {
            sb.append(str.charAt(7));
        }
        return sb.toString();
    }
}
