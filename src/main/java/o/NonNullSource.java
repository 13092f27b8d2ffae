/*
 * Marker interface extending SourceContract.Element with no added members.
 */
package o;

public interface NonNullSource extends SourceContract.Element {
}
