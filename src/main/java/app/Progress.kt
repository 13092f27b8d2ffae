/*
 * Sealed progress states: three singleton stages, a count settable only within Counted, and a
 * fixed fraction.
 */
package app

public sealed class Progress private constructor() {
  public object Idle : Progress()

  public object Running : Progress()

  public object Finished : Progress()

  public class Counted protected constructor() : Progress() {
    public var count: Int = 0
      private set
  }

  public class Determinate private constructor(
    public val fraction: Float,
  ) : Progress()
}
