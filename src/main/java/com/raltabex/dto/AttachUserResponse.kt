package com.raltabex.dto

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import common.IndexHolder
import o.ReflectionCache

class AttachUserResponse(val addedUsers: List<BaseUser>, val subscriptionId: String, val isSuccess: Boolean) {
    override fun toString(): String {
        val addedUsers = this.addedUsers
        val subscriptionId = this.subscriptionId
        val isSuccess = this.isSuccess
        val prefix = arrayOfNulls<Any>(1)
        decrypt(30 - TextUtils.getTrimmedLength(""), charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(addedUsers)
        val subscriptionLabel = arrayOfNulls<Any>(1)
        decrypt((KeyEvent.getMaxKeyCode() shr 16) + 17, charArrayOf(), subscriptionLabel)
        val builder1 = builder.append((subscriptionLabel[0] as String).intern()).append(subscriptionId)
        val successLabel = arrayOfNulls<Any>(1)
        decrypt(12 - (ViewConfiguration.getTapTimeout() shr 16), charArrayOf(), successLabel)
        val builder2 = builder1.append((successLabel[0] as String).intern()).append(isSuccess)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val suffixLength = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 1
        val suffix = arrayOfNulls<Any>(1)
        decrypt(suffixLength, charArrayOf('\ubd6d', '\u2894'), suffix)
        val s = builder2.append((suffix[0] as String).intern()).toString()
        val step = counterC + 97
        counterD = step % 128
        if (step % 2 != 0) {
            val i2 = 8 / 0
        }
        return s
    }

    fun isSuccess(): Boolean {
        val step = counterC + 59
        counterD = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return isSuccess
    }

    override fun hashCode(): Int {
        val step = counterD + 45
        counterC = step % 128
        val hashCode = if (step % 2 == 0) {
            (addedUsers.hashCode() % 66 - subscriptionId.hashCode() + 54) * isSuccess.hashCode()
        } else {
            (addedUsers.hashCode() * 31 + subscriptionId.hashCode()) * 31 + isSuccess.hashCode()
        }
        val step2 = counterD + 83
        counterC = step2 % 128
        if (step2 % 2 == 0) {
            val i3 = 87 / 0
        }
        return hashCode
    }

    fun getSubscriptionId(): String {
        val step = counterC + 27
        counterD = step % 128
        val subscriptionId = this.subscriptionId
        if (step % 2 != 0) {
            val i3 = 59 / 0
        }
        return subscriptionId
    }

    fun getAddedUsers(): List<BaseUser> {
        val step = counterC + 15
        counterD = step % 128
        val addedUsers = this.addedUsers
        val step2 = counterD + 7
        counterC = step2 % 128
        if (step2 % 2 == 0) {
            throw NullPointerException()
        }
        return addedUsers
    }

    override fun equals(p0: Any?): Boolean {
        if (this === p0) {
            return true
        }
        if (p0 !is AttachUserResponse) {
            return false
        }
        val attachUserResponse = p0
        if (addedUsers != attachUserResponse.addedUsers) {
            return false
        }
        if (subscriptionId == attachUserResponse.subscriptionId) {
            if (isSuccess != attachUserResponse.isSuccess) {
                counterC = (counterD + 11) % 128
                return false
            }
            return true
        }
        val counter = counterC
        counterD = (counter + 81) % 128
        counterD = (counter + 91) % 128
        return false
    }

    fun copy(addedUsers: List<BaseUser> = this.addedUsers, subscriptionId: String = this.subscriptionId, isSuccess: Boolean = this.isSuccess): AttachUserResponse {
        val response = AttachUserResponse(addedUsers, subscriptionId, isSuccess)
        counterC = (counterD + 97) % 128
        return response
    }

    operator fun component3(): Boolean {
        val step = counterD + 49
        counterC = step % 128
        val isSuccess = this.isSuccess
        counterD = (counterC + 1) % 128
        return isSuccess
    }

    operator fun component2(): String {
        val step = counterC + 59
        counterD = step % 128
        val subscriptionId = this.subscriptionId
        counterC = (counterD + 55) % 128
        return subscriptionId
    }

    operator fun component1(): List<BaseUser> {
        val step = counterD + 115
        var counter = step % 128
        counterC = counter
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val addedUsers = this.addedUsers
        counter += 53
        counterD = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return addedUsers
    }

    companion object {
        private var counterA = 0
        private var counterB = 1
        private var counterC = 1
        private var counterD = 0
        private var keyA = '\u91ae'
        private var keyB = '\uf5aa'
        private var keyC = '\u1a6d'
        private var keyD = '\ufb74'

        // Decodes the encoded text in two-char blocks through reflectively loaded helpers and stores the result in result[0].
        private fun decrypt(length: Int, encoded: CharArray, result: Array<Any?>) {
            val indexHolder = IndexHolder()
            val decoded = CharArray(encoded.size)
            indexHolder.index = 0
            val block = CharArray(2)
            while (indexHolder.index < encoded.size) {
                val step = counterB + 35
                counterA = step % 128
                var delta = 58224
                if (step % 2 != 0) {
                    block[0] = encoded[indexHolder.index]
                    block[1] = encoded[indexHolder.index]
                } else {
                    block[0] = encoded[indexHolder.index]
                    block[1] = encoded[indexHolder.index + 1]
                }
                var round = 0
                while (round < 16) {
                    val low = block[1]
                    val high = block[0]
                    val mixedHigh = (high.code + delta) xor ((high.code shl 4) + (keyB.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val shiftedHigh = high.code ushr 5
                    val newLow = try {
                        var method = ReflectionCache.methodCache.get(1975772193)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatDelay() shr 16,
                                    Gravity.getAbsoluteGravity(0, 0) + 16,
                                    (58394 - View.combineMeasuredStates(0, 0)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, low.code, mixedHigh, shiftedHigh, keyA.code) as Char
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    block[1] = newLow
                    val currentHigh = block[0]
                    val mixedLow = (newLow.code + delta) xor ((newLow.code shl 4) + (keyC.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val shiftedLow = newLow.code ushr 5
                    val newHigh = try {
                        var method = ReflectionCache.methodCache.get(1975772193)
                        if (method == null) {
                            val mode = View.MeasureSpec.getMode(0)
                            val classLength = KeyEvent.keyCodeFromString("") + 16
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionCache.loadClass(mode, classLength,
                                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, currentHigh.code, mixedLow, shiftedLow, keyD.code) as Char
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    block[0] = newHigh
                    delta -= 40503
                    round++
                }
                decoded[indexHolder.index] = block[0]
                decoded[indexHolder.index + 1] = block[1]
                try {
                    var method = ReflectionCache.methodCache.get(-1608582974)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0'),
                                16 - TextUtils.indexOf("", ""), (Color.blue(0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, indexHolder, indexHolder)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            val str = String(decoded, 0, length)
            val step = counterA + 99
            counterB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            result[0] = str
        }
    }
}
