/*
 * Serializes a ReplaceTagRequest for output only. The write entry point forwards to write, which
 * passes the replaceTagInput field name to the writer and then hands the nested input to
 * ReplaceTagInputAdapter through findIgnoreUnknownProperties. The read entry point never yields a
 * value, because it calls createOutput, which always throws.
 */
package app

import o.DeserializedPackageFragmentImplclassDataFinder1
import o.KotshiFeatureModuleJsonAdapter
import o.KotshiFilterDto_GroupJsonAdapter
import o.isBinary
import o.textKeepUpright

object ReplaceTagRequestAdapter : DeserializedPackageFragmentImplclassDataFinder1<ReplaceTagRequest> {
    private var counter2: Int =
        1

    private var counter: Int =
        0

    init {
        val before = counter + 95
        counter2 = before % 128
        val parity = before % 2
    }

    /**
     * Both branches call createOutput, so this never returns a request, and callers get an
     * IllegalStateException.
     */
    override fun ProtoBufTypeBuilder(upright: textKeepUpright, binary: isBinary): ReplaceTagRequest {
        val before = counter2 + 5
        counter = before % 128
        if (before % 2 != 0) {
            createOutput(upright, binary)
            throw NullPointerException()
        }
        val request = createOutput(upright, binary)
        val after = counter2 + 111
        counter = after % 128
        val parity = after % 2
        return request
    }

    /**
     * Write entry point of the adapter; all the work happens in write.
     */
    override fun accessgetALLcp(adapter: KotshiFilterDto_GroupJsonAdapter, binary2: isBinary, value: ReplaceTagRequest) {
        val before = counter + 109
        counter2 = before % 128
        val parity = before % 2
        this.write(adapter, binary2, value)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    // This type is only ever written, never read.
    fun createOutput(upright: textKeepUpright, binary2: isBinary): ReplaceTagRequest {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes the field name first and then the request's nested input, using
     * ReplaceTagInputAdapter wrapped by findIgnoreUnknownProperties with false.
     */
    fun write(writer: KotshiFilterDto_GroupJsonAdapter, binary2: isBinary, key: ReplaceTagRequest) {
        val before = counter + 119
        counter2 = before % 128
        val parity = before % 2
        val replaceTagInput: String = "replaceTagInput"
        writer.ProtoBufTypeBuilder(replaceTagInput)
        KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(ReplaceTagInputAdapter, false)
            .accessgetALLcp(writer, binary2, key.getReplaceTagInput())
        val after = counter + 75
        counter2 = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }
}
