/*
 * Binds the create-account toolbar. Its navigation click is routed to the view model's back
 * handler, and an editor action listener from the injected factory is wired to the view model's
 * updateHead. It then fills either a disclaimer text or a checkbox label, depending on whether the
 * view model reports the checkbox as shown, and makes links in that text tappable.
 */
package o

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel

class CreateAccountToolbarDelegate @Injectable constructor(
        viewModel: ViewModelSource<CreateAccountFragmentViewModel>,
        private val actionListenerFactory: ActionListenerFactory,
        rootVh: DelegateHost
) : ToolbarDelegateBase(viewModel, rootVh) {
    companion object {
        private var counter = 1
        private var lastCounter = 0

        init {
            val p2 = counter + 107
            lastCounter = p2 % 128
            p2 % 2
        }

        /**
         * Forwards a back click to the view model's onBackClicked; the clicked view argument is
         * never read.
         */
        private fun navigateBack(delegate: CreateAccountToolbarDelegate, view: View?) {
            val i = 2 % 2
            val p1 = lastCounter + 117
            counter = p1 % 128
            if (p1 % 2 == 0) {
                delegate.viewModel().onBackClicked()
                val i2 = 81 / 0
            } else {
                delegate.viewModel().onBackClicked()
            }
            val p2 = lastCounter + 23
            counter = p2 % 128
            p2 % 2
        }

        /**
         * Static entry point that the toolbar's navigation listener calls with this delegate and
         * the clicked view; it hands off to navigateBack.
         */
        @JvmStatic
        fun onToolbarNavigationClick(delegate: CreateAccountToolbarDelegate, view: View?) {
            val i = 2 % 2
            val p1 = lastCounter + 111
            counter = p1 % 128
            val p3 = p1 % 2
            navigateBack(delegate, view)
            if (p3 == 0) {
                throw NullPointerException()
            }
        }

    }
    /**
     * Delegated property, so the toolbar is looked up by id through the root holder when first
     * accessed rather than at construction.
     */
    private val toolbar: Toolbar by rootHolder().findView(
            resourceIds.id.create_account_toolbar,
            Toolbar::class
    )

    private fun getToolbarView(): Toolbar {
        val i = 2 % 2
        val p1 = lastCounter + 115
        counter = p1 % 128
        val value = toolbar
        val p2 = lastCounter + 47
        counter = p2 % 128
        if (p2 % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * The superclass binding runs first, then the binding is initialized before any listener is
     * attached.
     */
    override fun bindViews(views: BoundViews, viewState: ViewState) {
        val i = 2 % 2
        super.bindViews(views, viewState)
        binding().initialize()
        getToolbarView()
                .setNavigationOnClickListener { view -> onToolbarNavigationClick(this, view) }
        // The listener runs the view model's updateHead method reference, not the private
        // updateHead below.
        toolbarHost().setOnClickAction(
                actionListenerFactory.createEditorActionListener(viewModel()::updateHead)
        )
        // Fills the disclaimer or checkbox text once at bind time, so it is present before any
        // editor action fires.
        updateHead()
        val p3 = counter + 3
        lastCounter = p3 % 128
        p3 % 2
    }

    /**
     * Chooses exactly one target view: the disclaimer when the checkbox is hidden, otherwise the
     * checkbox label.
     */
    private fun updateHead() {
        val i = 2 % 2
        val p1 = counter + 9
        lastCounter = p1 % 128
        p1 % 2
        if (!viewModel().isCheckBoxShown()) {
            val view = getTosDisclaimer2()
            view.text = viewModel().getDisclaimerText()
            // LinkMovementMethod is what lets clickable spans in the text respond to taps; without
            // it links render but do nothing.
            view.movementMethod = LinkMovementMethod.getInstance()
            val p2 = counter + 29
            lastCounter = p2 % 128
            p2 % 2
        } else {
            val view = getTosCheckBoxText2()
            val model = viewModel()
            // The label comes from the view model's static dispatch, called with the model in an
            // array, two fixed ints and the model's identity hash (fetched via reflection). The
            // result is cast to CharSequence.
            view.text = CreateAccountFragmentViewModel.dispatch(
                    arrayOf<Any>(model),
                    1947016998,
                    -1947016995,
                    Class.forName("java.lang.System").getMethod(
                            "identityHashCode",
                            Any::class.java
                    ).invoke(null, model) as Int
            ) as CharSequence
            // Set here too so links in the checkbox label stay clickable.
            view.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
