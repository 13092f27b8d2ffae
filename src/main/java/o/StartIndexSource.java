/*
 * Generic interface that supplies a start index of type Q through a single getter.
 */
package o;

public interface StartIndexSource<Q> {
    Q getStartIndex();
}
