/*
 * Converts between Apollo JSON streams and the nested callExternalOnClickListener model objects of
 * a program, with one smoothScrollToPosition object for each JSON object shape. Each valueOf
 * matches keys by their index in names, keeps the values in nullable locals, and builds the model
 * once no listed key remains, throwing when a required key never appeared. Each cancel writes the
 * same keys in names order, using the same adapters. Adapters nest by delegation, from
 * ProgramField to ProgramFields and on through WeeksField, WeekFields, DayFields and ClassFields
 * down to ProgramDetails. Adapters that read __typename rewind the reader and let a separate
 * fragment adapter read the same object again.
 */
package o

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Serves only as a namespace. Each nested object holds nothing but an immutable names list, so no
 * adapter carries state from one call to the next.
 */
object loadDefaultsFromMetadata {
  /**
   * Reads one day of a week: a dayNumber integer and the list of classes on that day, where each
   * class is decoded by ClassFields.
   */
  object DayFields : smoothScrollToPosition<callExternalOnClickListener.asInterface> {
    /**
     * A key's position in this list is the number the reader reports and the when branch that
     * handles it. Reordering entries without renumbering the branches would send values into the
     * wrong variables.
     */
    @JvmField
    public val names: List<String> = listOf("dayNumber", "classes")

    /**
     * Loops until the reader reports no further listed key. Keys may come in any order, and a
     * repeated key overwrites the earlier value. Example: {"classes":[…],"dayNumber":3} fills
     * classes on branch 1, then dayNumber on branch 0, and gives asInterface(3, classes).
     */
    public override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): callExternalOnClickListener.asInterface {
      var dayNumber: Int? = null
      var classes: List<callExternalOnClickListener.cancelAll>? = null

      while(true) {
        // Any result other than 0 or 1 ends the loop, and this method reads no more keys after
        // that.
        when (reader.cancel(names)) {
          0 -> dayNumber = shouldMeasureTwice.valueOf.valueOf(reader, customScalarAdapters)
          // The outer shouldMeasureTwice.cancelAll yields the
          // List<callExternalOnClickListener.cancelAll> that classes is typed as, so each array
          // element goes through ClassFields.
          1 -> classes = shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(ClassFields, false, 1,
              null)).valueOf(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both keys are required. If either one never appeared, its !! throws NullPointerException
      // instead of building a partial day.
      return callExternalOnClickListener.asInterface(
        dayNumber!!,
        classes!!
      )
    }

    /**
     * Writes the keys in names order, each key right before its value, through the same adapters
     * that valueOf uses, so valueOf can read the output back.
     */
    public override fun cancel(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: callExternalOnClickListener.asInterface,
    ) {
      writer.cancel("dayNumber")
      // value.cancelAll() is written under dayNumber and value.cancel() under classes. Accessor
      // names don't follow field names, so match them by the key written just before.
      shouldMeasureTwice.valueOf.cancel(writer, customScalarAdapters, value.cancelAll())
      writer.cancel("classes")
      shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(ClassFields, false, 1, null)).cancel(writer,
          customScalarAdapters, value.cancel())
    }
  }

  /**
   * Reads an object whose only key is a required name string. ProgramFields uses it for each
   * equipment entry.
   */
  object NameField : smoothScrollToPosition<callExternalOnClickListener.asBinder> {
    @JvmField
    public val names: List<String> = listOf("name")

    public override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): callExternalOnClickListener.asBinder {
      var name: String? = null
      // Repeats only while the reader reports index 0, which is the same contract as the
      // when-based loops, in shorter form.
      while (reader.cancel(names) ==
          0) {
        name = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
      }
      // If no name key was read, name stays null and !! throws.
      return callExternalOnClickListener.asBinder(name!!)
    }

    public override fun cancel(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: callExternalOnClickListener.asBinder,
    ) {
      writer.cancel("name")
      shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.values())
    }
  }

  /**
   * Reads the fitnessDiscipline object of ProgramDetails, which holds only a required displayName
   * string.
   */
  object DisplayNameField : smoothScrollToPosition<callExternalOnClickListener.Stub> {
    @JvmField
    public val names: List<String> = listOf("displayName")

    public override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): callExternalOnClickListener.Stub {
      var displayName: String? = null

      while(true) {
        when (reader.cancel(names)) {
          0 -> displayName = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing displayName key makes !! throw NullPointerException.
      return callExternalOnClickListener.Stub(
        displayName!!
      )
    }

    public override fun cancel(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: callExternalOnClickListener.Stub,
    ) {
      writer.cancel("displayName")
      shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters,
          value.cancelAll())
    }
  }

  /**
   * Same shape as NameField but with a different result type. InstructorField uses it for its
   * nested instructor object.
   */
  object NameRef : smoothScrollToPosition<callExternalOnClickListener.getInterfaceDescriptor> {
    @JvmField
    public val names: List<String> = listOf("name")

    public override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): callExternalOnClickListener.getInterfaceDescriptor {
      var name: String? = null

      while(true) {
        when (reader.cancel(names)) {
          0 -> name = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
          else -> break
        }
      }

      return callExternalOnClickListener.getInterfaceDescriptor(
        name!!
      )
    }

    public override fun cancel(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: callExternalOnClickListener.getInterfaceDescriptor,
    ) {
      writer.cancel("name")
      shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters,
          value.valueOf())
    }
  }

  /**
   * Reads an object with a single required instructor key whose value is decoded by NameRef.
   * ProgramDetails calls it directly, and only when its type condition holds.
   */
  object InstructorField : smoothScrollToPosition<callExternalOnClickListener._Parcel> {
    @JvmField
    public val names: List<String> = listOf("instructor")

    public override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): callExternalOnClickListener._Parcel {
      var instructor: callExternalOnClickListener.getInterfaceDescriptor? = null

      while(true) {
        when (reader.cancel(names)) {
          // Uses the same shouldMeasureTwice.valueOf(…, false, 1, null) wrapping as every nested
          // object here that has no __typename of its own.
          0 -> instructor = shouldMeasureTwice.valueOf(NameRef,
              false, 1, null).valueOf(reader, customScalarAdapters)
          else -> break
        }
      }

      return callExternalOnClickListener._Parcel(
        instructor!!
      )
    }

    public override fun cancel(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: callExternalOnClickListener._Parcel,
    ) {
      // Writes its own "instructor" key, so a caller such as ProgramDetails.cancel must not write
      // that key first.
      writer.cancel("instructor")
      shouldMeasureTwice.valueOf(NameRef, false, 1, null).cancel(writer, customScalarAdapters,
          value.valueOf())
    }
  }

  /**
   * Reads one element of the instructors list. It takes __typename from the key loop, then hands
   * the same object to newGraphPathRequest.valueOf.INSTANCE and keeps that result as the fragment
   * part.
   */
  object TypenameWithRef : smoothScrollToPosition<callExternalOnClickListener.Proxy> {
    @JvmField
    public val names: List<String> = listOf("__typename")

    public override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): callExternalOnClickListener.Proxy {
      var __typename: String? = null

      while(true) {
        when (reader.cancel(names)) {
          0 -> __typename = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment reads the same object again
      reader.RemoteActionCompatParcelizer()
      // fields goes into the constructor without !!, unlike __typename, which must have been
      // present.
      val fields = newGraphPathRequest.valueOf.INSTANCE.cancelAll(reader, customScalarAdapters)

      return callExternalOnClickListener.Proxy(
        __typename!!,
        fields
      )
    }

    public override fun cancel(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: callExternalOnClickListener.Proxy,
    ) {
      writer.cancel("__typename")
      shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.INotificationSideChannel())
      // The fragment adapter is called with no key written before it, mirroring the read, which
      // took the fragment from the same object as __typename.
      newGraphPathRequest.valueOf.INSTANCE.valueOf(writer, customScalarAdapters, value.cancelAll())
    }
  }

  /**
   * Reads the class details nested in ClassFields. Only three keys are read directly; the
   * instructor depends on a type check, and classFragment comes from a fragment adapter that
   * rereads the whole object.
   */
  object ProgramDetails : smoothScrollToPosition<callExternalOnClickListener.onTransact> {
    @JvmField
    public val names: List<String> = listOf("__typename", "description", "fitnessDiscipline")

    public override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): callExternalOnClickListener.onTransact {
      var __typename: String? = null
      var description: String? = null
      var fitnessDiscipline: callExternalOnClickListener.Stub? = null
      // instructor is not in names, so the key loop never sets it. It stays null unless the type
      // check below passes.
      var instructor: callExternalOnClickListener._Parcel? = null

      while(true) {
        when (reader.cancel(names)) {
          0 -> __typename = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
          1 -> description = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
          2 -> fitnessDiscipline = shouldMeasureTwice.valueOf(DisplayNameField,
              false, 1, null).valueOf(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is checked here, not with !! at construction, because the type condition needs
      // it first. A missing key throws IllegalStateException with this message.
      check(__typename != null) { "__typename was not found" }

      // The instructor is only read when the type condition on "OnDemandInstructorClass" holds
      if(`LinearLayoutManager$SavedState`.INotificationSideChannel(`LinearLayoutManager$SavedState`.cancel("OnDemandInstructorClass"),
              customScalarAdapters.valueOf().values(),
              __typename, customScalarAdapters.valueOf(), null)) {
        // Rewinds before InstructorField, so that adapter searches the whole object for its
        // "instructor" key rather than starting where the key loop stopped.
        reader.RemoteActionCompatParcelizer()
        instructor =
            InstructorField.valueOf(reader, customScalarAdapters)
      }

      // This second rewind runs whether or not the instructor branch ran, so the fragment adapter
      // always starts at the object's beginning.
      reader.RemoteActionCompatParcelizer()
      val classFragment = getClientTokenForRequest.cancelAll.INSTANCE.INotificationSideChannel(reader,
          customScalarAdapters)

      // description and fitnessDiscipline are required, instructor may be null, and __typename is
      // already known to be non-null. Example: when the type check fails, the result is
      // onTransact(typename, description, discipline, null, classFragment).
      return callExternalOnClickListener.onTransact(
        __typename,
        description!!,
        fitnessDiscipline!!,
        instructor,
        classFragment
      )
    }

    public override fun cancel(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: callExternalOnClickListener.onTransact,
    ) {
      writer.cancel("__typename")
      shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters,
          value.values())
      writer.cancel("description")
      shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters,
          value.cancel())
      writer.cancel("fitnessDiscipline")
      shouldMeasureTwice.valueOf(DisplayNameField, false, 1, null).cancel(writer, customScalarAdapters,
          value.valueOf())
      // The instructor is written only when present. InstructorField.cancel supplies its own key,
      // and an absent instructor emits nothing.
      if(value.INotificationSideChannel() != null) {
        InstructorField.cancel(writer, customScalarAdapters, value.INotificationSideChannel()!!)
      }
      // The fragment is written last, after the keyed fields, matching the order in which valueOf
      // reads it.
      getClientTokenForRequest.cancelAll.INSTANCE.valueOf(writer, customScalarAdapters, value.cancelAll())
    }
  }

  /**
   * Reads one class entry of a day: a required id string, a classNumber integer and the
   * raltabexClass details.
   */
  object ClassFields : smoothScrollToPosition<callExternalOnClickListener.cancelAll> {
    @JvmField
    public val names: List<String> = listOf("id", "classNumber", "raltabexClass")

    /**
     * All three fields are required. raltabexClass goes through ProgramDetails wrapped by
     * cancelAll(..., true), and cancel uses the same wrapping.
     */
    public override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): callExternalOnClickListener.cancelAll {
      var id: String? = null
      var classNumber: Int? = null
      var raltabexClass: callExternalOnClickListener.onTransact? = null

      while(true) {
        when (reader.cancel(names)) {
          0 -> id = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
          1 -> classNumber = shouldMeasureTwice.valueOf.valueOf(reader, customScalarAdapters)
          // Uses the same cancelAll(…, true) form as every adapter here that reads __typename and
          // rewinds. Plain nested objects use valueOf(…, false, 1, null) instead.
          2 -> raltabexClass =
              shouldMeasureTwice.cancelAll(ProgramDetails, true).valueOf(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id, classNumber or raltabexClass makes its !! throw NullPointerException.
      return callExternalOnClickListener.cancelAll(
        id!!,
        classNumber!!,
        raltabexClass!!
      )
    }

    public override fun cancel(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: callExternalOnClickListener.cancelAll,
    ) {
      writer.cancel("id")
      shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.cancelAll())
      writer.cancel("classNumber")
      shouldMeasureTwice.valueOf.cancel(writer, customScalarAdapters, value.values())
      writer.cancel("raltabexClass")
      shouldMeasureTwice.cancelAll(ProgramDetails, true).cancel(writer, customScalarAdapters, value.valueOf())
    }
  }

  /**
   * Reads the main program record with twelve keys, delegating its nested objects and lists to the
   * other adapters in this namespace.
   */
  object ProgramFields : smoothScrollToPosition<callExternalOnClickListener.read> {
    @JvmField
    public val names: List<String> = listOf("id", "name", "assets", "contentAvailability",
        "isLimitedContent", "description", "programMetaData", "instructors", "equipment",
        "programSchedule", "achievements", "programClassesLocale")

    public override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): callExternalOnClickListener.read {
      // Each local starts as null and is set only if its key appears. For example, the key
      // "programSchedule" is index 9 in names and lands on branch 9.
      var id: String? = null
      var name: String? = null
      var assets: callExternalOnClickListener.cancel? = null
      var contentAvailability: String? = null
      var isLimitedContent: Boolean? = null
      var description: String? = null
      var programMetaData: callExternalOnClickListener.readTypedObject? = null
      var instructors: List<callExternalOnClickListener.Proxy>? = null
      var equipment: List<callExternalOnClickListener.asBinder>? = null
      var programSchedule: callExternalOnClickListener.RemoteActionCompatParcelizer? = null
      var achievements: List<callExternalOnClickListener.INotificationSideChannel>? = null
      var programClassesLocale: callExternalOnClickListener.writeTypedObject? = null

      while(true) {
        when (reader.cancel(names)) {
          0 -> id = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
          1 -> name = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
          // assets is one nested object decoded by ImageFields.
          2 -> assets =
              shouldMeasureTwice.valueOf(ImageFields, false, 1, null).valueOf(reader, customScalarAdapters)
          // contentAvailability and isLimitedContent use their own scalar adapters. They are the
          // only two locals passed to the constructor without !!, so they may stay null.
          3 -> contentAvailability =
              shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.valueOf(reader,
                  customScalarAdapters)
          4 -> isLimitedContent =
              shouldMeasureTwice.`INotificationSideChannel$Default`.valueOf(reader,
                  customScalarAdapters)
          5 -> description = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
          // programMetaData goes through TypenameOnly, which rereads its object for a fragment.
          6 -> programMetaData =
              shouldMeasureTwice.cancelAll(TypenameOnly, true).valueOf(reader, customScalarAdapters)
          // Each element is decoded by the inner cancelAll(TypenameWithRef, true), and the outer
          // cancelAll yields the List<Proxy> type. Example: an array of two objects gives two
          // Proxy values, each with its own __typename and fragment.
          7 -> instructors =
              shouldMeasureTwice.cancelAll(shouldMeasureTwice.cancelAll(TypenameWithRef, true)).valueOf(reader,
                  customScalarAdapters)
          // Each equipment element is a NameField object, and the outer cancelAll gives the list.
          8 -> equipment =
              shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(NameField,
                  false, 1, null)).valueOf(reader, customScalarAdapters)
          // This starts the deepest chain in the file: WeeksField, WeekFields, DayFields,
          // ClassFields, then ProgramDetails.
          9 -> programSchedule =
              shouldMeasureTwice.valueOf(WeeksField, false, 1, null).valueOf(reader, customScalarAdapters)
          // Each achievement element goes through TypenameField, which also reads a BadgeSpec
          // fragment from the same object.
          10 -> achievements =
              shouldMeasureTwice.cancelAll(shouldMeasureTwice.cancelAll(TypenameField, true)).valueOf(reader,
                  customScalarAdapters)
          11 -> programClassesLocale =
              shouldMeasureTwice.valueOf(LocaleFields, false, 1, null).valueOf(reader, customScalarAdapters)
          else -> break
        }
      }

      // Ten of the twelve values use !!. Omitting any of those keys, for example achievements,
      // throws NullPointerException even when all the other keys were read.
      return callExternalOnClickListener.read(
        id!!,
        name!!,
        assets!!,
        contentAvailability,
        isLimitedContent,
        description!!,
        programMetaData!!,
        instructors!!,
        equipment!!,
        programSchedule!!,
        achievements!!,
        programClassesLocale!!
      )
    }

    /**
     * Writes all twelve keys in names order. The two nullable values are still preceded by their
     * keys, and how a null is written is up to their adapters.
     */
    public override fun cancel(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: callExternalOnClickListener.read,
    ) {
      writer.cancel("id")
      // The accessors differ from the key names (value.asBinder() is written under name), so check
      // the key written just before each call when editing.
      shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.id())
      writer.cancel("name")
      shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.asBinder())
      writer.cancel("assets")
      shouldMeasureTwice.valueOf(ImageFields, false, 1, null).cancel(writer, customScalarAdapters,
          value.valueOf())
      writer.cancel("contentAvailability")
      shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.cancel(writer, customScalarAdapters,
          value.cancel())
      writer.cancel("isLimitedContent")
      shouldMeasureTwice.`INotificationSideChannel$Default`.cancel(writer, customScalarAdapters,
          value.isLimitedContent())
      writer.cancel("description")
      shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.INotificationSideChannel())
      writer.cancel("programMetaData")
      shouldMeasureTwice.cancelAll(TypenameOnly, true).cancel(writer, customScalarAdapters, value.programMetaData())
      writer.cancel("instructors")
      shouldMeasureTwice.cancelAll(shouldMeasureTwice.cancelAll(TypenameWithRef, true)).cancel(writer, customScalarAdapters,
          value.asInterface())
      writer.cancel("equipment")
      shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(NameField,
          false, 1, null)).cancel(writer, customScalarAdapters, value.values())
      writer.cancel("programSchedule")
      shouldMeasureTwice.valueOf(WeeksField, false, 1, null).cancel(writer, customScalarAdapters,
          value.programSchedule())
      writer.cancel("achievements")
      shouldMeasureTwice.cancelAll(shouldMeasureTwice.cancelAll(TypenameField, true)).cancel(writer, customScalarAdapters,
          value.cancelAll())
      writer.cancel("programClassesLocale")
      shouldMeasureTwice.valueOf(LocaleFields, false, 1, null).cancel(writer, customScalarAdapters,
          value.programClassesLocale())
    }
  }

  /**
   * Reads an object whose single required key is program, decoded by ProgramFields. Nothing else
   * in this namespace refers to it, so it is the outermost adapter here.
   */
  object ProgramField : smoothScrollToPosition<callExternalOnClickListener.Default> {
    @JvmField
    public val names: List<String> = listOf("program")

    public override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): callExternalOnClickListener.Default {
      var program: callExternalOnClickListener.read? = null

      while(true) {
        when (reader.cancel(names)) {
          0 -> program = shouldMeasureTwice.valueOf(ProgramFields,
              false, 1, null).valueOf(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the program key was absent, !! throws.
      return callExternalOnClickListener.Default(
        program!!
      )
    }

    public override fun cancel(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: callExternalOnClickListener.Default,
    ) {
      writer.cancel("program")
      shouldMeasureTwice.valueOf(ProgramFields, false, 1, null).cancel(writer, customScalarAdapters,
          value.cancelAll())
    }
  }

  /**
   * Reads the programSchedule object, whose only key, weeks, is a required list decoded element by
   * element by WeekFields.
   */
  object WeeksField : smoothScrollToPosition<callExternalOnClickListener.RemoteActionCompatParcelizer> {
    @JvmField
    public val names: List<String> = listOf("weeks")

    public override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): callExternalOnClickListener.RemoteActionCompatParcelizer {
      var weeks: List<callExternalOnClickListener.AudioAttributesImplApi26Parcelizer>? = null

      while(true) {
        when (reader.cancel(names)) {
          0 -> weeks =
              shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(WeekFields,
                  false, 1, null)).valueOf(reader, customScalarAdapters)
          else -> break
        }
      }

      return callExternalOnClickListener.RemoteActionCompatParcelizer(
        weeks!!
      )
    }

    public override fun cancel(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: callExternalOnClickListener.RemoteActionCompatParcelizer,
    ) {
      writer.cancel("weeks")
      shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(WeekFields,
          false, 1, null)).cancel(writer, customScalarAdapters, value.valueOf())
    }
  }

  /**
   * Reads one week: required id, description and weekNumber, and the list of days decoded by
   * DayFields.
   */
  object WeekFields : smoothScrollToPosition<callExternalOnClickListener.AudioAttributesImplApi26Parcelizer> {
    @JvmField
    public val names: List<String> = listOf("id", "description", "weekNumber", "days")

    /**
     * Example: {"id":"a","description":"b","weekNumber":2,"days":[]} fills branches 0 to 3 and
     * returns AudioAttributesImplApi26Parcelizer("a", "b", 2, emptyList). Dropping weekNumber
     * makes !! throw.
     */
    public override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): callExternalOnClickListener.AudioAttributesImplApi26Parcelizer {
      var id: String? = null
      var description: String? = null
      var weekNumber: Int? = null
      var days: List<callExternalOnClickListener.asInterface>? = null

      while(true) {
        when (reader.cancel(names)) {
          0 -> id = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
          1 -> description = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
          2 -> weekNumber = shouldMeasureTwice.valueOf.valueOf(reader, customScalarAdapters)
          3 -> days =
              shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(DayFields,
                  false, 1, null)).valueOf(reader, customScalarAdapters)
          else -> break
        }
      }

      return callExternalOnClickListener.AudioAttributesImplApi26Parcelizer(
        id!!,
        description!!,
        weekNumber!!,
        days!!
      )
    }

    public override fun cancel(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: callExternalOnClickListener.AudioAttributesImplApi26Parcelizer,
    ) {
      // value.cancel() is written under id and value.cancelAll() under description, which is the
      // reverse of how several other adapters here use these accessor names.
      writer.cancel("id")
      shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.cancel())
      writer.cancel("description")
      shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.cancelAll())
      writer.cancel("weekNumber")
      shouldMeasureTwice.valueOf.cancel(writer, customScalarAdapters, value.values())
      writer.cancel("days")
      shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(DayFields,
          false, 1, null)).cancel(writer, customScalarAdapters, value.valueOf())
    }
  }

  /**
   * Reads the programClassesLocale object, with a required code and a required language string.
   */
  object LocaleFields : smoothScrollToPosition<callExternalOnClickListener.writeTypedObject> {
    @JvmField
    public val names: List<String> = listOf("code", "language")

    public override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): callExternalOnClickListener.writeTypedObject {
      var code: writeBitmap? = null
      var language: String? = null

      while(true) {
        when (reader.cancel(names)) {
          // code is read by the hasTokenInformation.INSTANCE adapter into a writeBitmap value, not
          // by a shouldMeasureTwice scalar. Writing uses the same adapter's cancel.
          0 -> code = hasTokenInformation.INSTANCE.INotificationSideChannel(reader, customScalarAdapters)
          1 -> language = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
          else -> break
        }
      }

      return callExternalOnClickListener.writeTypedObject(
        code!!,
        language!!
      )
    }

    public override fun cancel(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: callExternalOnClickListener.writeTypedObject,
    ) {
      writer.cancel("code")
      hasTokenInformation.INSTANCE.cancel(writer, customScalarAdapters, value.cancelAll())
      writer.cancel("language")
      shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters,
          value.values())
    }
  }

  /**
   * Reads the assets object: a required heroImage decoded by TvFields and an optional
   * multipleInstructorOnboardingImage.
   */
  object ImageFields : smoothScrollToPosition<callExternalOnClickListener.cancel> {
    @JvmField
    public val names: List<String> = listOf("heroImage", "multipleInstructorOnboardingImage")

    public override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): callExternalOnClickListener.cancel {
      var heroImage: callExternalOnClickListener.notify? = null
      var multipleInstructorOnboardingImage: callExternalOnClickListener.OnboardingImage? = null

      while(true) {
        when (reader.cancel(names)) {
          0 -> heroImage =
              shouldMeasureTwice.valueOf(TvFields, false, 1, null).valueOf(reader, customScalarAdapters)
          // The doubly wrapped LocationSlotAdapter result goes to the constructor without !!. It
          // is the only optional field here, so a missing key yields null.
          1 -> multipleInstructorOnboardingImage =
              shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(LocationSlotAdapter, false, 1,
                  null)).valueOf(reader, customScalarAdapters)
          else -> break
        }
      }

      return callExternalOnClickListener.cancel(
        heroImage!!,
        multipleInstructorOnboardingImage
      )
    }

    public override fun cancel(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: callExternalOnClickListener.cancel,
    ) {
      writer.cancel("heroImage")
      shouldMeasureTwice.valueOf(TvFields, false, 1, null).cancel(writer, customScalarAdapters,
          value.values())
      writer.cancel("multipleInstructorOnboardingImage")
      shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(LocationSlotAdapter, false, 1,
          null)).cancel(writer, customScalarAdapters, value.cancelAll())
    }
  }

  /**
   * Reads heroImage with three required slots, right, center and tv. Each is a location object
   * with its own adapter and result type, though all three have the same shape.
   */
  object TvFields : smoothScrollToPosition<callExternalOnClickListener.notify> {
    @JvmField
    public val names: List<String> = listOf("right", "center", "tv")

    public override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): callExternalOnClickListener.notify {
      var right: callExternalOnClickListener.RightImage? = null
      var center: callExternalOnClickListener.values? = null
      var tv: callExternalOnClickListener.AudioAttributesImplApi21Parcelizer? = null

      while(true) {
        when (reader.cancel(names)) {
          // right uses LocationFieldAdapter, center uses LocationField and tv uses LocationRead.
          // cancel must keep the same pairing, or a value would go through an adapter for another
          // type.
          0 -> right =
              shouldMeasureTwice.valueOf(LocationFieldAdapter, false, 1, null).valueOf(reader, customScalarAdapters)
          1 -> center =
              shouldMeasureTwice.valueOf(LocationField, false, 1, null).valueOf(reader, customScalarAdapters)
          2 -> tv =
              shouldMeasureTwice.valueOf(LocationRead, false, 1, null).valueOf(reader, customScalarAdapters)
          else -> break
        }
      }

      return callExternalOnClickListener.notify(
        right!!,
        center!!,
        tv!!
      )
    }

    public override fun cancel(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: callExternalOnClickListener.notify,
    ) {
      writer.cancel("right")
      shouldMeasureTwice.valueOf(LocationFieldAdapter, false, 1, null).cancel(writer, customScalarAdapters,
          value.valueOf())
      writer.cancel("center")
      shouldMeasureTwice.valueOf(LocationField, false, 1, null).cancel(writer, customScalarAdapters,
          value.INotificationSideChannel())
      writer.cancel("tv")
      shouldMeasureTwice.valueOf(LocationRead, false, 1, null).cancel(writer, customScalarAdapters,
          value.values())
    }
  }

  /**
   * Reads a required location value. Its adapter is looked up from customScalarAdapters by
   * lastIndexOf.INotificationSideChannel.valueOf() on every call, so the String conversion depends
   * on what the caller registered.
   */
  object LocationField : smoothScrollToPosition<callExternalOnClickListener.values> {
    @JvmField
    public val names: List<String> = listOf("location")

    public override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): callExternalOnClickListener.values {
      var location: String? = null

      while(reader.cancel(names) ==
          0) {
        // The lookup happens inside the loop, so a repeated location key looks it up again and
        // overwrites the earlier value.
        location = customScalarAdapters.values<String>(lastIndexOf.INotificationSideChannel.valueOf()).valueOf(reader,
            customScalarAdapters)
      }

      return callExternalOnClickListener.values(
        location!!
      )
    }

    public override fun cancel(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: callExternalOnClickListener.values,
    ) {
      writer.cancel("location")
      customScalarAdapters.values<String>(lastIndexOf.INotificationSideChannel.valueOf()).cancel(writer,
          customScalarAdapters, value.values())
    }
  }

  /**
   * Same shape and scalar lookup as LocationField, but it builds
   * AudioAttributesImplApi21Parcelizer for the tv slot, so neither adapter can stand in for the
   * other.
   */
  object LocationRead : smoothScrollToPosition<callExternalOnClickListener.AudioAttributesImplApi21Parcelizer> {
    @JvmField
    public val names: List<String> = listOf("location")

    public override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): callExternalOnClickListener.AudioAttributesImplApi21Parcelizer {
      var location: String? = null

      while(reader.cancel(names) ==
          0) {
        location = customScalarAdapters.values<String>(lastIndexOf.INotificationSideChannel.valueOf()).valueOf(reader,
            customScalarAdapters)
      }

      return callExternalOnClickListener.AudioAttributesImplApi21Parcelizer(
        location!!
      )
    }

    public override fun cancel(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: callExternalOnClickListener.AudioAttributesImplApi21Parcelizer,
    ) {
      writer.cancel("location")
      customScalarAdapters.values<String>(lastIndexOf.INotificationSideChannel.valueOf()).cancel(writer,
          customScalarAdapters, value.cancelAll())
    }
  }

  /**
   * Same location-only shape, building OnboardingImage for multipleInstructorOnboardingImage in
   * ImageFields.
   */
  object LocationSlotAdapter : smoothScrollToPosition<callExternalOnClickListener.OnboardingImage> {
    @JvmField
    public val names: List<String> = listOf("location")

    public override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): callExternalOnClickListener.OnboardingImage {
      var location: String? = null

      while(reader.cancel(names) ==
          0) {
        location = customScalarAdapters.values<String>(lastIndexOf.INotificationSideChannel.valueOf()).valueOf(reader,
            customScalarAdapters)
      }

      return callExternalOnClickListener.OnboardingImage(
        location!!
      )
    }

    public override fun cancel(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: callExternalOnClickListener.OnboardingImage,
    ) {
      writer.cancel("location")
      customScalarAdapters.values<String>(lastIndexOf.INotificationSideChannel.valueOf()).cancel(writer,
          customScalarAdapters, value.INotificationSideChannel())
    }
  }

  /**
   * Same location-only shape, building RightImage for the right slot in TvFields.
   */
  object LocationFieldAdapter : smoothScrollToPosition<callExternalOnClickListener.RightImage> {
    @JvmField
    public val names: List<String> = listOf("location")

    public override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): callExternalOnClickListener.RightImage {
      var location: String? = null

      while(reader.cancel(names) ==
          0) {
        location = customScalarAdapters.values<String>(lastIndexOf.INotificationSideChannel.valueOf()).valueOf(reader,
            customScalarAdapters)
      }

      return callExternalOnClickListener.RightImage(
        location!!
      )
    }

    public override fun cancel(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: callExternalOnClickListener.RightImage,
    ) {
      writer.cancel("location")
      customScalarAdapters.values<String>(lastIndexOf.INotificationSideChannel.valueOf()).cancel(writer,
          customScalarAdapters, value.INotificationSideChannel())
    }
  }

  /**
   * Reads one achievements element: __typename from the key loop, then a BadgeSpec fragment read
   * by GraphRequest.INotificationSideChannel.INSTANCE from the same object.
   */
  object TypenameField : smoothScrollToPosition<callExternalOnClickListener.INotificationSideChannel> {
    @JvmField
    public val names: List<String> = listOf("__typename")

    public override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): callExternalOnClickListener.INotificationSideChannel {
      var __typename: String? = null
      // badgeSpec is nullable and passed on without !!, while a missing __typename throws at
      // construction.
      var badgeSpec: BadgeSpec? = null

      while(true) {
        when (reader.cancel(names)) {
          0 -> __typename = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment reads the same object again
      reader.RemoteActionCompatParcelizer()
      badgeSpec = GraphRequest.INotificationSideChannel.INSTANCE.INotificationSideChannel(reader,
          customScalarAdapters)

      return callExternalOnClickListener.INotificationSideChannel(
        __typename!!,
        badgeSpec
      )
    }

    public override fun cancel(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: callExternalOnClickListener.INotificationSideChannel,
    ) {
      writer.cancel("__typename")
      shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters,
          value.values())
      // The BadgeSpec fragment is written right after __typename with no key of its own, matching
      // how valueOf read it.
      GraphRequest.INotificationSideChannel.INSTANCE.cancel(writer, customScalarAdapters,
          value.cancel())
    }
  }

  /**
   * Reads programMetaData: __typename plus a fragment that
   * getRelativeUrlForBatchedRequest.INotificationSideChannel.INSTANCE reads again from the same
   * object after the rewind.
   */
  object TypenameOnly : smoothScrollToPosition<callExternalOnClickListener.readTypedObject> {
    @JvmField
    public val names: List<String> = listOf("__typename")

    public override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): callExternalOnClickListener.readTypedObject {
      var __typename: String? = null

      while(true) {
        when (reader.cancel(names)) {
          0 -> __typename = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment reads the same object again
      reader.RemoteActionCompatParcelizer()
      val fields = getRelativeUrlForBatchedRequest.INotificationSideChannel.INSTANCE.INotificationSideChannel(reader,
          customScalarAdapters)

      // Only __typename is forced non-null. fields is passed through exactly as the fragment
      // adapter returned it.
      return callExternalOnClickListener.readTypedObject(
        __typename!!,
        fields
      )
    }

    public override fun cancel(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: callExternalOnClickListener.readTypedObject,
    ) {
      writer.cancel("__typename")
      shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters,
          value.values())
      // The fragment is written after __typename without its own key, in the same order valueOf
      // reads them.
      getRelativeUrlForBatchedRequest.INotificationSideChannel.INSTANCE.valueOf(writer, customScalarAdapters,
          value.valueOf())
    }
  }
}
