/*
 * Holds a circuits movement group and its optional item list in one of two nested forms:
 * WithMovement also carries a single movement, and GroupOnly carries just the group and items. The
 * base class keeps group and items, and each subclass keeps its own private copies and overrides
 * the getters to read them. Each subclass defines its own value-based toString, equals and
 * hashCode over its fields. Getters and these methods also update counters in each class's
 * companion object, which all instances share.
 */
package app

import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData

/**
 * With a private constructor, only the nested classes below can extend this type, so every holder
 * is one of those two forms.
 */
abstract class CircuitsMovementGroupHolder private constructor(
    group: CircuitsMovementGroupUiData,
    items: List<MovementGroupItem>?
) {
    companion object {
        // Counters that decide the guarded branches below
        private var counterA = 1
        private var counterB = 0
    }

    /**
     * A null list is kept as null, and the subclasses' equals and hashCode treat it as different
     * from an empty list.
     */
    open val items: List<MovementGroupItem>? = items
        get() {
            val start = counterB
            counterA = (start + 79) % 128
            val value = field
            counterA = (start + 45) % 128
            return value
        }

    open val group: CircuitsMovementGroupUiData = group
        get() {
            val next = counterA + 47
            counterB = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return field
        }

    /**
     * Pairs one movement with the group it belongs to and that group's items.
     */
    class WithMovement(
        private val movementData: CircuitsMovementUiData,
        private val groupData: CircuitsMovementGroupUiData,
        private val itemList: List<MovementGroupItem>?
    ) : CircuitsMovementGroupHolder(groupData, itemList) {
        companion object {
            private var stepA = 0
            private var stepB = 1
        }

        val movement: CircuitsMovementUiData
            get() {
                var start = stepA
                val next = start + 35
                stepB = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                val value = movementData
                start += 9
                stepB = start % 128
                return value
            }

        override val group: CircuitsMovementGroupUiData
            get() {
                val start = stepB
                stepA = (start + 85) % 128
                val value = groupData
                val next = start + 95
                stepA = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return value
            }

        override val items: List<MovementGroupItem>?
            get() {
                val next = stepB + 35
                stepA = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return itemList
            }

        /**
         * Each parameter defaults to the current field, so copy() with no arguments builds an
         * instance equal to this one. The same list reference is passed on, so both instances see
         * later changes made through that list.
         */
        fun copy(
            movement: CircuitsMovementUiData = movementData,
            group: CircuitsMovementGroupUiData = groupData,
            items: List<MovementGroupItem>? = itemList
        ): WithMovement {
            val copied = WithMovement(movement, group, items)
            val next = stepA + 57
            stepB = next % 128
            return copied
        }

        /**
         * Joins the movement, the group and the items, in that order, between fixed labels; a null
         * list prints as "null".
         */
        override fun toString(): String {
            val text = "findIgnoreUnknownProperties(setIconSize=" + movementData + ", accessgetALLcp=" + groupData +
                ", ProtoBufTypeBuilder=" + itemList + ")"
            val next = stepB + 95
            stepA = next % 128
            return text
        }

        override fun hashCode(): Int {
            val movementHash = movementData.hashCode()
            val groupHash = groupData.hashCode()
            val list = itemList
            val listHash: Int
            if (list == null) {
                val next = stepB + 123
                stepA = next % 128
                listHash = 0
            } else {
                listHash = list.hashCode()
                val next = stepA + 81
                stepB = next % 128
            }
            // Example: movement hash 2, group hash 3 and list hash 5 give (2 * 31 + 3) * 31 + 5 =
            // 2020. A null list adds 0.
            val result = (movementHash * 31 + groupHash) * 31 + listHash
            val next = stepA + 111
            stepB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Fields are compared in the order movement, group, items with ==, so the result relies on
         * the equals of the UI data classes and of the list. Two null lists count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val next = stepB + 31
                stepA = next % 128
                return true
            }
            if (other !is WithMovement) {
                val next = stepA + 7
                stepB = next % 128
                if (next % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return false
            }
            if (movementData != other.movementData) {
                return false
            }
            if (groupData != other.groupData) {
                val next = stepB + 35
                stepA = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return false
            }
            if (itemList != other.itemList) {
                return false
            }
            return true
        }
    }

    /**
     * Holds a group and its items without a movement. It is never equal to a WithMovement, even
     * one with the same group and items.
     */
    class GroupOnly(
        private val groupData: CircuitsMovementGroupUiData,
        private val itemList: List<MovementGroupItem>?
    ) : CircuitsMovementGroupHolder(groupData, itemList) {
        companion object {
            private var tickA = 0
            private var tickB = 1
        }

        override val items: List<MovementGroupItem>?
            get() {
                val next = tickB + 37
                tickA = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return itemList
            }

        override val group: CircuitsMovementGroupUiData
            get() {
                val start = tickB
                tickA = (start + 105) % 128
                val value = groupData
                val next = start + 71
                tickA = next % 128
                if (next % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return value
            }

        override fun toString(): String {
            val text = "accessgetALLcp(findIgnoreUnknownProperties=" + groupData +
                ", BuiltInFictitiousFunctionClassFactory=" + itemList + ")"
            val next = tickB + 15
            tickA = next % 128
            return text
        }

        override fun hashCode(): Int {
            val groupHash = groupData.hashCode()
            val list = itemList
            val listHash: Int
            if (list == null) {
                val next = tickB + 113
                tickA = next % 128
                listHash = if (next % 2 != 0) 1 else 0
            } else {
                listHash = list.hashCode()
                val next = tickA + 115
                tickB = next % 128
            }
            // Example: a group hash of 4 and a list hash of 7 give 4 * 31 + 7 = 131.
            return groupHash * 31 + listHash
        }

        /**
         * Compares the group first and then the item list. The type check means only another
         * GroupOnly can match.
         */
        override fun equals(other: Any?): Boolean {
            var start = tickB
            tickA = (start + 47) % 128
            if (this === other) {
                start += 45
                tickA = start % 128
                return true
            }
            if (other !is GroupOnly) {
                return false
            }
            if (groupData != other.groupData) {
                val next = tickA + 93
                tickB = next % 128
                return false
            }
            if (itemList != other.itemList) {
                return false
            }
            return true
        }
    }
}
