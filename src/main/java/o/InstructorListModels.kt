package o

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.raltabex.dto.Instructor

// The rows of the collection instructors list (o.InstructorListController): made in code, each kind
// under its own view type.

/** The spinner shown while the instructors load. */
object LoadingModels {
    fun create(): EpoxyModel<View> = LoadingModel()

    private class LoadingModel : EpoxyModel<View>() {
        init {
            id("loading")
        }

        override fun getDefaultLayout(): Int = 0

        override fun getViewType(): Int = LOADING_TYPE

        override fun buildView(parent: ViewGroup): View = ProgressBar(parent.context)
    }
}

/** The error card: a message and a button. */
class ErrorModel(
    id: String,
    private val messageRes: Int,
    private val buttonTextRes: Int,
    private val onButtonClick: () -> Unit,
) : EpoxyModel<LinearLayout>() {
    init {
        id(id)
    }

    override fun getDefaultLayout(): Int = 0

    override fun getViewType(): Int = ERROR_TYPE

    override fun buildView(parent: ViewGroup): View = LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(TextView(context))
        addView(Button(context))
    }

    override fun bind(view: LinearLayout) {
        super.bind(view)
        (view.getChildAt(0) as TextView).setText(messageRes)
        (view.getChildAt(1) as Button).apply {
            setText(buttonTextRes)
            setOnClickListener { onButtonClick() }
        }
    }
}

/** An instructor's row: the instructor's name (item_program_collection_instructors_list_modal). */
class InstructorRowModel(private val instructor: Instructor) : EpoxyModel<View>() {
    init {
        id(instructor.id)
    }

    override fun getDefaultLayout(): Int = R.layout.item_program_collection_instructors_list_modal

    override fun bind(view: View) {
        super.bind(view)
        view.findViewById<TextView>(R.id.instructor_name).text = instructor.name
    }
}

private const val LOADING_TYPE = -0x10001
private const val ERROR_TYPE = -0x10002
