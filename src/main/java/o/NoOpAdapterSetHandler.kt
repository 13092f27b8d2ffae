package o

import android.content.Context

// Handler that supports no adapter set and does nothing when bound.
public object NoOpAdapterSetHandler : AdapterSetHandler {
    public override fun bind(context: Context, adapters: AdapterSet) {
    }

    /**
     * No adapter set is ever reported as supported.
     */
    public override fun isSupported(adapters: AdapterSet): Boolean {
        return false
    }
}
