/*
 * Builds CompletionDialog instances for Dagger from five injected dependencies. Each Provider is
 * kept unresolved until buildDialog runs, when all five are resolved and passed in constructor
 * order to newDialog. get delegates to buildDialog, so every successful request constructs a fresh
 * dialog. The companion holds two counters shared by all instances, which each method steps modulo
 * 128, and create mirrors the constructor as a static entry point.
 */
package o

import javax.inject.Provider

class DialogProvider(
    private val moduleMapper: Provider<ModuleMapper>,
    private val progressSource: Provider<ProgressSource>,
    private val asyncLoader: Provider<AsyncLoader>,
    private val gateKeeper: Provider<GateKeeper>,
    private val pollCallbacks: Provider<PollCallbacks>
) : dagger.internal.Factory<Any> {

    /**
     * Typed as Any to match Factory<Any>, so the CompletionDialog type is visible only through
     * buildDialog.
     */
    override fun get(): Any {
        tickB = (tickA + 11) % 128
        val buildDialog = buildDialog()
        tickA = (tickB + 5) % 128
        return buildDialog
    }

    fun buildDialog(): CompletionDialog {
        tickA = (tickB + 37) % 128
        // Providers are resolved here on each call, not at construction, so each dialog gets
        // whatever instances the providers return at that moment.
        val newDialog = newDialog(
            moduleMapper.get(),
            progressSource.get(),
            asyncLoader.get(),
            gateKeeper.get(),
            pollCallbacks.get()
        )
        val step = tickA + 35
        tickB = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return newDialog
    }

    companion object {
        // Counters stepped on every call; their parity decides the failing branches above
        private var tickA = 1
        private var tickB = 0

        @JvmStatic
        fun create(
            moduleMapper: Provider<ModuleMapper>,
            progressSource: Provider<ProgressSource>,
            asyncLoader: Provider<AsyncLoader>,
            gateKeeper: Provider<GateKeeper>,
            pollCallbacks: Provider<PollCallbacks>
        ): DialogProvider {
            val dialogProvider = DialogProvider(moduleMapper, progressSource, asyncLoader, gateKeeper, pollCallbacks)
            tickB = (tickA + 71) % 128
            return dialogProvider
        }

        @JvmStatic
        fun newDialog(
            moduleMapper: ModuleMapper,
            progressSource: ProgressSource,
            asyncLoader: AsyncLoader,
            gateKeeper: GateKeeper,
            pollCallbacks: PollCallbacks
        ): CompletionDialog {
            val completionDialog = CompletionDialog(moduleMapper, progressSource, asyncLoader, gateKeeper, pollCallbacks)
            tickA = (tickB + 51) % 128
            return completionDialog
        }
    }
}
