/*
 * Converts invite-details JSON objects to and from the InviteDetailsModels types, with one adapter
 * object per shape. InviteDetailsAdapter reads __typename first and then checks it against several
 * typename groups. For each group that matches, it calls reader.rewind() and hands the same object
 * to FragmentAdapter, SizeLimitAdapter or MessageFieldAdapter, which pick out their own keys.
 * RespondToInviteAdapter nests that result under a "respondToInvite" key. Writing follows the same
 * order: the typename first, then each part that is not null.
 */
package app

import app.AdapterProvider.DoubleAdapter
import app.AdapterProvider.MessageStringAdapter
import app.AdapterProvider.StringAdapter
import java.io.IOException

object InviteDetailsAdapters {
  object RespondToInviteAdapter : JsonBinding {
    @JvmField val respondToInviteField = listOf("respondToInvite")
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, options: JsonOptions): Any = readRespondToInvite(reader, options)

    override fun toJson(writer: JsonWriter, options: JsonOptions, value: Any?) = writeRespondToInvite(writer, options, value as InviteDetailsModels.RespondToInvite)

    @Throws(IOException::class)
    fun readRespondToInvite(reader: JsonReader, options: JsonOptions): InviteDetailsModels.RespondToInvite {
      // Stays null unless the key is seen, so the !! below throws when "respondToInvite" is
      // absent.
      var v_respondToInvite:InviteDetailsModels.InviteDetails? = null
      // selectName returns 0 when the next name is the single listed key; any other result ends
      // the loop, so only that key is consumed.
      while(true) {
        when(reader.selectName(respondToInviteField)) {
          0 -> v_respondToInvite = AdapterProvider.adapterFor(InviteDetailsAdapter, true).fromJson(reader, options) as InviteDetailsModels.InviteDetails
          else -> break
        }
      }
      return InviteDetailsModels.RespondToInvite(
        inviteDetails = v_respondToInvite!!
      )
    }

    /**
     * Writes only the name and the nested value; the enclosing object is the caller's
     * responsibility.
     */
    fun writeRespondToInvite(writer: JsonWriter, options: JsonOptions, value: InviteDetailsModels.RespondToInvite) {
      writer.name("respondToInvite")
      AdapterProvider.adapterFor(InviteDetailsAdapter, true).toJson(writer, options, value.inviteDetails())
    }
  }

  object FragmentAdapter : JsonBinding {
    @JvmField val typenameField = listOf("__typename")
    override fun fromJson(reader: JsonReader, options: JsonOptions): Any = readFragment(reader, options)

    override fun toJson(writer: JsonWriter, options: JsonOptions, value: Any?) = writeFragment(writer, options, value as InviteDetailsModels.Fragment)

    /**
     * Reads __typename itself and then rewinds so that InviteFragmentAdapter can read the invite
     * fields from the same object.
     */
    fun readFragment(reader: JsonReader, options: JsonOptions): InviteDetailsModels.Fragment {
      var v_typename:String? = null
      while(true) {
        when(reader.selectName(typenameField)) {
          0 -> v_typename = StringAdapter.fromJson(reader, options)
          else -> break
        }
      }
      // The typename loop may already have moved the reader past fields that readInvite needs, so
      // it must go back before the second pass.
      reader.rewind()
      val data = InviteFragmentAdapters.InviteFragmentAdapter.readInvite(reader,options)
      // A missing __typename makes the !! throw a NullPointerException here.
      return InviteDetailsModels.Fragment(
        typename = v_typename!!, invite = data
      )
    }

    /**
     * Emits __typename before the invite fields, which mirrors the read order.
     */
    fun writeFragment(writer: JsonWriter, options: JsonOptions, value: InviteDetailsModels.Fragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, options, value.typename())
      InviteFragmentAdapters.InviteFragmentAdapter.writeInvite(writer,options,value.invite())
    }
  }

  object MessageFieldAdapter : JsonBinding {
    @JvmField val messageField = listOf("message")
    override fun fromJson(reader: JsonReader, options: JsonOptions): Any = readMessage(reader, options)

    override fun toJson(writer: JsonWriter, options: JsonOptions, value: Any?) = writeMessage(writer, options, value as InviteDetailsModels.Message)

    fun readMessage(reader: JsonReader, options: JsonOptions): InviteDetailsModels.Message {
      var v_message:String? = null
      while(true) {
        when(reader.selectName(messageField)) {
          0 -> v_message = MessageStringAdapter.fromJson(reader, options)
          else -> break
        }
      }
      // No !! here, so an absent or null "message" gives a Message whose text is null rather than
      // an error.
      return InviteDetailsModels.Message(
        text = v_message
      )
    }

    fun writeMessage(writer: JsonWriter, options: JsonOptions, value: InviteDetailsModels.Message) {
      writer.name("message")
      MessageStringAdapter.toJson(writer, options, value.text())
    }
  }

  object SizeLimitAdapter : JsonBinding {
    @JvmField val sizeLimitField = listOf("invitedUserSizeLimit")
    override fun fromJson(reader: JsonReader, options: JsonOptions): Any = readSizeLimit(reader, options)

    override fun toJson(writer: JsonWriter, options: JsonOptions, value: Any?) = writeSizeLimit(writer, options, value as InviteDetailsModels.InvitedUserSizeLimit)

    fun readSizeLimit(reader: JsonReader, options: JsonOptions): InviteDetailsModels.InvitedUserSizeLimit {
      var v_invitedUserSizeLimit:Double? = null
      while(true) {
        when(reader.selectName(sizeLimitField)) {
          0 -> v_invitedUserSizeLimit = DoubleAdapter.fromJson(reader, options)
          else -> break
        }
      }
      // An absent "invitedUserSizeLimit" makes the !! throw, so this adapter must only be used on
      // objects that carry the key.
      return InviteDetailsModels.InvitedUserSizeLimit(
        value = v_invitedUserSizeLimit!!
      )
    }

    fun writeSizeLimit(writer: JsonWriter, options: JsonOptions, value: InviteDetailsModels.InvitedUserSizeLimit) {
      writer.name("invitedUserSizeLimit")
      DoubleAdapter.toJson(writer, options, value.value())
    }
  }

  object InviteDetailsAdapter : JsonBinding {
    @JvmField val typenameField = listOf("__typename")

    override fun fromJson(reader: JsonReader, options: JsonOptions): Any = readInviteDetails(reader, options)

    override fun toJson(writer: JsonWriter, options: JsonOptions, value: Any?) = writeInviteDetails(writer, options, value as InviteDetailsModels.InviteDetails)

    /**
     * Makes one pass for the typename and then one extra rewound pass for each matching group, so
     * a single object can fill several of the nullable parts.
     */
    fun readInviteDetails(reader: JsonReader, options: JsonOptions): InviteDetailsModels.InviteDetails {
      var typename: String? = null

      while (true) {
        when (reader.selectName(typenameField)) {
          0 -> typename = StringAdapter.fromJson(reader, options)
          else -> break
        }
      }
      // Fails with IllegalStateException before any group check if the object had no __typename.
      checkNotNull(typename)  {
        "__typename was not found"
      }

      var fragment: InviteDetailsModels.Fragment? = null
      if (TypenameMatcher.matches(TypenameMatcher.typenamesOf("InviteDetails"), options.typeContext().kind(), typename, options.typeContext(), null)) {
        reader.rewind()
        fragment = FragmentAdapter.readFragment(reader, options)
      }

      // "InviteFriendsInvitedUserSizeLimitExceeded" is in this group and also in the message group
      // below. When it matches, the object is read twice more, and both invitedUserSizeLimit and
      // message are filled.
      var invitedUserSizeLimit: InviteDetailsModels.InvitedUserSizeLimit? = null
      if (TypenameMatcher.matches(TypenameMatcher.typenamesOf("InviteFriendsInvitedUserSizeLimitExceeded"), options.typeContext().kind(), typename, options.typeContext(), null)) {
        reader.rewind()
        invitedUserSizeLimit = SizeLimitAdapter.readSizeLimit(reader, options)
      }

      // For example, if typename "InviteFriendsBadRequest" matches only this list, fragment and
      // invitedUserSizeLimit stay null and only message is read.
      var message: InviteDetailsModels.Message? = null
      if (TypenameMatcher.matches(
          TypenameMatcher.typenamesOf("InviteFriendsHttpException", "InviteFriendsNotAuthorized", "InviteFriendsInvalidDataFormat",
            "InviteFriendsItemNotFoundError", "InviteFriendsBadRequest", "InviteFriendsCreateShareLinkDisabledError",
            "InviteFriendsNoPermissionToCreateShareLinkError", "InviteFriendsInvitedUserSizeLimitExceeded"),
          options.typeContext().kind(),
          typename,
          options.typeContext(),
          null)) {
        reader.rewind()
        message = MessageFieldAdapter.readMessage(reader, options)
      }

      return InviteDetailsModels.InviteDetails(
        __typename = typename,
        fragment = fragment,
        invitedUserSizeLimit = invitedUserSizeLimit,
        message = message
      )
    }

    /**
     * Parts are written in the order fragment, size limit, message; a null part writes nothing, so
     * a round trip keeps only the groups that were filled on read.
     */
    fun writeInviteDetails(writer: JsonWriter, options: JsonOptions, value: InviteDetailsModels.InviteDetails) {
      writer.name("__typename")
      StringAdapter.toJson(writer, options, value.__typename())

      if (value.fragment() != null) {
        FragmentAdapter.writeFragment(writer, options, value.fragment()!!)
      }
      if (value.invitedUserSizeLimit() != null) {
        SizeLimitAdapter.writeSizeLimit(writer, options, value.invitedUserSizeLimit()!!)
      }
      if (value.message() != null) {
        MessageFieldAdapter.writeMessage(writer, options, value.message()!!)
      }
    }
  }
}
