/*
 * Provider-style factory: each get or createTableSize call fetches a ButtonModuleAdapter from the
 * injected provider and wraps it in a new TableSize.
 */
package o;

public final class TableSizeFactory implements ObjectProvider {
    private final javax.inject.Provider<ButtonModuleAdapter> provider;

    public TableSizeFactory(javax.inject.Provider<ButtonModuleAdapter> provider) {
        this.provider = provider;
    }

    public TableSize createTableSize() {
        return TableSizeFactory.toTableSize(provider.get());
    }

    public static TableSizeFactory create(javax.inject.Provider<ButtonModuleAdapter> provider) {
        return new TableSizeFactory(provider);
    }

    public static TableSize toTableSize(ButtonModuleAdapter buttonModuleAdapter) {
        return new TableSize(buttonModuleAdapter);
    }

    @Override
    public Object get() {
        // Returns Object to satisfy ObjectProvider; the result is always a TableSize.
        return createTableSize();
    }
}
