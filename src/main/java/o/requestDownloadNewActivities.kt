/*
 * Builds a 24 by 24 vector named "Filled.ShoppingCart" on the first call and stores it in a
 * private file-level variable. Every later call returns that stored value without building again.
 * The build sets up a builder with the icon's sizes, then collects fill and stroke settings. It
 * then issues a fixed sequence of numbered calls on one getGraphPath() object and hands all of
 * these to the builder.
 */
@file:JvmName("requestDownloadNewActivities")

package o

/**
 * Null until the first call finishes. It is assigned only at the end of the builder function.
 */
private var accessgetALLcp: setScrollState? = null

fun BuiltInFictitiousFunctionClassFactory(builder: ArrayAdapter.ProtoBufTypeBuilder): setScrollState {
  val cache = accessgetALLcp
  // Once the value is stored, this early return gives every caller the same instance.
  if (cache != null) return cache

  // Both default dimensions come from 24f, which matches the 24f viewport width and height below.
  val iconSize = Dp.BuiltInFictitiousFunctionClassFactory(24f)
  val iconWidth = Dp.BuiltInFictitiousFunctionClassFactory(24f)

  val builder2 = setScrollState.ProtoBufTypeBuilder(
    name = "Filled.ShoppingCart",
    defaultWidth = iconSize,
    defaultHeight = iconWidth,
    viewportWidth = 24f,
    viewportHeight = 24f,
    autoMirror = false,
  )

  val fillType = MissingMainCoroutineDispatcher.setIconSize()
  val fill = isDisappearing(createAnimationBackend.setIconSize.BuiltInFictitiousFunctionClassFactory())
  val strokeCap = lambdaonSetCard0com_appboy_ui_widget_CaptionedImageCardView
    .findIgnoreUnknownProperties.findIgnoreUnknownProperties()
  val strokeJoin = getBigImageUrl.ProtoBufTypeBuilder.setIconSize()

  // Every call below goes to this one path object. It is read back once, as the first argument of
  // the builder call after them.
  val path = getGraphPath()
  path.BuiltInFictitiousFunctionClassFactory(7f, 18f)
  path.accessgetALLcp(-1.1f, 0f, -1.99f, 0.9f, -1.99f, 2f)
  path.accessgetALLcp(5.9f, 22f, 7f, 22f)
  path.ProtoBufTypeBuilder(2f, -0.9f, 2f, -2f)
  path.ProtoBufTypeBuilder(-0.9f, -2f, -2f, -2f)
  path.setIconSize()
  path.BuiltInFictitiousFunctionClassFactory(1f, 2f)
  path.setIconSize(2f)
  path.ProtoBufTypeBuilder(2f)
  path.ProtoBufTypeBuilder(3.6f, 7.59f)
  path.ProtoBufTypeBuilder(-1.35f, 2.45f)
  path.accessgetALLcp(-0.16f, 0.28f, -0.25f, 0.61f, -0.25f, 0.96f)
  path.accessgetALLcp(0f, 1.1f, 0.9f, 2f, 2f, 2f)
  path.ProtoBufTypeBuilder(12f)
  path.setIconSize(-2f)
  path.findIgnoreUnknownProperties(7.42f, 15f)
  path.accessgetALLcp(-0.14f, 0f, -0.25f, -0.11f, -0.25f, -0.25f)
  path.ProtoBufTypeBuilder(0.03f, -0.12f)
  path.ProtoBufTypeBuilder(0.9f, -1.63f)
  path.ProtoBufTypeBuilder(7.45f)
  path.accessgetALLcp(0.75f, 0f, 1.41f, -0.41f, 1.75f, -1.03f)
  path.ProtoBufTypeBuilder(3.58f, -6.49f)
  path.accessgetALLcp(0.08f, -0.14f, 0.12f, -0.31f, 0.12f, -0.48f)
  path.accessgetALLcp(0f, -0.55f, -0.45f, -1f, -1f, -1f)
  path.findIgnoreUnknownProperties(5.21f, 4f)
  path.ProtoBufTypeBuilder(-0.94f, -2f)
  path.findIgnoreUnknownProperties(1f, 2f)
  path.setIconSize()
  path.BuiltInFictitiousFunctionClassFactory(17f, 18f)
  path.accessgetALLcp(-1.1f, 0f, -1.99f, 0.9f, -1.99f, 2f)
  path.ProtoBufTypeBuilder(0.89f, 2f, 1.99f, 2f)
  path.ProtoBufTypeBuilder(2f, -0.9f, 2f, -2f)
  path.ProtoBufTypeBuilder(-0.9f, -2f, -2f, -2f)
  path.setIconSize()

  // Takes the path result, the fill type, an empty string, the fill, a null, the stroke cap and
  // join, and four 1f values, then finishes with ProtoBufTypeBuilder().
  val state = builder2.setIconSize(
      path.BuiltInFictitiousFunctionClassFactory(),
      fillType,
      "",
      fill,
      1f,
      null,
      1f,
      1f,
      strokeCap,
      strokeJoin,
      1f,
    )
    .ProtoBufTypeBuilder()
  // Stored before returning, so the next call hits the cache check and skips rebuilding.
  accessgetALLcp = state
  return state
}
