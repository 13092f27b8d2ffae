/*
 * Fills in BaseTallyReader by handing each query to the given Tally, with key counts taken from
 * its summary.
 */
package app

class TallyReader(test: TallyContext) : BaseTallyReader(test) {

  override fun countsByKey(req: Tally): Map<TallyKey, Int> {
    return req.summary().countsByKey()
  }

  override fun countFor(req: Tally, list: TallyKey): Int {
    return req.countFor(list)
  }

  override fun valueAt(req: Tally, l: Long): Long {
    return req.valueAt(l)
  }
}
