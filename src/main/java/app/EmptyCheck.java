/*
 * Treats a null CharSequence and one of length zero alike as empty.
 */
package app;

class EmptyCheck {
    static boolean isEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }
}
