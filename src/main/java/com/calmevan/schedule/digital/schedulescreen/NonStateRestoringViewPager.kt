package com.calmevan.schedule.digital.schedulescreen

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class NonStateRestoringViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    // The saved state is dropped on purpose, so the pager is never restored to a previous page.
    override fun onRestoreInstanceState(state: Parcelable?) {
        // super must still be called because View throws if an override skips it. Null matches no
        // saved ViewPager state, so nothing is applied.
        super.onRestoreInstanceState(null)
    }
}
