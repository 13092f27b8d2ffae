/*
 * Script function named require. It evaluates its argument to a string name and returns the API
 * value registered under that name in the ApiRegistry. Values are built by calling the registry's
 * Callable for that name. Results that are ScriptFunctions are cached per name, so later calls get
 * the same instance, while other values are rebuilt on every call. Unknown names yield UNDEFINED,
 * which is not cached.
 */
package o;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class RequireFunction extends ScriptFunction {
    final Map cache = new HashMap();
    private final ApiRegistry factory;

    public RequireFunction(ApiRegistry registry) {
        super("require");
        this.factory = registry;
    }

    @Override
    public final ScriptValue invoke(ScriptScope scope, List list) {
        ArgumentChecks.checkArgumentCount("require", 1, list);
        String name = scope.evaluate((ScriptValue) list.get(0)).asString();
        // Cache hits skip both the registry lookup and construction.
        if (this.cache.containsKey(name)) {
            return (ScriptValue) this.cache.get(name);
        }
        ApiRegistry registry = this.factory;
        ScriptValue value = ScriptValue.UNDEFINED;
        if (registry.factories.containsKey(name)) {
            Callable callable = (Callable) registry.factories.get(name);
            try {
                value = (ScriptValue) callable.call();
            } catch (Exception e) {
                // Any checked or runtime failure from the factory is reported as
                // IllegalStateException naming the API.
                throw new IllegalStateException("Failed to create API implementation: ".concat(String.valueOf(name)));
            }
        }
        if (value instanceof ScriptFunction) {
            this.cache.put(name, (ScriptFunction) value);
        }
        return value;
    }
}
