/*
 * Adapts FitnessDisciplineInput to the writer and input types of
 * DeserializedPackageFragmentImplclassDataFinder1, and it supports only writing. Reading always
 * ends in IllegalStateException. Writing emits the string "fitnessDiscipline" and then passes the
 * nested discipline value to FitnessDisciplineAdapter.instance. Every method first updates the
 * shared branchSeed and branchCounter mod 128.
 */
package app

import o.DeserializedPackageFragmentImplclassDataFinder1
import o.KotshiFilterDto_GroupJsonAdapter
import o.isBinary
import o.textKeepUpright

object FitnessDisciplineInputAdapter : DeserializedPackageFragmentImplclassDataFinder1<FitnessDisciplineInput> {
    private var branchSeed = 1
    private var branchCounter = 0

    init {
        val i = branchSeed + 25
        branchCounter = i % 128
        val i2 = i % 2
    }

    /**
     * Both paths call readValue, which throws before anything else happens, so this never returns
     * a value.
     */
    override fun ProtoBufTypeBuilder(input_: textKeepUpright, type: isBinary): FitnessDisciplineInput {
        val i = 2 % 2
        val i1 = branchSeed + 121
        branchCounter = i1 % 128
        if (i1 % 2 != 0) {
            readValue(input_, type)
            (null as Any).hashCode()
            throw NullPointerException()
        }
        val slug = readValue(input_, type)
        val i2 = branchSeed + 29
        branchCounter = i2 % 128
        val i3 = i2 % 2
        return slug
    }

    override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, type: isBinary, value: FitnessDisciplineInput) {
        val i = 2 % 2
        val i1 = branchCounter + 103
        branchSeed = i1 % 128
        val i2 = i1 % 2
        writeValue(writer, type, value)
        val i3 = branchCounter + 125
        branchSeed = i3 % 128
        val i4 = i3 % 2
    }

    fun readValue(input_: textKeepUpright, type: isBinary): FitnessDisciplineInput {
        val i = 2 % 2
        throw IllegalStateException("Input type used in output position")
    }

    fun writeValue(writer: KotshiFilterDto_GroupJsonAdapter, type: isBinary, value: FitnessDisciplineInput) {
        val i = 2 % 2
        val i1 = branchSeed + 73
        branchCounter = i1 % 128
        val i2 = i1 % 2
        // The key string is written before the nested value, so the order of these two calls must
        // stay as it is.
        writer.ProtoBufTypeBuilder("fitnessDiscipline")
        FitnessDisciplineAdapter.instance.accessgetALLcp(writer, type, value.fitnessDiscipline())
        val i3 = branchSeed + 79
        branchCounter = i3 % 128
        // On the first write, accessgetALLcp has set branchSeed to (26 + 103) % 128 = 1, so i3 is
        // 80, which is even, and the method returns normally.
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }
}
