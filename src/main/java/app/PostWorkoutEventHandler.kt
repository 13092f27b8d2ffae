/*
 * Turns post-workout screen events into side effects: handle checks the runtime type of an Event
 * and then notifies PostWorkoutActions, shows a message through MessageView, or asks
 * ContentNavigator to open content tagged with NavigationSource.PostWorkout. Event is a sealed set
 * of four singleton objects plus two value-like classes, Named and Paired, whose equals and
 * hashCode are written by hand over their fields. The handler and each event class keep their own
 * companion counters, which their methods rewrite as they run.
 */
package app

import com.calmevan.navigation.common.NavigationSource

/**
 * The three collaborators are injected and held for the handler's lifetime; handle is the only
 * method that uses them.
 */
class PostWorkoutEventHandler @InjectConstructor constructor(
    private val handler: PostWorkoutActions,
    private val view: MessageView,
    private val navigator: ContentNavigator
) {
    /**
     * Sealed, so the branches in handle cover every kind defined here; a new kind needs its own
     * branch there, or handle does nothing for it.
     */
    sealed interface Event {
        /**
         * Singleton events carry no data, so handle matches them by type, or for Ready by
         * equality, which for an object without its own equals means identity.
         */
        object Ready : Event {
            // Counters for opaque branch conditions; results do not depend on them.
            private var primaryCounter = 1
            private var secondaryCounter = 0

            init {
                val i = primaryCounter + 49
                secondaryCounter = i % 128
                if (i % 2 != 0) {
                    throw NullPointerException()
                }
            }
        }

        /**
         * Carries a message that handle passes to MessageView; two Named events with equal
         * messages are equal and share a hash code.
         */
        class Named(private val message: String) : Event {
            /**
             * Exposes the private message to handle; the counter arithmetic around it does not
             * alter the returned text.
             */
            val messageText: String
                get() {
                    val i = 2 % 2
                    var secondary = secondaryCounter
                    val i1 = secondary + 31
                    primaryCounter = i1 % 128
                    val result: String
                    if (i1 % 2 == 0) {
                        result = message
                        val i2 = 0 / 0
                    } else {
                        result = message
                    }
                    secondary += 99
                    primaryCounter = secondary % 128
                    val i3 = secondary % 2
                    return result
                }

            /**
             * Embeds the message in a fixed label, so message "Hi" gives
             * findIgnoreUnknownProperties(ProtoBufTypeBuilder=Hi).
             */
            override fun toString(): String {
                val i = 2 % 2
                val s = "findIgnoreUnknownProperties(ProtoBufTypeBuilder=$message)"
                val i1 = primaryCounter + 49
                secondaryCounter = i1 % 128
                if (i1 % 2 != 0) {
                    throw NullPointerException()
                }
                return s
            }

            /**
             * Derived from the message alone so it agrees with equals: any two events carrying
             * "Hi" hash to "Hi".hashCode().
             */
            override fun hashCode(): Int {
                val i = 2 % 2
                val i1 = primaryCounter + 73
                secondaryCounter = i1 % 128
                val i2 = i1 % 2
                val hashCode = message.hashCode()
                val i3 = primaryCounter + 115
                secondaryCounter = i3 % 128
                val i4 = i3 % 2
                return hashCode
            }

            /**
             * Tests identity first, then type, then the message with ==, which compares String
             * contents; a null or non-Named argument returns false.
             */
            override fun equals(other: Any?): Boolean {
                val i = 2 % 2
                if (this === other) {
                    val i1 = primaryCounter
                    val i2 = i1 + 29
                    secondaryCounter = i2 % 128
                    val i3 = i2 % 2
                    val i4 = i1 + 3
                    secondaryCounter = i4 % 128
                    if (i4 % 2 != 0) {
                        val i5 = 87 / 0
                    }
                    return true
                }
                if (!(other is Named)) {
                    return false
                }
                val properties = other
                if (message != properties.message) {
                    val i1 = primaryCounter + 27
                    secondaryCounter = i1 % 128
                    val i2 = i1 % 2
                    return false
                }
                val i1 = primaryCounter + 125
                secondaryCounter = i1 % 128
                val i2 = i1 % 2
                return true
            }

            /**
             * Shared by every Named instance, so a call on one event changes the counters seen by
             * all the others.
             */
            companion object {
                private var primaryCounter = 1
                private var secondaryCounter = 0
            }
        }

        /**
         * Identifies content to open: handle forwards id and type unchanged to
         * ContentNavigator.navigate.
         */
        class Paired(private val id: String, private val type: ContentType) : Event {
            /**
             * Read by handle as the first navigate argument.
             */
            val contentId: String
                get() {
                    val i = 2 % 2
                    var secondary = secondaryCounter
                    val i2 = secondary + 75
                    primaryCounter = i2 % 128
                    if (i2 % 2 == 0) {
                        throw NullPointerException()
                    }
                    val result = id
                    secondary += 49
                    primaryCounter = secondary % 128
                    val i3 = secondary % 2
                    return result
                }

            /**
             * Read by handle as the second navigate argument, after contentId.
             */
            val contentType: ContentType
                get() {
                    val i = 2 % 2
                    val secondary = secondaryCounter
                    val i2 = secondary + 103
                    primaryCounter = i2 % 128
                    val i3 = i2 % 2
                    val result = type
                    val i4 = secondary + 15
                    primaryCounter = i4 % 128
                    if (i4 % 2 == 0) {
                        throw NullPointerException()
                    }
                    return result
                }

            /**
             * Lists id, then type, with type rendered through its own toString.
             */
            override fun toString(): String {
                val i = 2 % 2
                val s = "ChannelKtcollect1(accessgetALLcp=$id, findIgnoreUnknownProperties=${this.type})"
                val i1 = secondaryCounter + 33
                primaryCounter = i1 % 128
                val i2 = i1 % 2
                return s
            }

            /**
             * Combines the fields with the usual multiplier 31: id "a" hashes to 97, so the result
             * is 97 * 31 = 3007 plus the type's hash code, wrapping on Int overflow.
             */
            override fun hashCode(): Int {
                val i = 2 % 2
                val i1 = secondaryCounter + 1
                primaryCounter = i1 % 128
                val i2 = i1 % 2
                val hashCode = ((id.hashCode() * 31) + this.type.hashCode())
                val i4 = primaryCounter + 75
                secondaryCounter = i4 % 128
                val i5 = i4 % 2
                return hashCode
            }

            /**
             * Ids are compared by content but types by reference with ===, so two events are equal
             * only when they hold the very same ContentType instance; a null or non-Paired
             * argument returns false.
             */
            override fun equals(other: Any?): Boolean {
                val i = 2 % 2
                var i1 = primaryCounter
                val i2 = i1 + 113
                var i3 = i2 % 128
                secondaryCounter = i3
                val i4 = i2 % 2
                if (this === other) {
                    i3 += 103
                    primaryCounter = i3 % 128
                    if (i3 % 2 == 0) {
                        throw NullPointerException()
                    }
                    return true
                }
                if (other is Paired) {
                    if (id != other.id) {
                        return false
                    }
                    return this.type === other.type
                }
                i1 += 43
                secondaryCounter = i1 % 128
                val i5 = i1 % 2
                return false
            }

            companion object {
                private var primaryCounter = 1
                private var secondaryCounter = 0
            }
        }

        object Idle : Event {
            private var primaryCounter = 1
            private var secondaryCounter = 0

            init {
                val i = secondaryCounter + 75
                primaryCounter = i % 128
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }

        object Cancelled : Event {
            private var primaryCounter = 1
            private var secondaryCounter = 0

            init {
                val i = primaryCounter + 33
                secondaryCounter = i % 128
                val i1 = i % 2
            }
        }

        object Dismissed : Event {
            private var primaryCounter = 1
            private var secondaryCounter = 0

            init {
                val i = primaryCounter + 121
                secondaryCounter = i % 128
                if (i % 2 != 0) {
                    throw NullPointerException()
                }
            }
        }
    }

    companion object {
        // Counters for opaque branch conditions; results do not depend on them.
        private var secondaryCounter = 0
        private var primaryCounter = 1
    }

    /**
     * Tests the event against each kind in turn and runs at most one branch; Paired goes only to
     * the navigator and never reaches PostWorkoutActions, while each singleton maps to its
     * matching PostWorkoutActions callback.
     */
    fun handle(event: Event) {
        val i = 2 % 2
        // For Named, onNamed runs before showMessage in both arms of the counter check, so the
        // actions are notified before the view shows the text.
        if (event is Event.Named) {
            val i1 = primaryCounter + 13
            secondaryCounter = i1 % 128
            if (i1 % 2 != 0) {
                handler.onNamed()
                view.showMessage(event.messageText)
                throw NullPointerException()
            }
            handler.onNamed()
            view.showMessage(event.messageText)
        } else if (event is Event.Paired) {
            val contentNavigator = navigator
            // The origin is fixed to NavigationSource.PostWorkout for every navigation started
            // here.
            contentNavigator.navigate(event.contentId, event.contentType, NavigationSource.PostWorkout)
        } else if (event is Event.Idle) {
            handler.onIdle()
        } else if (event is Event.Cancelled) {
            val i1 = secondaryCounter + 61
            primaryCounter = i1 % 128
            if (i1 % 2 == 0) {
                handler.onCancelled()
                throw NullPointerException()
            }
            handler.onCancelled()
        } else if (event is Event.Dismissed) {
            val i1 = secondaryCounter + 55
            primaryCounter = i1 % 128
            if (i1 % 2 == 0) {
                handler.onDismissed()
                val i2 = 55 / 0
            } else {
                handler.onDismissed()
            }
        } else if (event == Event.Ready) {
            val i1 = secondaryCounter + 35
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            handler.onReady()
        }
    }
}
