/*
 * Interface for anything that yields a SourceValue each time get() is called.
 */
package common;

public interface ValueSource {
    SourceValue get();
}
