/*
 * Holds one Boolean and overrides toString so that the text around the value is built at runtime
 * rather than stored as literals. toString calls decodeString twice: once for the text before the
 * value and once for the text after it. Each call returns its result through a one-slot array.
 * decodeString first maps the companion's key table through a reflected method, then derives a
 * mask from keyOffset through another. It builds each output char by indexing the mapped table and
 * subtracting that mask. Reflected methods are resolved once and kept in ReflectionCache.methods
 * under fixed integer keys.
 */
package com.raltabex.dto

import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import o.DecodeCursor
import o.ReflectionCache

data class ExistsResponse (val exists:Boolean)
{
  /**
   * Replaces the generated data-class toString: the result is the decoded prefix, then the Boolean
   * appended as "true" or "false", then the decoded suffix, with both decoded parts interned.
   */
  override fun toString():String
  {
    val value=exists
    // One-element arrays act as out-parameters: decodeString writes its string to index 0, and the
    // non-null cast below throws if that slot is still null.
    val prefixOut=arrayOfNulls<Any>(1)
    decodeString(null, byteArrayOf(), View.resolveSize(0,0)+127, null, prefixOut)
    val prefix=(prefixOut[0] as String).intern()
    val builder=StringBuilder(prefix).append(value)
    val suffixOut=arrayOfNulls<Any>(1)
    // Only the byte array carries data here, because the byte branch is the one taken while both
    // flags are true; the char and int arrays are passed as null.
    decodeString(null, byteArrayOf(-115), 127-(ViewConfiguration.getDoubleTapTimeout() shr 16), null, suffixOut)
    return builder.append((suffixOut[0] as String).intern()).toString()
  }

  companion object
  {
    // The key table that every branch reads from; decodeString maps it into a local copy, so the
    // field itself is not rewritten there.
    private var decodeKeys:CharArray?=CharArray(0)
    // useByteKey and useIntKey pick which input array decodeString reads; when useByteKey is true,
    // the other arrays are never touched and may be null.
    private var useByteKey=true
    // Seed passed through a reflected method to produce keyMask, which is then subtracted from
    // every looked-up key char.
    private var keyOffset=42539486
    private var useIntKey=true

    // Builds a string from one of the index arrays (read back to front) and stores it in out[0]
    private fun decodeString(chars:CharArray?, bytes:ByteArray?, offset:Int, ints:IntArray?, out:Array<Any?>)
    {
      val cursor=DecodeCursor()
      var keys=decodeKeys
      if (keys!=null)
      {
        // The mapped keys go into a new array, so the field keeps its stored values and the
        // mapping runs again on every call.
        val keyCharsTemp=CharArray(keys.size)
        for (idx in keys.indices)
        {
          val code=keys[idx]
          keyCharsTemp[idx]=try
          {
            // The Method is resolved once and cached under this fixed key, so later calls skip
            // loadClass and getMethod.
            var method=ReflectionCache.methods.get(1951144546)
            if (method==null)
            {
              method=(ReflectionCache.loadClass(TextUtils.indexOf("", "", 0), 16-TextUtils.getCapsMode("", 0, 0), ((Process.myTid() shr 22)+58394).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1951144546, method)
            }
            (method as Method).invoke(null, code.code) as Char
          }
          catch (e:Throwable)
          {
            // Reflection wraps a failure in the target in InvocationTargetException; rethrowing
            // the cause lets the caller see the target's own exception.
            throw e.cause ?: e
          }
        }
        keys=keyCharsTemp
      }
      val accum=keyOffset
      val keyMask=try
      {
        var method=ReflectionCache.methods.get(1949446459)
        if (method==null)
        {
          val complexToFloat=TypedValue.complexToFloat(0)
          val zoomControlsTimeout=ViewConfiguration.getZoomControlsTimeout()
          method=(ReflectionCache.loadClass(if (complexToFloat>0.0F) 1 else if (complexToFloat==0.0F) 0 else -1, 17-(if (zoomControlsTimeout<0L) -1 else if (zoomControlsTimeout==0L) 0 else 1), (58394-ExpandableListView.getPackedPositionGroup(0L)).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(1949446459, method)
        }
        (method as Method).invoke(null, accum) as Int
      }
      catch (e:Throwable)
      {
        throw e.cause ?: e
      }
      when
      {
        useByteKey->{
          val input=bytes!!
          cursor.length=input.size
          val decoded=CharArray(cursor.length)
          cursor.index=0
          // The output fills front to back while the input is read back to front: for input [a,
          // b], decoded[0] uses b and decoded[1] uses a, each with offset added before indexing
          // keys.
          while (cursor.index<cursor.length)
          {
            decoded[cursor.index]=(keys!![input[cursor.length-1-cursor.index]+offset].code-keyMask).toChar()
            // This branch never increments cursor.index itself; the loop ends only if the
            // reflected call, which receives the cursor twice, moves the index forward.
            try
            {
              var method=ReflectionCache.methods.get(1773517707)
              if (method==null)
              {
                method=(ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0), View.getDefaultSize(0, 0)+16, (58394-(ViewConfiguration.getPressedStateDuration() shr 16)).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(1773517707, method)
              }
              (method as Method).invoke(null, cursor, cursor)
            }
            catch (e:Throwable)
            {
              throw e.cause ?: e
            }
          }
          out[0]=String(decoded)
          return
        }
        useIntKey->{
          val input=chars!!
          cursor.length=input.size
          val decoded=CharArray(cursor.length)
          cursor.index=0
          while (cursor.index<cursor.length)
          {
            // In this branch offset is subtracted from each input char's code, rather than added
            // as in the byte branch.
            decoded[cursor.index]=(keys!![input[cursor.length-1-cursor.index].code-offset].code-keyMask).toChar()
            try
            {
              var method=ReflectionCache.methods.get(1773517707)
              if (method==null)
              {
                method=(ReflectionCache.loadClass(TextUtils.indexOf("", ""), (ViewConfiguration.getFadingEdgeLength() shr 16)+16, (KeyEvent.getDeadChar(0, 0)+58394).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(1773517707, method)
              }
              (method as Method).invoke(null, cursor, cursor)
            }
            catch (e:Throwable)
            {
              throw e.cause ?: e
            }
          }
          out[0]=String(decoded)
          return
        }
        else->{
          val input=ints!!
          cursor.length=input.size
          val decoded=CharArray(cursor.length)
          cursor.index=0
          while (cursor.index<cursor.length)
          {
            // Unlike the other two branches, this one advances cursor.index directly, with no
            // reflected call.
            decoded[cursor.index]=(keys!![input[cursor.length-1-cursor.index]-offset].code-keyMask).toChar()
            cursor.index++
          }
          out[0]=String(decoded)
          return
        }
      }
    }
  }
}
