/*
 * Runs the support screen: it greets the user by the stored username and, on each resume, asks
 * ChatViewModel whether chat is enabled for this device. Results arrive through the two handlers
 * wired in observeViewModel. An enabled chat, or a pending review, notifies a socket server with
 * the ticket id and opens ChatActivity; otherwise a topic list is shown, and picking a topic
 * creates a ticket whose success repeats the enabled check. The shared Constants.CHAT_BACK flag
 * can send the user home instead, and the one socket this fragment holds is closed in onDestroy.
 */
package com.obvavik.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.obvavik.AppGlobal
import com.obvavik.Constants
import com.obvavik.R
import com.obvavik.data.model.response.ChatTopics
import com.obvavik.data.model.response.CreateTicketRes
import com.obvavik.data.model.response.IsChatEnabledRes
import com.obvavik.databinding.FragmentSupportBinding
import com.obvavik.ui.activities.ChatActivity
import com.obvavik.ui.activities.MainActivity
import com.obvavik.ui.adapter.SinglePanaAdapter
import com.obvavik.ui.adapter.SupportTopicAdapter
import com.obvavik.ui.viewmodel.ChatViewModel
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.DataState
import com.obvavik.utils.Status
import com.obvavik.utils.Utils
import com.task.utils.observe
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants

import dagger.hilt.android.AndroidEntryPoint

import io.socket.client.IO
import io.socket.client.Socket

import kotlinx.coroutines.launch

import org.json.JSONObject

@AndroidEntryPoint(BaseFragment::class)
class SupportFragment : Hilt_SupportFragment() {
    companion object {
        val TAG = "SupportFragment"
    }

    /**
     * Set in onCreateView; onResume and both handlers read it, so they depend on the view having
     * been created first.
     */
    lateinit var activity: Activity
    lateinit var binding: FragmentSupportBinding
    /**
     * Holds at most one connection: each chat launch disconnects the previous socket before
     * replacing it.
     */
    private var mSocket: Socket? = null
    private val chatViewModel: ChatViewModel by viewModels()
    private val mainVM: MainViewModel by viewModels()
    /**
     * Replaced on every topics result; the click listener indexes this field when clicked, so a
     * position always maps into the latest list.
     */
    var chatTopics: ArrayList<ChatTopics> = ArrayList()
    /**
     * Routes both chat view model results to their handlers; each handler switches on the
     * DataState status.
     */
    override fun observeViewModel() {
        observe(chatViewModel.isChatEnabledInfo, ::handleIsChatEnabledResult)
        observe(chatViewModel.createTicketInfo, ::handleCreateTicketResult)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentSupportBinding.inflate(inflater,container,false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.rlToolbar) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            // Keep the toolbar below the status bar.
            view.updatePadding(
                top = insets.top,
                left = 0,
                right = 0,
                bottom = 0
            )
            // Return CONSUMED so the window insets don't keep passing
            // down to descendant views.
            WindowInsetsCompat.CONSUMED
        }
        activity = requireActivity()
        // Uses only the first space-separated word of the username, e.g. "first second" shows "Hi
        // first". An empty username splits to one empty element, so list[0] never goes out of
        // range.
        viewLifecycleOwner.lifecycleScope.launch {
            mainVM.getValueAsFlow(PreferenceDataStoreConstants.USERNAME, "")
                .collect { result ->
                    run {
                        val list = result.split(" ").toTypedArray()
                        binding.mainPrompt.text =
                            "Hi " + list[0] + " \uD83D\uDC4B \nHave a question?"
                    }
                }
        }
        // The menu icon and the title both open the drawer of the host, which must be MainActivity
        // or the cast throws, and record this destination in Utils.lastPosition.
        binding.ivMenu.setOnClickListener {
            (activity as MainActivity).binding.drawer.openDrawer(Gravity.START)
            Utils.lastPosition = R.id.supportFragment
        }
        binding.tvTitle.setOnClickListener {
            (activity as MainActivity).binding.drawer.openDrawer(Gravity.START)
            Utils.lastPosition = R.id.supportFragment
        }
        // Unlike the prompt above, this greeting uses the whole stored username.
        viewLifecycleOwner.lifecycleScope.launch {
            mainVM.getValueAsFlow(PreferenceDataStoreConstants.USERNAME, "")
                .collect { result ->
                    run {
                        binding.userName.text = "Hello $result!"
                    }
                }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset to "home" before navigating, so a later resume runs the chat check
        // instead of redirecting again.
        if (Constants.CHAT_BACK=="back"){
            Constants.CHAT_BACK="home"
            findNavController().navigate(R.id.homeFragment)
        }else {
            // Runs on every resume, so the screen is re-queried each time the user returns, for
            // example from ChatActivity.
            chatViewModel.isChatEnabled(Utils.getDeviceId(activity))
        }
    }


    private fun handleIsChatEnabledResult(result: DataState<IsChatEnabledRes>) {
        when (result.status) {
            Status.SUCCESS -> {
                Log.d(TAG, "Is Chat Enabled : Success")
                val response = result.data
                // The !! throws if a SUCCESS result carries no data. When chat is not enabled, a
                // pending review still opens the chat, passing is_review_pending; otherwise the
                // topics are listed.
                if (!response!!.is_chat_enabled) {
                    if (response.data.review_pending) {
                        mSocket?.disconnect()
                        // A new socket is created per launch; the old one was disconnected just
                        // above.
                        mSocket = IO.socket(AppGlobal.SOCKET_URL)
                        mSocket!!.connect()
                        mSocket!!.emit("userChatOpenClose", JSONObject()
                            .apply {
                                put("ticket_id", response.data.ticket_id)
                            })
                        mSocket!!.on("connect") {
                        }
                        val intent = Intent(activity, ChatActivity::class.java)
                        intent.putExtra("ticket_id", response.data.ticket_id)
                        intent.putExtra("agent_id", response.data.agent_id)
                        intent.putExtra("is_review_pending", response.data.review_pending)
                        startActivity(intent)
                    } else {
                        //show topics
                        binding.scrollview.visibility = View.VISIBLE
                        // The !! throws if the server sends no topic list in this branch.
                        chatTopics = response.data.chat_topics!!
                        var supportTopicAdapter = SupportTopicAdapter(chatTopics)
                        supportTopicAdapter.setOnItemClickListener(object :
                            SinglePanaAdapter.OnItemClickListener {

                            override fun onItemClick(position: Int) {
                                // Sends the device id and the chosen topic id as a string; the
                                // outcome reaches handleCreateTicketResult.
                                chatViewModel.createTicket(Utils.getDeviceId(activity),chatTopics[position].topic_id.toString())
                            }

                            override fun onDeleteItemClick(position: Int) {

                            }

                        })
                        binding.recyclerview.adapter = supportTopicAdapter
                    }
                    // Reached after either sub-branch, so the spinner from LOADING is cleared
                    // whether the chat opened or the topics showed.
                    hideProgressBar(activity)
                } else {
                    //show chat
                    mSocket?.disconnect()
                    mSocket = IO.socket(AppGlobal.SOCKET_URL)
                    mSocket!!.connect()
                    mSocket!!.emit("userChatOpenClose", JSONObject()
                        .apply {
                            put("ticket_id", response.data.ticket_id)
                        })
                    mSocket!!.on("connect") {
                    }
                    val intent = Intent(activity, ChatActivity::class.java)
                    intent.putExtra("ticket_id", response.data.ticket_id)
                    intent.putExtra("agent_id", response.data.agent_id)
                    startActivity(intent)
                    hideProgressBar(activity)
                }
            }

            Status.LOADING -> {
                showProgressBar(activity)
            }

            // Only logs the message and hides the spinner; the screen keeps its current contents.
            Status.ERROR -> {
                Log.d(TAG, "Is Chat Enabled : Error : " + result.message)
                hideProgressBar(activity)
            }
        }
    }

    private fun handleCreateTicketResult(result: DataState<CreateTicketRes>) {
        when (result.status) {
            Status.SUCCESS -> {
                Log.d(TAG, "Is Chat Enabled : Success")
                // Repeats the enabled check so the ticket just created is picked up, and the next
                // SUCCESS normally opens the chat.
                chatViewModel.isChatEnabled(Utils.getDeviceId(activity))
                hideProgressBar(activity)
            }

            Status.LOADING -> {
                showProgressBar(activity)
            }

            Status.ERROR -> {
                Log.d(TAG, "Is Chat Enabled : Error : " + result.message)
                hideProgressBar(activity)
            }
        }
    }

    /**
     * Closes any open socket when the fragment is destroyed, not when its view is, so a connection
     * can outlive the view.
     */
    override fun onDestroy() {
        mSocket?.disconnect()
        super.onDestroy()
    }
}
