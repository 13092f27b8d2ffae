/*
 * Binds the views of a content-warning screen and fills them from string resources, picking a
 * standard or a "very explicit" title, tag and icon depending on whether the source's cancelAll()
 * returns 2. The PrivacySource is taken once from the producer at construction, and each view is
 * reached through a delegate that connect().valueOf builds from a resource id and the expected
 * view class. When the base class calls valueOf(serializer, selector), the texts are set and the
 * join button's clicks are routed through the companion, which passes the checkbox state to the
 * source. Resource strings carrying a four-character marker prefix are decoded before display, and
 * any spans from the styled resource are kept. The companion counters are shared by every instance
 * and are rewritten by most accessors.
 */
package o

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
import androidx.lifecycle.LifecycleOwner

/**
 * The callback is consulted once per setup: if its cancelAll() returns true, asBinder() runs after
 * the click listener is attached.
 */
abstract class NullsafeStrict(
    producer: ThrottlingProducer<PrivacySource>,
    private val callback: _read,
) : _findInterfaceMapping() {
    companion object {
        // Branch counters updated on every call.
        private var stepCounter = 0
        /**
         * The starting value of 1 is replaced when the companion loads, giving (0 + 65) % 128 =
         * 65.
         */
        private var roundCounter = 1
        /**
         * Starts at zero and is set by initXorKey() in the companion init, so decodeString always
         * runs with the assigned key.
         */
        private var xorKey: Byte = 0

        /**
         * Runs once, when the companion class is first loaded, before any instance can call
         * decodeString.
         */
        init {
            initXorKey()
            val step = stepCounter + 65
            roundCounter = step % 128
        }

        internal fun initXorKey() {
            xorKey = 73
        }

        /**
         * Reads the checkbox's current checked state at click time and hands it to the source's
         * values(), so the choice is taken from the view rather than cached.
         */
        private fun handleJoinClick(delegate: NullsafeStrict, view: View) {
            val step = roundCounter + 119
            stepCounter = step % 128
            delegate.appContext.values(delegate.checkBox.isChecked)
            if (step % 2 != 0) {
                val trap = 72 / 0
            }
        }

        /**
         * Entry point for the join button listener; it updates the counters on both sides of
         * handleJoinClick, e.g. stepCounter 0 gives roundCounter 75.
         */
        fun dispatchJoinClick(delegate: NullsafeStrict, view: View) {
            val step = stepCounter + 75
            roundCounter = step % 128
            handleJoinClick(delegate, view)
            val nextStep = roundCounter + 113
            stepCounter = nextStep % 128
        }
    }

    /**
     * Fetched a single time, so every later call in this class goes to the same PrivacySource
     * instance.
     */
    private val appContext: PrivacySource = producer.get()
    /**
     * Each delegate pairs a layout id with a view class; the getters below call getValue on it and
     * cast to that class.
     */
    private val containerDelegate = connect().valueOf(SuppressFieldNotInitialized.INotificationSideChannel.explicit_warning_container, ViewGroup::class)
    private val tagDelegate = connect().valueOf(SuppressFieldNotInitialized.INotificationSideChannel.explicit_warning_tag, TextView::class)
    private val titleDelegate = connect().valueOf(SuppressFieldNotInitialized.INotificationSideChannel.explicit_warning_title, TextView::class)
    private val buttonDelegate = connect().valueOf(SuppressFieldNotInitialized.INotificationSideChannel.explicit_warning_button, Button::class)
    private val checkBoxDelegate = connect().valueOf(SuppressFieldNotInitialized.INotificationSideChannel.explicit_warning_check_box, CheckBox::class)
    private val dontShowDelegate = connect().valueOf(SuppressFieldNotInitialized.INotificationSideChannel.explicit_warning_dont_show, TextView::class)

    /**
     * Exposes the stored source to subclasses without fetching it from the producer again.
     */
    protected val source: PrivacySource get() {
       val step = roundCounter + 57
       stepCounter = step % 128
       val value = this.appContext
       val nextStep = stepCounter + 71
       roundCounter = nextStep % 128
       return value
    }
    protected val container: ViewGroup get() {
       val step = stepCounter + 13
       roundCounter = step % 128
       val value = this.containerDelegate.getValue(this, NullsafeStrict::container) as ViewGroup
       val nextStep = roundCounter + 103
       stepCounter = nextStep % 128
       return value
    }
    private val explicitTag: TextView get() {
       val step = stepCounter + 101
       roundCounter = step % 128
       val value = this.tagDelegate.getValue(this, NullsafeStrict::explicitTag) as TextView
       val nextStep = stepCounter + 67
       roundCounter = nextStep % 128
       return value
    }
    private val title: TextView get() {
       val step = stepCounter + 101
       roundCounter = step % 128
       val value = this.titleDelegate.getValue(this, NullsafeStrict::title) as TextView
       val nextStep = roundCounter + 49
       stepCounter = nextStep % 128
       if (nextStep % 2 != 0) {
          (null as Any?)!!.hashCode()
       }
       return value
    }
    protected val joinButton: Button get() {
       val step = stepCounter + 47
       roundCounter = step % 128
       return this.buttonDelegate.getValue(this, NullsafeStrict::joinButton) as Button
    }
    protected val checkBox: CheckBox get() {
       val step = roundCounter + 69
       stepCounter = step % 128
       return this.checkBoxDelegate.getValue(this, NullsafeStrict::checkBox) as CheckBox
    }
    protected val dontShowText: TextView get() {
       val step = roundCounter + 3
       stepCounter = step % 128
       val value = this.dontShowDelegate.getValue(this, NullsafeStrict::dontShowText) as TextView
       val nextStep = stepCounter + 57
       roundCounter = nextStep % 128
       if (nextStep % 2 == 0) {
          (null as Array<Any>?)!!.size
       }
       return value
    }

    /**
     * Both parity branches make the same two calls, so the outcome depends only on whether
     * cancelAll() returns 2.
     */
    protected override fun valueOf(serializer: ViewHierarchy, selector: LifecycleOwner) {
       val step = stepCounter + 51
       roundCounter = step % 128
       val veryExplicit: Boolean
       if (step % 2 == 0) {
          super.valueOf(serializer, selector)
          veryExplicit = this.appContext.cancelAll() == 2
       } else {
          super.valueOf(serializer, selector)
          veryExplicit = this.appContext.cancelAll() == 2
       }
       // The flag selects matching resource sets: very_explicit_warning_title, very_explicit and
       // ic_very_explicit, or explicit_warning_title, explicit and ic_explicit.
       if (veryExplicit) {
          val view = this.title
          val titleRes = SuppressFieldNotInitialized.valueOf.very_explicit_warning_title
          val context = view.context
          var string = context.getString(titleRes)
          var sequence: CharSequence = string
          // Strings with this prefix are stored encoded.
          if (string.startsWith("*%)'")) {
             val innerStep = stepCounter + 27
             roundCounter = innerStep % 128
             val result = arrayOfNulls<Any>(1)
             // substring(4) strips the four-character marker; the decoded text comes back through
             // slot 0 of the one-element array.
             decodeString(string.substring(4), result)
             string = (result[0] as String).intern()
             sequence = string
             // getText returns the styled form of the same resource; its spans are copied across
             // the length of the decoded text so that styling survives the decoding.
             val text = context.getText(titleRes)
             if (text is Spanned) {
                val spannable = SpannableString(sequence)
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
             }
          }
          view.text = sequence
          // The tag follows the same lookup, decode and span-copy steps as the title, but uses its
          // own view's context.
          val tagView = this.explicitTag
          val tagRes = SuppressFieldNotInitialized.valueOf.very_explicit
          val tagContext = tagView.context
          var tagString = tagContext.getString(tagRes)
          var tagSequence: CharSequence = tagString
          if (tagString.startsWith("*%)'")) {
             val innerStep = roundCounter + 95
             stepCounter = innerStep % 128
             val result = arrayOfNulls<Any>(1)
             decodeString(tagString.substring(4), result)
             tagString = (result[0] as String).intern()
             tagSequence = tagString
             val text = tagContext.getText(tagRes)
             if (text is Spanned) {
                val spannable = SpannableString(tagSequence)
                TextUtils.copySpansFrom(text as SpannedString, 0, tagString.length, Any::class.java, spannable, 0)
                tagSequence = spannable
             }
          }
          tagView.text = tagSequence
          // Passes the icon resource for the chosen variant to the tag view's cancelAll.
          tagView.cancelAll(SuppressFieldNotInitialized.cancelAll.ic_very_explicit)
       } else {
          // Standard variant: the same steps as above, without the counter updates inside the
          // decode branch.
          val view = this.title
          val titleRes = SuppressFieldNotInitialized.valueOf.explicit_warning_title
          val context = view.context
          var string = context.getString(titleRes)
          var sequence: CharSequence = string
          if (string.startsWith("*%)'")) {
             val result = arrayOfNulls<Any>(1)
             decodeString(string.substring(4), result)
             string = (result[0] as String).intern()
             sequence = string
             val text = context.getText(titleRes)
             if (text is Spanned) {
                val spannable = SpannableString(sequence)
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
             }
          }
          view.text = sequence
          val tagView = this.explicitTag
          val tagRes = SuppressFieldNotInitialized.valueOf.explicit
          val tagContext = tagView.context
          var tagString = tagContext.getString(tagRes)
          var tagSequence: CharSequence = tagString
          if (tagString.startsWith("*%)'")) {
             val result = arrayOfNulls<Any>(1)
             decodeString(tagString.substring(4), result)
             tagString = (result[0] as String).intern()
             tagSequence = tagString
             val text = tagContext.getText(tagRes)
             if (text is Spanned) {
                val spannable = SpannableString(tagSequence)
                TextUtils.copySpansFrom(text as SpannedString, 0, tagString.length, Any::class.java, spannable, 0)
                tagSequence = spannable
             }
          }
          tagView.text = tagSequence
          tagView.cancelAll(SuppressFieldNotInitialized.cancelAll.ic_explicit)
       }
       // The lambda captures this instance, so each click reads this screen's checkbox.
       this.joinButton.setOnClickListener { view -> dispatchJoinClick(this, view) }
       // Runs only after the listener is set, because asBinder() changes the same join button.
       if (this.callback.cancelAll()) {
          this.asBinder()
       }
       // Called last, once every view has been filled.
       this.appContext.asInterface()
    }

    /**
     * Both branches call onDismiss() on the source exactly once before the counters are updated.
     */
    fun values() {
       val step = roundCounter + 99
       stepCounter = step % 128
       if (step % 2 == 0) {
          this.appContext.onDismiss()
       } else {
          this.appContext.onDismiss()
          (null as Array<Any>?)!!.size
       }
       val nextStep = roundCounter + 121
       stepCounter = nextStep % 128
    }

    /**
     * Forwards to the source's no-argument valueOf(); each branch makes that call once.
     */
    override fun valueOf() {
       val step = roundCounter + 77
       stepCounter = step % 128
       if (step % 2 != 0) {
          this.appContext.valueOf()
          (null as Any?)!!.hashCode()
       } else {
          this.appContext.valueOf()
       }
       val nextStep = stepCounter + 7
       roundCounter = nextStep % 128
       if (nextStep % 2 == 0) {
          (null as Any?)!!.hashCode()
       }
    }

    /**
     * Open, so subclasses may replace how the join button is described; the text comes from
     * join_anyway_content_desc, read through the context of a new MediaBrowserCompat.
     */
    protected open fun asBinder() {
       val step = roundCounter + 101
       stepCounter = step % 128
       this.joinButton.contentDescription = MediaBrowserCompat().context
          .getString(SuppressFieldNotInitialized.valueOf.join_anyway_content_desc)
       if (step % 2 != 0) {
          (null as Array<Any>?)!!.size
       }
    }

    // Base64-decodes, reverses and XORs the bytes with the key.
    private fun decodeString(encoded: String, result: Array<Any?>) {
       // A flag of 0 is Base64.DEFAULT, and malformed input makes decode throw
       // IllegalArgumentException.
       val bytes = Base64.decode(encoded, 0)
       val decoded = ByteArray(bytes.size)
       for (index in bytes.indices) {
          // Reads from the end: for three bytes, decoded[0] comes from bytes[2] and decoded[2]
          // from bytes[0], each XORed with the key.
          decoded[index] = (bytes[bytes.size - index - 1].toInt() xor xorKey.toInt()).toByte()
       }
       // Byte sequences that are not valid UTF-8 are replaced with the replacement character
       // rather than causing a failure.
       result[0] = String(decoded, StandardCharsets.UTF_8)
    }
}
