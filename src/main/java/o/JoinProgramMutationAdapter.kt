/*
 * Reads and writes the JSON response of a "joinProgram" mutation through a tree of nested
 * adapters. DataAdapter reads the root field and passes its object to ResultAdapter. ResultAdapter
 * reads "__typename" first, then rewinds and reads the same object again with
 * ProgramProgressAdapter, AlreadyExistsAdapter or NotFoundAdapter, once for each type check that
 * passes. ProgramProgressAdapter nests ProgramAdapter, which nests IdAdapter for its "program"
 * field. Writing walks the same tree, and every read loop stops at the first name whose selectName
 * index it does not handle.
 */
package o

import com.apollographql.apollo3.api.CustomScalarAdapters

object JoinProgramMutationAdapter {

  object DataAdapter : ResponseAdapter<FacebookButtonBase.cancelAll> {

    @JvmField
    val rootNames: List<String>

    init {
      // The position of "joinProgram" in this list is the index 0 that read compares against, so
      // adding names here shifts nothing only if they go after it.
      this.rootNames = listOf<String>("joinProgram")
    }

    /**
     * Both entry points only forward to read and write, so any change in behaviour belongs in
     * those two methods.
     */
    override fun fromJson(reader: ResponseReader, scalars: CustomScalarAdapters): FacebookButtonBase.cancelAll {
      return read(reader, scalars);
    }

    override fun toJson(writer: ResponseWriter, scalars: CustomScalarAdapters, value: FacebookButtonBase.cancelAll) {
      write(writer, scalars, value);
    }

    override fun read(reader: ResponseReader, scalars: CustomScalarAdapters): FacebookButtonBase.cancelAll {
      // The result stays null until "joinProgram" is seen, so a response without that key fails at
      // the !! below with a NullPointerException.
      var result: FacebookButtonBase.valueOf? = null;
      while (true) {
        // The loop repeats while the key matches, so if "joinProgram" appeared twice the later
        // value would overwrite the earlier one.
        if (reader.selectName(rootNames) == 0) {
          result = ResponseAdapters.objectAdapter(ResultAdapter, true).fromJson(reader, scalars) as FacebookButtonBase.valueOf?;
          continue;
        }
        break;
      }

      return FacebookButtonBase.cancelAll(result!!)
    }

    override fun write(writer: ResponseWriter, scalars: CustomScalarAdapters, value: FacebookButtonBase.cancelAll) {
      writer.name("joinProgram");
      // The value is written with the same objectAdapter(ResultAdapter, true) construction that
      // read uses, so both directions share one nested layout.
      ResponseAdapters.objectAdapter(ResultAdapter, true).toJson(writer, scalars, value.cancelAll());
    }
  }

  object ResultAdapter : ResponseAdapter<FacebookButtonBase.valueOf> {
    @JvmField
    val typeNames: List<String> = listOf("__typename")

    override fun fromJson(reader: ResponseReader, scalars: CustomScalarAdapters): FacebookButtonBase.valueOf {
      return read(reader, scalars)
    }

    override fun toJson(writer: ResponseWriter, scalars: CustomScalarAdapters, value: FacebookButtonBase.valueOf) {
      write(writer, scalars, value)
    }

    override fun read(reader: ResponseReader, scalars: CustomScalarAdapters): FacebookButtonBase.valueOf {
      var typename: String? = null
      while (true) {
        if (reader.selectName(typeNames) == 0) {
          typename = ResponseAdapters.stringAdapter.fromJson(reader, scalars) as String?
          continue
        }
        break
      }

      // A missing or null "__typename" is rejected here, before any variant adapter runs.
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      } else {
        // Each matching type condition rewinds the reader and reads the object again with that type's adapter
        val programProgress: FacebookButtonBase.Default?
        if (`LinearLayoutManager$SavedState`.INotificationSideChannel(`LinearLayoutManager$SavedState`.cancel("ProgramProgressResponseSuccess"), scalars.valueOf().values(), typename, scalars.valueOf(), null)) {
          // Without the rewind the variant adapter would start where the first pass stopped, part
          // way through the object, and would miss fields that come before that point.
          reader.rewind()
          programProgress = JoinProgramMutationAdapter.ProgramProgressAdapter.read(reader, scalars)
        } else {
          programProgress = null as FacebookButtonBase.Default?
        }

        val alreadyExists: FacebookButtonBase.cancel?
        if (`LinearLayoutManager$SavedState`.INotificationSideChannel(`LinearLayoutManager$SavedState`.cancel("ProgramProgressAlreadyExistsError"), scalars.valueOf().values(), typename, scalars.valueOf(), null)) {
          reader.rewind()
          alreadyExists = JoinProgramMutationAdapter.AlreadyExistsAdapter.read(reader, scalars)
        } else {
          alreadyExists = null as FacebookButtonBase.cancel?
        }

        val notFound: FacebookButtonBase.INotificationSideChannel?
        if (`LinearLayoutManager$SavedState`.INotificationSideChannel(`LinearLayoutManager$SavedState`.cancel("ProgramProgressNotFoundError"), scalars.valueOf().values(), typename, scalars.valueOf(), null)) {
          reader.rewind()
          notFound = JoinProgramMutationAdapter.NotFoundAdapter.read(reader, scalars)
        } else {
          notFound = null as FacebookButtonBase.INotificationSideChannel?
        }

        // Constructor order is typename, then the success, already-exists and not-found variants.
        return FacebookButtonBase.valueOf(typename, programProgress, alreadyExists, notFound)
      }
    }

    /**
     * Variant fields are written flat into the same object after "__typename", with no wrapping
     * key, which matches the flat layout that read expects.
     */
    override fun write(writer: ResponseWriter, scalars: CustomScalarAdapters, value: FacebookButtonBase.valueOf) {
      writer.name("__typename")
      ResponseAdapters.stringAdapter.toJson(writer, scalars, value.cancel() as String)
      // Each variant is written only when it is non-null; a value with all three null produces
      // just the "__typename" entry.
      if (value.cancelAll() != null) {
        JoinProgramMutationAdapter.ProgramProgressAdapter.write(writer, scalars, value.cancelAll() as FacebookButtonBase.Default)
      }

      if (value.INotificationSideChannel() != null) {
        JoinProgramMutationAdapter.AlreadyExistsAdapter.write(writer, scalars, value.INotificationSideChannel() as FacebookButtonBase.cancel)
      }

      if (value.values() != null) {
        JoinProgramMutationAdapter.NotFoundAdapter.write(writer, scalars, value.values() as FacebookButtonBase.INotificationSideChannel)
      }

    }
  }

  object AlreadyExistsAdapter : ResponseAdapter<FacebookButtonBase.cancel> {
    @JvmField
    val messageNames: List<String> = listOf("message")

    override fun fromJson(reader: ResponseReader, scalars: CustomScalarAdapters): FacebookButtonBase.cancel {
      return read(reader, scalars)
    }

    override fun toJson(writer: ResponseWriter, scalars: CustomScalarAdapters, value: FacebookButtonBase.cancel) {
      write(writer, scalars, value)
    }

    override fun read(reader: ResponseReader, scalars: CustomScalarAdapters): FacebookButtonBase.cancel {
      var message: String? = null
      while (true) {
        if (reader.selectName(messageNames) == 0) {
          message = ResponseAdapters.stringAdapter.fromJson(reader, scalars) as String?
          continue
        }
        break
      }

      // "message" is required; if it is absent or null, the !! throws a NullPointerException.
      return FacebookButtonBase.cancel(message!!)
    }

    override fun write(writer: ResponseWriter, scalars: CustomScalarAdapters, value: FacebookButtonBase.cancel) {
      writer.name("message")
      // The message comes from value.INotificationSideChannel() and is written under the same key
      // that read accepts.
      ResponseAdapters.stringAdapter.toJson(writer, scalars, value.INotificationSideChannel())
    }
  }

  object NotFoundAdapter : ResponseAdapter<FacebookButtonBase.INotificationSideChannel> {
    @JvmField
    val messageNames: List<String> = listOf("message")

    override fun fromJson(reader: ResponseReader, scalars: CustomScalarAdapters): FacebookButtonBase.INotificationSideChannel {
      return read(reader, scalars)
    }

    override fun toJson(writer: ResponseWriter, scalars: CustomScalarAdapters, value: FacebookButtonBase.INotificationSideChannel) {
      write(writer, scalars, value)
    }

    override fun read(reader: ResponseReader, scalars: CustomScalarAdapters): FacebookButtonBase.INotificationSideChannel {
      var message: String? = null
      while (true) {
        if (reader.selectName(messageNames) == 0) {
          message = ResponseAdapters.stringAdapter.fromJson(reader, scalars) as String?
          continue
        }
        break
      }

      // This has the same shape as AlreadyExistsAdapter, and a missing or null "message" throws
      // here as well.
      return FacebookButtonBase.INotificationSideChannel(message!!)
    }

    override fun write(writer: ResponseWriter, scalars: CustomScalarAdapters, value: FacebookButtonBase.INotificationSideChannel) {
      writer.name("message")
      // Here the message comes from values(), not from the accessor the other message adapter
      // uses.
      ResponseAdapters.stringAdapter.toJson(writer, scalars, value.values())
    }
  }

  object ProgramProgressAdapter : ResponseAdapter<FacebookButtonBase.Default> {
    @JvmField
    val programNames: List<String> = listOf("programProgress")

    override fun fromJson(reader: ResponseReader, scalars: CustomScalarAdapters): FacebookButtonBase.Default {
      return read(reader, scalars);
    }

    override fun toJson(writer: ResponseWriter, scalars: CustomScalarAdapters, value: FacebookButtonBase.Default) {
      write(writer, scalars, value);
    }

    override fun read(reader: ResponseReader, scalars: CustomScalarAdapters): FacebookButtonBase.Default {
      var progress: FacebookButtonBase.asInterface? = null;
      // The matching test is the loop condition itself, so the first name other than
      // "programProgress" ends the read.
      while (reader.selectName(programNames) == 0) {
        progress = ResponseAdapters.nullableAdapter(ResponseAdapters.objectAdapter(ProgramAdapter)).fromJson(reader, scalars) as FacebookButtonBase.asInterface?
      }

      // Unlike the other adapters this one has no !!, so a missing or null "programProgress" gives
      // a result holding null.
      return FacebookButtonBase.Default(progress);
    }

    override fun write(writer: ResponseWriter, scalars: CustomScalarAdapters, value: FacebookButtonBase.Default) {
      writer.name("programProgress");
      // The nullable wrapper lets a null progress be written as well as read.
      ResponseAdapters.nullableAdapter(ResponseAdapters.objectAdapter(ProgramAdapter)).toJson(writer, scalars, value.valueOf());
    }
  }

  object IdAdapter : ResponseAdapter<FacebookButtonBase.asBinder> {
    @JvmField
    val idNames: List<String> = listOf("id")

    override fun fromJson(reader: ResponseReader, scalars: CustomScalarAdapters): FacebookButtonBase.asBinder {
      return read(reader, scalars)
    }

    override fun toJson(writer: ResponseWriter, scalars: CustomScalarAdapters, value: FacebookButtonBase.asBinder) {
      write(writer, scalars, value)
    }

    override fun read(reader: ResponseReader, scalars: CustomScalarAdapters): FacebookButtonBase.asBinder {
      var id: String? = null

      while (true) {
        if (reader.selectName(idNames) == 0) {
          // Each matching "id" overwrites the previous one, and the first other name breaks out of
          // the loop.
          id = ResponseAdapters.stringAdapter.fromJson(reader, scalars) as String?
        } else {
          break
        }
      }
      // A missing or null "id" throws a NullPointerException here.
      return FacebookButtonBase.asBinder(id!!)
    }

    override fun write(writer: ResponseWriter, scalars: CustomScalarAdapters, value: FacebookButtonBase.asBinder) {
      writer.name("id")
      // The cast to String matches the non-null id that read requires.
      ResponseAdapters.stringAdapter.toJson(writer, scalars, value.cancel() as String)
    }
  }

  object ProgramAdapter : ResponseAdapter<FacebookButtonBase.asInterface> {
    @JvmField
    val programFieldNames: List<String> = listOf("id", "program")

    override fun fromJson(reader: ResponseReader, scalars: CustomScalarAdapters): FacebookButtonBase.asInterface {
      return read(reader, scalars)
    }

    override fun toJson(writer: ResponseWriter, scalars: CustomScalarAdapters, value: FacebookButtonBase.asInterface) {
      write(writer, scalars, value)
    }

    override fun read(reader: ResponseReader, scalars: CustomScalarAdapters): FacebookButtonBase.asInterface {
      var id: String? = null;
      var program: FacebookButtonBase.asBinder? = null

      while (true) {
        // Index 0 is "id", index 1 is "program", and any other index ends the object. For the keys
        // "id", "program" and then an unknown key, the indices are 0, 1 and then something else,
        // which returns.
        val index = reader.selectName(programFieldNames)
        if (index == 0) {
          id = ResponseAdapters.stringAdapter.fromJson(reader, scalars) as String?
        } else {
          if (index != 1) {
            // The return happens inside the loop; if either field was never seen, the matching !!
            // throws a NullPointerException.
            return FacebookButtonBase.asInterface(id!!, program!!)
          }

          // "program" is read as a nested object through IdAdapter, so its own "id" key is a
          // different field from the outer "id".
          program = ResponseAdapters.objectAdapter(IdAdapter).fromJson(reader, scalars) as FacebookButtonBase.asBinder?
        }
      }
    }

    /**
     * The fields are written in the same order as programFieldNames, id first and then program.
     */
    override fun write(writer: ResponseWriter, scalars: CustomScalarAdapters, value: FacebookButtonBase.asInterface) {
      writer.name("id")
      ResponseAdapters.stringAdapter.toJson(writer, scalars, value.values())
      writer.name("program")
      ResponseAdapters.objectAdapter(IdAdapter).toJson(writer, scalars, value.cancel())
    }
  }
}
