/*
 * Holds a titled content section with a style, optional footer text, items and tags, and gives it
 * value semantics. equals and hashCode compare and combine all six fields in declaration order,
 * while getTags and getFooter expose the two private fields. Every method also advances one of two
 * companion counters shared by all instances, keeping each in 0..127 by taking the sum modulo 128.
 */
package o

public data class ContentSection(
  @JvmField public val title: String,
  @JvmField public val subtitle: String,
  @JvmField public val style: SectionStyle,
  private val footerText: String?,
  @JvmField public val items: List<SectionItem>,
  private val tags: List<SectionTag>
) {

  /**
   * Reads stateFlag but writes stateCounter. The parity of the sum decides whether the call
   * returns the tags or throws.
   */
  public fun getTags(): List<SectionTag> {
    val current = stateFlag
    val counter = current + 33
    stateCounter = counter % 128
    if (counter % 2 != 0) {
      throw NullPointerException()
    }
    val list = this.tags
    val next = current + 67
    stateCounter = next % 128
    return list
  }

  /**
   * Returns null when the section was built without footer text.
   */
  public fun getFooter(): String? {
    val counter = stateCounter + 53
    stateFlag = counter % 128
    if (counter % 2 == 0) {
      throw NullPointerException()
    }
    return this.footerText
  }

  override fun toString(): String {
    val text = "clearHrZ2Time(ProtoBufTypeBuilder=" + title + ", accessgetALLcp=" + subtitle +
      ", BuiltInFictitiousFunctionClassFactory=" + style + ", setIconSize=" + footerText +
      ", findIgnoreUnknownProperties=" + items + ", OverwritingInputMerger=" + tags + ")"
    val next = stateCounter + 9
    stateFlag = next % 128
    return text
  }

  override fun hashCode(): Int {
    val counter = stateFlag + 113
    stateCounter = counter % 128
    val titleHash = title.hashCode()
    val subtitleHash = subtitle.hashCode()
    val styleHash = style.hashCode()
    // A null footer contributes 0 to the hash, so two sections that both lack a footer hash alike
    // on this field.
    val footerHash: Int
    if (footerText == null) {
      val next = stateFlag + 113
      stateCounter = next % 128
      footerHash = 0
    } else {
      footerHash = footerText.hashCode()
    }
    // Each earlier field is weighted by one more factor of 31. For example, with every other hash
    // 0 and a tags hash of 1 the result is 1, while a footer hash of 1 alone gives 31 * 31 = 961.
    // Int arithmetic wraps silently on overflow.
    return ((((titleHash * 31 + subtitleHash) * 31 + styleHash) * 31 + footerHash) * 31 + items.hashCode()) * 31 +
      tags.hashCode()
  }

  /**
   * Fields are checked in declaration order and the first mismatch returns false. Items and tags
   * use List equality, so element order matters.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      val counter = stateFlag + 65
      stateCounter = counter % 128
      return counter % 2 == 0
    }
    if (other !is ContentSection) {
      val counter = stateCounter + 91
      stateFlag = counter % 128
      if (counter % 2 == 0) {
        throw ArithmeticException("/ by zero")
      }
      return false
    }
    if (title != other.title) {
      return false
    }
    if (subtitle != other.subtitle) {
      val counter = stateFlag + 79
      stateCounter = counter % 128
      return false
    }
    if (style != other.style) {
      return false
    }
    if (footerText != other.footerText) {
      return false
    }
    if (items == other.items) {
      return tags == other.tags
    }
    return false
  }

  /**
   * Shared by every ContentSection instance, so any call on one section changes the values seen by
   * all others.
   */
  companion object {
    private var stateCounter: Int = 0
    private var stateFlag: Int = 1
  }
}
