/*
 * Single-method contract for work that a caller can stop by calling cancel.
 */
package o;

public interface Cancelable
{
    void cancel();
}
