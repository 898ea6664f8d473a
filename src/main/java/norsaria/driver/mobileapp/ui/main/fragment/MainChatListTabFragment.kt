/*
 * Shows the chat tab from the MainViewModel shared with the host activity. onViewCreated builds a
 * ChatListAdapter with two callbacks: one copies a message's text to the clipboard and toasts, the
 * other opens ChatActivity aimed at the logged-in company. It then collects the text size flow and
 * the chat list into the adapter for as long as the view lives.
 */
package norsaria.driver.mobileapp.ui.main.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.FragmentMainChatListBinding
import norsaria.driver.mobileapp.ui.base.BaseActivity
import norsaria.driver.mobileapp.ui.base.BaseFragment
import norsaria.driver.mobileapp.ui.main.MainViewModel
import norsaria.driver.mobileapp.ui.main.adapter.ChatListAdapter
import norsaria.driver.mobileapp.ui.message.chat.ChatActivity

/** The chat with the company: a tap on its message answers in the chat screen, on the driver's own copies it. */
@AndroidEntryPoint
class MainChatListTabFragment : Hilt_MainChatListTabFragment<FragmentMainChatListBinding>() {
    /**
     * activityViewModels gives every tab the one MainViewModel of the host activity.
     */
    private val viewModel: MainViewModel by activityViewModels()

    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?) = FragmentMainChatListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ChatListAdapter({ item ->
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label is the tab_3 string; only the message's chatData text goes on the
            // clipboard.
            clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.tab_3), item.chatData))
            Toast.makeText(requireContext(), R.string.text_copy_success, Toast.LENGTH_SHORT).show()
        }, {
            // Read at tap time, so the chat opens for the company of the current login.
            val info = viewModel.loginInfo
            (requireActivity() as BaseActivity<*>).startActivityWithFadeInOut(Intent(requireContext(), ChatActivity::class.java)
                .putExtra(getString(R.string.key_target_id), info.company_id)
                .putExtra(getString(R.string.key_type_cd), 0)
                .putExtra("targetName", info.company_name))
        })
        // Passed once at view creation; nothing below updates it if the login changes.
        adapter.setLoginInfoData(viewModel.loginInfo)
        binding.rvwChatList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvwChatList.adapter = adapter
        // Kept as a separate collector, so a text size change does not resubmit the chat list;
        // both stop with the view.
        viewLifecycleOwner.lifecycleScope.launch(mainContext) { viewModel.orderTextSizeFlow.collect(adapter::setOrderTextSize) }
        viewLifecycleOwner.lifecycleScope.launch(mainContext) {
            viewModel.chatList.collect {
                adapter.submitList(it)
                // The empty text is shown only while the chat list is empty.
                binding.tvwEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    companion object {
        /**
         * The tab position goes into the arguments under "position"; nothing in this class reads
         * it.
         */
        fun newInstance(position: Int): BaseFragment = MainChatListTabFragment().apply { arguments = bundleOf("position" to position) }
    }
}
