/*
 * Display item holding five strings and a float weight. The data class supplies equality and
 * copying, and label is also exposed as a plain JVM field.
 */
package app

data class WeightedDisplayItem(
  val title: String,
  val subtitle: String,
  val url: String,
  val weight: Float,
  val tag: String,
  @JvmField val label: String

  ) : DisplayItem {

  override fun toString(): String =
    "clearWeakDependency(findIgnoreUnknownProperties=" + title + ", ProtoBufTypeBuilder=" + subtitle +
      ", accessgetALLcp=" + url + ", setIconSize=" + weight + ", getPurchaseDetailsMap=" + tag +
      ", BuiltInFictitiousFunctionClassFactory=" + label + ")"
}
