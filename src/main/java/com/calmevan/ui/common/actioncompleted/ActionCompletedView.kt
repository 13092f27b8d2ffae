/*
 * Base view for a completion animation: a subclass supplies the layout, which is inflated in the
 * constructor, and the title and background are then set from styled attributes. If the title
 * resource starts with ENCODED_PREFIX, the rest of it is decoded, and the resource's spans are
 * copied onto the decoded text. playAnimation shows and restarts the motion layout. When its
 * transition completes, onEndAction runs, and by default it hides the layout again.
 */
package com.calmevan.ui.common.actioncompleted

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Base64
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout

import com.facebook.drawee.view.SimpleDraweeView

import common.ImageLoader
import common.MotionTransitionListener
import common.R
import common.createImageLoader
import o.hide
import o.show
import common.useStyledAttributes

abstract class ActionCompletedView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	protected val titleView: TextView by lazy { findViewById<TextView>(R.id.action_completed_animation_title) }

	protected val animationView: MotionLayout by lazy { findViewById<MotionLayout>(R.id.action_completed_animation_view) }

	protected val backgroundView: SimpleDraweeView by lazy {
		findViewById<SimpleDraweeView>(R.id.action_completed_animation_background)
	}

	private val resolver: ImageLoader by lazy {
		// Created on the first setBackgroundImageUri call and tied to backgroundView.
		backgroundView.createImageLoader()
	}

	/**
	 * The listener reads this property each time the transition completes, so a lambda assigned
	 * after construction still takes effect.
	 */
	open var onEndAction: () -> Unit = {
		animationView.hide()
		animationView.isClickable = false
	}

	init {
		// layoutResId and setupSubViews run from the base constructor, before a subclass's own
		// properties are initialized, so overrides must not depend on them.
		inflate(context, layoutResId(), this)
		setupTransitionListener()
		setupSubViews()
		// Skipped in the layout editor preview.
		if (!isInEditMode) {
			useStyledAttributes(attrs, R.styleable.ActionCompleted) {
				val backgroundId =
					getResourceId(
						R.styleable.ActionCompleted_action_completed_background,
						-1
					)
				backgroundView.setActualImageResource(backgroundId)
				val titleTextId =
					getResourceId(
						R.styleable.ActionCompleted_action_completed_text,
						-1
					)
				titleView.text =
					context.getString(titleTextId).let { text ->
						if (text.startsWith(ENCODED_PREFIX)) {
							// substring(3) drops the three characters of ENCODED_PREFIX, so
							// changing the prefix's length means changing this index too.
							decode98(text.substring(3)).intern().let {
								val styledText = context.getText(titleTextId)
								if (styledText is Spanned) {
									// Spans are copied by position over the range 0 to the decoded
									// length.
									SpannableString(it).also { content ->
										TextUtils.copySpansFrom(
											styledText as SpannedString,
											0, it.length,
											Any::class.java,
											content, 0
										)
									}
								} else {
									it
								}
							}
						} else {
							text
						}
					}
			}
		}
	}

	abstract fun layoutResId(): Int

	open fun setupSubViews() {}

	// Runs the end action once the animation transition has completed.
	private fun setupTransitionListener() {
		animationView.ProtoBufTypeBuilder(
			MotionTransitionListener(onTransitionCompleted = { onEndAction() })
		)
	}

	fun playAnimation() {
		animationView.show()
		animationView.isClickable = true
		// Resetting progress makes each call replay from the start rather than resume.
		animationView.progress = 0F
		animationView.accessconstructMessage()
	}

	fun setBackgroundImageUri(uri: String) {
		resolver.load(uri)
	}

	fun setText(text: String) {
		titleView.text = text
	}

	// Encoded resource strings are Base64 of the reversed, XOR-masked UTF-8 bytes.
	private fun decode98(text: String): String {
		var result: ByteArray? = null
		Base64.decode(text, Base64.DEFAULT).also { bytes ->
			result = ByteArray(bytes.size)
			for (i in bytes.indices) {
				// Output byte i comes from input index size-1-i, so for three input bytes, output
				// 0 comes from input 2.
				result!![i] = (bytes[bytes.size - i - 1].toInt() xor 0x44).toByte()
			}
		}
		return String(requireNotNull(result), Charsets.UTF_8)
	}

	private companion object {
		val ENCODED_PREFIX = "(%)"
	}
}
