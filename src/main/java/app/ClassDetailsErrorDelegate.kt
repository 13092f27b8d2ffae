/*
 * Forms the base of class-details screens that show an error card. It passes every window call
 * (show, hide, progress, expand and the rest) to one frame delegate built for the "Class Details"
 * screen. On retry, the card calls the presenter.
 */
package app

import android.view.View
import android.view.Window

/**
 * Shows a class details error card.
 */
public abstract class ClassDetailsErrorDelegate(
  presenter: ValueProvider<ClassDetailsPresenter>,
  frameViewCardBuilder: FrameWindowDelegateFactory
) : BaseFragmentDelegate(), WindowDelegate {
  /**
   * Built once per instance, so every forwarded call acts on the same frame delegate.
   */
  private val delegate: FrameWindowDelegate = frameViewCardBuilder.create(
    ScreenInfo.create("Class Details")
  )
  /**
   * The provider is read once at construction, so subclasses and the retry click always use this
   * same presenter.
   */
  private val presenterHolder: ClassDetailsPresenter = presenter.get()

  protected val presenter: ClassDetailsPresenter
    get() = presenterHolder

  public override fun enhanceWindow(view: View, window: Window?, frameHeader: FrameHeader?) {
    delegate.enhanceWindow(view, window, frameHeader)
  }

  public override fun hide() {
    delegate.hide()
  }

  public override fun dismiss() {
    delegate.dismiss()
  }

  public override fun reset() {
    delegate.reset()
  }

  public override fun setProgress(progress: Long) {
    delegate.setProgress(progress)
  }

  public override fun clear() {
    delegate.clear()
  }

  public override fun expand() {
    delegate.expand()
  }

  public override fun refresh() {
    delegate.refresh()
  }

  /**
   * The card has the fixed id "errorCard". Tapping its floating button calls retry on the
   * presenter.
   */
  public fun showErrorCard(container: CardContainer) {
    ErrorCardItem(
      id = "errorCard",
      title = R.string.class_details_error_title,
      buttonText = R.string.class_details_error_button_text,
      onFloatingButtonClick = {
        this.presenter.retry()
        }
      ).addTo(container)
    }
  }
