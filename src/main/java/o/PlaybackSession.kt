/*
 * Immutable session record holding an id, an owning participant and member participants, a held
 * name and time, a tag and a timestamp.
 */
package o

import org.joda.time.DateTime

public data class PlaybackSession(
    public val id: String,
    public val owner: Participant,
    public val members: List<Participant>,
    public val name: Holder<String>,
    public val tag: String,
    public val time: Holder<DateTime>,
    public val timestamp: DateTime
) {
    /**
     * Replaces the data-class toString with fixed labels that don't match the property names, so
     * map them by position: values follow declaration order. The 192 is only an initial capacity,
     * and the builder grows past it.
     */
    override fun toString(): String {
        val sb = StringBuilder(192)
        sb.append("xor-WZ4Q5Ns(setIconSize=")
        sb.append(id)
        sb.append(", findIgnoreUnknownProperties=")
        sb.append(owner)
        sb.append(", accessgetALLcp=")
        sb.append(members)
        sb.append(", BuiltInFictitiousFunctionClassFactory=")
        sb.append(name)
        sb.append(", ProtoBufTypeBuilder=")
        sb.append(tag)
        sb.append(", buildTransitiondefault=")
        sb.append(time)
        sb.append(", ChannelKtcollect1=")
        sb.append(timestamp)
        sb.append(')')
        return sb.toString()
    }
}
