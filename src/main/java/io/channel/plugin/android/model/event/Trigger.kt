/*
 * Models the three kinds of Trigger: message, manual and wam. Each pairs a fixed type string with
 * a matching Attribute value.
 */
package io.channel.plugin.android.model.event

interface Trigger {

    /**
     * Type of the Trigger
     */
    val type: String

    /**
     * Attributes of the Trigger
     */
    val attributes: Attribute

    interface Attribute {
        object Manual : Attribute
        object Wam : Attribute
        data class Message(val messageId: String) : Attribute
    }

    /**
     * The internal constructor means code outside this module must build a message trigger through
     * of().
     */
    data class Message internal constructor(
        override val attributes: Attribute.Message,
    ) : Trigger {
        /**
         * The type is "command", not "message", so the type string does not follow the class name.
         */
        override val type: String = "command"

        companion object {
            fun of(messageId: String): Message {
                return Message(attributes = Attribute.Message(messageId))
            }
        }
    }

    object Manual : Trigger {
        override val type: String = "manual"
        override val attributes: Attribute = Attribute.Manual
    }

    object Wam : Trigger {
        override val type: String = "wam"
        override val attributes: Attribute = Attribute.Wam
    }
}
