/*
 * Extends DynamicNewsFragment with a suspend request that fetches hot topics and shows them in a
 * four-column grid inside the header, hiding the header whenever the result list is null or empty.
 */
package com.evvonix.cptant.dynamic.ui

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvimex.net.response.ktx.asChain

/**
 * 加载热点话题
 */
suspend fun DynamicNewsFragment.topicReq(){
    val response = topicViewModel.loadTopicsByTab(1,1,4)
    response.asChain().onSuccess { data ->
        hotTopicHeaderBinding?.root?.visibility =
            if (data.result.orEmpty()
                    .isEmpty()
            ) View.GONE else View.VISIBLE
        // On an empty result the adapter and layout manager are left untouched, so the hidden
        // header keeps whatever it showed before.
        if (data.result.orEmpty()
                .isNotEmpty()
        ) {
            hotTopicAdapter.setList(
                data.result.orEmpty()
                    .toMutableList()
            )
            hotTopicHeaderBinding?.recyclerView?.adapter = hotTopicAdapter
            hotTopicHeaderBinding?.recyclerView?.layoutManager =
                GridLayoutManager(
                    context,
                    4,
                    GridLayoutManager.VERTICAL,
                    false
                )
        }
    }.onError { e ->
        Log.d("requestDynamics", e.message.orEmpty())
    }.action()
}
