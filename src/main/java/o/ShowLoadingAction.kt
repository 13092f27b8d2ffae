package o

import kotlin.jvm.internal.Lambda

internal class ShowLoadingAction(internal val controller: ClassDetailsController) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val i = branchState + 33
        branchKey = i % 128
        showLoading()
        // branchState starts at 0 and each call adds 290 modulo 128, so it stays even. i2 is then
        // even and invoke returns here.
        val i2 = branchKey + 95
        branchState = i2 % 128
        if (i2 % 2 == 0) {
            return
        }
        (null as Array<Any>?)!!.size
    }

    fun showLoading() {
        val i = branchKey + 83
        branchState = i % 128
        controller.notifyDefault()
        val i2 = branchState + 79
        branchKey = i2 % 128
    }

    private companion object {
        // Counters that decide the branches above.
        private var branchState = 0
        private var branchKey = 1
    }
}
