package o

import android.view.View
import app.ConstructorInjected
import o.BaseViewDelegate as QuickSelectBase

/** Footer whose quick start and quick end items run the given callbacks when clicked. */
class QuickSelectFooter @ConstructorInjected constructor() : QuickSelectBase() {
  private val quickStartStartItem by viewBinder().bind(R.id.quick_action_start, View::class)
  private val quickStartEndItem by viewBinder().bind(R.id.quick_action_end, View::class)

  fun setStartClickListener(onClick: () -> Unit) {
    // Replaces any listener set earlier on the start item; the clicked View argument is not passed
    // on.
    quickStartStartItem.setOnClickListener { onClick() }
  }

  fun setEndClickListener(onClick: () -> Unit) {
    quickStartEndItem.setOnClickListener { onClick() }
  }
}
