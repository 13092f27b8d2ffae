/*
 * Builds Reporter and ContextValueReader objects from javax.inject providers. ReporterFactory
 * stores four providers and resolves them only when get calls createReporter, which passes the
 * resolved values to newInstance. ContextValueReaderFactory does the same with a single context
 * provider through wrap. ContextValueReader.compute asks ContextValues.resolve for an int using
 * its stored context.
 */
package app

import android.content.Context
import android.content.Intent
import javax.inject.Provider

// Supplies [Reporter] instances built from the injected providers.
class ReporterFactory(
    private val intent: Provider<Intent>,
    private val flag: Provider<Boolean>,
    private val valueReader: Provider<ContextValueReader>,
    private val context: Provider<Context>,
) : ValueSupplier {
    /**
     * Returns the Reporter typed as Any to satisfy ValueSupplier. Each call builds a new Reporter
     * through createReporter, and no instance is cached.
     */
    override fun get(): Any {
        val i = counterA + 13
        counterB = i % 128
        val lambda: Reporter
        if ((if (i % 2 != 0) 61 else 36) != 36) {
            lambda = createReporter()
            val objArr = null as Array<*>
            try {
                objArr.size
            } catch (th: Throwable) {
                throw th
            }
        } else {
            lambda = createReporter()
        }
        return lambda
    }

    companion object {
        private var counterA = 1
        private var counterB = 0

        /**
         * Only stores the providers; none of them is invoked here, so no dependency is resolved
         * until get is called.
         */
        @JvmStatic
        fun create(
            intent: Provider<Intent>,
            flag: Provider<Boolean>,
            valueReader: Provider<ContextValueReader>,
            context: Provider<Context>,
        ): ReporterFactory {
            val obj = ReporterFactory(
                intent,
                flag,
                valueReader,
                context,
            )
            val i = counterB + 21
            counterA = i % 128
            if (i % 2 == 0) {
                16 / 0
            }

            return obj
        }

        /**
         * Takes already-resolved values and passes them to Reporter's constructor in the same
         * order: intent, flag, reader, context.
         */
        @JvmStatic
        fun newInstance(
            intent: Intent,
            flag: Boolean,
            reader: ContextValueReader,
            context: Context,
        ): Reporter {
            val obj = Reporter(
                intent,
                flag,
                reader,
                context,
            )
            val i = counterA + 51
            counterB = i % 128
            i % 2

            return obj
        }
    }

    /**
     * Calls get on each provider once per call, left to right: intent, flag, valueReader, context.
     * So a provider that creates objects yields a fresh value for each Reporter.
     */
    fun createReporter(): Reporter {
        var i = counterA + 119
        counterB = i % 128
        i % 2

        val reporter = newInstance(
            intent.get(),
            flag.get(),
            valueReader.get(),
            context.get(),
        )
        i = counterB + 39
        counterA = i % 128
        i % 2

        return reporter
    }
}

/**
 * Keeps the injected context for compute, which is the only method that uses it.
 */
class ContextValueReader @Injectable constructor(private val context: Context) {

    /**
     * Computes the int through ContextValues.resolve with DEFAULT, the stored context, and an int
     * argument chosen by the branch below. seedA starts at 0, so on the first call i = 5, which is
     * odd, and the call with argument 2 runs. seedA then becomes (5 + 93) % 128 = 98.
     */
    fun compute(): Int {
        var i = seedA + 5
        seedB = i % 128

        val resolved: Int
        if ((if (i % 2 == 0) 12 else 83) != 83) {
            resolved = ContextValues.resolve(
                ContextValues.DEFAULT,
                context,
                null,
                5,
                null,
            )
        } else {
            resolved = ContextValues.resolve(
                ContextValues.DEFAULT,
                context,
                null,
                2,
                null,
            )
        }

        i = seedB + 93
        seedA = i % 128
        if (i % 2 != 0) {
            null!!.hashCode()
        }

        return resolved
    }

    companion object {
        private var seedA: Int = 0
        private var seedB: Int = 1
    }
}

// Supplies [ContextValueReader] instances built from the injected context provider.
class ContextValueReaderFactory(
    private val context: Provider<Context>
) : ValueSupplier {
    /**
     * Returns a ContextValueReader typed as Any for ValueSupplier. Each call creates a new reader
     * through createReader.
     */
    override fun get(): Any {
        var i = seedB + 11
        seedA = i % 128
        i %= 2

        val reader: ContextValueReader
        if (i != 0) {
            reader = createReader()
            null!!.hashCode()
        } else {
            reader = createReader()
        }

        i = seedB + 43
        seedA = i % 128
        i %= 2

        return reader
    }

    /**
     * Resolves the context provider once per call and wraps the result in a new
     * ContextValueReader.
     */
    fun createReader(): ContextValueReader {
        var i = seedA + 7
        seedB = i % 128
        i %= 2

        val reader: ContextValueReader
        if (i == 0) {
            reader = wrap(context.get())
            null!!.hashCode()
        } else {
            reader = wrap(context.get())
        }

        i = seedB + 99
        seedA = i % 128
        if (i % 2 != 0) {
            81 / 0
        }

        return reader
    }

    companion object {
        private var seedA = 0
        private var seedB = 1

        /**
         * Stores the context provider without calling it; the context is first requested in
         * createReader.
         */
        @JvmStatic
        fun create(context: Provider<Context>): ContextValueReaderFactory {
            val obj = ContextValueReaderFactory(context)
            val i = seedA + 43
            seedB = i % 128
            if (i % 2 == 0) {
                val interObj = null as Array<*>
                interObj.size
            }

            return obj
        }

        /**
         * Builds the reader directly from an already-resolved context, with no provider involved.
         */
        @JvmStatic
        fun wrap(context: Context): ContextValueReader {
            val obj = ContextValueReader(context)
            val i = seedA + 83
            seedB = i % 128
            i % 2

            return obj
        }
    }
}
