/*
 * Moshi factory that reads socket frames polymorphically: it looks ahead in each JSON object for a
 * string "type" member, picks the model class from the types table and hands the still-unread
 * object to that class's own adapter. A frame whose type is absent or not in the table is skipped
 * whole and comes back as UnknownSocketMessage carrying the type text, or an empty one. Writing
 * dispatches on the value's runtime class.
 */
package com.im.freechat.data.sources.websocket

import com.im.freechat.data.openapigen.models.Error
import com.im.freechat.data.openapigen.models.FriendDeleted
import com.im.freechat.data.openapigen.models.FriendRequestAccepted
import com.im.freechat.data.openapigen.models.FriendRequestCancelled
import com.im.freechat.data.openapigen.models.FriendRequestReceived
import com.im.freechat.data.openapigen.models.FriendRequestRejected
import com.im.freechat.data.openapigen.models.LoggedInSuccessfully
import com.im.freechat.data.openapigen.models.Login
import com.im.freechat.data.openapigen.models.MessageRead
import com.im.freechat.data.openapigen.models.MessageReceived
import com.im.freechat.data.openapigen.models.MessageUnpinned
import com.im.freechat.data.openapigen.models.MessagesDeleted
import com.im.freechat.data.openapigen.models.Ping
import com.im.freechat.data.openapigen.models.Pong
import com.im.freechat.data.openapigen.models.SendEndTyping
import com.im.freechat.data.openapigen.models.SendStartTyping
import com.im.freechat.data.openapigen.models.SocketMessage
import com.im.freechat.data.openapigen.models.UnknownSocketMessage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Reads and writes the socket's messages as the model their "type" field names; a type this
 * module does not know reads as [UnknownSocketMessage].
 */
object SocketMessageAdapter : JsonAdapter.Factory {
    /**
     * Keys must equal the "type" text exactly, case included; ping, pong and error are lowercase.
     */
    val types: Map<String, Class<out SocketMessage>> = mapOf(
        "Login" to Login::class.java,
        "LoggedInSuccessfully" to LoggedInSuccessfully::class.java,
        "ping" to Ping::class.java,
        "pong" to Pong::class.java,
        "MessageReceived" to MessageReceived::class.java,
        "MessageRead" to MessageRead::class.java,
        "MessageUnpinned" to MessageUnpinned::class.java,
        "MessagesDeleted" to MessagesDeleted::class.java,
        "FriendRequestReceived" to FriendRequestReceived::class.java,
        "FriendRequestAccepted" to FriendRequestAccepted::class.java,
        "FriendRequestRejected" to FriendRequestRejected::class.java,
        "FriendRequestCancelled" to FriendRequestCancelled::class.java,
        "FriendDeleted" to FriendDeleted::class.java,
        "SendStartTyping" to SendStartTyping::class.java,
        "SendEndTyping" to SendEndTyping::class.java,
        "error" to Error::class.java,
    )

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Returning null lets Moshi try its other factories, so only the bare SocketMessage type
        // with no qualifier annotations gets this adapter.
        if (Types.getRawType(type) != SocketMessage::class.java || annotations.isNotEmpty()) return null
        return object : JsonAdapter<SocketMessage>() {
            override fun fromJson(reader: JsonReader): SocketMessage? {
                // peekJson reads a copy of the stream, so the real reader still stands at the
                // start of the object for the model adapter below.
                val name = reader.peekJson().use { peek ->
                    var found: String? = null
                    peek.beginObject()
                    while (peek.hasNext()) {
                        // Only a string value counts; every other member is skipped, and if "type"
                        // appears twice the last string wins.
                        if (peek.nextName() == "type" && peek.peek() == JsonReader.Token.STRING) found = peek.nextString() else peek.skipValue()
                    }
                    found
                }
                // A missing type leaves name null, which misses the table as well.
                val model = types[name]
                if (model == null) {
                    // The whole object must be consumed here, or the next read would start inside
                    // it.
                    reader.skipValue()
                    return UnknownSocketMessage(name.orEmpty())
                }
                // The concrete class's adapter reads the object; its raw type is not
                // SocketMessage, so this factory declines it and does not recurse.
                return moshi.adapter(model).fromJson(reader)
            }

            override fun toJson(writer: JsonWriter, value: SocketMessage?) {
                // Looking up by runtime class keeps this adapter from calling itself; a null value
                // is written as JSON null.
                @Suppress("UNCHECKED_CAST")
                val adapter = value?.let { moshi.adapter(it.javaClass) as JsonAdapter<SocketMessage> }
                if (adapter == null) writer.nullValue() else adapter.toJson(writer, value)
            }
        }
    }
}
