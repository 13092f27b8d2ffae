/*
 * Fills a class card from a ClassItem by overriding three bind hooks of BaseCardHolder, reading
 * strings and colors through the shared ResourceProvider. bindCard sets the class label and
 * thumbnail, bindInfo applies text, label and color from bindInfoData, and bindButton picks a
 * background by class type.
 */
package o

import android.widget.TextView
import com.calmevan.classthumbnail.digital.hero.Hero
import com.calmevan.ui.digital.button.Button

internal open class ClassCardHolder @InjectConstructor constructor(
    private val resourceProvider: ResourceProvider
) : BaseCardHolder(resourceProvider) {

    private val thumbnail: Hero by viewBinder().bind(R.id.class_thumbnail, Hero::class)
    protected val classNumber: TextView by viewBinder().bind(R.id.program_class_number, TextView::class)
    protected val supplementaryInfo: TextView by viewBinder().bind(R.id.program_class_supplementary_info, TextView::class)

    override fun bindCard(item: ClassItem, onImageLoaded: () -> Unit) {
        classNumber.text = resourceProvider.getString(
            R.string.program_class_card_class_label,
            item.classNumber
        )
        thumbnail.setClass(item.details)
        thumbnail.setUserClassInfo(ClassUserInfo(item.details))
        // Only UPCOMING yields true; every other status reaches applyCardState as not upcoming.
        val isUpcoming = item.status == ClassStatus.UPCOMING
        applyCardState(thumbnail, onImageLoaded, isUpcoming)
    }

    override fun bindInfo(item: ClassItem) {
        // Text, label number and color resource are computed once here and then read three times.
        val bindInfoData = bindInfoData(item)
        supplementaryInfo.text = bindInfoData.text

        supplementaryInfo.setLabel(bindInfoData.number)
        supplementaryInfo.setTextColor(resourceProvider.getColor(bindInfoData.colorRes))
    }

    override fun Button.bindButton(item: ClassItem) {
        // Live types get the gradient background; any other type gets the solid one.
        if (ClassTypes.isLive(item.type)) {
            setCustomBackground(UiR.drawable.button_background_gradient)
        } else {
            setCustomBackground(UiR.drawable.button_background_solid)
        }
    }
}
