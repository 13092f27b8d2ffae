/*
 * Decides whether a URI names one collection and, if it does, sends that URI's second path segment
 * to the injected PathRouter. checkCollections accepts a URI only when segment 0 equals
 * "collections" and UriUtils.segmentCount reports exactly 2. dispatchUri reads segment 1 and
 * passes it to router.route without repeating that test, so callers should run checkCollections
 * before dispatchUri. Every member also updates the two companion counters, which all instances
 * share.
 */
package o

import android.net.Uri

class CollectionsUriHandler @Injectable constructor(
  private val router: PathRouter,
) : PathHandler {

  override val enabled: Boolean
    get() {
      val i2 = 2 % 2
      val i3 = stateA + 41
      stateB = i3 % 128
      if (i3 % 2 == 0) {
        super.enabled
        throw NullPointerException()
      }
      return super.enabled
    }

  override val isActive: Boolean
    get() {
      val i2 = 2 % 2
      val i3 = stateB + 27
      stateA = i3 % 128
      if (i3 % 2 != 0) {
        super.isActive
        throw NullPointerException()
      }
      val active = super.isActive
      val i4 = stateB + 105
      stateA = i4 % 128
      val i5 = i4 % 2
      return active
    }

  override suspend fun checkCollections(uri: Uri): Boolean {
    val i2 = 2 % 2
    val i3 = stateA + 15
    stateB = i3 % 128
    val i4 = i3 % 2
    // Stays false unless both checks pass, so a URI whose segment count is 1 or 3 is rejected even
    // when segment 0 matches.
    var matches = false
    // Matches ".../collections/<id>" style URIs with exactly two segments
    if (UriUtils.segmentEquals(uri, "collections", 0)) {
      val i5 = stateA + 81
      stateB = i5 % 128
      val i6 = i5 % 2
      if (UriUtils.segmentCount(uri) == 2) {
        val i7 = stateB + 91
        stateA = i7 % 128
        val i8 = i7 % 2
        matches = true
      }
    }
    return matches
  }

  override fun dispatchUri(uri: Uri) {
    val i2 = 2 % 2
    val i3 = stateA + 87
    stateB = i3 % 128
    val i4 = i3 % 2
    // A null segment 1 ends the call without routing. Any non-null segment 1 is routed, whatever
    // segment 0 holds.
    val path = UriUtils.segmentAt(uri, 1) ?: return
    router.route(path = path)
    val i5 = stateA + 33
    stateB = i5 % 128
    if (i5 % 2 == 0) {
      val i6 = 45 / 0
    }
  }

  /**
   * These static counters are shared by every handler instance. Each property read and method call
   * rewrites one or both, so their values depend on the order of calls across all instances.
   */
  companion object {
    @JvmStatic
    private var stateA = 0
    @JvmStatic
    private var stateB = 1
  }

}
