/*
 * Declares no members, so implementing it adds a type but no obligations.
 */
package o;

public interface setOnCompleteListener {
}
