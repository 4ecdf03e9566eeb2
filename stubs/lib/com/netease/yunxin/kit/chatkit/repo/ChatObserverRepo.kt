/*
 * Keeps a duplicate-free list of sending observers and passes each notification to every
 * registered one.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo
import java.util.concurrent.CopyOnWriteArrayList

/** Stand-in for the IM UIKit's ChatObserverRepo (UIKit not served): tells listeners about messages being sent. */
object ChatObserverRepo {
    fun interface MessageSendingObserver {
        fun onSending(sessionId: String, messages: List<IMMessageInfo>?)
    }

    private val sendingObservers = CopyOnWriteArrayList<MessageSendingObserver>()

    @JvmStatic
    fun registerMessageSendingObserve(observer: MessageSendingObserver, register: Boolean) {
        if (register) sendingObservers.addIfAbsent(observer) else sendingObservers.remove(observer)
    }

    @JvmStatic
    fun notifyMessageSendingObserve(sessionId: String, messages: List<IMMessageInfo>?) {
        sendingObservers.forEach { it.onSending(sessionId, messages) }
    }
}
