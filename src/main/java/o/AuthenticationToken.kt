/*
 * Keeps a per-instance flag and a code, each held in a ProtoBufTypeBuilder holder and updated
 * through setFlag and setCode.
 */
package o

class AuthenticationToken : FlowStateContract {

    private val flag = KotshiUserCaptionLocaleJsonAdapter.ProtoBufTypeBuilder(false)

    fun setFlag(flag: Boolean) {
        this.flag.ProtoBufTypeBuilder(flag)
    }

    fun setCode(code: Int) {
        // codeState lives in the companion, so this changes the code seen by every instance.
        codeState.ProtoBufTypeBuilder(ZipEntry.findIgnoreUnknownProperties(code))
    }

    companion object {
        @JvmField
        val codeState = KotshiUserCaptionLocaleJsonAdapter.ProtoBufTypeBuilder(ZipEntry.findIgnoreUnknownProperties(asMapEntryIterator.accessgetALLcp()))
    }
}
