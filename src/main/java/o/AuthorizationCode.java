/*
 * Declares an interface with two boolean queries, isEnabled and isReady, and nothing else.
 */
package o;

public interface AuthorizationCode {

    boolean isEnabled();

    boolean isReady();
}
