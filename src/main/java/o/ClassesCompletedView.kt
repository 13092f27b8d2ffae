/*
 * Shows a completed-classes count and message on top of the shared base component view. Its three
 * views are bound lazily by id. When a progress state comes in, the base class binds it first.
 * Then the lambda given to StateObservers.bind reads the counter's completion figures into a
 * formatted string and shows the divider, count and message.
 */
package o

import android.view.View
import android.widget.TextView

class ClassesCompletedView @Injectable constructor(
    debounceRequester: DebounceRequester<RefreshRequest>,
    navigationManager: NavigationManager,
    resourceParser: ResourceParser,
    fileSizeWrapper: FileSizeWrapper,
    randomAccessFileWrapper: RandomAccessFileWrapper,
    formFactor: FormFactor
) : BaseComponentView(debounceRequester, resourceParser, navigationManager, fileSizeWrapper, randomAccessFileWrapper, formFactor) {

    private val classesCompletedCount: TextView by viewBinder().bindView(R.id.classes_completed_count, TextView::class)
    private val classesCompletedMessage: TextView by viewBinder().bindView(R.id.classes_completed_message, TextView::class)
    private val divider: View by viewBinder().bindView(R.id.divider, View::class)

    override fun bindValues(value: DataState<ProgressState, out Throwable>) {
        // The base class handles the same state before these completion views are filled in.
        super.bindValues(value)

        StateObservers.bind(value) { _, state ->
            state.counter().completionCount().run {
                ViewVisibility.show(divider)
                ViewVisibility.show(classesCompletedCount)
                // The resource gets the completed count, then the total; for example 3 and 10.
                classesCompletedCount.text = resourceProvider().getString(
                    R.string.classes_completed,
                    completed(),
                    total()
                )
                ViewVisibility.show(classesCompletedMessage)
            }
        }
    }
}
