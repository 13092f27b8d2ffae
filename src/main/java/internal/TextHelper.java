/*
 * Small string helpers: a blank test and a join that can leave blank entries out. isBlank treats
 * null and whitespace-only text as blank, and the three-argument join uses it to skip entries
 * while placing the separator only between entries it keeps.
 */
package internal;

import java.util.Iterator;

public class TextHelper {
    // Step counters; some parity values make the methods throw on purpose.
    private static int counterA = 1;
    private static int counterB;

    /**
     * A null string counts as blank; trim strips characters up to U+0020, so "  " is blank and " a
     * " is not.
     */
    public static boolean isBlank(String str) {
        boolean blank;
        if (str != null) {
            if (!str.trim().isEmpty()) {
                blank = false;
                counterA = (counterB + 57) % 128;
            } else {
                counterA = (counterB + 11) % 128;
                blank = true;
            }
        } else {
            blank = true;
        }
        counterB = (counterA + 49) % 128;
        return blank;
    }

    /**
     * Defaults skipBlank to true, so blanks are always dropped through this overload.
     */
    public static String join(CharSequence charSequence, Iterable<String> iterable) {
        counterA = (counterB + 29) % 128;
        String join = join(charSequence, true, iterable);
        counterB = (counterA + 109) % 128;
        return join;
    }

    /**
     * The iterable must not be null, as iterator() is called on it directly; with no elements the
     * empty builder is returned at once.
     */
    public static String join(CharSequence charSequence, boolean skipBlank, Iterable<String> iterable) {
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = iterable.iterator();
        if (!it.hasNext()) {
            int i = counterA + 101;
            counterB = i % 128;
            String sb2 = sb.toString();
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return sb2;
        }
        counterA = (counterB + 29) % 128;
        // Starts empty and becomes the real separator only after the first kept entry, so it never
        // leads. For separator "," and entries "a", " ", "b" with skipBlank true the output is
        // "a,b"; with skipBlank false it is "a, ,b", and a null entry there would append the text
        // null.
        CharSequence separator = "";
        while (it.hasNext()) {
            String next = it.next();
            // Blank entries are left out when skipBlank is set.
            if (isBlank(next) && skipBlank) {
                continue;
            }
            sb.append(separator);
            sb.append(next);
            separator = charSequence;
        }
        return sb.toString();
    }
}
