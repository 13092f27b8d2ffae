package com.calmevan.dev.menu.digital.fontdemo

import com.airbnb.epoxy.TypedEpoxyController
import o.FontDemoItem
import o.FontDemoItemBinder
import javax.inject.Inject

/** The font demo's list: one row per text style it is given, in their order. */
class FontDemoController @Inject constructor() : TypedEpoxyController<List<FontDemoItem>>() {
    override fun buildModels(data: List<FontDemoItem>) {
        data.forEach { FontDemoItemBinder(it).addTo(this) }
    }
}
