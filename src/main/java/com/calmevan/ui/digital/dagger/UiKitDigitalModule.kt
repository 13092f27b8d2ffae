/*
 * Declares the view types this module exposes through abstract functions, and builds five objects
 * in its companion, each by handing two dagger Lazy values to DelegateFactory.create. In every
 * companion function the first Lazy goes by position and the second as the named tv argument, so
 * create alone decides which one is used. Because both arrive wrapped in Lazy and neither is read
 * here, neither is built until something calls get() on it. Parameter names such as mobileDelegate
 * do not fix the type that is passed.
 */
package com.calmevan.ui.digital.dagger

import com.calmevan.ui.digital.badgeview.BadgeView
import com.calmevan.ui.digital.button.LegacyButton
import com.calmevan.ui.digital.button.LegacyButtonDelegate
import com.calmevan.ui.digital.button.LegacyButtonDelegateMobile
import com.calmevan.ui.digital.button.LegacyButtonDelegateTv
import com.calmevan.ui.digital.facepile.FacepileView
import com.calmevan.ui.digital.filterbutton.FilterButton
import com.calmevan.ui.digital.iconbutton.IconButton
import com.calmevan.ui.digital.instructors.InstructorBubble
import com.calmevan.ui.digital.instructors.InstructorsBubbleList
import com.calmevan.ui.digital.rotatablecaratimage.RotatableCaratImage
import com.calmevan.ui.digital.swipebutton.SwipeButton
import com.calmevan.ui.digital.textbutton.TextButton
import com.calmevan.ui.digital.textbuttonwithbackground.TextButtonWithBackground
import com.calmevan.ui.digital.textinput.TextInput
import com.calmevan.ui.digital.timer.TimerArc
import com.calmevan.ui.digital.util.DigitalRaltabexViewInflater

import dagger.Lazy

import shared.ArcConfig
import shared.ArcRenderer
import shared.ClockProvider
import shared.DelegateFactory
import shared.DelegateHolder
import shared.MobileConfig
import shared.MobileDelegateProvider
import shared.NanosProvider
import shared.TimeProvider
import shared.TimerProvider
import shared.TvButtonProvider
import shared.TvDelegateConfig
import shared.TvDelegateProvider

abstract class UiKitDigitalModule {

    abstract fun legacyButton(): LegacyButton

    abstract fun textButton(): TextButton

    abstract fun rotatableCaratImage(): RotatableCaratImage

    abstract fun facepileView(): FacepileView

    abstract fun swipeButton(): SwipeButton

    abstract fun textInput(): TextInput

    abstract fun iconButton(): IconButton

    abstract fun instructorBubble(): InstructorBubble

    abstract fun filterButton(): FilterButton

    abstract fun digitalRaltabexViewInflater(): DigitalRaltabexViewInflater

    abstract fun textButtonWithBackground(): TextButtonWithBackground

    abstract fun timerArc(): TimerArc

    abstract fun badgeView(): BadgeView

    abstract fun instructorsBubbleList(): InstructorsBubbleList

    /**
     * These functions keep no state of their own, so each result depends only on its arguments and
     * on what create does with them.
     */
    companion object {
        /**
         * The MobileConfig Lazy goes first and the ClockProvider Lazy as tv; create's result is
         * returned as is, so its type must match NanosProvider.
         */
        fun nanosProvider(delegateFactory: DelegateFactory, mobileConfig: Lazy<MobileConfig>, clockProvider: Lazy<ClockProvider>): NanosProvider =
            delegateFactory.create(mobileConfig, tv = clockProvider)

        /**
         * The TimeProvider Lazy goes first and the ArcRenderer Lazy as tv.
         */
        fun timerProvider(delegateFactory: DelegateFactory, time: Lazy<TimeProvider>, arcRenderer: Lazy<ArcRenderer>): TimerProvider =
            delegateFactory.create(time, tv = arcRenderer)

        /**
         * LegacyButtonDelegateMobile goes first and LegacyButtonDelegateTv as tv; choosing between
         * them is left to create.
         */
        fun legacyButtonDelegate(
            delegateFactory: DelegateFactory,
            mobileDelegate: Lazy<LegacyButtonDelegateMobile>,
            tvDelegate: Lazy<LegacyButtonDelegateTv>
        ): LegacyButtonDelegate = delegateFactory.create(
            mobileDelegate,
            tv = tvDelegate
        )

        /**
         * Despite the parameter name mobileDelegate, the first argument here is a
         * TvDelegateConfig, and the TvDelegateProvider goes as tv.
         */
        fun tvButtonProvider(
            delegateFactory: DelegateFactory,
            mobileDelegate: Lazy<TvDelegateConfig>,
            tvDelegate: Lazy<TvDelegateProvider>
        ): TvButtonProvider = delegateFactory.create(
            mobileDelegate,
            tv = tvDelegate
        )

        /**
         * The MobileDelegateProvider Lazy goes first and the ArcConfig Lazy as tv to give the
         * DelegateHolder.
         */
        fun delegateHolder(
            delegateFactory: DelegateFactory,
            mobileDelegate: Lazy<MobileDelegateProvider>,
            tvDelegate: Lazy<ArcConfig>
        ): DelegateHolder = delegateFactory.create(
            mobileDelegate,
            tv = tvDelegate
        )
    }
}
