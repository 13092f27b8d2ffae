/*
 * Defines a color space whose first component is clamped to 0..1 and the other two to -0.5..0.5,
 * converting with a matrix step, a per-component power and a second matrix step. One path runs
 * transformInverse, cube, transformForward. The other runs matrixForward, signed cube root,
 * matrixInverse. Array methods change the caller's array in place, while the three-float overloads
 * return either the first two results packed in a Long or the third as a Float.
 */
package app

import o.OnDemandAllocatingPoolKt
import o.SlowMotionData1
import o.getBuiltInTypeByClassName
import o.getNotifyChildrenChangedOptions
import o.getReceiveMetricsMethod
import o.getVersion
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sign

class CubicRootColorSpace(name: String, id: Int) : OnDemandAllocatingPoolKt(
	name,
	SlowMotionData1.ProtoBufTypeBuilder.findIgnoreUnknownProperties(),
	id
) {
	/**
	 * Clamping happens before cubing, so only in-range values are cubed.
	 */
	override fun BuiltInFictitiousFunctionClassFactory(v: FloatArray): FloatArray {
		v[0] = v[0].coerceIn(0.0f, 1.0f)
		v[1] = v[1].coerceIn(-0.5f, 0.5f)
		v[2] = v[2].coerceIn(-0.5f, 0.5f)

		getVersion.ProtoBufTypeBuilder(transformInverse, v)
		// Cube each component
		v[0] = v[0] * v[0] * v[0]
		v[1] = v[1] * v[1] * v[1]
		v[2] = v[2] * v[2] * v[2]
		getVersion.ProtoBufTypeBuilder(transformForward, v)

		return v
	}

	/**
	 * Only the first two results come out of this method; the Float-returning three-argument
	 * overload repeats these steps for the third.
	 */
	override fun findIgnoreUnknownProperties(v0: Float, v1: Float, v2: Float): Long {
		val clampedX = v0.coerceIn(0.0f, 1.0f)
		val clampedY = v1.coerceIn(-0.5f, 0.5f)
		val clampedZ = v2.coerceIn(-0.5f, 0.5f)

		val x = getVersion.accessgetALLcp(transformInverse, clampedX, clampedY, clampedZ)
		val y = getVersion.setIconSize(transformInverse, clampedX, clampedY, clampedZ)
		val z = getVersion.findIgnoreUnknownProperties(transformInverse, clampedX, clampedY, clampedZ)
		val x3e = x * x * x
		val y3e = y * y * y
		val z3e = z * z * z

		val resultX = getVersion.accessgetALLcp(transformForward, x3e, y3e, z3e)
		// In the packing below, the mask stops resultY from sign-extending: -1.0f has raw bits
		// 0xBF800000, a negative Int that toLong widens to 0xFFFFFFFFBF800000, which would
		// overwrite resultX, while masking keeps 0x00000000BF800000.
		val resultY = getVersion.setIconSize(transformForward, x3e, y3e, z3e)
		// Pack both floats into one Long, the first in the high 32 bits
		return (resultX.toRawBits().toLong() shl 32) or (resultY.toRawBits().toLong() and 0xffffffffL)
	}

	override fun BuiltInFictitiousFunctionClassFactory(v0: Float, v1: Float, v2: Float): Float {
		val clampedX = v0.coerceIn(0.0f, 1.0f)
		val clampedY = v1.coerceIn(-0.5f, 0.5f)
		val clampedZ = v2.coerceIn(-0.5f, 0.5f)

		val x = getVersion.accessgetALLcp(transformInverse, clampedX, clampedY, clampedZ)
		val y = getVersion.setIconSize(transformInverse, clampedX, clampedY, clampedZ)
		val z = getVersion.findIgnoreUnknownProperties(transformInverse, clampedX, clampedY, clampedZ)

		val x3e = x * x * x
		val y3e = y * y * y
		val z3e = z * z * z

		return getVersion.findIgnoreUnknownProperties(transformForward, x3e, y3e, z3e)
	}

	/**
	 * Nothing is clamped here, and v3 and colorSpace pass unchanged to
	 * getBuiltInTypeByClassName.setIconSize.
	 */
	override fun findIgnoreUnknownProperties(v0: Float, v1: Float, v2: Float, v3: Float, colorSpace: OnDemandAllocatingPoolKt): Long {
		val x = getVersion.accessgetALLcp(matrixForward, v0, v1, v2)
		val y = getVersion.setIconSize(matrixForward, v0, v1, v2)
		val z = getVersion.findIgnoreUnknownProperties(matrixForward, v0, v1, v2)

		// Signed cube roots
		val cbrtX = sign(x) * abs(x).pow(1.0f / 3.0f)
		// Taking the root of the magnitude avoids NaN from pow on a negative base; for -0.125 this
		// gives -0.5.
		val cbrtY = sign(y) * abs(y).pow(1.0f / 3.0f)
		val cbrtZ = sign(z) * abs(z).pow(1.0f / 3.0f)

		return getBuiltInTypeByClassName.setIconSize(
			getVersion.accessgetALLcp(matrixInverse, cbrtX, cbrtY, cbrtZ),
			getVersion.setIconSize(matrixInverse, cbrtX, cbrtY, cbrtZ),
			getVersion.findIgnoreUnknownProperties(matrixInverse, cbrtX, cbrtY, cbrtZ),
			v3,
			colorSpace
		)
	}

	/**
	 * Takes no clamping and changes v in place.
	 */
	override fun setIconSize(v: FloatArray): FloatArray {
		getVersion.ProtoBufTypeBuilder(matrixForward, v)

		// Signed cube roots
		v[0] = sign(v[0]) * abs(v[0]).pow(1.0f / 3.0f)
		v[1] = sign(v[1]) * abs(v[1]).pow(1.0f / 3.0f)
		v[2] = sign(v[2]) * abs(v[2]).pow(1.0f / 3.0f)

		getVersion.ProtoBufTypeBuilder(matrixInverse, v)

		return v
	}

	/**
	 * Gives 1.0 for component 0 and 0.5 for any other index, matching the clamp bounds.
	 */
	override fun setIconSize(component: Int): Float {
		return if (component == 0) 1.0f else 0.5f
	}

	override fun BuiltInFictitiousFunctionClassFactory(component: Int): Float {
		return if (component == 0) 0.0f else -0.5f
	}

	companion object {
		/**
		 * Combined by getVersion.setIconSize with a value from three further lookups, whereas
		 * matrixInverse is used as written.
		 */
		private val matrixForward = getVersion.setIconSize(
			floatArrayOf(
				0.818933f, 0.032984544f, 0.0482003f,
				0.36186674f, 0.9293119f, 0.26436627f,
				-0.12885971f, 0.03614564f, 0.6338517f
			),
			getVersion.findIgnoreUnknownProperties(
				getReceiveMetricsMethod.accessgetALLcp.setIconSize().findIgnoreUnknownProperties(),
				getNotifyChildrenChangedOptions.findIgnoreUnknownProperties().accessgetALLcp(),
				getNotifyChildrenChangedOptions.setIconSize().accessgetALLcp()
			)
		)
		private val matrixInverse = floatArrayOf(
			0.21045426f, 1.9779985f, 0.025904037f,
			0.7936178f, -2.4285922f, 0.78277177f,
			-0.004072047f, 0.4505937f, -0.80867577f
		)
		/**
		 * Companion properties initialize in declaration order, so these must follow the matrices
		 * they read.
		 */
		private val transformForward = getVersion.ProtoBufTypeBuilder(matrixForward)
		private val transformInverse = getVersion.ProtoBufTypeBuilder(matrixInverse)
	}
}
