package o

import java.io.IOException

/**
 * Adapter that wraps every value read by [delegate] in [OptionalValue.Present]
 * and unwraps it again when writing.
 */
public class ResultWrapper<T>(
    private val delegate: DataAdapter<T>,
) : DataAdapter<OptionalValue.Present<T>> {
    @Throws(IOException::class)
    public override fun read(reader: DataReader, context: AdapterContext): OptionalValue.Present<T> {
        // Every read yields Present, so this adapter never reports an absent value.
        return OptionalValue.Present(delegate.read(reader, context))
    }

    @Throws(IOException::class)
    public override fun write(
        writer: DataWriter,
        context: AdapterContext,
        value: OptionalValue.Present<T>,
    ) {
        // Only the inner value is written; the Present wrapper leaves nothing in the output.
        delegate.write(writer, context, value.value)
    }
}
