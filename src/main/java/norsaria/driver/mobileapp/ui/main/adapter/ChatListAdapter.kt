/*
 * Renders chat messages in two layouts, choosing the layout by comparing each message's chatUserId
 * with the stored login's driver_key. Matching messages use the to-server layout without a sender
 * name and report taps through onClickMyChat. All other messages show the sender name and report
 * taps through onClickChat. The login info and an optional text size live in the adapter. Changing
 * either one redraws every row, because view types and bound text depend on them and list diffs do
 * not.
 */
package norsaria.driver.mobileapp.ui.main.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.databinding.RvItemChatDataToClinetBinding
import norsaria.driver.mobileapp.databinding.RvItemChatDataToServerBinding
import norsaria.driver.mobileapp.model.ChatModel
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.tsutility.TsUtil

class ChatListAdapter(
    private val onClickMyChat:(ChatModel.ChatItem)->Unit,
    private val onClickChat:(ChatModel.ChatItem)->Unit,
)   : ListAdapter<ChatModel.ChatItem, RecyclerView.ViewHolder>(ChatDiffUtil) {

    companion object {
        /**
         * Messages are the same row when chatNid matches, so the list keeps scroll position and
         * animations across submitList calls.
         */
        private val ChatDiffUtil = object : DiffUtil.ItemCallback<ChatModel.ChatItem>() {
            override fun areItemsTheSame(oldItem: ChatModel.ChatItem, newItem: ChatModel.ChatItem): Boolean {
                return oldItem.chatNid == newItem.chatNid
            }
            override fun areContentsTheSame(oldItem: ChatModel.ChatItem, newItem: ChatModel.ChatItem): Boolean {
                // Only the message text is compared, so a change confined to the sender name or
                // timestamp of an existing message does not trigger a rebind.
                return oldItem.chatData == newItem.chatData
            }
        }
    }

    /**
     * Until setLoginInfoData is called, row types are decided against this default-constructed
     * LoginInfo.
     */
    private var loginInfo : LoginInfo = LoginInfo()


    /**
     * These two values are the only view types getItemViewType returns, and onCreateViewHolder
     * must handle each of them.
     */
    private var CHAT_TO_SERVER = 0
    private val CHAT_TO_CLIENT = 1

    /**
     * Zero leaves the size from the layout XML, and a positive value is applied to message text in
     * dip.
     */
    private var textSize = 0


    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // For example, if driver_key equals the item's chatUserId the type is 0 and the row uses
        // the own-message layout; any other sender gives 1.
        return if(loginInfo.driver_key == item.chatUserId) CHAT_TO_SERVER else CHAT_TO_CLIENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CHAT_TO_SERVER -> {
                ChatToServerViewHolder(
                    RvItemChatDataToServerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            CHAT_TO_CLIENT -> {
                ChatToClientViewHolder(
                    RvItemChatDataToClinetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> { throw IllegalArgumentException("Unknown viewType: $viewType") }
        }
    }

    /**
     * Each holder type binds the same item type, and only the client layout also fills in the
     * sender name.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChatToServerViewHolder -> holder.bind(getItem(position))
            is ChatToClientViewHolder -> holder.bind(getItem(position))
        }
    }

    fun setLoginInfoData(info: LoginInfo){
        loginInfo = info
        // A full refresh is required because every row's view type may change with the new
        // driver_key, which DiffUtil cannot detect.
        notifyDataSetChanged()
    }

    fun getInfo() : LoginInfo{
        return loginInfo
    }

    fun setOrderTextSize(size : Int){
        // An unchanged size returns early, avoiding a redraw of the whole list.
        if(textSize != size) {
            textSize = size
            notifyDataSetChanged()
        }
    }

    inner class ChatToServerViewHolder(private val binding: RvItemChatDataToServerBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Clicks arriving while the row has no adapter position are ignored to avoid an
                // out-of-range getItem.
                val position = bindingAdapterPosition
                if(position != RecyclerView.NO_POSITION){
                    val item = getItem(position)
                    onClickMyChat(item)
                }
            }
        }
        fun bind(item: ChatModel.ChatItem) {
            with(binding) {

                tvwChatData.text = item.chatData
                if (0 < textSize) tvwChatData.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                // The timestamp comes from regDateTimeTick, formatted by TsUtil.
                tvwChatTime.text = TsUtil.getTimeStampToDateTime(item.regDateTimeTick)
            }
        }
    }

    inner class ChatToClientViewHolder(private val binding: RvItemChatDataToClinetBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if(position != RecyclerView.NO_POSITION){
                    val item = getItem(position)
                    onClickChat(item)
                }
            }
        }
        fun bind(item: ChatModel.ChatItem) {
            with(binding) {
                tvwChatData.text = item.chatData
                if (0 < textSize) tvwChatData.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                tvwChatUserName.text = item.chatUserName
                tvwChatTime.text = TsUtil.getTimeStampToDateTime(item.regDateTimeTick)
            }
        }
    }
}
