/*
 * Abstract two-string pair; of builds a SimpleStringPair, and subclasses must live in this
 * package.
 */
package app;

abstract class StringPair {
    public abstract String getFirst();

    public abstract String getSecond();

    StringPair() {
    }

    static StringPair of(String str, String str2) {
        return new SimpleStringPair(str, str2);
    }
}
