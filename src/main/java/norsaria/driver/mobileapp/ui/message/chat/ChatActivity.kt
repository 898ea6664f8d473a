/*
 * Loads a chat thread through ChatViewModel, redraws it as inflated rows and sends typed text.
 * Every flow passes through collect, which hands Success data to a callback and shows API errors
 * and failures in a message box. A successful send clears the input and reloads the whole thread.
 */
package norsaria.driver.mobileapp.ui.message.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ActivityChatBinding
import norsaria.driver.mobileapp.databinding.ItemComponentMessageListTypeSendBinding
import norsaria.driver.mobileapp.databinding.RvItemComponentMessageListTypeReceiveBinding
import norsaria.driver.mobileapp.retrofit.ResultApi

/**
 * The conversation with the company (key_type_cd 0, key_target_id) or a shop (1, key_user_id),
 * titled with "targetName": the messages both ways, and a new one sent.
 */
@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity<ActivityChatBinding>() {
    private val chatViewModel: ChatViewModel by viewModels()
    private var typeCd = 0
    private var targetId = 0

    override fun bindingInflater(inflater: LayoutInflater) = ActivityChatBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        typeCd = intent.getIntExtra(getString(R.string.key_type_cd), 0)
        // typeCd 1 reads key_user_id, and any other value, 0 included, reads key_target_id; a
        // missing id becomes 0.
        targetId = intent.getIntExtra(getString(if (typeCd == 1) R.string.key_user_id else R.string.key_target_id), 0)
        // targetName is a literal key, not a string resource; without it, the default chat title
        // is used.
        binding.toolbar.title = intent.getStringExtra("targetName") ?: getString(R.string.title_activity_chat)
        binding.btnChatSend.setOnClickListener { send() }
        collect(chatViewModel.load(typeCd, targetId), ::showMessages)
    }

    private fun send() {
        val body = binding.edtChatMsg.text.toString().trim()
        // Whitespace-only input trims to empty, so the warning shows and nothing is sent.
        if (body.isEmpty()) return showMessageBox(getString(R.string.chat_empty))
        collect(chatViewModel.send(typeCd, targetId, body)) {
            // Any ret_cd other than 1 shows ret_msg and leaves the input as typed.
            if (it.ret_cd != 1) return@collect showMessageBox(it.ret_msg)
            binding.edtChatMsg.setText("")
            // The thread is reloaded whole rather than appended, so showMessages rebuilds it from
            // the fresh result.
            collect(chatViewModel.load(typeCd, targetId), ::showMessages)
        }
    }

    /**
     * Each call launches its own coroutine in lifecycleScope, which is cancelled when the activity
     * is destroyed; Loading is ignored.
     */
    private fun <T> collect(flow: Flow<ResultApi<T>>, onSuccess: (T) -> Unit) {
        lifecycleScope.launch {
            flow.collect {
                when (it) {
                    is ResultApi.Success -> onSuccess(it.data)
                    is ResultApi.ApiError -> showMessageBox(it.message)
                    is ResultApi.Failure -> showMessageBox(it.throwable.message)
                    ResultApi.Loading -> {}
                }
            }
        }
    }

    private fun showMessages(messages: List<ChatMessage>) {
        // Cleared first, so each reload replaces the rows instead of adding duplicates.
        binding.layChatList.removeAllViews()
        for (m in messages) {
            if (m.is_mine) {
                ItemComponentMessageListTypeSendBinding.inflate(layoutInflater, binding.layChatList, true).apply {
                    tvwMessage.text = m.body
                    tvwTime.text = m.reg_date
                }
            } else {
                RvItemComponentMessageListTypeReceiveBinding.inflate(layoutInflater, binding.layChatList, true).apply {
                    tvwName.text = m.name
                    tvwMessage.text = m.body
                    tvwTime.text = m.reg_date
                }
            }
        }
        // Posted so the scroll runs after the new rows are laid out, and fullScroll sees their
        // full height.
        binding.scrollChat.post { binding.scrollChat.fullScroll(View.FOCUS_DOWN) }
    }
}
