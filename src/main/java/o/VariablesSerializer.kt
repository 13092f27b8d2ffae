package o

/** Writes the variables of CancelInviteMutation: its one inviteId variable (an ID). */
object VariablesSerializer {
    @JvmStatic
    fun serialize(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: CancelInviteMutation) {
        writer.name("inviteId")
        BuiltInAdapters.IdAdapter.toJson(writer, scalarAdapters, value.inviteId)
    }
}
