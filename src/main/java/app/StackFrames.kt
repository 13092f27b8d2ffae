/*
 * Turns a stack trace into a list of at most 200 serializable frames and writes them as a JSON
 * array. The array constructor converts each kept element through toFrame, while the list
 * constructor only applies the cap. Each frame combines a qualified method name, a file name, a
 * line number and a project flag from isInProject.
 */
package app

import java.io.IOException

public class StackFrames : JsonStreamWriter.Streamable {
   public final val frames: List<StackFrame>

   constructor(stacktrace: Array<StackTraceElement>, projectPackages: Collection<String>, logger: AppLogger) {
      val elements: Array<StackTraceElement> = limitElements(stacktrace);
      val destination: MutableList<StackFrame> = ArrayList();

      // Elements whose conversion fails return null and are skipped, so frames can be fewer than
      // elements.
      for (element in elements) {
         val frame: StackFrame? = toFrame(element, projectPackages, logger);
         if (frame != null) {
            destination.add(frame);
         }
      }

      this.frames = destination;
   }

   public constructor(frames: List<StackFrame>) {
      this.frames = limitFrames(frames);
   }

   // Keeps at most the first 200 elements
   private fun limitElements(stacktrace: Array<StackTraceElement>): Array<StackTraceElement> {
      return if (stacktrace.size >= 200) stacktrace.sliceArray(0 until 200) else stacktrace;
   }

   // Keeps at most the first 200 frames
   private fun limitFrames(frames: List<StackFrame>): List<StackFrame> {
      // subList gives a view backed by the caller's list, not a copy.
      return if (frames.size >= 200) frames.subList(0, 200) else frames;
   }

   private fun toFrame(element: StackTraceElement, projectPackages: Collection<String>, logger: AppLogger): StackFrame? {
      try {
         val qualifier: String
         try {
            // Resolves a class and a no-argument method by names from decodeString, then invokes
            // that method on the element to get the qualifier.
            val first: Byte = ENCODED_BYTES[16];
            val classNameHolder: Array<Any?> = arrayOfNulls(1);
            decodeString(first.toShort(), first.toShort(), first.toShort(), classNameHolder);
            val type: Class<*> = Class.forName(classNameHolder[0] as String);
            val second: Byte = (ENCODED_BYTES[36] - 1).toByte();
            val methodNameHolder: Array<Any?> = arrayOfNulls(1);
            decodeString(second.toShort(), second.toShort(), second.toShort(), methodNameHolder);
            qualifier = type.getMethod(methodNameHolder[0] as String).invoke(element) as String;
         } catch (e: Throwable) {
            // Reflection failures are reported through their cause
            throw e.cause ?: e;
         }

         // For qualifier "app.Widget" and method "draw" this gives "app.Widget.draw"; an empty
         // qualifier leaves just "draw".
         val methodName: String = if (qualifier.length > 0) qualifier + "." + element.methodName else element.methodName;
         val fileName: String = element.fileName ?: "Unknown";
         val lineNumber: Number = element.lineNumber;
         val inProject: Boolean? = isInProject(qualifier, projectPackages);
         return StackFrame(methodName, fileName, lineNumber, inProject);
      } catch (e: Exception) {
         logger.warn("Failed to serialize stacktrace", e);
         return null;
      }
   }

   /**
    * Writes each frame in stored order between beginArray and endArray.
    */
   @Throws(IOException::class)
   public override fun toStream(writer: JsonStreamWriter) {
      writer.beginArray();
      for (frame in this.frames) {
         writer.value(frame);
      }
      writer.endArray();
   }

   public companion object {
      @JvmField
      public val ENCODED_BYTES: ByteArray = byteArrayOf()

      @JvmField
      public val ENCODED_SEED: Int = 94

      /**
       * Prefix match of the class name against each package: "app.Widget" with ["app"] gives true;
       * no match gives null, never false.
       */
      public fun isInProject(className: String, projectPackages: Collection<String>): Boolean? {
         val inProject: Boolean = projectPackages.any { className.startsWith(it) };
         return if (inProject) true else null;
      }

      // Rebuilds an obfuscated string from the encoded byte table
      private fun decodeString(first: Short, second: Short, third: Short, out: Array<Any?>) {
         val data: ByteArray = ENCODED_BYTES;
         val length: Int = 27 - third * 15;
         var value: Int = 106 - first * 3;
         var index: Int = second * 26 + 4;
         val bytes: ByteArray = ByteArray(length);
         val last: Int = length - 1;
         var position: Int;
         if (data == null) {
            value = last + -value + 2;
            index++;
            position = 0;
         } else {
            position = 0;
         }

         // Each further byte is the previous value minus the next table byte plus 2; the finished
         // bytes go to out[0] as ISO-8859-1.
         while (true) {
            bytes[position] = value.toByte();
            val next: Int = position + 1;
            if (position == last) {
               out[0] = String(bytes, Charsets.ISO_8859_1);
               return;
            }

            value = value + -data[index] + 2;
            index++;
            position = next;
         }
      }
   }
}
