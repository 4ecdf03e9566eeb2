package com.netease.nimlib.sdk.msg

import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.IMMessage

/** Stand-in for the NetEase IM SDK's message observers: receivers hear each batch of incoming messages ImCloud polls. */
class MsgServiceObserve private constructor() {
    fun observeReceiveMessage(observer: Observer<List<IMMessage>>, register: Boolean) {
        if (register) MessageStore.receivers.addIfAbsent(observer) else MessageStore.receivers.remove(observer)
    }

    companion object {
        internal val local = MsgServiceObserve()
    }
}
