/*
 * Immutable holder of three strings and a Mode that also derives a single string key from the
 * three strings.
 */
package app;

public final class CompositeKey
{
    private final String first;
    private final String second;
    private final String third;
    private final Mode mode;
    
    public CompositeKey(final String first, final String second, final String third, final Mode mode) {
        this.first = Checks.requireNonNull(first);
        this.second = Checks.requireNonNull(second);
        this.third = Checks.requireNonNull(third);
        this.mode = Checks.requireNonNull(mode);
    }
    
    String key() {
        // The second part comes first, so first "a", second "b", third "c" gives "b#a#c"; mode
        // plays no part in the key.
        return String.format("%s#%s#%s", this.second, this.first, this.third);
    }
    
    Mode mode() {
        return this.mode;
    }
    
    String first() {
        return this.first;
    }
    
    String second() {
        return this.second;
    }
    
    String third() {
        return this.third;
    }
}
