package norsaria.driver.mobileapp.ui.message.chat

import kotlinx.serialization.Serializable
import norsaria.driver.mobileapp.retrofit.RetrofitService
import norsaria.driver.mobileapp.retrofit.resultApiFlow

/** The messages between the driver and a company (type 0) or a shop (type 1), through the server. */
class ChatRepository(private val retrofitService: RetrofitService) {
    fun load(typeCd: Int, targetId: Int) = resultApiFlow { retrofitService.getChatMessages(typeCd, targetId).list }

    fun send(typeCd: Int, targetId: Int, body: String) =
        resultApiFlow { retrofitService.sendMessage(if (typeCd == 1) "SEND_MSG_TO_SHOP" else "SEND_MSG_TO_COMPANY", targetId, body) }
}

/** One message: the driver's own (is_mine) or one from the other side, signed name. */
@Serializable
data class ChatMessage(val nid: Long = 0L, val is_mine: Boolean = false, val name: String = "", val body: String = "", val reg_date: String = "")

@Serializable
data class ChatMessageList(val list: List<ChatMessage> = emptyList())
