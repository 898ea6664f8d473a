package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

/** The chat tab's messages (CHAT_LIST); regDateTimeTick is in epoch seconds. */
class ChatModel {
    @Serializable
    data class ChatItem(
        val chatNid: Long = 0L,
        val chatData: String = "",
        val chatUserId: Int = 0,
        val chatUserName: String = "",
        val regDateTimeTick: Long = 0L
    )

    @Serializable
    data class ChatList(val list: List<ChatItem> = emptyList())
}
