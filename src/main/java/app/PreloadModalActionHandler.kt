/*
 * Carries out the preload modal's confirm action, chosen by the mode in the held parameter, and
 * closes the modal once that action returns. Cancelling goes straight to preloadManager. Each
 * delete path resolves stored ClassDetails and reports each class through deleteClass, with its
 * preload size and a DeleteMode, and only then updates classStore. That order matters because
 * deleteAll and deleteSelected look classes up in classStore, so clearing it first would leave
 * nothing to match. The companion counters are shared by all instances and advanced throughout.
 */
package app

import com.calmevan.preload.platform.digital.PreloadModalMode
import com.raltabex.dto.ClassDetails

class PreloadModalActionHandler @Injectable constructor(
    private val preloadManager: PreloadManager,
    private val modalRouter: ModalRouter,
    private val classStore: PreloadedClassStore,
    private val classRemover: ClassRemover,
) : PreloadModalHandler(preloadManager, modalRouter, classRemover) {

    override fun onConfirm() {
        val next = branchCounter + 75
        branchSeed = next % 128
        val mode = parameter.mode
        if (mode is PreloadModalMode.CancelPreload) {
            preloadManager.cancelPreload(mode.classId)
        } else if (mode is PreloadModalMode.DeletePreload) {
            // With branchCounter at its starting 0, deleteNext is 121, which is odd, so the search
            // below runs instead of the throwing branch.
            val deleteNext = branchCounter + 121
            branchSeed = deleteNext % 128
            // Stays null when no stored class has this id, and deleteClass then receives null
            // details.
            var match: ClassDetails? = null
            if (deleteNext % 2 == 0) {
                mode.classId
                classStore.classes.iterator()
                throw NullPointerException()
            }
            val classId = mode.classId
            val iterator = classStore.classes.iterator()
            while (iterator.hasNext()) {
                val loopNext = branchSeed + 25
                branchCounter = loopNext % 128
                val candidate = iterator.next()
                if (candidate.ride.id == classId) {
                    match = candidate
                    break
                }
            }
            val details = match
            val source = parameter.navigationSource
            // A missing size is reported as 0L.
            val size = preloadManager.getPreloadSize(classId)
            val longValue: Long
            if (size != null) {
                val sizeNext = branchCounter + 49
                branchSeed = sizeNext % 128
                if (sizeNext % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                longValue = size
            } else {
                val sizeNext = branchSeed + 37
                branchCounter = sizeNext % 128
                longValue = 0L
            }
            deleteClass(details, source, longValue, DeleteMode.SingleDelete)
            // Removes only this id; other stored classes stay.
            classStore.removeClasses(listOf(classId))
        } else if (mode is PreloadModalMode.RemoveAll) {
            deleteAll()
            classStore.removeAll()
        } else if (mode is PreloadModalMode.RemoveMultiple) {
            deleteSelected(mode.classIds)
            classStore.removeClasses(mode.classIds)
        }
        // Also runs when the mode matches none of the four cases.
        modalRouter.close()
    }

    /**
     * Captures the class list and total size before any removal and passes both to classRemover,
     * then reports each captured class with DeleteMode.DeleteAll.
     */
    fun deleteAll() {
        val classes = classStore.classes
        val totalSize = preloadManager.totalPreloadSize
        classRemover.removeAll(classes, totalSize)
        val iterator = classes.iterator()
        val next = branchCounter + 71
        branchSeed = next % 128
        while (iterator.hasNext()) {
            val details = iterator.next()
            val source = parameter.navigationSource
            val manager = preloadManager
            // requireNotNull throws IllegalArgumentException for a stored class without an id,
            // which stops the remaining reports.
            val id = requireNotNull(details.ride.id)
            val idNext = branchCounter + 25
            branchSeed = idNext % 128
            val size = manager.getPreloadSize(id)
            val longValue: Long
            if (size != null) {
                longValue = size
                val sizeNext = branchCounter + 53
                branchSeed = sizeNext % 128
            } else {
                longValue = 0L
            }
            deleteClass(details, source, longValue, DeleteMode.DeleteAll)
        }
    }

    fun deleteSelected(classIds: List<String>) {
        // Three ids give MultiSelectDelete and one gives SingleDelete; an empty list reports
        // nothing.
        val deleteMode = if (classIds.size > 1) DeleteMode.MultiSelectDelete else DeleteMode.SingleDelete
        val iterator = classIds.iterator()
        while (iterator.hasNext()) {
            val classId = iterator.next()
            // The store is rescanned for every id, so duplicate ids are each reported.
            val classIterator = classStore.classes.iterator()
            val next = branchCounter + 75
            branchSeed = next % 128
            var match: ClassDetails?
            while (true) {
                val hasNext = classIterator.hasNext()
                // Resetting before each check means an exhausted scan leaves match null rather
                // than the last class seen.
                match = null
                if (!hasNext) {
                    break
                }
                val loopNext = branchCounter + 55
                branchSeed = loopNext % 128
                if (loopNext % 2 == 0) {
                    classIterator.next().ride.id
                    throw NullPointerException()
                }
                match = classIterator.next()
                if (match.ride.id == classId) {
                    val matchNext = branchSeed + 7
                    branchCounter = matchNext % 128
                    break
                }
            }
            val details = match
            val source = parameter.navigationSource
            val size = preloadManager.getPreloadSize(classId)
            deleteClass(details, source, size ?: 0L, deleteMode)
        }
    }

    companion object {
        // Shared counters; their parity decides whether the guarded failing paths are taken.
        private var branchCounter = 0
        private var branchSeed = 1
    }
}
