/*
 * Treats the group at index start of a GroupTable as a node whose following entries can be
 * iterated. iterator() throws ConcurrentModificationException if the table's modCount differs from
 * the one captured at construction. Otherwise it spans start + 1 to start + group size, for
 * example 5 to 7 for start 4 and size 3.
 */
package app

import java.util.ConcurrentModificationException

internal class TableGroupNode(@JvmField val source: GroupTable, @JvmField val start: Int, @JvmField val modCount: Int ) : GroupNode, Iterable<GroupNode> {

    override fun iterator(): Iterator<GroupNode> {
        checkModCount()
        val list = source
        val start =  this@TableGroupNode.start
        val skipCount = GroupTables.groupSize(list.groups(), this@TableGroupNode.start )
        return GroupNodeIterator(
                list, start + 1, start + skipCount
        )
    }

    private fun checkModCount() {
        if (this@TableGroupNode.source.modCount() != modCount) {
            throw ConcurrentModificationException()
        }
    }
}
