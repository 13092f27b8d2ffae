/*
 * Builds SQL that stores the identity hash in row 42, doubling single quotes.
 */
package o

public object MasterTableQuery {
    @JvmStatic
    public fun identityHashQuery(newIdentityHash: String): String {
        return "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '${newIdentityHash.replace("'", "''")}')"
    }
}
