/*
 * Seven static, non-final int resource IDs for language-count and multi-language strings, grouped
 * under a nested string class as Android R classes are.
 */
package o;

public final class BufferRecyclers {
    public static final class string {
        public static int double_languages = 2131952264;
        public static int language_count_double = 2131953094;
        public static int language_count_other = 2131953095;
        public static int language_count_other_languages = 2131953096;
        public static int language_count_single = 2131953097;
        public static int language_count_triple = 2131953098;
        public static int multiple_languages = 2131953656;
    }
}
