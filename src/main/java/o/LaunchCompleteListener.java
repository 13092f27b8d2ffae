/*
 * An empty interface declaring no methods, usable only as a type.
 */
package o;

public interface LaunchCompleteListener {
}
