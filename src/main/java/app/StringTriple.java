/*
 * Holds three strings that cannot be reassigned. The constructor takes them in first, second,
 * third order, and each accessor returns its field unchanged.
 */
package app;

public class StringTriple {

    private final String second;
    private final String third;
    private final String first;

    public StringTriple(String first, String second, String third) {
        this.second = second;
        this.third = third;
        this.first = first;
    }

    public String second() { return second; }
    public String third() { return third; }
    public String first() { return first; }
}
