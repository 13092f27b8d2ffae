/*
 * Supplies RatingViewHolder instances, asking the Provider for a presenter on every call; get,
 * createHolder and the static helpers all end in the RatingViewHolder constructor.
 */
package o

import javax.inject.Provider

class RatingViewHolderFactory(private val presenter: Provider<RatingPresenter>) :
    ViewHolderSupplier {
    override fun get(): RatingViewHolder = createHolder()

    fun createHolder(): RatingViewHolder = newHolder(presenter.get())

    companion object {
        @JvmStatic
        fun create(presenterProvider: Provider<RatingPresenter>): RatingViewHolderFactory =
            RatingViewHolderFactory(presenterProvider)

        @JvmStatic
        fun newHolder(presenter: RatingPresenter): RatingViewHolder = RatingViewHolder(presenter)
    }
}
