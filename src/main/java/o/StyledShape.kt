/*
 * Holds an immutable shape description: a string, a list of ShapeCommand, two optional ShapeStyle
 * values, several float measures and three int mode codes, compared by value. equals and hashCode
 * cover the same fourteen fields. The int codes go through the CapMode, JoinMode and FillMode
 * helpers in both methods, so any field that is added or changed must be handled in the same way
 * in both.
 */
package o

class StyledShape(
    val displayActionHeader: String,
    val endGroupButtonData: List<ShapeCommand>,
    val disablePagingWhenPrefetching: Int,
    val startPreloadIcon: ShapeStyle?,
    val startPreloadBackground: Float,
    val startPreloadText: ShapeStyle?,
    val endPreloadBackground: Float,
    val endPreloadText: Float,
    val navButtonMode: Int,
    val navButtonResourceId: Int,
    val bigPicLarge: Float,
    val bigPicHover: Float,
    val facePileLogoMuted: Float,
    val facePileFriendRank: Float
) : ShapeNode() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing javaClass rejects any other ShapeNode type, even one whose fields match.
    if (other == null || javaClass != other.javaClass) return false
    val that = other as StyledShape
    if (displayActionHeader != that.displayActionHeader) return false
    if (startPreloadIcon != that.startPreloadIcon) return false
    if (startPreloadBackground != that.startPreloadBackground) return false
    if (startPreloadText != that.startPreloadText) return false
    if (endPreloadBackground != that.endPreloadBackground || endPreloadText != that.endPreloadText) return false
    // navButtonMode is compared with CapMode.areEqual instead of plain int equality, which pairs
    // with CapMode.hashOf in hashCode.
    if (!CapMode.areEqual(
            navButtonMode, that.navButtonMode
        )
    ) {
      return false
    }
    // navButtonResourceId is compared with JoinMode.areEqual, which pairs with JoinMode.hashOf in
    // hashCode.
    if (!JoinMode.areEqual(navButtonResourceId, that.navButtonResourceId)) {
      return false
    }
    if (bigPicLarge != that.bigPicLarge || bigPicHover != that.bigPicHover || facePileLogoMuted != that.facePileLogoMuted ||
        facePileFriendRank != that.facePileFriendRank
    ) {
      return false
    }
    if (!FillMode.areEqual(disablePagingWhenPrefetching, that.disablePagingWhenPrefetching)) {
      return false
    }
    // The list is checked last, so the element-by-element comparison runs only when every other
    // field already matches.
    return endGroupButtonData == that.endGroupButtonData
  }

  override fun hashCode(): Int {
    // Each step computes result = 31 * result + fieldHash. For example, field hashes of 3 and then
    // 5 give 31 * 3 + 5 = 98, and a null style adds 0.
    var result = displayActionHeader.hashCode()
    result = 31 * result + endGroupButtonData.hashCode()
    result = 31 * result + (startPreloadIcon?.hashCode() ?: 0)
    // floatToIntBits turns each float into its raw bit pattern so it can feed the integer hash.
    result = 31 * result + java.lang.Float.floatToIntBits(startPreloadBackground)
    result = 31 * result + (startPreloadText?.hashCode() ?: 0)
    result = 31 * result + java.lang.Float.floatToIntBits(endPreloadBackground)
    result = 31 * result + java.lang.Float.floatToIntBits(endPreloadText)
    result = 31 * result + CapMode.hashOf(navButtonMode)
    result = 31 * result + JoinMode.hashOf(navButtonResourceId)
    result = 31 * result + java.lang.Float.floatToIntBits(bigPicLarge)
    result = 31 * result + java.lang.Float.floatToIntBits(bigPicHover)
    result = 31 * result + java.lang.Float.floatToIntBits(facePileLogoMuted)
    result = 31 * result + java.lang.Float.floatToIntBits(facePileFriendRank)
    // disablePagingWhenPrefetching is hashed through FillMode, to match FillMode.areEqual in
    // equals.
    result = 31 * result + FillMode.hashOf(disablePagingWhenPrefetching)
    return result
  }
}
