package o

import com.calmevan.core.schedulescreen.header.HeaderView

class HeaderViewInjector : MembersInjector<HeaderView> {

    companion object {
        @JvmStatic
        fun attach(view: HeaderView, delegate: HeaderDelegate) {
            view.delegate = delegate
        }
    }
}
