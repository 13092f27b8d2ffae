/*
 * Exposes a shared singleton Executor; every call returns the same instance.
 */
package o;

import java.util.concurrent.Executor;

public final class enableComplexMapKeySerialization {
    public static Executor executor() {
        return getConnectionSpecIndexokhttp.INSTANCE;
    }
}
