/*
 * Reporting contract: clear, an enabled check, and report taking three ints and a string.
 */
package o;

public interface Reporter {
    void clear();

    boolean isEnabled();

    void report(int i, int i2, int i3, String str);
}
