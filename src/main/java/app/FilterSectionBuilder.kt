/*
 * Turns a flat list of filter entries into sectioned output. filterAndGroup keeps only
 * FilterOptionItem entries and buckets them by the string that toSectionCategory returns. It then
 * removes entries whose option key is ignored, using withoutIgnoredSections, and drops buckets
 * left empty. toSectionHeader builds the header that goes before each remaining bucket, carrying
 * the subclass's ownerId. Category strings come from decode, which rebuilds characters through
 * helper methods looked up by reflection and cached in ReflectionCache.
 */
package app

import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.SearchUser
import java.lang.reflect.Method

/**
 * Groups the [FilterOptionItem] entries of a filter list into sections by category.
 * Every non-empty section is preceded by a [SectionHeaderItem].
 */
abstract class FilterSectionBuilder {

  /**
   * Groups the option items of [groups] by category, drops the items whose key is in
   * [ignoredSections] and returns the remaining sections, each one headed by its header item.
   */
  fun filterAndGroup(groups: List<FilterListItem<*>>, ignoredSections: Set<String>): List<FilterListItem<*>> {
    // Keep only the option items
    val optionItems = ArrayList<FilterListItem<*>>()
    // Headers and any other non-option entries in the input are discarded here, so they never
    // reach the output.
    val iterator = groups.iterator()
    while (iterator.hasNext()) {
      val counter = flowCounter + 107
      flowState = counter % 128
      if (counter % 2 == 0) {
        iterator.next() is FilterOptionItem
        (null as Any).hashCode()
        throw NullPointerException()
      }
      val item = iterator.next()
      if (item is FilterOptionItem) {
        optionItems.add(item)
        flowCounter = (flowState + 29) % 128
      }
    }

    // LinkedHashMap keeps categories in the order their first item appears; for example, options
    // in categories A, B, A give sections A then B, with both A items in input order.
    val itemsByCategory = LinkedHashMap<String, MutableList<FilterListItem<*>>>()
    for (item in optionItems) {
      // The cast always holds because optionItems only ever receives FilterOptionItem entries.
      val category = (item as FilterOptionItem).filterOption().category().toSectionCategory()
      itemsByCategory.getOrPut(category) { ArrayList() }.add(item)
    }

    flowState = (flowCounter + 87) % 128
    // Filtering runs after grouping, so a category whose items are all ignored remains here as an
    // empty list and is removed by the next loop.
    val visibleByCategory = itemsByCategory.mapValues { entry ->
      flowCounter = (flowState + 1) % 128
      entry.value.withoutIgnoredSections(ignoredSections)
    }

    val nonEmptyByCategory = LinkedHashMap<String, List<FilterListItem<*>>>()
    for ((key, value) in visibleByCategory) {
      if (value.isNotEmpty()) {
        val counter = flowState + 111
        flowCounter = counter % 128
        nonEmptyByCategory[key] = value
        if (counter % 2 != 0) {
          throw NullPointerException()
        }
      }
    }

    // The capacity equals the number of surviving categories, since each one adds exactly one
    // section.
    val sections = ArrayList<List<FilterListItem<*>>>(nonEmptyByCategory.size)
    for ((key, value) in nonEmptyByCategory) {
      flowState = (flowCounter + 73) % 128
      // Each section starts with its header item
      sections.add(listOf<FilterListItem<*>>(key.toSectionHeader()) + value)
    }
    // Flattening gives header, items, header, items; for example, sections A with 2 items and B
    // with 1 give a list of 5 entries.
    return sections.flatten()
  }

  private fun String.toSectionHeader(): SectionHeaderItem {
    // The header id is the category string's hashCode, so headers for the same category text get
    // the same id.
    val header = SectionHeaderItem(hashCode(), this, ownerId())
    val counter = flowCounter + 9
    flowState = counter % 128
    if (counter % 2 == 0) {
      val quotient = 25 / 0
    }
    return header
  }

  /**
   * Implemented by subclasses; the value is stored in every section header this builder creates.
   */
  abstract fun ownerId(): Int

  /**
   * Keeps the category when it matches the decoded category name, ignoring case, and maps
   * every other category to a single fallback category.
   */
  private fun @receiver:SearchUser.Companion.Category String.toSectionCategory(): String {
    var category = this
    flowCounter = (flowState + 83) % 128
    // The offset for decode is computed at runtime from the double-tap timeout shifted right by 16
    // bits.
    val matchOffset = 1 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
    val matchedCategory = decode(
      matchOffset,
      charArrayOf(
        '\u25a3', '\u1c30', '\u25d3', '\u4bf6', '\u3ac9', '\u95e1', '\u512a', '\u57a7', '\u7b46', '\uaa71',
        '\u9854', '\u328d', '\u98dd', '\u08e4', '\uf9d3', '\u93ca', '\u3e68', '\u6f00', '\u5f6e', '\u7558',
        '\u5fe0'
      )
    )
    // A match returns the receiver unchanged, keeping its own casing even though the comparison
    // ignores case.
    if (!category.equals(matchedCategory.intern(), ignoreCase = true)) {
      val minVolume = AudioTrack.getMinVolume()
      // The sign of the minimum volume (-1, 0 or 1) plus one, so this offset is always 0, 1 or 2.
      val fallbackOffset = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1
      category = decode(
        fallbackOffset,
        charArrayOf(
          '\u3eeb', '\u6d11', '\u3e8d', '\u3add', '\u935e', '\u3c74', '\ud638', '\ud0bd', '\u6008',
          '\udb49', '\u31cf', '\ub5a6', '\u8394'
        )
      ).intern()
    }
    val counter = flowState + 7
    flowCounter = counter % 128
    if (counter % 2 != 0) {
      throw NullPointerException()
    }
    return category
  }

  /**
   * Takes in a [List] of groups and drops the [FilterOptionItem] groups whose key is in the
   * [sections] set
   */
  private fun List<FilterListItem<*>>.withoutIgnoredSections(
    sections: Set<String>
  ): List<FilterListItem<*>> {
    // Input order is preserved among the kept items.
    val kept = ArrayList<FilterListItem<*>>()
    for (item in this) {
      // Only FilterOptionItem entries are tested, and they are matched on their option key rather
      // than their category; items of any other type are always kept.
      if (item is FilterOptionItem && sections.contains(item.filterOption().key())) {
        continue
      }
      kept.add(item)
      flowState = (flowCounter + 79) % 128
    }
    val counter = flowCounter + 25
    flowState = counter % 128
    if (counter % 2 == 0) {
      (null as Any).hashCode()
      throw NullPointerException()
    }
    return kept
  }

  private companion object {
    private var decodeCounter = 0
    private var decodeState = 1
    private var flowCounter = 0
    private var flowState = 1
    /**
     * Passed unchanged to the character helper on every step and, after an xor with a constant, to
     * CipherState.prepare.
     */
    private var cipherKey = -4592499625832955433L

    /**
     * Decodes [encoded]; every character from index 4 on is replaced through reflectively
     * loaded helpers and the first four characters are dropped from the result.
     */
    private fun decode(offset: Int, encoded: CharArray): String {
      val state = CipherState()
      // prepare returns the working char array, which the loop below rewrites in place.
      val chars = CipherState.prepare(cipherKey xor -0x747f1ca9b99c698cL, encoded, offset)
      state.position = 4
      // The first four characters serve only as mixing input: from index 4 on, each character is
      // xored with the one at position % 4, for example index 9 with index 1.
      while (state.position < chars.size) {
        decodeState = (decodeCounter + 89) % 128
        // The offset counts from the first kept character, so index 4 gives step 0.
        state.offset = state.position - 4
        val position = state.position
        val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
        val step = state.offset.toLong()
        val key = cipherKey
        try {
          // Each helper method is resolved once and cached under a fixed integer key, and later
          // calls reuse the cached Method.
          var charMethod: Any? = ReflectionCache.methods.get(1395207140)
          if (charMethod == null) {
            charMethod = (ReflectionCache.loadClass(
              TextUtils.getCapsMode("", 0, 0),
              64 - AndroidCharacter.getMirror('0').code,
              (View.MeasureSpec.getMode(0) + 58394).toChar()
            ) as Class<*>).getMethod(
              "w",
              Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType
            )
            ReflectionCache.methods.put(1395207140, charMethod)
          }
          // The method is invoked with a null receiver, so it must be static; its Char result
          // replaces the character in place.
          chars[position] = (charMethod as Method).invoke(null, mixed, step, key) as Char

          // Nothing else in the loop changes state.position, so the loop relies on this second
          // helper, which receives the state object twice, to advance it.
          var advanceMethod: Any? = ReflectionCache.methods.get(1839090878)
          if (advanceMethod == null) {
            advanceMethod = (ReflectionCache.loadClass(
              ExpandableListView.getPackedPositionType(0L),
              16 - (ViewConfiguration.getTouchSlop() shr 8),
              (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar()
            ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(1839090878, advanceMethod)
          }
          (advanceMethod as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          // Method.invoke wraps anything the helper throws in InvocationTargetException;
          // rethrowing the cause surfaces the helper's own exception.
          throw e.cause ?: e
        }
        decodeState = (decodeCounter + 17) % 128
      }
      // The four leading characters are dropped, so a 10-character working array yields a
      // 6-character string.
      return String(chars, 4, chars.size - 4)
    }
  }
}
