/*
 * Walks the characters of text from beginIndex (inclusive) to endIndex (exclusive) through the
 * CharacterIterator protocol. All navigation methods share one mutable cursor, index, and position
 * endIndex reads as DONE.
 */
package o

import java.text.CharacterIterator

class CharSequenceIterator(
  private val text: CharSequence,
  private val beginIndex: Int,
  private val endIndex: Int
) : CharacterIterator {
  private var index = beginIndex
  override fun first(): Char {
    index = beginIndex
    return current()
  }

  override fun last(): Char {
    // An empty range leaves the cursor at endIndex, so current() yields DONE.
    index = when {
      beginIndex == endIndex -> endIndex
      else -> endIndex - 1
    }
    return current()
  }

  override fun current(): Char = when {
    index == endIndex -> CharacterIterator.DONE
    else -> text[index]
  }

  override fun next(): Char {
    index++

    if (index >= endIndex) {
      // Clamped, so repeated next() calls stay at endIndex.
      index = endIndex
      return CharacterIterator.DONE
    }
    return text[index]
  }

  override fun previous(): Char {
    // At the start the cursor stays put and DONE is returned.
    if (index <= beginIndex)
      return CharacterIterator.DONE
    index--
    return text[index]
  }

  override fun setIndex(position: Int): Char {
    require(position <= endIndex && beginIndex <= position) { "invalid position" }
    index = position
    return current()
  }

  override fun getBeginIndex(): Int = beginIndex

  override fun getEndIndex(): Int = endIndex

  override fun getIndex(): Int = index

  override fun clone(): Any {
    return try {
      @Suppress("ABSTRACT_SUPER_CALL")
      super.clone()
    } catch (e: CloneNotSupportedException) {
      throw InternalError()
    }
  }
}
