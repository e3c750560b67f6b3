/*
 * Shows a paged text-and-image live list and keeps it refreshed. initData requests page 1 and
 * starts a polling loop; results reach the view through PortViewModel LiveData, which the
 * observers forward to the XRecyclerView or the adapter. The page field links the calls: load-more
 * increments it, refresh and polling reset it to 1, and the ageGraphic observer reads it to choose
 * between replacing and appending.
 */
package com.pribevan.xsb_live.mvvm.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.pribevan.view.xrecyclerview.LoadType
import com.pribevan.view.xrecyclerview.XRecyclerView
import com.pribevan.xsb_live.databinding.FragmentTextImageLiveBinding
import com.pribevan.xsb_live.mvvm.model.bean.Tab
import com.pribevan.xsb_live.mvvm.view.adapter.TextImageItemAdapter
import com.pribevan.xsb_live.mvvm.view.base.BaseFragment
import com.pribevan.xsb_live.mvvm.vm.LiveViewModel
import com.pribevan.xsb_live.mvvm.vm.PortViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class TextImageLiveFragment : BaseFragment() {
    companion object {
        private const val ARG_TAB = "tab"
        /**
         * Packs the tab into the arguments bundle under ARG_TAB.
         */
        fun newInstance(tab: Tab) =
            TextImageLiveFragment().apply { arguments = Bundle().apply { putParcelable(ARG_TAB, tab) } }
    }

    /**
     * Scoped to the hosting activity, so this instance is shared with other fragments of the same
     * activity.
     */
    private val liveVM: LiveViewModel by lazy { ViewModelProvider(requireActivity()).get(LiveViewModel::class.java) }
    val adapter: TextImageItemAdapter by lazy { TextImageItemAdapter() }
    private val portVM: PortViewModel by lazy { ViewModelProvider(requireActivity()).get(PortViewModel::class.java) }
    private val binding: FragmentTextImageLiveBinding by lazy { FragmentTextImageLiveBinding.inflate(layoutInflater) }
    /**
     * Current page; stays 1 after refresh or polling, so a result then counts as a refresh rather
     * than an append.
     */
    var page = 1

    override fun initData() {
        portVM.getImageTextLive(1)
        notifyListData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserve() {
        portVM.liveData.observe(this) {
            adapter.notifyDataSetChanged()
        }
        portVM.ageGraphic.observe(this) {
            // More pages are expected when the returned list is at least pageSize long (default
            // 10): 10 items of 10 gives true, 7 gives false.
            binding.recyclerView.notifyComplete(
                if (page == 1) LoadType.FLASH else LoadType.MORE,
                it?.list,
                (it?.list?.size ?: 0) >= (it?.pageSize ?: 10)
            )
        }
        liveVM.liveStyleInfoChangeLiveData.observe(this) {
            // Only keys present in the JSON update the theme config; absent ones leave it
            // unchanged.
            val jsonObject = JSON.parseObject(it)
            jsonObject.getString("themeColor")?.let {
                adapter.details?.liveThemeConfig?.themeColor = it
                adapter.notifyDataSetChanged()
            }
            jsonObject.getString("userNameColor")?.let {
                adapter.details?.liveThemeConfig?.userNameColor = it
                adapter.notifyDataSetChanged()
            }
        }
        liveVM.liveAdminInfoChangeLiveData.observe(this) {
            adapter.details?.adminImg = it.adminImg
            adapter.details?.adminName = it.adminName
            adapter.notifyDataSetChanged()
        }
        binding.recyclerView.setXRecyclerViewListener(object : XRecyclerView.XRecyclerViewListener {
            override fun loadMore() {
                portVM.getImageTextLive(++page)
            }

            override fun onFlash() {
                // also sets page to 1 before passing 1 to the request.
                portVM.getImageTextLive(1.also { page = 1 })
            }
        })
    }

    override fun initView() {
        binding.recyclerView.apply {
            adapter = this@TextImageLiveFragment.adapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    var job: Job? = null
    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
    }

    // Reload the first page every 10 seconds while the fragment is visible.
    private fun notifyListData() {
        // Cancelling first keeps a single polling loop running.
        job?.cancel()
        // The block pauses while not resumed, and the loop ends once the fragment is not visible.
        job = lifecycleScope.launchWhenResumed {
            while (isVisible) {
                delay(10000)
                portVM.getImageTextLive(1.also { page = 1 })
            }
        }
    }
}
