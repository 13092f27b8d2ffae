/*
 * Defines a closed set of states (idle, pending, in progress with a progress value, complete) and
 * a listener that carries out a confirmed preload modal action. On confirm, the listener branches
 * on the modal mode, records a deletion event for each affected ride with its size from lookup,
 * then removes those rides from classes. onDone is completed after every branch, including
 * unmatched modes.
 */
package o

import com.calmevan.preload.platform.digital.PreloadModalMode
import com.raltabex.dto.ClassDetails

public sealed class CloseableReferenceLeakTracker {
    public class Listener @Inject constructor(
        private val lookup: PreloadLookup,
        /**
         * Notified once the chosen modal action has been carried out.
         * */
        private val onDone: CompletionHandler,
        private val classes: PreloadedClasses,
        private val sorter: DeleteAllReporter,
    ) : PreloadModalListener(
        lookup,
        onDone,
        sorter
    ) {
        override fun onConfirm() {
            // CancelPreload only cancels through lookup and leaves classes untouched, while any
            // mode not listed does nothing before completion.
            when (val mode = parameter.mode) {
                is PreloadModalMode.CancelPreload -> {
                    lookup.cancelPreload(mode.id)
                }

                is PreloadModalMode.DeletePreload -> {
                    val id = mode.rideId

                    // targetClass is null when no listed ride has this id, and trackDeletion then
                    // receives null details.
                    val targetClass: ClassDetails? = classes.list().find { it.ride.id == id }

                    trackDeletion(
                        classDetails = targetClass,
                        navigationSource = parameter.navigationSource,
                        runningFilesize = lookup.sizeOf(id)
                            ?: 0L,
                        deleteActionConverter = DeleteAction.SingleDelete
                    )
                    classes.remove(listOf(id))
                }

                is PreloadModalMode.RemoveAll -> {
                    // deleteAll reads classes.list(), so it runs before removeAll, letting it see
                    // the rides before they are removed.
                    deleteAll()
                    classes.removeAll()
                }

                is PreloadModalMode.RemoveMultiple -> {
                    deleteSelected(mode.rideIds)
                    classes.remove(mode.rideIds)
                }

                else -> {
                    /* No - op */
                }
            }
            onDone.complete()
        }

        fun deleteAll() {
            val classDetails: List<ClassDetails> = classes.list()
            val totalSize: Long = lookup.totalSize()

            sorter.report(
                classes = classDetails,
                totalSize = totalSize
            )

            classDetails.forEach { classDetailsData ->
                trackDeletion(
                    classDetails = classDetailsData,
                    navigationSource = parameter.navigationSource,
                    runningFilesize = lookup.sizeOf(requireNotNull(classDetailsData.ride.id)) ?: 0L,
                    deleteActionConverter = DeleteAction.DeleteAll
                )
            }
        }

        fun deleteSelected(ids: List<String>) {
            // With two ids, both are tracked as MultiSelectDelete, while a single id is tracked as
            // SingleDelete. An empty list tracks nothing.
            val deleteActionConverter = if (ids.size > 1) {
                DeleteAction.MultiSelectDelete
            } else {
                DeleteAction.SingleDelete
            }
            ids.forEach { id ->
                val targetClass: ClassDetails? = classes.list().find { it.ride.id == id }
                trackDeletion(
                    classDetails = targetClass,
                    navigationSource = parameter.navigationSource,
                    runningFilesize = lookup.sizeOf(id)
                        ?: 0L,
                    deleteActionConverter = deleteActionConverter
                )
            }
        }
    }

    public object Idle : CloseableReferenceLeakTracker()

    public object Pending : CloseableReferenceLeakTracker()

    public object Complete : CloseableReferenceLeakTracker()

    public data class InProgress(
        public val progress: Int,
    ) : CloseableReferenceLeakTracker() {
        /**
         * The printed label differs from the class name, so InProgress(40) prints as
         * INotificationSideChannel(values=40).
         */
        override fun toString(): String = "INotificationSideChannel(values=$progress)"
    }

}
