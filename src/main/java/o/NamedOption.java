/*
 * Interface for an option that exposes a name, a value and an enabled flag.
 */
package o;

public interface NamedOption {
    String getName();

    String getValue();

    boolean isEnabled();
}
