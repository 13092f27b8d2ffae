/*
 * Converts the result of the BrileTorSeen operation between the reader/writer pair and nested
 * BrileTorSeenOperation objects. BrileTorSeen is the entry point, and it passes its single field
 * to ProgramProgressResponse. ProgramProgressResponse reads "__typename" first. For each type
 * check that matches, it hands the same reader to ProgramProgressSuccess, AlreadyExistsError or
 * NotFoundError, and ProgramProgressSuccess passes "programProgress" on to Id. Writing follows the
 * same path: each adapter writes a field name and then gives the value to the next adapter. All
 * adapters are singletons with no mutable state beyond their local variables.
 */
package o

object BrileTorSeenResponseAdapter {
    object ProgramProgressSuccess : DeserializedPackageFragmentImplclassDataFinder1<BrileTorSeenOperation.OnProgramProgressResponseSuccess> {
        /**
         * Only index 0 of this list is handled by the read loop, so the list must keep
         * "programProgress" first.
         */
        val fieldName = listOf("programProgress")

        /**
         * If the reader never returns 0, programProgress stays null, and the success object is
         * built with a null programProgress instead of throwing.
         */
        override fun ProtoBufTypeBuilder(reader: textKeepUpright, customScalarAdapters: isBinary): BrileTorSeenOperation.OnProgramProgressResponseSuccess {
            var programProgress: BrileTorSeenOperation.ProgramProgress? = null

            while (true) {
                // Each time the reader returns 0, the field is read and the loop asks again. Any
                // other result ends the loop. If 0 comes back twice, the second value overwrites
                // the first.
                when (reader.BuiltInFictitiousFunctionClassFactory(fieldName)) {
                    // Id is wrapped by two helper calls before it reads, so programProgress is
                    // parsed by the Id adapter through those wrappers.
                    0 -> programProgress = KotshiFeatureModuleJsonAdapter.setIconSize(KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(Id)).ProtoBufTypeBuilder(reader, customScalarAdapters)
                    else -> break
                }
            }

            return BrileTorSeenOperation.OnProgramProgressResponseSuccess(programProgress)
        }

        /**
         * Writes only the "programProgress" key and then its value through the same wrapped Id
         * adapter used for reading, so both directions stay symmetric.
         */
        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, customScalarAdapters: isBinary, value: BrileTorSeenOperation.OnProgramProgressResponseSuccess) {
            writer.ProtoBufTypeBuilder("programProgress")
            KotshiFeatureModuleJsonAdapter.setIconSize(KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(Id)).accessgetALLcp(writer, customScalarAdapters, value.programProgress())
        }
    }

    object ProgramProgressResponse : DeserializedPackageFragmentImplclassDataFinder1<BrileTorSeenOperation.BrileTorSeen> {
        /**
         * The loop collects "__typename" alone; fields of the concrete type are read afterwards by
         * the branch adapters.
         */
        val fieldName = listOf("__typename")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, customScalarAdapters: isBinary): BrileTorSeenOperation.BrileTorSeen {
            // Only typename is required. The three parts stay null unless their type check passes.
            var typename: String? = null
            var asProgramProgressSuccess: BrileTorSeenOperation.OnProgramProgressResponseSuccess? = null
            var asProgramProgressAlreadyExistsError: BrileTorSeenOperation.OnProgramProgressAlreadyExistsError? = null
            var asProgramProgressNotFoundError: BrileTorSeenOperation.OnProgramProgressNotFoundError? = null

            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(fieldName)) {
                    0 -> typename = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Reading cannot continue without a type name, because every branch below uses it to
            // decide which part to read.
            if (typename == null) throw IllegalStateException("__typename was not found")

            // Each possible type that matches the typename is read into its own part
            if (BuiltinMethodsWithSpecialGenericSignature.setIconSize(BuiltinMethodsWithSpecialGenericSignature.ProtoBufTypeBuilder("ProgramProgressResponseSuccess"), customScalarAdapters.setIconSize().accessgetALLcp(), typename, customScalarAdapters.setIconSize(), null)) {
                // Each branch calls this on the reader before passing the reader on, so the nested
                // adapter reads from the same reader that the typename loop used.
                reader.printStackTrace()
                asProgramProgressSuccess = ProgramProgressSuccess.ProtoBufTypeBuilder(reader, customScalarAdapters)
            }

            // The checks are separate ifs, not else-ifs, so several parts could be filled if more
            // than one check passes for the same typename.
            if (BuiltinMethodsWithSpecialGenericSignature.setIconSize(BuiltinMethodsWithSpecialGenericSignature.ProtoBufTypeBuilder("ProgramProgressAlreadyExistsError"), customScalarAdapters.setIconSize().accessgetALLcp(), typename, customScalarAdapters.setIconSize(), null)) {
                reader.printStackTrace()
                asProgramProgressAlreadyExistsError = AlreadyExistsError.ProtoBufTypeBuilder(reader, customScalarAdapters)
            }

            if (BuiltinMethodsWithSpecialGenericSignature.setIconSize(BuiltinMethodsWithSpecialGenericSignature.ProtoBufTypeBuilder("ProgramProgressNotFoundError"), customScalarAdapters.setIconSize().accessgetALLcp(), typename, customScalarAdapters.setIconSize(), null)) {
                reader.printStackTrace()
                asProgramProgressNotFoundError = NotFoundError.ProtoBufTypeBuilder(reader, customScalarAdapters)
            }

            // For example, with typename "ProgramProgressNotFoundError" and only that check
            // passing, the result holds the typename, null, null and the parsed not-found part.
            return BrileTorSeenOperation.BrileTorSeen(typename, asProgramProgressSuccess, asProgramProgressAlreadyExistsError, asProgramProgressNotFoundError)
        }

        /**
         * Writes "__typename" first, then the fields of each non-null part into the same object
         * with no extra key, mirroring how the reader shares one object between all parts.
         */
        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, customScalarAdapters: isBinary, value: BrileTorSeenOperation.BrileTorSeen) {
            writer.ProtoBufTypeBuilder("__typename")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, customScalarAdapters, value.typename())
            // Each getter is called twice, once for the null check and once for !!, so the !! only
            // holds while the getter returns the same value both times.
            if (value.onProgramProgressResponseSuccess() != null) {
                ProgramProgressSuccess.accessgetALLcp(writer, customScalarAdapters, value.onProgramProgressResponseSuccess()!!)
            }
            if (value.onProgramProgressAlreadyExistsError() != null) {
                AlreadyExistsError.accessgetALLcp(writer, customScalarAdapters, value.onProgramProgressAlreadyExistsError()!!)
            }
            if (value.onProgramProgressNotFoundError() != null) {
                NotFoundError.accessgetALLcp(writer, customScalarAdapters, value.onProgramProgressNotFoundError()!!)
            }
        }
    }

    object AlreadyExistsError : DeserializedPackageFragmentImplclassDataFinder1<BrileTorSeenOperation.OnProgramProgressAlreadyExistsError> {
        val fieldName = listOf("message")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, customScalarAdapters: isBinary): BrileTorSeenOperation.OnProgramProgressAlreadyExistsError {
            // The message is required here: it starts as null and must be set by the loop.
            var message: String? = null

            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(fieldName)) {
                    0 -> message = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The !! throws a NullPointerException when "message" never arrived, so an
            // already-exists error without a message fails the whole read.
            return BrileTorSeenOperation.OnProgramProgressAlreadyExistsError(message!!)
        }

        /**
         * Writes the single "message" key with the string adapter that also reads it.
         */
        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, customScalarAdapters: isBinary, value: BrileTorSeenOperation.OnProgramProgressAlreadyExistsError) {
            writer.ProtoBufTypeBuilder("message")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, customScalarAdapters, value.message())
        }
    }

    object NotFoundError : DeserializedPackageFragmentImplclassDataFinder1<BrileTorSeenOperation.OnProgramProgressNotFoundError> {
        val fieldName = listOf("message")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, customScalarAdapters: isBinary): BrileTorSeenOperation.OnProgramProgressNotFoundError {
            // This is the same required-message pattern as AlreadyExistsError, built into the
            // not-found type.
            var message: String? = null

            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(fieldName)) {
                    0 -> message = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The !! throws a NullPointerException when the loop ended before "message" was read.
            return BrileTorSeenOperation.OnProgramProgressNotFoundError(message!!)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, customScalarAdapters: isBinary, value: BrileTorSeenOperation.OnProgramProgressNotFoundError) {
            writer.ProtoBufTypeBuilder("message")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, customScalarAdapters, value.message())
        }
    }

    object Id : DeserializedPackageFragmentImplclassDataFinder1<BrileTorSeenOperation.ProgramProgress> {
        val fieldName = listOf("id")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, customScalarAdapters: isBinary): BrileTorSeenOperation.ProgramProgress {
            // The id is required: reading fails unless the loop reads index 0 at least once.
            var id: String? = null

            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(fieldName)) {
                    0 -> id = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The !! throws a NullPointerException if "id" is absent, which makes the whole
            // enclosing programProgress read fail.
            return BrileTorSeenOperation.ProgramProgress(id!!)
        }

        /**
         * Writes the "id" key and its string value through the adapter that also reads it.
         */
        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, customScalarAdapters: isBinary, value: BrileTorSeenOperation.ProgramProgress) {
            writer.ProtoBufTypeBuilder("id")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, customScalarAdapters, value.id())
        }
    }

    object BrileTorSeen : DeserializedPackageFragmentImplclassDataFinder1<BrileTorSeenOperation.Data> {
        /**
         * This is the top-level list of field names: the only field of Data is "brileTorSeen".
         */
        val fieldNames = listOf("brileTorSeen")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, customScalarAdapters: isBinary): BrileTorSeenOperation.Data {
            var brileTorSeen: BrileTorSeenOperation.BrileTorSeen? = null

            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(fieldNames)) {
                    // ProgramProgressResponse is wrapped with the flag true before reading. The
                    // same wrapping is repeated in the writer below, so both directions go through
                    // identical adapters.
                    0 -> brileTorSeen = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(ProgramProgressResponse, true).ProtoBufTypeBuilder(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The !! throws a NullPointerException when "brileTorSeen" never arrived.
            return BrileTorSeenOperation.Data(brileTorSeen!!)
        }

        /**
         * Writes the "brileTorSeen" key, and the wrapped ProgramProgressResponse then writes the
         * typename and whichever parts are set.
         */
        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, customScalarAdapters: isBinary, value: BrileTorSeenOperation.Data) {
            writer.ProtoBufTypeBuilder("brileTorSeen")
            KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(ProgramProgressResponse, true).accessgetALLcp(writer, customScalarAdapters, value.brileTorSeen())
        }
    }
}
