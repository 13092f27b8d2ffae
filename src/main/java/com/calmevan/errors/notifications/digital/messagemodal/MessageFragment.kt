/*
 * A Dagger-hosted fragment that shows a message modal whose content arrives as a Parcelable
 * argument. newInstance stores a MessageModalContent in the arguments bundle under a fixed key,
 * and loadContent reads it back, once per instance, through contentLazy and contentValue.
 * onCreateView inflates the message_modal layout without attaching it, and onViewCreated binds the
 * injected MessageModalDelegate first to the root view and then to the content. The companion also
 * supplies a tag built from the class and the factory that callers should use.
 */
package com.calmevan.errors.notifications.digital.messagemodal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.MessageModalDelegate
import common.R
import common.RootViewProvider
import common.FragmentUtils as Tags
import javax.inject.Inject

public open class MessageFragment : DaggerViewHostFragment() {
  @Inject
  public lateinit var delegate: MessageModalDelegate

  /**
   * The default synchronized lazy runs loadContent at most once per fragment instance; if it
   * throws, nothing is cached and the next read tries again.
   */
  private val contentLazy: Lazy<MessageModalContent> = lazy {
    val i = 2 % 2
    val i1: Int = contentBranchState + 47
    contentBranchCounter = i1 % 128
    val i2 = i1 % 2
    val content: MessageModalContent = loadContent()
    val i3: Int = contentBranchCounter + 27
    contentBranchState = i3 % 128
    if (i3 % 2 != 0) {
      val i4 = 20 / 0
    }
    content
  }

  /**
   * Every read goes through contentLazy, so all callers share the one instance read from the
   * arguments.
   */
  private val contentValue: MessageModalContent
    get() {
      val i = 2 % 2
      val i2: Int = branchCounter + 11
      branchState = i2 % 128
      i2 % 2
      val messageModalContent: MessageModalContent = contentLazy.value
      val i1: Int = branchCounter + 53
      branchState = i1 % 128

      if (i1 % 2 != 0) {
        throw NullPointerException()
      }

      return messageModalContent
    }

  private fun loadContent(): MessageModalContent {
    val i = 2 % 2
    val i2: Int = contentBranchState + 35
    contentBranchCounter = i2 % 128
    i2 % 2
    // arguments is null when no bundle was ever set, which leads to the IllegalStateException
    // below.
    val bundle: Bundle? = arguments
    var parcelable: MessageModalContent? = null
    if (bundle != null) {
      val i1: Int = contentBranchState + 97
      contentBranchCounter = i1 % 128
      if (i1 % 2 == 0) {
        parcelable = bundle.getParcelable<MessageModalContent>(MessageFragment.content)

        val i4 = 22 / 0
      } else {
        parcelable = bundle.getParcelable<MessageModalContent>(MessageFragment.content)
      }
    }
    if (parcelable !is MessageModalContent) {
      parcelable = null
    }
    // A missing bundle and a missing key both reach here as null, so the fragment fails the first
    // time content is read instead of showing an empty modal.
    val content: MessageModalContent = parcelable ?: throw IllegalStateException(
        "A content argument is required for a message modal fragment instance".toString())
    val i5: Int = contentBranchCounter + 31
    contentBranchState = i5 % 128
    i5 % 2
    return content
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val i = 2 % 2
    val i2: Int = branchState + 27
    branchCounter = i2 % 128
    i2 % 2
    // attachToRoot is false because the fragment manager adds the returned view to container
    // itself; attaching it here would add it twice.
    val inflate: View =
        inflater.inflate(R.layout.message_modal, container, false)

    val i1: Int = branchCounter + 5
    branchState = i1 % 128
    i1 % 2

    return inflate
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val i = 2 % 2
    super.onViewCreated(view, savedInstanceState)
    val messageDelegate: MessageModalDelegate = delegate
    // The delegate is bound to the view before the content. Binding the content is the first read of the
    // arguments and throws if the content is missing.
    messageDelegate.bind(RootViewProvider(view))
    messageDelegate.bind(contentValue)
    val i1: Int = branchCounter + 45
    branchState = i1 % 128

    if (i1 % 2 != 0) {
      val i2 = 67 / 0
    }
  }

  /**
   * These counters are static, so all MessageFragment instances update the same values.
   */
  public companion object {
    // Each *Counter always stays odd and each *State even, so the guarded throws are never reached.
    private var branchCounter: Int = 1

    private var branchState: Int = 0

    private var contentBranchCounter: Int = 1

    private var contentBranchState: Int = 0

    private var companionBranchCounter: Int = 1

    private var companionBranchState: Int = 0

    /**
     * Computed once when the companion is initialised, so tag() returns the same string on every
     * call.
     */
    private val tagName: String = Tags.forClass(MessageFragment::class)

    /**
     * This key is shared by newInstance and loadContent; changing it in only one of them would
     * make every fragment fail to load its content.
     */
    private val content: String = "MessageModalContent"

    /**
     * Runs once on first use of the companion: branchState 0 plus 67 gives 67, which becomes
     * branchCounter.
     */
    init {
      val i: Int = branchState + 67
      branchCounter = i % 128
      val i1 = i % 2
    }

    public fun tag(): String {
      val i = 2 % 2
      val i1: Int = companionBranchCounter + 1
      companionBranchState = i1 % 128

      val tagname: String
      if (i1 % 2 != 0) {
        tagname = tagName
        val i3 = 95 / 0
      } else {
        tagname = tagName
      }
      val i2: Int = companionBranchState + 5
      companionBranchCounter = i2 % 128
      if (i2 % 2 == 0) {
        (null as Any?)!!.hashCode()
        throw NullPointerException()
      }

      return tagname
    }

    /**
     * Fragments created with the bare constructor have no arguments and throw once their view is
     * created, so this factory is the way to build a working instance.
     */
    public fun newInstance(content: MessageModalContent): MessageFragment {
      val i = 2 % 2
      val messagefragment = MessageFragment()

      val bundle = Bundle()
      // Because the content sits in the arguments bundle, it is restored when the system recreates
      // the fragment, and loadContent finds it again.
      bundle.putParcelable(MessageFragment.content, content)
      messagefragment.arguments = bundle
      val i3: Int = companionBranchState + 71
      companionBranchCounter = i3 % 128

      if (i3 % 2 == 0) {
        (null as Any?)!!.hashCode()
        throw NullPointerException()
      }

      return messagefragment
    }
  }
}
