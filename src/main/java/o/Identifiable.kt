package o

/** An item known by a stable id (list diffing and lookups compare it). */
interface Identifiable {
    val id: String
}
