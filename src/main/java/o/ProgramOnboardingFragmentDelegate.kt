/*
 * Drives a program onboarding screen: it shows a loading, error or content state, and pages
 * through onboarding steps in a horizontal Epoxy carousel with a page indicator. Everything is
 * wired in onViewsBound. It reads the orientation, attaches the scroll and click listeners, sets
 * up the carousel, starts collecting the view model's flows in the view owner's scope and only
 * then requests the load. Page state lives in the view model: settled scrolls report the page to
 * it, and positions it emits drive the carousel. Loaded data flows through renderOnboarding into
 * the instructor image and the carousel controller.
 */
package o

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.calmevan.errors.notifications.digital.listerroritem.ListErrorItem
import com.calmevan.ui.common.DebouncingClickListener
import com.calmevan.ui.common.InstructorImageView
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * Open so subclasses can reach the protected view model and buttons; the view model is taken from
 * the provider once, at construction.
 */
open class ProgramOnboardingFragmentDelegate @Injected constructor(viewModelProvider: InstanceProvider<ProgramOnboardingViewModel>) : BaseFragmentDelegate() {
    protected val viewModel: ProgramOnboardingViewModel

    init {
        this.viewModel = viewModelProvider.get()
    }

    /**
     * Views are read by id through viewBinder delegates, and onViewsBound is the first place this
     * code touches them.
     */
    private val loadingIndicator: ActivityIndicatorView by viewBinder().bindView(R.id.onboarding_program_indicator, ActivityIndicatorView::class)
    private val errorView: ListErrorItem by viewBinder().bindView(R.id.onboarding_error_container, ListErrorItem::class)
    private val successContainer: View by viewBinder().bindView(R.id.onboarding_container, View::class)
    private val instructorImage: InstructorImageView by viewBinder().bindView(R.id.instructor_avatar, InstructorImageView::class)
    private val instructorImageBackground: View by viewBinder().bindView(R.id.instructor_avatar_background, View::class)
    protected val nextButton: View by viewBinder().bindView(R.id.onboarding_next_button, View::class)
    protected val startText: View by viewBinder().bindView(R.id.onboarding_start_text, View::class)
    protected val startButton: View by viewBinder().bindView(R.id.onboarding_start_button, View::class)
    protected val carousel: Carousel by viewBinder().bindView(R.id.paging_carousel, Carousel::class)
    private val pageIndicator: ScrollingPagerIndicator by viewBinder().bindView(R.id.carousel_indicator, ScrollingPagerIndicator::class)
    /**
     * Shared by setupCarousel, which hands its adapter to the carousel, and renderOnboarding,
     * which feeds it pages.
     */
    private val carouselController = OnboardingCarouselController()
    /**
     * Set once in onViewsBound and read by renderOnboarding to choose the landscape sizing path.
     */
    private var isLandscape: Boolean = false

    override fun onViewsBound(host: DelegateHost, viewOwner: DelegateViewOwner) {
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE
        isLandscape = (BaseFragmentDelegate.dispatchDelegateCall(arrayOf<Any?>(this), -593273666, 593273666, System.identityHashCode(this)) as View)
                .context.resources.configuration.orientation == 2

        // Keeps the buttons in step with the page: the last page shows the start button, and any
        // other page shows next and the start text.
        carousel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // findFirstCompletelyVisibleItemPosition gives -1 while no page is fully visible
                // mid-swipe, so that case takes the else branch, unless the list is empty, where
                // itemCount - 1 is also -1.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
                    ViewUtils.dispatchViewCall(arrayOf<Any?>(nextButton), 858425445, -858425437, System.currentTimeMillis().toInt())
                    ViewUtils.dispatchViewCall(arrayOf<Any?>(startText), 858425445, -858425437, System.currentTimeMillis().toInt())
                    val button = startButton
                    ViewUtils.show(button)
                    ViewUtils.dispatchViewCall(arrayOf<Any?>(button), -1442943036, 1442943037, System.currentTimeMillis().toInt())
                    button.requestFocus()
                } else {
                    val button = nextButton
                    ViewUtils.show(button)
                    ViewUtils.dispatchViewCall(arrayOf<Any?>(button, true, true, false, true, 4, null), 1996259365, -1996259358, 4)
                    button.requestFocus()
                    ViewUtils.show(startText)
                    ViewUtils.hide(startButton)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Scroll state 0 is RecyclerView.SCROLL_STATE_IDLE; the settled position is
                // reported, and it can be -1 if no page ended fully visible.
                if (newState == 0) {
                    viewModel.onPageSelected((recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
                }
            }
        })
        nextButton.setOnClickListener {
            // Only advance once the carousel has settled
            if (carousel.scrollState == 0) {
                ProgramOnboardingViewModel.dispatchViewModelCall(arrayOf<Any?>(viewModel), 84190393, -84190391, System.identityHashCode(viewModel))
            }
        }
        // Each call builds a new listener, so the start text and start button do not share one
        // instance; both call startProgram.
        startText.setOnClickListener(createStartClickListener())
        startButton.setOnClickListener(createStartClickListener())
        val errorItem = errorView
        errorItem.setBodyText(R.string.programs_error_body_text)
        errorItem.setButtonText(R.string.programs_error_button_text)
        // Retry only asks the view model; new states come back through the load flow collected
        // below.
        errorItem.setButtonOnClickListener { viewModel.retry() }
        // The carousel gets its layout manager and adapter before the flows are collected, so
        // pages set by renderOnboarding have an adapter to land in.
        setupCarousel()
        (ProgramOnboardingViewModel.dispatchViewModelCall(arrayOf<Any?>(viewModel), -108943266, 108943267, System.identityHashCode(viewModel))
                as Flow<LoadedValue<ProgramOnboarding, out Throwable>>)
                .onEach(::renderOnboarding)
                .launchIn(ViewScopes.scopeOf(viewOwner))
        // Positions emitted by the view model scroll the carousel; once that scroll settles,
        // onScrollStateChanged reports the page back, closing the loop.
        viewModel.scrollPositions()
                .onEach { position -> carousel.smoothScrollToPosition(position) }
                .launchIn(ViewScopes.scopeOf(viewOwner))
        // Called last, after both collectors are launched in the view owner's scope.
        viewModel.loadOnboarding()
    }

    /**
     * Only forwards to the view model; nothing shown here registers for back presses, so the host
     * must call it.
     */
    fun onBackPressed() {
        viewModel.onBackPressed()
    }

    private fun createStartClickListener(): DebouncingClickListener {
        return DebouncingClickListener(750L) {
            viewModel.startProgram()
        }
    }

    private fun setupCarousel() {
        val carousel = this.carousel
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is not reversed.
        carousel.setLayoutManager(LinearLayoutManager(carousel.context, 0, false))
        carousel.setAdapter(carouselController.adapter)
        carousel.setPaddingDp(0)
        // The indicator tracks this same carousel, so its dots follow the pages the controller
        // builds.
        pageIndicator.attachToPager(this.carousel, CarouselPagerAttacher())
    }

    private fun renderOnboarding(value: LoadedValue<ProgramOnboarding, out Throwable>) {
        // All three containers are shown or hidden from the same value, so each new state replaces
        // the views of the previous one.
        ViewUtils.setVisible(loadingIndicator, LoadedValueUtils.isLoading(value))
        ViewUtils.setVisible(errorView, LoadedValueUtils.dispatchLoadedValueCall(arrayOf<Any?>(value), -1338447562, 1338447562, System.currentTimeMillis().toInt()) as Boolean)
        ViewUtils.setVisible(successContainer, LoadedValueUtils.isLoaded(value))
        // Runs only for a loaded value and receives the onboarding data; the callback's second
        // argument is unused.
        LoadedValueUtils.onLoaded(value) { onboarding, _ ->
            if (isLandscape) {
                (BaseFragmentDelegate.dispatchDelegateCall(arrayOf<Any?>(this), -593273666, 593273666, System.identityHashCode(this)) as View)
                        .doOnLayoutWithInsets(true) { view, _ ->
                            // Size the instructor image from the laid-out root height
                            val imageHeight = view.height * 33 / 100
                            // Example: a 1000 px root gives a 330 px height and a 297 px width,
                            // with integer division truncating; the background becomes a 297 px
                            // square.
                            val imageWidth = imageHeight * 9 / 10
                            ViewUtils.setSize(instructorImage, imageWidth, imageHeight)
                            ViewUtils.show(instructorImage)
                            ViewUtils.setSize(instructorImageBackground, imageWidth, imageWidth)
                            // In landscape, the carousel and indicator are shown only here, after
                            // the root has been laid out.
                            ViewUtils.show(carousel)
                            ViewUtils.show(pageIndicator)
                        }
            } else {
                // Portrait needs no layout wait, and setSize is not called, so the image keeps the
                // size its layout gives it.
                ViewUtils.show(instructorImage)
            }
            instructorImage.setImageURI(onboarding.instructorImageUrl())
            // setData makes OnboardingCarouselController.buildModels run with these pages,
            // replacing the carousel's models.
            carouselController.setData(onboarding.pages())
        }
    }
}
