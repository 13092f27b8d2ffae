/*
 * Renders one subtitle entry as a SubtitleItem keyed by the data's item id, binding its click
 * listener and data and clearing the listener on unbind.
 */
package o

import android.content.Context
import android.view.View

import com.calmevan.inclass.instructed.subtitles.SubtitleItem

class SubtitleItemRenderer(
  private val data: SubtitleData,
  private val listener: View.OnClickListener,
) : ItemRenderer<SubtitleItem>(data.itemId()) {
  /**
   * Built once, so every call to getItemArray returns the same single-element array.
   */
  private val dataArray = arrayOf(data)

  override fun createItem(context: Context): SubtitleItem {
    return SubtitleItem(context)
  }

  override fun bindItem(item: SubtitleItem) {
    item.setOnClickListener(listener)
    item.setSubtitleData(data)
  }

  override fun unbindItem(item: SubtitleItem) {
    super.unbindItem(item)
    item.setOnClickListener(null)
  }

  override fun getItemArray(): Array<SubtitleData> = dataArray
}
