/*
 * Interface that declares no methods, so implementers owe nothing.
 */
package o;

public interface AntChannel {
}
