/*
 * Maps a completed-programs response between a ResponseReader/ResponseWriter and ResponseModels
 * values, with one nested adapter object per model type. Reading runs top-down:
 * CompletedProgramsAdapter reads a list of awarded achievements. Each of those reads a program,
 * with its metadata and thumbnail location, and an achievement, whose tier reads a __typename plus
 * reload fields. Writing emits the same names in a fixed order. Each readValue collects fields
 * into nullable locals by the index selectName returns, then builds the model with !!, so an
 * absent field throws. Every adapter keeps two private counters, updated mod 128, whose parity
 * decides whether some calls throw.
 */
package app

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import org.joda.time.DateTime
import o.CipherBlock

/**
 * Holds the nested adapters and one pair of counters; no adapter here refers to
 * CompletedProgramsAdapter, so a whole response is read or written starting there.
 */
object CompletedProgramsResponseAdapter {
   /**
    * Used only by the init block below, which overwrites stateSeedN before anything shown here
    * reads it.
    */
   private var stateSeedM = 0
   private var stateSeedN = 1

   /**
    * With stateSeedM at 0 this gives 113, and 113 % 128 leaves stateSeedN at 113.
    */
   init {
      val seed = stateSeedM + 113
      stateSeedN = seed % 128
   }

   /**
    * Reads and writes a Typename: the __typename string plus the reload data that
    * ReloadResponseAdapter.ReloadAdapter parses from the same object.
    */
   object TypenameAdapter : FieldAdapter<ResponseModels.Typename> {
      /**
       * stateSeedN and stateSeedO feed each other: each update adds a constant to one and stores
       * the sum mod 128 in the other, so both stay in 0..127 and their parity drives the throw
       * checks.
       */
      private var stateSeedN: Int = 1
      @JvmField
      val typenameField: List<String> = listOf("__typename")
      private var stateSeedO: Int = 0

      /**
       * Runs once on first access: 1 + 109 = 110 sets stateSeedO to 110, and since 110 is even no
       * exception is thrown.
       */
      init {
         val seed = stateSeedN + 109
         stateSeedO = seed % 128
         if (seed % 2 != 0) {
            throw NullPointerException()
         }
      }

      /**
       * Parses with readValue, then the parity of stateSeedO + 73 decides between returning the
       * value and throwing NullPointerException, which drops the parsed value.
       */
      override fun read(reader: ResponseReader, scalars: ScalarAdapterRegistry): ResponseModels.Typename {
         val seed = stateSeedN + 57
         stateSeedO = seed % 128
         val typename = readValue(reader, scalars)
         val next = stateSeedO + 73
         stateSeedN = next % 128
         if (next % 2 == 0) {
            throw NullPointerException()
         }
         return typename
      }

      /**
       * The parity is taken before writeValue runs, but both checks come after it, so when one
       * fires the Typename fields have already reached the writer.
       */
      override fun write(writer: ResponseWriter, scalars: ScalarAdapterRegistry, value: ResponseModels.Typename) {
         val seed = stateSeedO + 51
         stateSeedN = seed % 128
         val parity = seed % 2
         writeValue(writer, scalars, value)
         if (parity == 0) {
            throw ArithmeticException("/ by zero")
         }
         val next = stateSeedO + 103
         stateSeedN = next % 128
         if (next % 2 == 0) {
            throw NullPointerException()
         }
      }

      /**
       * An even entry seed throws before anything is read; otherwise every __typename entry is
       * consumed before the rewind.
       */
      fun readValue(reader: ResponseReader, scalars: ScalarAdapterRegistry): ResponseModels.Typename {
         val seed = stateSeedO + 91
         stateSeedN = seed % 128
         if (seed % 2 == 0) {
            throw NullPointerException()
         }
         var typename: String? = null
         // Loops while the next name is __typename, so a repeated key keeps its last value; on an
         // even step the string is read and then NullPointerException is thrown.
         while (reader.selectName(typenameField) == 0) {
            val next = stateSeedO + 103
            stateSeedN = next % 128
            if (next % 2 == 0) {
               FieldAdapters.stringAdapter.read(reader, scalars)
               throw NullPointerException()
            }
            typename = FieldAdapters.stringAdapter.read(reader, scalars)
         }
         // The reload fields live in the same object, so read it again from the start.
         reader.rewind()
         val reload = ReloadResponseAdapter.ReloadAdapter.readReload(reader, scalars)
         // typename!! throws NullPointerException when the object carried no __typename, even if
         // the reload fields were present.
         val result = ResponseModels.Typename(typename!!, reload)
         val last = stateSeedN + 53
         stateSeedO = last % 128
         if (last % 2 != 0) {
            throw NullPointerException()
         }
         return result
      }

      /**
       * Writes __typename first and then the reload fields into the same object, the flat layout
       * that readValue expects when it rewinds.
       */
      fun writeValue(writer: ResponseWriter, scalars: ScalarAdapterRegistry, value: ResponseModels.Typename) {
         val seed = stateSeedO + 81
         stateSeedN = seed % 128
         writer.name("__typename")
         FieldAdapters.stringAdapter.write(writer, scalars, value.typename)
         ReloadResponseAdapter.ReloadAdapter.writeReload(writer, scalars, value.reload)
         val next = stateSeedN + 95
         stateSeedO = next % 128
      }
   }

   /**
    * Reads and writes a ThumbnailImage, whose one field, thumbnailImage, holds a Location parsed
    * by LocationAdapter.
    */
   object ThumbnailImageAdapter : FieldAdapter<ResponseModels.ThumbnailImage> {
      private var stateSeedP: Int = 0
      private var stateSeedQ: Int = 1
      /**
       * Single-name list: selectName gives index 0 only for thumbnailImage.
       */
      @JvmField
      val thumbnailField: List<String> = listOf("thumbnailImage")

      /**
       * 0 + 71 = 71, so stateSeedQ starts at 71; this init has no throw check.
       */
      init {
         val seed = stateSeedP + 71
         stateSeedQ = seed % 128
      }

      /**
       * An odd seed runs readValue and then throws, so the reader has already moved past the
       * object when the exception leaves.
       */
      override fun read(reader: ResponseReader, scalars: ScalarAdapterRegistry): ResponseModels.ThumbnailImage {
         val seed = stateSeedQ + 21
         stateSeedP = seed % 128
         if (seed % 2 != 0) {
            readValue(reader, scalars)
            throw NullPointerException()
         }
         val image = readValue(reader, scalars)
         val next = stateSeedP + 83
         stateSeedQ = next % 128
         if (next % 2 == 0) {
            throw NullPointerException()
         }
         return image
      }

      /**
       * Has no parity check, so any exception comes from writeValue or the adapters it calls.
       */
      override fun write(writer: ResponseWriter, scalars: ScalarAdapterRegistry, value: ResponseModels.ThumbnailImage) {
         val seed = stateSeedP + 29
         stateSeedQ = seed % 128
         writeValue(writer, scalars, value)
         val next = stateSeedP + 29
         stateSeedQ = next % 128
      }

      /**
       * Both updates store into stateSeedP, so only the second survives: with stateSeedQ at 71,
       * (71 + 121) % 128 = 64.
       */
      fun readValue(reader: ResponseReader, scalars: ScalarAdapterRegistry): ResponseModels.ThumbnailImage {
         val seed = stateSeedQ + 91
         stateSeedP = seed % 128
         val next = stateSeedQ + 121
         stateSeedP = next % 128
         var location: ResponseModels.Location? = null
         // Each thumbnailImage entry is read through objectAdapter(LocationAdapter), and a repeat
         // replaces the earlier Location.
         while (reader.selectName(thumbnailField) == 0) {
            location = FieldAdapters.objectAdapter(LocationAdapter).read(reader, scalars)
         }
         // location!! throws NullPointerException if thumbnailImage never appeared.
         return ResponseModels.ThumbnailImage(location!!)
      }

      fun writeValue(writer: ResponseWriter, scalars: ScalarAdapterRegistry, value: ResponseModels.ThumbnailImage) {
         val seed = stateSeedQ + 85
         stateSeedP = seed % 128
         // Both parity branches write the same name and pick the same adapter, so the output does
         // not depend on the seed.
         val layout = if (seed % 2 != 0) {
            writer.name("thumbnailImage")
            FieldAdapters.objectAdapter(LocationAdapter)
         } else {
            writer.name("thumbnailImage")
            FieldAdapters.objectAdapter(LocationAdapter)
         }
         layout.write(writer, scalars, value.location)
      }
   }

   /**
    * Reads and writes an Achievement from three fields: a tier object, an award time and a count
    * of completed classes.
    */
   object AchievementAdapter : FieldAdapter<ResponseModels.Achievement> {
      private var stateSeedR: Int = 1
      /**
       * Positions matter: readValue maps index 0 to achievementTier, 1 to awardedAt and 2 to
       * numClassesCompleted.
       */
      @JvmField
      val achievementFields: List<String> = listOf("achievementTier", "awardedAt", "numClassesCompleted")
      private var stateSeedS: Int = 0

      /**
       * 1 + 65 = 66 puts stateSeedS at 66; no throw check here.
       */
      init {
         val seed = stateSeedR + 65
         stateSeedS = seed % 128
      }

      /**
       * An even seed reads and then throws; otherwise the value is returned unless stateSeedR + 27
       * is odd.
       */
      override fun read(reader: ResponseReader, scalars: ScalarAdapterRegistry): ResponseModels.Achievement {
         val seed = stateSeedS + 67
         stateSeedR = seed % 128
         if (seed % 2 == 0) {
            readValue(reader, scalars)
            throw NullPointerException()
         }
         val achievement = readValue(reader, scalars)
         val next = stateSeedR + 27
         stateSeedS = next % 128
         if (next % 2 != 0) {
            throw NullPointerException()
         }
         return achievement
      }

      /**
       * The parity is fixed before writeValue, and the NullPointerException for an even value is
       * thrown only after all three fields are written.
       */
      override fun write(writer: ResponseWriter, scalars: ScalarAdapterRegistry, value: ResponseModels.Achievement) {
         val seed = stateSeedS + 73
         stateSeedR = seed % 128
         val parity = seed % 2
         writeValue(writer, scalars, value)
         if (parity == 0) {
            throw NullPointerException()
         }
      }

      /**
       * Loops until selectName gives an index outside 0..2, then builds the Achievement; fields
       * may arrive in any order, and a repeated one keeps its last value.
       */
      fun readValue(reader: ResponseReader, scalars: ScalarAdapterRegistry): ResponseModels.Achievement {
         val seed = stateSeedS + 47
         stateSeedR = seed % 128
         var achievementTier: ResponseModels.Typename? = null
         var awardedAt: DateTime? = null
         var numClassesCompleted: Int? = null
         while (true) {
            val index = reader.selectName(achievementFields)
            if (index != 0) {
               val next = stateSeedR + 85
               stateSeedS = next % 128
               if (index != 1) {
                  if (index != 2) {
                     // Any field still null here, such as a missing awardedAt, makes !! throw
                     // NullPointerException.
                     return ResponseModels.Achievement(achievementTier!!, awardedAt!!, numClassesCompleted!!)
                  }
                  numClassesCompleted = FieldAdapters.intAdapter.read(reader, scalars)
                  continue
               }
               // The DateTime adapter comes from the scalars registry passed in, looked up by the
               // DateTimeScalar type, not from FieldAdapters.
               awardedAt = scalars.adapter<DateTime>(DateTimeScalar.Companion.scalarType()).read(reader, scalars)
               continue
            }
            // The tier is a Typename, read through TypenameAdapter wrapped by objectAdapter with
            // the flag true, the same wrapping writeValue uses.
            achievementTier = FieldAdapters.objectAdapter(TypenameAdapter, true).read(reader, scalars)
         }
      }

      /**
       * Writes the three names in achievementFields order, each followed by its value.
       */
      fun writeValue(writer: ResponseWriter, scalars: ScalarAdapterRegistry, value: ResponseModels.Achievement) {
         val seed = stateSeedR + 65
         stateSeedS = seed % 128
         writer.name("achievementTier")
         FieldAdapters.objectAdapter(TypenameAdapter, true).write(writer, scalars, value.achievementTier)
         writer.name("awardedAt")
         scalars.adapter<DateTime>(DateTimeScalar.Companion.scalarType()).write(writer, scalars, value.awardedAt)
         writer.name("numClassesCompleted")
         FieldAdapters.intAdapter.write(writer, scalars, value.numClassesCompleted)
         val next = stateSeedR + 59
         stateSeedS = next % 128
         // This check runs after all fields are written, so an odd sum throws with the output
         // already complete.
         if (next % 2 != 0) {
            throw NullPointerException()
         }
      }
   }

   /**
    * Reads and writes an AwardedAchievement: an id, a program, the achievement earned and an end
    * date. The name at index 1 of awardedFields comes from lookupString rather than a literal.
    */
   object AwardedAchievementAdapter : FieldAdapter<ResponseModels.AwardedAchievement> {
      /**
       * Counters for lookupString, updated inside its loops with the same add-then-mod-128 pattern
       * as the adapter counters.
       */
      private var cipherSeedA: Int = 0
      private var cipherSeedB: Int = 1
      /**
       * Key words read by lookupString; they stay null until initKeySchedule runs, and
       * lookupString fails at keys!! if called before then.
       */
      private var keySchedule: IntArray? = null
      private var stateSeedJ: Int = 0
      private var stateSeedK: Int = 1
      /**
       * Has no initializer: the list is assigned in the init block because one entry needs
       * lookupString.
       */
      @JvmField
      val awardedFields: List<String>

      /**
       * The property initializers above run first and set keySchedule to null, so initKeySchedule
       * must be called here, after them and before lookupString.
       */
      init {
         initKeySchedule()
         // Length handed to lookupString, which keeps only that many of the decoded characters.
         val fieldLength = 7 - View.getDefaultSize(0, 0)
         val encoded = intArrayOf(-442615940, 511627760, -859681934, 1356181073)
         // One-slot array that lookupString fills with the decoded String.
         val decoded = arrayOfNulls<Any>(1)
         lookupString(fieldLength, encoded, decoded)
         // intern() returns the canonical instance of the decoded name; the slot at index 1 is the
         // one readValue stores as program.
         awardedFields = listOf("id", (decoded[0] as java.lang.String).intern(), "awardedAchievement", "endDate")
         // With stateSeedJ at 0, 0 + 45 = 45 is odd, so the check passes and stateSeedK becomes
         // 45.
         val seed = stateSeedJ + 45
         stateSeedK = seed % 128
         if (seed % 2 == 0) {
            throw NullPointerException()
         }
      }

      /**
       * An even seed reads the object, discards it and throws; an odd seed returns the parsed
       * value.
       */
      override fun read(reader: ResponseReader, scalars: ScalarAdapterRegistry): ResponseModels.AwardedAchievement {
         val seed = stateSeedJ + 41
         stateSeedK = seed % 128
         if (seed % 2 == 0) {
            readValue(reader, scalars)
            throw NullPointerException()
         }
         return readValue(reader, scalars)
      }

      /**
       * Has no parity check: the value is written and only the counters change.
       */
      override fun write(writer: ResponseWriter, scalars: ScalarAdapterRegistry, value: ResponseModels.AwardedAchievement) {
         val seed = stateSeedJ + 83
         stateSeedK = seed % 128
         writeValue(writer, scalars, value)
         val next = stateSeedK + 83
         stateSeedJ = next % 128
      }

      /**
       * Index 0 is id, 1 is the decoded name read as a Program, 2 is the achievement and 3 is
       * endDate; any other index builds the result.
       */
      fun readValue(reader: ResponseReader, scalars: ScalarAdapterRegistry): ResponseModels.AwardedAchievement {
         val seed = stateSeedJ + 13
         stateSeedK = seed % 128
         var id: String? = null
         var program: ResponseModels.Program? = null
         var awardedAchievement: ResponseModels.Achievement? = null
         var endDate: DateTime? = null
         while (true) {
            val index = reader.selectName(awardedFields)
            if (index != 0) {
               val next = stateSeedJ + 73
               stateSeedK = next % 128
               if (index == 1) {
                  program = FieldAdapters.objectAdapter(ProgramAdapter).read(reader, scalars)
                  continue
               }
               if (index == 2) {
                  awardedAchievement = FieldAdapters.objectAdapter(AchievementAdapter).read(reader, scalars)
                  continue
               }
               if (index != 3) {
                  // All four values must have been seen; a missing one makes !! throw
                  // NullPointerException.
                  return ResponseModels.AwardedAchievement(id!!, program!!, awardedAchievement!!, endDate!!)
               }
               endDate = scalars.adapter<DateTime>(DateTimeScalar.Companion.scalarType()).read(reader, scalars)
            } else {
               id = FieldAdapters.stringAdapter.read(reader, scalars)
            }
            // Reached only after id or endDate, since the program and achievement branches
            // continue past this update.
            val last = stateSeedK + 77
            stateSeedJ = last % 128
         }
      }

      /**
       * Writes the four fields in awardedFields order, decoding the second name again on every
       * call instead of reading awardedFields.
       */
      fun writeValue(writer: ResponseWriter, scalars: ScalarAdapterRegistry, value: ResponseModels.AwardedAchievement) {
         val seed = stateSeedK + 115
         stateSeedJ = seed % 128
         writer.name("id")
         FieldAdapters.stringAdapter.write(writer, scalars, value.id)
         // Evaluates to the same length as the init block's expression and decodes the same four
         // words, so reading and writing use one name.
         val fieldLength = ExpandableListView.getPackedPositionChild(0L) + 8
         val encoded = intArrayOf(-442615940, 511627760, -859681934, 1356181073)
         val decoded = arrayOfNulls<Any>(1)
         lookupString(fieldLength, encoded, decoded)
         writer.name((decoded[0] as java.lang.String).intern())
         FieldAdapters.objectAdapter(ProgramAdapter).write(writer, scalars, value.program)
         writer.name("awardedAchievement")
         FieldAdapters.objectAdapter(AchievementAdapter).write(writer, scalars, value.awardedAchievement)
         writer.name("endDate")
         scalars.adapter<DateTime>(DateTimeScalar.Companion.scalarType()).write(writer, scalars, value.endDate)
         val next = stateSeedJ + 23
         stateSeedK = next % 128
      }

      // Decodes the encoded words into a string of the given length, stored in result[0].
      private fun lookupString(length: Int, encoded: IntArray, result: Array<Any?>) {
         // Holds the two 32-bit halves being transformed, plus block.index, the position of the
         // current pair of encoded words.
         val block = CipherBlock()
         val chunk = CharArray(4)
         // Two encoded Ints give four chars, so the buffer holds twice as many chars as there are
         // words: 8 for the four-word inputs here.
         val output = CharArray(encoded.size * 2)
         // The first pass maps each key word through the static method j, which is found by
         // reflection.
         var keys = keySchedule
         if (keys != null) {
            val keyCount = keys.size
            val transformed = IntArray(keyCount)
            for (i in 0 until keyCount) {
               val seed = cipherSeedA + 45
               cipherSeedB = seed % 128
               val raw = keys[i]
               val word = try {
                  // The Method is stored in MethodCache.methods under this Int key after the first
                  // lookup, and every j lookup in this function uses the same key.
                  var method = MethodCache.methods.get(1950667890)
                  if (method == null) {
                     val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                     method = (MethodCache.loadClass((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1,
                        16 - Color.red(0),
                        (58394 - KeyEvent.normalizeMetaState(0)).toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                     MethodCache.methods.put(1950667890, method)
                  }
                  (method as Method).invoke(null, raw) as Int
               } catch (e: Throwable) {
                  // Method.invoke wraps an exception thrown by the target; rethrowing its cause
                  // passes the original exception to the caller.
                  throw e.cause ?: e
               }
               transformed[i] = word
            }
            keys = transformed
         }
         // Sized from the key schedule, which holds 18 words: 16 round keys plus the two applied
         // after the rounds.
         val size = keys!!.size
         val roundKeys = IntArray(size)
         // The second pass maps the original schedule through j again, into the array later copied
         // as round keys; both parity branches call j on source[i].
         var source = keySchedule
         if (source != null) {
            val seed = cipherSeedB + 85
            cipherSeedA = seed % 128
            val sourceSize: Int
            val converted: IntArray
            var i: Int
            if (seed % 2 != 0) {
               sourceSize = source.size
               converted = IntArray(sourceSize)
               i = 1
            } else {
               sourceSize = source.size
               converted = IntArray(sourceSize)
               i = 0
            }
            while (i < sourceSize) {
               val step = cipherSeedA + 93
               cipherSeedB = step % 128
               if (step % 2 == 0) {
                  val raw = source[i]
                  val word = try {
                     var method = MethodCache.methods.get(1950667890)
                     if (method == null) {
                        val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (MethodCache.loadClass(resolveSizeAndState,
                           (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 15,
                           (58394 - TextUtils.indexOf("", "", 0)).toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        MethodCache.methods.put(1950667890, method)
                     }
                     (method as Method).invoke(null, raw) as Int
                  } catch (e: Throwable) {
                     throw e.cause ?: e
                  }
                  converted[i] = word
                  continue
               }
               val raw = source[i]
               val word = try {
                  var method = MethodCache.methods.get(1950667890)
                  if (method == null) {
                     method = (MethodCache.loadClass(ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                        View.resolveSizeAndState(0, 0, 0) + 16,
                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                     MethodCache.methods.put(1950667890, method)
                  }
                  (method as Method).invoke(null, raw) as Int
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
               converted[i] = word
               i++
            }
            source = converted
         }
         // Copies size words, 18 for this schedule, from the converted schedule into roundKeys.
         System.arraycopy(source, 0, roundKeys, 0, size)
         block.index = 0
         // Processes the encoded words two at a time; each pair becomes four output chars.
         while (block.index < encoded.size) {
            // Splits each Int into its high and low 16-bit halves as chars: for 0x00010002,
            // chunk[0] is 1 and chunk[1] is 2.
            chunk[0] = (encoded[block.index] shr 16).toChar()
            chunk[1] = encoded[block.index].toChar()
            chunk[2] = (encoded[block.index + 1] shr 16).toChar()
            chunk[3] = encoded[block.index + 1].toChar()
            // Reassembles the halves into the original words: (1 shl 16) + 2 = 65538 = 0x00010002.
            block.left = (chunk[0].code shl 16) + chunk[1].code
            block.right = (chunk[2].code shl 16) + chunk[3].code
            CipherBlock.expandKey(roundKeys)
            // Each of the sixteen rounds XORs left with one round key and passes it through
            // CipherBlock.mix. The reflected method h turns that into the new right half, and the
            // old right becomes left.
            for (round in 0 until 16) {
               block.left = block.left xor roundKeys[round]
               val mixed = CipherBlock.mix(block.left)
               val next = try {
                  var method = MethodCache.methods.get(-1236057948)
                  if (method == null) {
                     method = (MethodCache.loadClass(View.resolveSizeAndState(0, 0, 0),
                        16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>)
                        .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                     MethodCache.methods.put(-1236057948, method)
                  }
                  (method as Method).invoke(null, block, mixed, block, block) as Int
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
               block.left = block.right
               block.right = next
            }
            // Undoes the swap made by the last round; then the two final keys are applied, index
            // 16 to right and 17 to left.
            val left = block.left
            block.left = block.right
            block.right = left
            block.right = block.right xor roundKeys[16]
            block.left = block.left xor roundKeys[17]
            // Splits each half back into two chars, high half first, the reverse of the split at
            // the top of the loop.
            chunk[0] = (block.left ushr 16).toChar()
            chunk[1] = block.left.toChar()
            chunk[2] = (block.right ushr 16).toChar()
            chunk[3] = block.right.toChar()
            CipherBlock.expandKey(roundKeys)
            // Four chars go into output from block.index * 2, so the pair at index 0 fills
            // output[0..3], and a pair at index 2 would fill output[4..7].
            output[block.index * 2] = chunk[0]
            output[block.index * 2 + 1] = chunk[1]
            output[block.index * 2 + 2] = chunk[2]
            output[block.index * 2 + 3] = chunk[3]
            // Calls the reflected method k with the block after each pair is stored; no other
            // statement in this loop changes block.index, which the loop condition reads.
            try {
               var method = MethodCache.methods.get(-279142732)
               if (method == null) {
                  val scrollFriction = ViewConfiguration.getScrollFriction()
                  val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                  method = (MethodCache.loadClass((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                     (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 16,
                     (Drawable.resolveOpacity(0, 0) + 58394).toChar()) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                  MethodCache.methods.put(-279142732, method)
               }
               (method as Method).invoke(null, block, block)
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
         }
         // Keeps only the first length chars; a length above output.size would make the String
         // constructor throw.
         result[0] = String(output, 0, length)
      }

      /**
       * Sets the 18-word key schedule. It must run before lookupString, and the init block of
       * AwardedAchievementAdapter ensures this by calling it first.
       */
      internal fun initKeySchedule() {
         keySchedule = intArrayOf(1566483209, 2115192200, -192923503, -1378341337, 1235909611, 1204574575, 1719927831, -2025206150, -825040368, -1539758715, -621586061, 798042634, -1607688902, -662423079, -1859024455, -2131455597, 202110935, 1970886139)
      }
   }

   /**
    * Reads and writes the root CompletedPrograms object, whose one field is a list of
    * AwardedAchievement values.
    */
   object CompletedProgramsAdapter : FieldAdapter<ResponseModels.CompletedPrograms> {
      private var stateSeedT: Int = 1
      /**
       * Single name completedPrograms, matched as index 0.
       */
      @JvmField
      val completedFields: List<String> = listOf("completedPrograms")
      private var stateSeedU: Int = 0

      /**
       * 1 + 59 = 60, so stateSeedU starts at 60.
       */
      init {
         val seed = stateSeedT + 59
         stateSeedU = seed % 128
      }

      /**
       * The parity is taken before readValue, and an odd value throws ArithmeticException after
       * the list has been read.
       */
      override fun read(reader: ResponseReader, scalars: ScalarAdapterRegistry): ResponseModels.CompletedPrograms {
         val seed = stateSeedT + 49
         stateSeedU = seed % 128
         val parity = seed % 2
         val completed = readValue(reader, scalars)
         if (parity != 0) {
            throw ArithmeticException("/ by zero")
         }
         return completed
      }

      /**
       * An odd parity throws NullPointerException after the list has already been written.
       */
      override fun write(writer: ResponseWriter, scalars: ScalarAdapterRegistry, value: ResponseModels.CompletedPrograms) {
         val seed = stateSeedT + 77
         stateSeedU = seed % 128
         val parity = seed % 2
         writeValue(writer, scalars, value)
         if (parity != 0) {
            throw NullPointerException()
         }
      }

      /**
       * An odd entry seed throws before reading; otherwise the list under completedPrograms is
       * read, and a repeated key keeps the last list.
       */
      fun readValue(reader: ResponseReader, scalars: ScalarAdapterRegistry): ResponseModels.CompletedPrograms {
         val seed = stateSeedT + 27
         stateSeedU = seed % 128
         if (seed % 2 != 0) {
            throw NullPointerException()
         }
         var completedPrograms: List<ResponseModels.AwardedAchievement>? = null
         while (reader.selectName(completedFields) == 0) {
            val next = stateSeedU + 3
            stateSeedT = next % 128
            // The element adapter is objectAdapter with the flag true on an even step and without
            // it otherwise; writeValue always uses the form without the flag.
            completedPrograms = FieldAdapters.listAdapter(if (next % 2 == 0)
               FieldAdapters.objectAdapter(AwardedAchievementAdapter, true)
            else
               FieldAdapters.objectAdapter(AwardedAchievementAdapter)).readList(reader, scalars)
         }
         // completedPrograms!! throws NullPointerException when the key never appeared; an empty
         // list passes.
         return ResponseModels.CompletedPrograms(completedPrograms!!)
      }

      /**
       * Writes the list under completedPrograms; the exception check afterwards does not undo that
       * output.
       */
      fun writeValue(writer: ResponseWriter, scalars: ScalarAdapterRegistry, value: ResponseModels.CompletedPrograms) {
         val seed = stateSeedT + 97
         stateSeedU = seed % 128
         writer.name("completedPrograms")
         FieldAdapters.listAdapter(FieldAdapters.objectAdapter(AwardedAchievementAdapter)).write(writer, scalars, value.completedPrograms)
         val next = stateSeedT + 11
         stateSeedU = next % 128
         if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
         }
      }
   }

   /**
    * Reads and writes a Program: id, name, a metadata object, and an assets object holding the
    * thumbnail location.
    */
   object ProgramAdapter : FieldAdapter<ResponseModels.Program> {
      private var stateSeedV: Int = 0
      private var stateSeedW: Int = 1
      /**
       * readValue maps index 0 to id, 1 to name and 3 to assets, with index 2 depending on the
       * parity test in the loop.
       */
      @JvmField
      val programFields: List<String> = listOf("id", "name", "programMetaData", "assets")

      /**
       * 0 + 27 = 27 is odd, so no exception is thrown; stateSeedW becomes 27.
       */
      init {
         val seed = stateSeedV + 27
         stateSeedW = seed % 128
         if (seed % 2 == 0) {
            throw NullPointerException()
         }
      }

      /**
       * An even seed reads and then throws; an odd seed returns the Program after one more counter
       * update.
       */
      override fun read(reader: ResponseReader, scalars: ScalarAdapterRegistry): ResponseModels.Program {
         val seed = stateSeedV + 51
         stateSeedW = seed % 128
         if (seed % 2 == 0) {
            readValue(reader, scalars)
            throw NullPointerException()
         }
         val program = readValue(reader, scalars)
         val next = stateSeedW + 35
         stateSeedV = next % 128
         return program
      }

      /**
       * An odd parity throws ArithmeticException after the Program is fully written.
       */
      override fun write(writer: ResponseWriter, scalars: ScalarAdapterRegistry, value: ResponseModels.Program) {
         val seed = stateSeedW + 15
         stateSeedV = seed % 128
         val parity = seed % 2
         writeValue(writer, scalars, value)
         if (parity != 0) {
            throw ArithmeticException("/ by zero")
         }
      }

      /**
       * Keeps reading named fields until selectName yields an index it does not handle, then
       * builds the Program. Counters are updated only for indexes other than 0.
       */
      fun readValue(reader: ResponseReader, scalars: ScalarAdapterRegistry): ResponseModels.Program {
         var id: String? = null
         var name: String? = null
         var programMetaData: ResponseModels.ProgramMetaData? = null
         var assets: ResponseModels.ThumbnailImage? = null
         while (true) {
            val index = reader.selectName(programFields)
            if (index != 0) {
               val seed = stateSeedW + 69
               var state = seed % 128
               stateSeedV = state
               if (index != 1) {
                  state += 67
                  stateSeedW = state % 128
                  // With an odd state, index 2 reads programMetaData; with an even state, the test
                  // is against 5 instead of 2.
                  if (if (state % 2 == 0) index != 5 else index != 2) {
                     if (index != 3) {
                        // Reached for any other index; all four fields must be set, or !! throws
                        // NullPointerException.
                        return ResponseModels.Program(id!!, name!!, programMetaData!!, assets!!)
                     }
                     assets = FieldAdapters.objectAdapter(ThumbnailImageAdapter).read(reader, scalars)
                     continue
                  }
                  programMetaData = FieldAdapters.objectAdapter(ProgramMetaDataAdapter).read(reader, scalars)
                  continue
               }
               name = FieldAdapters.stringAdapter.read(reader, scalars)
               continue
            }
            id = FieldAdapters.stringAdapter.read(reader, scalars)
         }
      }

      /**
       * Writes the fields in programFields order; metadata and assets go through their adapters
       * wrapped by objectAdapter.
       */
      fun writeValue(writer: ResponseWriter, scalars: ScalarAdapterRegistry, value: ResponseModels.Program) {
         val seed = stateSeedW + 83
         stateSeedV = seed % 128
         writer.name("id")
         FieldAdapters.stringAdapter.write(writer, scalars, value.id)
         writer.name("name")
         FieldAdapters.stringAdapter.write(writer, scalars, value.name)
         writer.name("programMetaData")
         FieldAdapters.objectAdapter(ProgramMetaDataAdapter).write(writer, scalars, value.programMetaData)
         writer.name("assets")
         FieldAdapters.objectAdapter(ThumbnailImageAdapter).write(writer, scalars, value.assets)
         val next = stateSeedW + 3
         stateSeedV = next % 128
      }
   }

   /**
    * Reads and writes ProgramMetaData, which holds only totalNumClasses.
    */
   object ProgramMetaDataAdapter : FieldAdapter<ResponseModels.ProgramMetaData> {
      private var stateSeedX: Int = 0
      private var stateSeedY: Int = 1
      @JvmField
      val metaFields: List<String> = listOf("totalNumClasses")

      /**
       * 0 + 15 = 15 is odd, so the check passes and stateSeedY becomes 15.
       */
      init {
         val seed = stateSeedX + 15
         stateSeedY = seed % 128
         if (seed % 2 == 0) {
            throw NullPointerException()
         }
      }

      /**
       * Returns the parsed value unless stateSeedX + 19 is even, in which case
       * NullPointerException is thrown instead.
       */
      override fun read(reader: ResponseReader, scalars: ScalarAdapterRegistry): ResponseModels.ProgramMetaData {
         val seed = stateSeedY + 121
         stateSeedX = seed % 128
         val metaData = readValue(reader, scalars)
         val next = stateSeedX + 19
         stateSeedY = next % 128
         if (next % 2 == 0) {
            throw NullPointerException()
         }
         return metaData
      }

      /**
       * Two checks follow the write, one on the earlier seed and one on a fresh sum, and either
       * can throw after totalNumClasses is written.
       */
      override fun write(writer: ResponseWriter, scalars: ScalarAdapterRegistry, value: ResponseModels.ProgramMetaData) {
         val seed = stateSeedX + 67
         stateSeedY = seed % 128
         val parity = seed % 2
         writeValue(writer, scalars, value)
         if (parity == 0) {
            throw NullPointerException()
         }
         val next = stateSeedY + 39
         stateSeedX = next % 128
         if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
         }
      }

      /**
       * An odd entry seed throws before any reader call, so the reader is left where it was.
       */
      fun readValue(reader: ResponseReader, scalars: ScalarAdapterRegistry): ResponseModels.ProgramMetaData {
         val seed = stateSeedY + 85
         stateSeedX = seed % 128
         var totalNumClasses: Int? = null
         if (seed % 2 != 0) {
            throw NullPointerException()
         }
         while (reader.selectName(metaFields) == 0) {
            val next = stateSeedX + 79
            stateSeedY = next % 128
            totalNumClasses = FieldAdapters.intAdapter.read(reader, scalars)
         }
         // totalNumClasses!! throws NullPointerException when the field is missing.
         return ResponseModels.ProgramMetaData(totalNumClasses!!)
      }

      /**
       * Writes the one int field; an even second sum throws ArithmeticException afterwards.
       */
      fun writeValue(writer: ResponseWriter, scalars: ScalarAdapterRegistry, value: ResponseModels.ProgramMetaData) {
         val seed = stateSeedY + 111
         stateSeedX = seed % 128
         writer.name("totalNumClasses")
         FieldAdapters.intAdapter.write(writer, scalars, value.totalNumClasses)
         val next = stateSeedX + 101
         stateSeedY = next % 128
         if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
         }
      }
   }

   /**
    * Reads and writes a Location: a single location string handled by a custom scalar adapter.
    */
   object LocationAdapter : FieldAdapter<ResponseModels.Location> {
      private var stateSeedZ: Int = 0
      private var stateSeedAA: Int = 1
      @JvmField
      val locationFields: List<String> = listOf("location")

      /**
       * 0 + 63 = 63 sets stateSeedAA; no throw check here.
       */
      init {
         val seed = stateSeedZ + 63
         stateSeedAA = seed % 128
      }

      /**
       * Returns the parsed Location unless stateSeedAA + 93 is odd.
       */
      override fun read(reader: ResponseReader, scalars: ScalarAdapterRegistry): ResponseModels.Location {
         val seed = stateSeedAA + 81
         stateSeedZ = seed % 128
         val location = readValue(reader, scalars)
         val next = stateSeedAA + 93
         stateSeedZ = next % 128
         if (next % 2 != 0) {
            throw NullPointerException()
         }
         return location
      }

      override fun write(writer: ResponseWriter, scalars: ScalarAdapterRegistry, value: ResponseModels.Location) {
         val seed = stateSeedZ + 31
         stateSeedAA = seed % 128
         writeValue(writer, scalars, value)
         val next = stateSeedZ + 77
         stateSeedAA = next % 128
      }

      fun readValue(reader: ResponseReader, scalars: ScalarAdapterRegistry): ResponseModels.Location {
         val seed = stateSeedZ + 37
         stateSeedAA = seed % 128
         var location: String? = null
         while (reader.selectName(locationFields) == 0) {
            // The string comes from the registry adapter for LocationScalar, not from
            // FieldAdapters.stringAdapter, so that scalar's conversion applies here.
            location = scalars.adapter<String>(LocationScalar.Companion.scalarType()).read(reader, scalars)
            val next = stateSeedAA + 53
            stateSeedZ = next % 128
         }
         // location!! throws NullPointerException when the field is missing.
         return ResponseModels.Location(location!!)
      }

      /**
       * Uses the same registry adapter as readValue, so a value written here is read back the same
       * way.
       */
      fun writeValue(writer: ResponseWriter, scalars: ScalarAdapterRegistry, value: ResponseModels.Location) {
         val seed = stateSeedAA + 69
         stateSeedZ = seed % 128
         writer.name("location")
         scalars.adapter<String>(LocationScalar.Companion.scalarType()).write(writer, scalars, value.location)
         val next = stateSeedZ + 63
         stateSeedAA = next % 128
         // This check runs after the field is written, so the exception does not withdraw the
         // output.
         if (next % 2 == 0) {
            throw NullPointerException()
         }
      }
   }
}
