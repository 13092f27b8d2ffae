/*
 * Reads and writes StringScalar values for the Apollo JSON layer as a single shared ValueAdapter
 * object. read hands off to readScalar, which takes the reader's next string and parses it with
 * StringScalar.Parser. write hands off to writeScalar, which emits value.asString() as a JSON
 * string. Both paths also update two counters kept on the object, and every caller of the adapter
 * shares them.
 */
package app

import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter as ValueWriter

// Converts a StringScalar to and from its plain string form.
object StringScalarAdapter : ValueAdapter<StringScalar> {
    // Branch state shared by all methods of the adapter.
    private var branchCounter = 0
    private var branchState = 1

    init {
        val step = branchCounter + 15
        branchState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    override fun read(reader: ValueReader, registry: ScalarRegistry): StringScalar {
        val zero = 2 % 2
        val step = branchCounter + 23
        branchState = step % 128
        val parity = step % 2
        // All of the reading is done by readScalar, and the parsed scalar is returned exactly as
        // it comes back.
        val scalar = readScalar(reader, registry)
        val next = branchState + 73
        branchCounter = next % 128
        val nextParity = next % 2
        return scalar
    }

    override fun write(writer: ValueWriter, registry: ScalarRegistry, value: StringScalar) {
        val zero = 2 % 2
        val step = branchState + 5
        branchCounter = step % 128
        val parity = step % 2
        // The value is written entirely by writeScalar; this method adds nothing to what is
        // emitted.
        writeScalar(writer, registry, value)
        val next = branchCounter + 45
        branchState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    fun readScalar(reader: ValueReader, registry: ScalarRegistry): StringScalar {
        val zero = 2 % 2
        val step = branchCounter + 65
        branchState = step % 128
        val parity = step % 2
        // The !! turns a null from nextString into a NullPointerException before anything reaches
        // the parser.
        val text = reader.nextString()!!
        // Nothing here catches an exception from the parser, so a malformed string surfaces to the
        // caller of read.
        val scalar = StringScalar.Parser.parse(text)
        val next = branchCounter + 107
        branchState = next % 128
        if (next % 2 == 0) {
            val fault = 18 / 0
        }
        return scalar
    }

    fun writeScalar(writer: ValueWriter, registry: ScalarRegistry, value: StringScalar) {
        val zero = 2 % 2
        val step = branchCounter + 65
        branchState = step % 128
        if (step % 2 != 0) {
            // The scalar is written as a JSON string, which is the kind of token readScalar
            // consumes with nextString.
            writer.value(value.asString())
            val next = branchState + 59
            branchCounter = next % 128
            val nextParity = next % 2
            return
        }
        writer.value(value.asString())
        throw NullPointerException()
    }
}
