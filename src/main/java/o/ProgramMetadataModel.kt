/*
 * Adapts a ProgramMetadata into a list item with the id "metadata". buildView creates a
 * ProgramMetadataView from a ThemedContext made with themeResId. bindView then passes the metadata
 * and dataFlag to that view.
 */
package o

import android.content.Context
import com.calmevan.trainingprograms.digital.unjoined.epoxy.metadata.ProgramMetadataView

class ProgramMetadataModel(
    private val metadata: ProgramMetadata,
    private val themeResId: Int = R.style.ProgramMetadata,
    private val dataFlag: Boolean = false
) : ViewItemModel<ProgramMetadataView>("metadata") {

    /**
     * Built once at construction, so modelContents returns this same one-element array on every
     * call.
     */
    protected val metadataArray = arrayOf(metadata)

    public override fun modelContents(): Array<out Any> {
        return metadataArray
    }

    public override fun buildView(context: Context): ProgramMetadataView {
        return ProgramMetadataView(ThemedContext(
            context,
            themeResId
        ))
    }

    public override fun bindView(programMetadata: ProgramMetadataView) {
        programMetadata.setData(
            metadata,
            dataFlag
        )
    }
}
