/*
 * Binds a free-experience module item from a description, an image resource and an optional
 * call-to-action text and callback.
 */
package o

import o.BaseEpoxyModel as ItemModel
import android.content.Context
import com.calmevan.featured.digital.freeexperiencemodal.FreeExperienceModalModuleItem

/**
 * 免费体验模态模块项的模型
 * 绑定描述文字、图片以及可选的行动按钮
 */
class FreeExperienceModalBinding(
    name: String,
    private val descriptionText: CharSequence,
    private val imageResId: Int,
    private val ctaText: String?,
    private val ctaAction: (() -> Unit)?
) : ItemModel<FreeExperienceModalModuleItem>(name) {

    /**
     * Holds the description, image id and CTA text, but ctaAction is not among these values.
     */
    private val descriptorArray = arrayOf(descriptionText, imageResId, ctaText)

    override fun createItem(context: Context) = FreeExperienceModalModuleItem(context)

    /**
     * 将此模型用于给定的项目
     */
    override fun bindItem(item: FreeExperienceModalModuleItem) {
        super.bindItem(item)

        item.setDescriptionText(descriptionText)
        item.setImageResId(imageResId)
        // The first argument is true only when both text and action are present, so text with a
        // null action passes false.
        item.setCtaButton(ctaText != null && ctaAction != null, ctaAction, ctaText)
    }

    override fun contentValues(): Array<Any?> {
        return descriptorArray
    }
}
