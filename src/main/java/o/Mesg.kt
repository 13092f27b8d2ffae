/*
 * Holds a message made of an id, type, order, optional title and a list of entries, with a static
 * helper that pulls the entries out of a boxed argument array.
 */
package o

data class Mesg(
    val id: Int,
    val type: Int,
    val order: Int,
    val title: String?,
    val items: List<MesgEntry>
) {
  override fun toString(): String {
    return "Mesg(BuiltInFictitiousFunctionClassFactory=$id, ProtoBufTypeBuilder=$type, " +
        "findIgnoreUnknownProperties=$order, accessgetALLcp=$title, setIconSize=$items)"
  }

  companion object {
    @JvmStatic
    fun itemsOf(values: Array<Any?>, parent: Int, seqId: Int, args: Int): Any? {
      // Only the first array element is read; anything other than a Mesg there throws
      // ClassCastException.
      val mesg = values[0] as Mesg
      return mesg.items
    }
  }
}
