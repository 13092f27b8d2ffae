/*
 * Builds a frozen entry from a live one by capturing the original's delegate, flag, state and
 * payload at construction, then answering every later query from those captured fields instead of
 * consulting the original again.
 */
package o;

// Read-only copy of an entry: state is captured once and the change hooks do nothing.
class ContextReceiverWrapper<T> extends Entry<T> {
    private final BitwiseOperationsKt<?, T> delegate;
    private final boolean flag;
    private final Object payload;

    ContextReceiverWrapper(Entry<T> entry) {
        // The source goes through copy() rather than being shared, and the fourth super argument
        // is null regardless of the original entry.
        super(entry.source.copy(), entry.config, entry.options, null, entry.extras);
        this.delegate = entry.getDelegate();
        this.flag = entry.isFlagged();
        this.state = entry.state;
        this.payload = entry.getPayload();
    }

    @Override
    boolean isFlagged() {
        return this.flag;
    }

    @Override
    public Object getPayload() {
        return this.payload;
    }

    @Override
    public BitwiseOperationsKt<?, T> getDelegate() {
        return this.delegate;
    }

    @Override
    void dispatch(Entry<T> entry, Entry.Listener listener) {
    }

    @Override
    public boolean isSnapshot() {
        return true;
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    void onChanged(int i) {
    }
}
