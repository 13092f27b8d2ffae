/*
 * Contract for setting an int version and checking whether a given version is valid.
 */
package o;

public interface getSkipIfInvalidVersioncommon_release {
    void setVersion(int version);

    boolean isValidVersion(int version);
}
