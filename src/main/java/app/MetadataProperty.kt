/*
 * Shows a MetadataContent as the "metadata" section: createView builds a ProgramMetadataView on a
 * context themed by count, and bind passes the content together with the enabled flag to that
 * view.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.trainingprograms.digital.unjoined.epoxy.metadata.ProgramMetadataView

class MetadataProperty(
    private val index: MetadataContent,
    // Theme applied to the context the view is created with.
    private val count: Int = R.style.ProgramMetadata,
    private val enabled: Boolean = false
) : SectionProperty("metadata") {

    /**
     * Only index is exposed as binding data; enabled is not part of it.
     */
    protected val indexes = arrayOf(index)

    override fun getBindingData(): Array<out Any?> = indexes

    override fun bind(item: Any) {
        setMetadata(item as ProgramMetadataView)
    }

    override fun createView(context: Context): View = createMetadataView(context)

    fun createMetadataView(context: Context) = ProgramMetadataView(ContextBoundCallback(context, count))

    fun setMetadata(metadataView: ProgramMetadataView) {
        metadataView.setData(index, enabled)
    }

}
