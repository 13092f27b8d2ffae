/*
 * Binds class training program data by running the base binding, then refreshing the tabs and
 * sizing the pager's offscreen page limit.
 */
package app

import com.raltabex.dto.trainingprograms.ClassTrainingProgramData

class ClassTrainingProgramBindingAdapter @Injectable constructor(source: Source<ClassTrainingProgramData>) :
    BaseBindingAdapter(source) {

    override fun onBind(holder: ClassDetailsHolder, header: FrameHeader) {
        super.onBind(holder, header)
        tabs().refresh()
        // Page count minus one keeps every other page alive offscreen, so three pages give a limit
        // of two.
        viewPager().setOffscreenPageLimit(pagerAdapter().pages.size - 1)
    }
}
