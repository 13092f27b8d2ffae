/*
 * Wraps another KeyedValueRegistry and passes register, collectValues, consumeValue and canStore
 * straight through to it. A separate callback is held alongside, which only run invokes. It keeps
 * no state beyond these two references.
 */
package app;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ForwardingCollector implements KeyedValueRegistry {
    private final Function0<kotlin.Unit> action;
    private final KeyedValueRegistry delegate;

    public ForwardingCollector(KeyedValueRegistry delegate, Function0<kotlin.Unit> action) {
        this.action = action;
        this.delegate = delegate;
    }

    /**
     * The registry calls never trigger the action; only this method does.
     */
    public final void run() {
        this.action.invoke();
    }

    @Override
    public KeyedValueRegistry.Entry register(String key, Function0<? extends Object> valueProvider) {
        return this.delegate.register(key, valueProvider);
    }

    @Override
    public Map<String, java.util.List<Object>> collectValues() {
        return this.delegate.collectValues();
    }

    @Override
    public Object consumeValue(String key) {
        return this.delegate.consumeValue(key);
    }

    @Override
    public boolean canStore(Object value) {
        return this.delegate.canStore(value);
    }
}
