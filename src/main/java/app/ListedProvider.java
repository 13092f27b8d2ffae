/*
 * Decorates another ResultSource. Both open overloads forward to the wrapped source with the same
 * arguments and wrap its result in a ListedResult together with the module list given at
 * construction.
 */
package app;

import java.util.List;

public final class ListedProvider implements ResultSource {
    private final ResultSource interceptor;
    /**
     * The same list reference is passed to every ListedResult this source creates, held exactly as
     * it was passed in.
     */
    private final List<ModuleEntry> modules;

    public ListedProvider(ResultSource interceptor, List<ModuleEntry> modules) {
        this.interceptor = interceptor;
        this.modules = modules;
    }

    @Override
    public DateDeserializersCalendarDeserializer.Result<Payload> open() {
        return new ListedResult<>(this.interceptor.open(), this.modules);
    }

    @Override
    public DateDeserializersCalendarDeserializer.Result<Payload> open(PluginRequest info, FacebookManager2onReAuthorizeSuccess1 connection) {
        return new ListedResult<>(this.interceptor.open(info, connection), this.modules);
    }
}
