package o

import kotlin.jvm.JvmStatic

object RoomMasterQueries {

    /**
     * Returns the SQL statement that stores the identity hash in `room_master_table`.
     *
     * @param hash the identity hash to store
     * @return An INSERT OR REPLACE query for the identity hash.
     */
    @JvmStatic
    fun identityHashInsert(hash: String): String {
        // Single quotes are doubled so the hash cannot end the SQL string literal.
        val escapedHash = hash.replace("'", "''")
        // The REPLACE keeps a single row for id 42, overwriting any earlier hash.
        return "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$escapedHash')"
    }
}
