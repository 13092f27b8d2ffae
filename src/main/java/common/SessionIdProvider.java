/*
 * Declares an interface that adds nothing to BaseProvider, which it extends.
 */
package common;

import o.BaseProvider;
public interface SessionIdProvider extends BaseProvider {
}
