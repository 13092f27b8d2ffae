package app

private class BoundedIndexIterable(
    @JvmField val source: GroupTable,
    @JvmField val start: Int,
    @JvmField val expectedModCount: Int
) :
    TreeGroup, Iterable<TreeGroup> {

    override fun iterator(): Iterator<TreeGroup> {
        // Checked only once, when the iterator is created, so later table edits are not detected
        // mid-iteration.
        checkModCount()

        // Iterate the group info at the start index if there is one, otherwise the index range after it.
        val element = source.groupInfoAt(start)
        return if (element != null) {
            GroupInfoIterator(source, element)
        } else {
            // With no group info, iterate the group's own span, starting just past its start
            // index.
            val sectionStart = start + 1
            val sectionEnd = start + GroupLayout.spanAt(source.slots(), start)
            GroupRangeIterator(source, sectionStart, sectionEnd)
        }
    }

    private fun checkModCount() {
        if (source.modCount() != expectedModCount) {
            throw java.util.ConcurrentModificationException()
        }
    }
}
