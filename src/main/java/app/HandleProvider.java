/*
 * Declares a BaseProvider that also supplies a Handle through getHandle().
 */
package app;

import o.BaseProvider;

public interface HandleProvider extends BaseProvider {
    Handle getHandle();
}
