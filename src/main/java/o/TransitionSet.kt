/*
 * Marks a ProtoBufExpressionConstantValue whose constant value is a Boolean.
 */
package o

interface TransitionSet : ProtoBufExpressionConstantValue<Boolean>
