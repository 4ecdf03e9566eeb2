package com.evvonix.cptant.dynamic.ui

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvimex.net.response.ktx.asChain

/**
 * 加载热点话题
 */
suspend fun DynamicNewsFragment.topicReq(){
    // On failure only a log entry is written, so the topic group keeps whatever visibility it had
    // before.
    val response = topicViewModel.loadTopicsByTab(1,1,4)
    response.asChain().onSuccess { data ->
        binding.groupTopic.visibility =
            if (data?.data.orEmpty()
                    .isEmpty()
            ) View.GONE else View.VISIBLE
        // With an empty list the group is hidden and the adapter and layout manager are left as
        // they were.
        if (data?.data.orEmpty()
                .isNotEmpty()
        ) {
            hotTopicsAdapter.setList(
                data?.data.orEmpty()
                    .toMutableList()
            )
            binding.rvTopic.adapter = hotTopicsAdapter
            binding.rvTopic.layoutManager =
                GridLayoutManager(
                    context,
                    4,
                    GridLayoutManager.VERTICAL,
                    false
                )
        }
    }.onError { e ->
        Log.d("requestDynamics", e.errorMsg)
    }.action()
}
