/*
 * Wraps one ItemInfo as a model keyed by its id: createView builds a ClassDetail, bind fills it
 * with that info, and getChildren reports that info alone.
 */
package o

import android.content.Context
import android.view.View

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.epoxy.ClassDetail

public class ClassDetailModel(private val info: ItemInfo) : BaseModel(info.id) {

    override fun createView(context: Context): View {
        return newDetail(context)
    }

    override fun bind(view: Any) {
        // The cast throws ClassCastException for any view that was not built as a ClassDetail.
        bindDetail(view as ClassDetail)
    }

    fun newDetail(context: Context): ClassDetail {
        return ClassDetail(context)
    }

    fun bindDetail(view: ClassDetail) {
        super.bind(view)
        view.setData(info)
    }

    override fun getChildren(): Array<out Any> {
        return infoArray()
    }

    protected fun infoArray(): Array<ItemInfo> {
        return infos
    }

    private val infos = arrayOf(info)
}
