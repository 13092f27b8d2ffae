/*
 * Holds the attribute id arrays for the vector, group, path and clip-path elements of a vector
 * drawable, along with the position of each attribute in its array. Each index equals the place of
 * its attribute in the matching array, so a value read back by position lines up with the right
 * attribute, and reordering an array means changing its indices too. The name attribute is first
 * in every array, so the group, path and clip-path name indices are all 0.
 */
package app

internal object VectorDrawableAttrs {

	private val fGroupName: Int = 0

	private val fPathName: Int = 0

	private val fClipPathName: Int = 0
	/**
	 * The order here gives the vector indices: tint 1, height 2, width 3, alpha 4, autoMirrored 5,
	 * tintMode 6, viewportWidth 7, viewportHeight 8.
	 */
	private val fVectorAttrs: IntArray = intArrayOf(android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight)
	/**
	 * Unlike the other indices, this one is a public compile-time constant rather than a getter
	 * over a private field, and 4 is alpha's position in fVectorAttrs.
	 */
	const val vectorAlphaIndex: Int = 4

	private val fVectorAutoMirrored: Int = 5

	private val fVectorHeight: Int = 2
	private val fVectorTint: Int = 1
	private val fVectorTintMode: Int = 6

	private val fVectorViewportHeight: Int = 8

	private val fVectorViewportWidth: Int = 7

	private val fVectorWidth: Int = 3

	/**
	 * The group indices follow this order: pivotX 1, pivotY 2, scaleX 3, scaleY 4, rotation 5,
	 * translateX 6, translateY 7.
	 */
	private val fGroupAttrs: IntArray = intArrayOf(android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY)
	private val fGroupPivotX: Int = 1
	private val fGroupPivotY: Int = 2
	private val fGroupRotation: Int = 5
	private val fGroupScaleX: Int = 3
	private val fGroupScaleY: Int = 4
	private val fGroupTranslateX: Int = 6
	private val fGroupTranslateY: Int = 7
	/**
	 * The array has fourteen entries, so the path indices run from 0 for name to 13 for fillType.
	 */
	private val fPathAttrs: IntArray = intArrayOf(android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType)

	private val fPathFillAlpha: Int = 12
	private val fPathFillColor: Int = 1
	private val fPathPathData: Int = 2
	private val fPathStrokeAlpha: Int = 11
	private val fPathStrokeColor: Int = 3
	private val fPathStrokeLineCap: Int = 8
	private val fPathStrokeLineJoin: Int = 9
	private val fPathStrokeMiterLimit: Int = 10
	private val fPathStrokeWidth: Int = 4
	private val fPathTrimPathEnd: Int = 6
	private val fPathTrimPathOffset: Int = 7
	private val fPathTrimPathStart: Int = 5
	private val fPathFillType: Int = 13
	/**
	 * This array holds only name at 0 and pathData at 1.
	 */
	private val fClipPathAttrs: IntArray = intArrayOf(android.R.attr.name, android.R.attr.pathData)

	private val fClipPathPathData: Int = 1

	/**
	 * Returns the array held here itself, not a copy, so a caller that writes into it changes it
	 * for every later reader.
	 */
	val vectorAttrs: IntArray
		get() = fVectorAttrs

	val vectorAutoMirroredIndex: Int
		get() = fVectorAutoMirrored

	val vectorHeightIndex: Int
		get() = fVectorHeight

	val vectorTintIndex: Int
		get() = fVectorTint

	val vectorTintModeIndex: Int
		get() = fVectorTintMode

	val vectorViewportHeightIndex: Int
		get() = fVectorViewportHeight

	val vectorViewportWidthIndex: Int
		get() = fVectorViewportWidth

	val vectorWidthIndex: Int
		get() = fVectorWidth

	val groupAttrs: IntArray
		get() = fGroupAttrs

	val groupNameIndex: Int
		get() = fGroupName

	val groupPivotXIndex: Int
		get() = fGroupPivotX

	val groupPivotYIndex: Int
		get() = fGroupPivotY

	val groupRotationIndex: Int
		get() = fGroupRotation

	val groupScaleXIndex: Int
		get() = fGroupScaleX

	val groupScaleYIndex: Int
		get() = fGroupScaleY

	val groupTranslateXIndex: Int
		get() = fGroupTranslateX

	val groupTranslateYIndex: Int
		get() = fGroupTranslateY

	val pathAttrs: IntArray
		get() = fPathAttrs

	val pathFillAlphaIndex: Int
		get() = fPathFillAlpha

	val pathFillColorIndex: Int
		get() = fPathFillColor

	val pathNameIndex: Int
		get() = fPathName

	val pathPathDataIndex: Int
		get() = fPathPathData

	val pathStrokeAlphaIndex: Int
		get() = fPathStrokeAlpha

	val pathStrokeColorIndex: Int
		get() = fPathStrokeColor

	val pathStrokeLineCapIndex: Int
		get() = fPathStrokeLineCap

	val pathStrokeLineJoinIndex: Int
		get() = fPathStrokeLineJoin

	val pathStrokeMiterLimitIndex: Int
		get() = fPathStrokeMiterLimit

	val pathStrokeWidthIndex: Int
		get() = fPathStrokeWidth

	val pathTrimPathEndIndex: Int
		get() = fPathTrimPathEnd

	val pathTrimPathOffsetIndex: Int
		get() = fPathTrimPathOffset

	val pathTrimPathStartIndex: Int
		get() = fPathTrimPathStart

	val pathFillTypeIndex: Int
		get() = fPathFillType

	val clipPathAttrs: IntArray
		get() = fClipPathAttrs

	val clipPathNameIndex: Int
		get() = fClipPathName

	val clipPathPathDataIndex: Int
		get() = fClipPathPathData
}
