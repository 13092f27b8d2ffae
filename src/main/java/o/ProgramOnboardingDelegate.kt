package o

import android.content.res.Configuration
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.calmevan.errors.notifications.digital.listerroritem.ListErrorItem
import com.calmevan.ui.common.DebouncingClickListener
import com.calmevan.ui.common.InstructorImageView
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import common.OnboardingViewModel
import o.OnboardingCarouselController as OnboardingEpoxyController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import javax.inject.Inject

open class ProgramOnboardingDelegate @Inject constructor(
    viewModelProvider: ThrottlingProducer<OnboardingViewModel>
) : BaseOnboardingFragment() {

    protected val viewModel: OnboardingViewModel = viewModelProvider.get()
    private val loadingIndicator by views().bind(R.id.onboarding_program_indicator, ActivityIndicatorView::class)
    private val errorView by views().bind(R.id.onboarding_error_container, ListErrorItem::class)
    private val successContainer by views().bind(R.id.onboarding_container, View::class)
    private val instructorImage by views().bind(R.id.instructor_avatar, InstructorImageView::class)
    private val instructorImageBackground by views().bind(R.id.instructor_avatar_background, View::class)
    protected val nextButton by views().bind(R.id.onboarding_next_button, View::class)
    protected val startText by views().bind(R.id.onboarding_start_text, View::class)
    protected val startButton by views().bind(R.id.onboarding_start_button, View::class)
    protected val carousel by views().bind(R.id.paging_carousel, Carousel::class)
    private val pageIndicator by views().bind(R.id.carousel_indicator, ScrollingPagerIndicator::class)
    private val controller = OnboardingEpoxyController()

    // true when the screen is in landscape orientation
    private var isSlideActive = false

    override fun onViewCreated(view: DelegateView, owner: DelegateOwner) {
        // Read once when the view is created; renderOnboarding picks the height-based sizing path
        // from it.
        isSlideActive =
            rootView().context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        carousel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // setupCarousel installs a LinearLayoutManager on the carousel, so this cast holds
                // when scroll events arrive.
                val layoutManager = recyclerView.layoutManager!! as LinearLayoutManager
                // On the last page the start button replaces the next button
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
                    nextButton.gone()
                    startText.gone()
                    with(startButton) {
                        visible()
                        enable()
                        requestFocus()
                    }
                } else {
                    if (nextButton.visibility != View.VISIBLE) with(nextButton) {
                        visible()
                        fadeIn(true, true, enableAfter = true)
                        requestFocus()
                    }
                    startText.visible()
                    // Invisible rather than gone, so the start button keeps its layout space.
                    startButton.invisible()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the settled position is reported, not every page passed during a fling. It
                // can still be NO_POSITION.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = (recyclerView.layoutManager!! as LinearLayoutManager)
                        .findFirstCompletelyVisibleItemPosition()
                    viewModel.onPageSettled(position)
                }
            }
        })

        nextButton.setOnClickListener {
            // Next taps are dropped while the carousel is still moving.
            if (carousel.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                viewModel.onNextClicked()
            }
        }
        startText.setOnClickListener(createStartClickListener())
        startButton.setOnClickListener(createStartClickListener())

        with(errorView) {
            setBodyText(R.string.programs_error_body_text)
            setButtonText(R.string.programs_error_button_text)
            setButtonOnClickListener { viewModel.retry() }
        }

        // The layout manager and adapter must exist before the collectors below deliver slides or
        // scroll positions.
        setupCarousel()

        viewModel.onboardingState.onEach(::renderOnboarding).launchIn(owner.viewScope())
        viewModel.scrollPosition.onEach { carousel.smoothScrollToPosition(it) }.launchIn(owner.viewScope())
        // Started only after both collectors are launched in the view scope.
        viewModel.start()
    }

    fun close() {
        viewModel.onClosed()
    }

    fun refresh() = viewModel.refresh()

    /**
     * Debounced so that a double tap does not repeat onStartClicked.
     */
    private fun createStartClickListener() = DebouncingClickListener(750L) {
        viewModel.onStartClicked()
    }

    private fun setupCarousel() {
        carousel.apply {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = controller.adapter
            setPaddingDp(0)
        }

        pageIndicator.attachToPager(carousel, CarouselPagerAttacher())
    }

    private fun renderOnboarding(state: LoadedValue<OnboardingContent, out Throwable>) {
        loadingIndicator.visibleIf(state.isLoading())
        errorView.visibleIf(state.isError())
        successContainer.visibleIf(state.isSuccess())
        state.onSuccess { slide, _ ->
            if (isSlideActive) {
                // Sizing needs the laid-out root height. For a height of 1000, the image is
                // 297x330 and its background is 297x297, with integer division truncating.
                rootView().applyWindowInsets(true) { view, _ ->
                    // Size the instructor image relative to the root view's height
                    val paddingPx = view.height * 33 / 100
                    val paddingHorizontalPx = paddingPx * 9 / 10
                    instructorImage.resize(paddingHorizontalPx, paddingPx)
                    instructorImage.visible()
                    instructorImageBackground.resize(paddingHorizontalPx, paddingHorizontalPx)
                    carousel.visible()
                    pageIndicator.visible()
                }
            } else {
                instructorImage.visible()
            }
            instructorImage.setImageURI(slide.instructorImageUrl)
            controller.setData(slide.slides)
        }
    }
}
