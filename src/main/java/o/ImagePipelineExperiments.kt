/*
 * Wraps one timeline subsegment with a mutable expanded flag and derives what it can show:
 * movements, ranked muscle groups, and a playable movement video. muscleGroups() feeds both
 * hasContent() and hasMovements(), and canPlayVideo() rests on hasVideo(). The nested classes are
 * injection helpers: two factories that resolve their providers on each get() and build a new
 * object, and a static setter for a FeaturedMusic delegate.
 */
package o

import com.calmevan.classdetails.digital.featuredmusic.FeaturedMusic
import com.calmevan.classdetails.digital.moreinfo.InstructorsFragment
import com.calmevan.classdetails.digital.moreinfo.InstructorsFragmentModule
import com.raltabex.dto.timeline.MovementStub
import com.raltabex.dto.timeline.MovementStub.MuscleGroup
import com.raltabex.dto.timeline.SubsegmentV2
import com.raltabex.dto.timeline.Type
import javax.inject.Provider

public data class ImagePipelineExperiments(
	public val subsegment: SubsegmentV2,
	public var isExpanded: Boolean,
) {
	// True when the subsegment has movements to show or any muscle groups at all.
	public fun hasContent(): Boolean {
		return this.hasMovements() || this.muscleGroups().isNotEmpty()
	}

	// Movement and rest subsegments never count here.
	public fun hasMovements(): Boolean {
		// muscleGroups() is gathered only from movements, so an empty movement list also yields no
		// groups; past this check the result is true exactly when movements is non-empty.
		if (this.subsegment.type == Type.MOVEMENT || this.subsegment.type == Type.REST) {
			return false
		}

		if (this.subsegment.movements.isEmpty()) {
			if (this.muscleGroups().isEmpty()) {
				return false
			}
		}

		return true
	}

	/**
	 * Needs a MOVEMENT subsegment with at least one movement, and a URL on the first one as
	 * checked by hasVideo().
	 */
	public fun canPlayVideo(): Boolean {
		if (this.subsegment.type != Type.MOVEMENT) {
			return false
		}

		if (this.subsegment.movements.isNotEmpty()) {
			if (this.hasVideo()) {
				return true
			}
		}

		return false
	}

	// Muscle groups of all movements, highest ranking first, then by display name,
	// keeping only the first entry for each muscle group.
	public fun muscleGroups(): List<MuscleGroup> {
		val allGroups: ArrayList<MuscleGroup> = ArrayList()
		for (movement in this.subsegment.movements) {
			allGroups.addAll(movement.muscleGroups)
		}
		// Ranking descends and ties fall back to display name ascending, so rankings 3, 5, 5 with
		// names B and A on the fives sort as A(5), B(5), then 3; with the swapped arguments a null
		// ranking sorts last.
		val sorted: List<MuscleGroup> = allGroups.sortedWith(DisplayNameComparator(RankingComparator))
		val seen: HashSet<Any?> = HashSet()
		val distinct: ArrayList<MuscleGroup> = ArrayList()
		for (muscleGroup in sorted) {
			// Keys on the muscleGroup field, so of two entries for one group the earlier sorted,
			// higher ranked one is kept; a null key is kept once.
			if (seen.add(muscleGroup.muscleGroup)) {
				distinct.add(muscleGroup)
			}
		}
		return distinct
	}

	// A movement subsegment has a video when its first movement has a long or a short video URL.
	public fun hasVideo(): Boolean {
		var result: Boolean = false
		if (this.subsegment.type == Type.MOVEMENT) {
			val movement: MovementStub? = this.subsegment.movements.firstOrNull()
			// Only the first movement is read; URLs on later movements never count.
			val hasLongVideo: Boolean = !movement?.longVideoUrl.isNullOrEmpty()
			if (!hasLongVideo) {
				val firstMovement: MovementStub? = this.subsegment.movements.firstOrNull()
				if (!firstMovement?.shortVideoUrl.isNullOrEmpty()) {
					result = true
				}
			} else {
				result = true
			}
		}
		return result
	}

	/**
	 * Depends on isExpanded, so toggling it on an instance held in a hash set or used as a map key
	 * leaves it in the wrong bucket.
	 */
	override fun hashCode(): Int {
		return this.subsegment.hashCode() * 31 + (if (this.isExpanded) 1 else 0)
	}

	override fun toString(): String {
		return "ImagePipelineExperiments(values=" + this.subsegment + ", cancelAll=" + this.isExpanded + ")"
	}

	private class DisplayNameComparator(
			private val delegate: Comparator<MuscleGroup>,
	) : Comparator<MuscleGroup> {
		override fun compare(a: MuscleGroup, b: MuscleGroup): Int {
			var compare: Int = this.delegate.compare(a, b)
			if (compare == 0) {
				compare = compareValues(a.displayName, b.displayName)
			}
			return compare
		}
	}

	// Orders by ranking, highest first.
	private object RankingComparator : Comparator<MuscleGroup> {
		override fun compare(a: MuscleGroup, b: MuscleGroup): Int {
			return compareValues(b.ranking, a.ranking)
		}
	}

	public class DefaultProducerFactoryMethod(
			private val encodedCache: Provider<EncodedCache>,
			private val bufferedDiskCache: Provider<MainDiskCache>,
			private val subtypes: Provider<Subtypes>,
	) : dagger.internal.Factory<Any> {
		/**
		 * Each call resolves all three providers and builds a new PrefetchingSupplier; nothing is
		 * cached.
		 */
		public override fun get(): Any {
			return this.supplier()
		}

		public fun supplier(): PrefetchingSupplier {
			return createSupplier(
				this.encodedCache.get(),
				this.bufferedDiskCache.get(),
				this.subtypes.get()
			)
		}

		public companion object {
			@JvmStatic
			public fun newInstance(
					encodedCacheProvider: Provider<EncodedCache>,
					diskCacheProvider: Provider<MainDiskCache>,
					subtypesProvider: Provider<Subtypes>,
			): ImagePipelineExperiments.DefaultProducerFactoryMethod {
				return ImagePipelineExperiments.DefaultProducerFactoryMethod(
					encodedCacheProvider,
					diskCacheProvider,
					subtypesProvider
				)
			}

			@JvmStatic
			public fun createSupplier(
					cache: EncodedCache,
					diskCache: MainDiskCache,
					subtypes: Subtypes,
			): PrefetchingSupplier {
				return PrefetchingSupplier(cache, diskCache, subtypes)
			}
		}
	}

	public class ProducerFactoryMethod(
			private var pipelineFactory: Provider<ImagePipelineFactory>,
			private var fragment: Provider<InstructorsFragment>,
	) : dagger.internal.Factory<Any> {
		public override fun get(): Any {
			return this.producer()
		}

		public fun producer(): ThrottlingProducer<ImagePipelineFactory> {
			// The fragment is resolved here, while the pipeline factory is passed on as a
			// provider, not resolved.
			return producerFor(this.fragment.get(), this.pipelineFactory)
		}

		public companion object {
			@JvmStatic
			@Suppress("UNCHECKED_CAST")
			public fun producerFor(
					instructorsFragment: InstructorsFragment,
					provider: Provider<ImagePipelineFactory>,
			): ThrottlingProducer<ImagePipelineFactory> {
				// The cast is unchecked, so the type argument is not verified at runtime; a result
				// that is not a ThrottlingProducer fails here with ClassCastException.
				return ArrayType.values(
					InstructorsFragmentModule.Companion.provideProducer(instructorsFragment, provider)
				) as ThrottlingProducer<ImagePipelineFactory>
			}
		}
	}

	public class Builder : FieldInjector<FeaturedMusic> {
		public companion object {
			/**
			 * Overwrites any delegate already set on the music object.
			 */
			@JvmStatic
			public fun injectDelegate(music: FeaturedMusic, delegate: CacheDelegate) {
				music.delegate = delegate
			}
		}
	}
}
