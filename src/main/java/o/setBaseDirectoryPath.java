/*
 * Callback interface whose single method receives a trimLeadingCharacter of any type argument.
 */
package o;

public interface setBaseDirectoryPath {
    void accept(trimLeadingCharacter<?> value);
}
