/*
 * Wraps a list of entries with value semantics: equality and hash code come entirely from the
 * wrapped list's element-wise comparison.
 */
package app

class EntryList(val list: List<ListEntry>)
{
    override fun equals(other: Any?): Boolean
    {
        return if (this === other) true
        else if (other !is EntryList) false
        else list == other.list
    }

    override fun hashCode(): Int
    {
        return list.hashCode()
    }

    override fun toString(): String
    {
        return "ListsReverseList(setIconSize=$list)"
    }
}
