/*
 * Wraps a MusicPlatform value in a Serializable data class whose toString places the platform's
 * own string between two texts decoded at runtime. decodeChars runs each encoded char through a
 * reflected method to get a Long, then XORs it with a mask built from keyShift. A second pass
 * narrows each Long to a char. The companion's init block sets keyShift before any toString call
 * can reach decodeChars. Each reflected Method is cached in ReflectionCache.methods under a fixed
 * integer key.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.io.Serializable
import java.lang.reflect.Method

import o.ReflectionCache
import decoding.SeededCursor

data class ExternalMusicAuth (val spotify:MusicPlatform):Serializable
{
  override fun toString():String
  {
    val platform=spotify
    val degrees=CdmaCellLocation.convertQuartSecToDecDegrees(0)
    // The seed is 62273 shifted by the sign of the computed degree value (+1, 0 or -1);
    // decodeChars stores it as the cursor's size before decoding.
    val prefixSeed=(if (degrees>0.0) 1 else if (degrees==0.0) 0 else -1)+62273
    val prefixOut=arrayOfNulls<Any>(1)
    decodeChars(prefixSeed, charArrayOf(), prefixOut)
    val prefix=(prefixOut[0] as String).intern()
    val builder=StringBuilder(prefix).append(platform)
    // The suffix seed is 317 minus the packed color value, and it is decoded from a single encoded
    // char.
    val suffixSeed=317-Color.argb(0, 0, 0, 0)
    val suffixOut=arrayOfNulls<Any>(1)
    decodeChars(suffixSeed, charArrayOf('\uf46e'), suffixOut)
    return builder.append((suffixOut[0] as String).intern()).toString()
  }

  companion object
  {
    private var keyShift:Long=0

    // Fixed version of the serialized form; changing it makes previously serialized instances fail
    // to deserialize.
    private const val serialVersionUID=1L

    init
    {
      initKey()
    }

    private fun initKey()
    {
      keyShift=2348473837271425464L
    }

    // Turns each encoded char into a long, masks it with keyShift and stores the resulting string in out[0]
    private fun decodeChars(seed:Int, encoded:CharArray, out:Array<Any?>)
    {
      // The cursor carries the seed and the current index, and it is handed to every reflected
      // call in both passes.
      val metadata=SeededCursor()
      metadata.size=seed
      val length=encoded.size
      val values=LongArray(length)
      metadata.index=0
      while (metadata.index<encoded.size)
      {
        // The position is captured before the reflected calls, which receive the cursor and may
        // move its index, so each result lands in the slot being decoded.
        val position=metadata.index
        val currentChar=encoded[metadata.index]
        val decoded=try
        {
          var method=ReflectionCache.methods.get(-1629093975)
          if (method==null)
          {
            method=(ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0), (KeyEvent.getMaxKeyCode() shr 16)+16, (58394-TextUtils.indexOf("", "", 0)).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1629093975, method)
          }
          (method as Method).invoke(null, currentChar.code, metadata, metadata) as Long
        }
        catch (e:Throwable)
        {
          throw e.cause ?: e
        }
        // The mask is keyShift XOR the constant, recomputed for each char; both operands are
        // 64-bit, so high bits survive until the narrowing pass.
        values[position]=decoded xor (keyShift xor 0x4f122820fd3855ffL)
        // No direct increment of metadata.index follows; the loop ends only if this reflected call
        // moves the index forward.
        try
        {
          var method=ReflectionCache.methods.get(-96569409)
          if (method==null)
          {
            val pressShift=ViewConfiguration.getLongPressTimeout() shr 16
            val elapsedRealtimeNanos=SystemClock.elapsedRealtimeNanos()
            val pointLength=PointF.length(0.0F, 0.0F)
            method=(ReflectionCache.loadClass(pressShift, 17-(if (elapsedRealtimeNanos<0L) -1 else if (elapsedRealtimeNanos==0L) 0 else 1), ((if (pointLength>0.0F) 1 else if (pointLength==0.0F) 0 else -1)+58394).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-96569409, method)
          }
          (method as Method).invoke(null, metadata, metadata)
        }
        catch (e:Throwable)
        {
          throw e.cause ?: e
        }
      }
      // The second pass narrows each Long: toInt keeps the low 32 bits and toChar keeps the low
      // 16, so any higher bits left after masking are dropped.
      val chars=CharArray(length)
      metadata.index=0
      while (metadata.index<encoded.size)
      {
        chars[metadata.index]=values[metadata.index].toInt().toChar()
        try
        {
          var method=ReflectionCache.methods.get(-96569409)
          if (method==null)
          {
            val complexToFloat=TypedValue.complexToFloat(0)
            val floatSign=if (complexToFloat>0.0F) 1 else if (complexToFloat==0.0F) 0 else -1
            val keyCodeOffset=16-KeyEvent.keyCodeFromString("")
            val maxVolume=AudioTrack.getMaxVolume()
            method=(ReflectionCache.loadClass(floatSign, keyCodeOffset, (58395-(if (maxVolume>0.0F) 1 else if (maxVolume==0.0F) 0 else -1)).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-96569409, method)
          }
          (method as Method).invoke(null, metadata, metadata)
        }
        catch (e:Throwable)
        {
          throw e.cause ?: e
        }
      }
      // An empty encoded array skips both loops, so an empty string is stored here.
      out[0]=String(chars)
    }
  }
}
