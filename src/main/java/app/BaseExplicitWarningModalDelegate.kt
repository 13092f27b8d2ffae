/*
 * Fills a warning modal whose title, tag text and tag drawable depend on the presenter's explicit
 * level, and wires the join button to report the checkbox state to the presenter. onBindViews
 * works in order: choose the level-2 or default strings and drawable, attach the click listener,
 * set the join content description only when the state asks for it, then tell the presenter the
 * modal was shown; onDetach reports dismissal. All text passes through resolveText, which returns
 * ordinary resources unchanged and decodes those marked with the prefix. The companion dispatch
 * lets static callers either get the presenter or trigger a join click.
 */
package app

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.calmevan.ui.digital.button.Button
import java.nio.charset.StandardCharsets

abstract class BaseExplicitWarningModalDelegate(
    provider: InstanceProvider<ExplicitWarningPresenter>,
    private val state: ExplicitWarningState
) : ModalDelegate() {

    /**
     * Fetched once when the delegate is built, so every later call in this delegate goes to the
     * same presenter instance.
     */
    protected val presenter: ExplicitWarningPresenter = provider.get()

    protected val container: ViewGroup by getRootHolder().bindView(
        R.id.explicit_warning_container,
        ViewGroup::class
    )

    private val explicitTag: TextView by getRootHolder().bindView(
        R.id.explicit_warning_tag, TextView::class
    )

    private val title: TextView by getRootHolder().bindView(
        R.id.explicit_warning_title,
        TextView::class
    )

    protected val joinButton: Button by getRootHolder().bindView(
        R.id.explicit_warning_button,
        Button::class
    )

    protected val checkBox: CheckBox by getRootHolder().bindView(
        R.id.explicit_warning_check_box,
        CheckBox::class
    )

    protected val dontShowText: TextView by getRootHolder().bindView(
        R.id.explicit_warning_dont_show,
        TextView::class
    )

    override fun onBindViews(scope: ModalBindScope, args: ModalBindArgs) {
        super.onBindViews(scope, args)
        // Only level 2 picks the stronger title, tag and drawable; every other value, including 0
        // and 1, takes the default branch.
        if (presenter.explicitLevel() == 2) {
            val titleView = title
            titleView.setText(
                resolveText(titleView, R.string.very_explicit_warning_title)
            )
            val tagView = explicitTag
            tagView.setText(
                resolveText(tagView, R.string.very_explicit)
            )
            tagView.setTextDrawables(R.drawable.ic_very_explicit)
        } else {
            val titleView = title
            titleView.setText(
                resolveText(titleView, R.string.explicit_warning_title)
            )
            val tagView = explicitTag
            tagView.setText(
                resolveText(tagView, R.string.explicit)
            )
            tagView.setTextDrawables(R.drawable.ic_explicit)
        }
        // The checkbox is read when the button is clicked, not during binding, so the presenter
        // gets whatever state the user left it in.
        joinButton.setOnClickListener { presenter.onJoinClicked(checkBox.isChecked) }
        if (state.isJoinAnyway()) {
            applyJoinDescription()
        }
        // Runs last, after the text, drawable and listener are all in place.
        presenter.onShown()
    }

    fun attachPresenter() {
        // the presenter is handed to its class's dispatcher
        ExplicitWarningPresenter.dispatch(
            arrayOf<Any>(presenter), 1436196175, -1436196175, System.identityHashCode(presenter)
        )
    }

    override fun onDetach() {
        presenter.onDismissed()
    }

    /**
     * Open so that subclasses can replace the description the join button gets when the state says
     * join anyway.
     */
    protected open fun applyJoinDescription() {
        // the base class's dispatcher yields the view whose context resolves the string
        joinButton.contentDescription = (ModalDelegate.dispatch(
            arrayOf<Any>(this), -593273666, 593273666, System.identityHashCode(this)
        ) as View).context.getString(R.string.join_anyway_content_desc)
    }

    /**
     * A plain resource comes back as its String; only prefixed resources are rebuilt, and spans
     * are carried over only when the resource text is styled.
     */
    private fun resolveText(view: TextView, resId: Int): CharSequence {
        val context: Context = view.context
        var string = context.getString(resId)
        var sequence: CharSequence = string
        // strings prefixed with "(%)" are stored encoded
        if (string.startsWith("(%)")) {
            // substring(3) drops exactly the three prefix characters before decoding.
            string = decode(string.substring(3)).intern()
            sequence = string
            val text = context.getText(resId)
            if (text is Spanned) {
                val spannable = SpannableString(sequence)
                // Every span type is copied from the styled resource across the decoded string's
                // length, keeping the same start offset.
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        return sequence
    }

    // reverses the decoded bytes and XORs each with the key
    private fun decode(encoded: String): String {
        // Android's Base64.decode throws IllegalArgumentException when the input is not valid
        // base-64.
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Output byte i comes from input byte size-1-i, so for three bytes the indices 2, 1, 0
            // become positions 0, 1, 2.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor DECODE_KEY).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    companion object {
        private const val DECODE_KEY = 68

        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            // Throws ClassCastException if the first argument is not one of these delegates.
            val delegate = args[0] as BaseExplicitWarningModalDelegate
            // the sum of the two keys selects the target; the seed does not matter
            if (first + second != 1) {
                return delegate.presenter
            }
            delegate.presenter.onJoinClicked(delegate.checkBox.isChecked)
            return null
        }
    }
}
