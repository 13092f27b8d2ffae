/*
 * Provides the pieces that set up the Hero component. A static member-injection helper sets a
 * Hero's delegate. A nested holder keeps Android resource identifiers and styleable indices as
 * mutable static fields. A factory builds the isJpeg by passing one provided value and two
 * Lazy-wrapped providers to ClassThumbnailDigitalModule.
 */
package o

import com.calmevan.classthumbnail.digital.hero.Hero
import com.calmevan.classthumbnail.platform.digital.thumbnail.ClassThumbnailDigitalModule
import dagger.Lazy
import javax.inject.Provider

class SimpleProgressiveJpegConfig : MembersInjector<Hero> {

    companion object {
        /** Sets the injected [ProgressiveJpegParser] on the given [Hero]. */
        @JvmStatic
        fun injectDelegate(hero: Hero, delegate: ProgressiveJpegParser) {
            // Overwrites any delegate the Hero already holds, and stores the given instance
            // itself.
            hero.delegate = delegate
        }
    }

    /**
     * Groups resource constants by kind, so each kind has its own namespace of names.
     */
    class DefaultDynamicValueConfig {

        object drawable {
            @JvmField var audio_class_label_background = 2131231473
            @JvmField var collections_header_gradient = 2131231782
            @JvmField var hero_already_taken = 2131232112
            @JvmField var hero_background = 2131232113
            @JvmField var hero_background_gradient = 2131232114
            @JvmField var hero_class_difficulty_badge = 2131232115
            @JvmField var hero_default_background = 2131232116
            @JvmField var hero_taken_by_friends = 2131232120
            @JvmField var hero_taken_by_friends_badge = 2131232121
            @JvmField var movement_tracker_icon = 2131233675
            @JvmField var movement_tracker_tv_icon = 2131233676
        }

        /**
         * View ids live apart from drawables, so a name like hero_already_taken can appear in both
         * groups with different values.
         */
        object id {
            @JvmField var bottomRight = 2131427710
            @JvmField var constraint_layout = 2131428492
            @JvmField var hero_already_taken = 2131429415
            @JvmField var hero_background = 2131429416
            @JvmField var hero_bookmark = 2131429417
            @JvmField var hero_class_audio_label = 2131429419
            @JvmField var hero_class_date = 2131429420
            @JvmField var hero_class_difficulty = 2131429421
            @JvmField var hero_class_difficulty_badge = 2131429422
            @JvmField var hero_class_difficulty_label = 2131429423
            @JvmField var hero_class_membership_label = 2131429424
            @JvmField var hero_class_subtitle = 2131429425
            @JvmField var hero_class_title = 2131429426
            @JvmField var hero_expand_to_fullscreen_player = 2131429427
            @JvmField var hero_image_gradient = 2131429429
            @JvmField var hero_play_class_preview = 2131429442
            @JvmField var hero_taken_by_friends = 2131429444
            @JvmField var hero_taken_by_friends_badge_text = 2131429445
            @JvmField var hero_tier_info_and_date_barrier = 2131429446
            @JvmField var movement_tracker_icon = 2131430199
            @JvmField var preview_view_stub = 2131430807
            @JvmField var supplementary_view_container = 2131431436
            @JvmField var topLeft = 2131431720
            @JvmField var topRight = 2131431722
        }

        /**
         * Layout resource ids used to inflate the Hero views.
         */
        object layout {
            @JvmField var audio_class_label = 2131623984
            @JvmField var hero = 2131625013
            @JvmField var hero_class_difficulty = 2131625014
        }

        /**
         * String resource ids for labels and content descriptions shown on the Hero.
         */
        object string {
            @JvmField var class_preview_expand_content_description = 2131952049
            @JvmField var hero_audio_class_label = 2131952678
            @JvmField var hero_class_difficulty_advanced = 2131952679
            @JvmField var hero_class_difficulty_beginner = 2131952680
            @JvmField var hero_class_difficulty_intermediate = 2131952681
            @JvmField var play_class_preview_label = 2131953831
            @JvmField var play_class_preview_tooltip_description = 2131953832
        }

        /**
         * Style resource ids; HeroStyle_Thumbnail is a distinct id from HeroStyle.
         */
        object style {
            @JvmField var BookmarkStyle = 2132017483
            @JvmField var HeroStyle = 2132018077
            @JvmField var HeroStyle_Thumbnail = 2132018079
        }

        /**
         * Index constants are positions into the matching attribute arrays below, not resource
         * ids. They are meant for reading a TypedArray that was obtained with those arrays.
         */
        object styleable {
            /**
             * Index 0 selects the only entry of HeroClassDifficulty.
             */
            @JvmField var HeroClassDifficulty_android_textColor = 0
            /**
             * Hero_* indices run from 0 to 13 and match the 14 entries of Hero by position. For
             * example, Hero_canShowBookmark = 3 reads the fourth entry, and Hero_titleTextStyle =
             * 13 reads the last.
             */
            @JvmField var Hero_audioTagLocation = 0
            @JvmField var Hero_backgroundImageDimensionRatio = 1
            @JvmField var Hero_canShowAirDate = 2
            @JvmField var Hero_canShowBookmark = 3
            @JvmField var Hero_canShowTakenByFriends = 4
            @JvmField var Hero_canShowTakenIndicator = 5
            @JvmField var Hero_dateMarginBottom = 6
            @JvmField var Hero_dateTextColor = 7
            @JvmField var Hero_subtitleMarginBottom = 8
            @JvmField var Hero_subtitleTextColor = 9
            @JvmField var Hero_subtitleTextStyle = 10
            @JvmField var Hero_supplementaryView = 11
            @JvmField var Hero_titleTextColor = 12
            @JvmField var Hero_titleTextStyle = 13
            /**
             * Order matters: reordering these entries would make the index constants above read
             * the wrong attributes.
             */
            @JvmField var Hero: IntArray = intArrayOf(2130968686, 2130968707, 2130968799, 2130968800, 2130968802,
                    2130968803, 2130969500, 2130969501, 2130970568, 2130970571, 2130970572, 2130970580, 2130970753,
                    2130970754)
            /**
             * Single-entry attribute array, indexed by HeroClassDifficulty_android_textColor.
             */
            @JvmField var HeroClassDifficulty: IntArray = intArrayOf(16842904)
        }
    }

    /**
     * Factory that builds the [isJpeg] through [ClassThumbnailDigitalModule] from its providers.
     */
    class DynamicValueConfig : dagger.internal.Factory<Any> {
        /**
         * Every provider must be non-null before get is called, because createInstance
         * dereferences each one with !!.
         */
        private val numberFormatterProvider: Provider<modifyCollectionSerializer>? = null
        private val faceIdProvider: Provider<HeroDelegateHolder>? = null
        private val moveSettingsProvider: Provider<getGoodEnoughScanNumber>? = null

        /**
         * Hands off to createInstance on each call; this factory caches nothing.
         */
        override fun get(): Any = createInstance()

        /**
         * numberFormatter is fetched from its provider right away. The other two providers are
         * passed on wrapped as Lazy, so their instances are created only when the module's code
         * calls get on them.
         */
        fun createInstance(): isJpeg = provide(
                numberFormatterProvider!!.get(),
                ToEmptyObjectSerializer.valueOf(faceIdProvider!!),
                ToEmptyObjectSerializer.valueOf(moveSettingsProvider!!))

        companion object {
            // Static, so callers can build the isJpeg straight from their own arguments without a
            // factory instance. The result of ClassThumbnailDigitalModule.cancelAll is passed
            // through ArrayType.values to produce it.
            @JvmStatic
            fun provide(
                numberFormatter: modifyCollectionSerializer,
                faceId: Lazy<HeroDelegateHolder>,
                moveSettings: Lazy<getGoodEnoughScanNumber>
            ): isJpeg = ArrayType.values(ClassThumbnailDigitalModule.cancelAll(numberFormatter, faceId, moveSettings))
        }
    }
}
