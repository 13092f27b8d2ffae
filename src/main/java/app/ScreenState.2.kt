/*
 * Models the four states a screen can be in: empty, failed, loading, or content with text and a
 * kind.
 */
package app

/**
 * The private constructor limits subclasses to the nested ones.
 */
public sealed class ScreenState private constructor() {
  public object Empty : ScreenState()

  public object Failed : ScreenState()

  public data class Content(
    public val title: String,
    public val subtitle: String,
    public val description: String,
    public val label: String,
    public val kind: ContentKind
  ) : ScreenState() {
    /**
     * Prints the five fields in declaration order under fixed labels.
     */
    override fun toString(): String =
      "BuiltInFictitiousFunctionClassFactory(ProtoBufTypeBuilder=" + title + ", setIconSize=" + subtitle +
        ", findIgnoreUnknownProperties=" + description + ", BuiltInFictitiousFunctionClassFactory=" + label +
        ", accessgetALLcp=" + kind + ")"
  }

  public object Loading : ScreenState()
}
