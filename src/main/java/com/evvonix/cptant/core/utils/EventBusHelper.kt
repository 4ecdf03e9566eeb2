/*
 * Wraps LiveEventBus so that each app event has a post method and an observe method bound to the
 * same string key and payload type. A publisher calls post anywhere, and each subscriber registers
 * through observe with a LifecycleOwner, so delivery follows that owner's lifecycle. Some events
 * carry an Int code or an EventBusCallbackEntity. Others are bare signals that post an empty
 * string, and their observers ignore the value. Post and observe only meet when both sides use the
 * identical key literal and type.
 */
package com.evvonix.cptant.core.utils

import androidx.lifecycle.LifecycleOwner
import com.evvonix.cptant.core.bean.param.EventBusCallbackEntity
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 全局事件总线辅助类 — 封装 LiveEventBus 的发布与订阅，
 * 实现应用内跨组件（Activity/Fragment）的松耦合事件通信。
 *
 * 涵盖的事件类别：
 * | 事件类型                     | 用途                         |
 * |------------------------------|------------------------------|
 * | clearChatMsgNote             | 清空聊天消息通知              |
 * | tantIndexRefresh             | 刷新首页                      |
 * | dynRefreshFromCreate         | 发布动态后刷新动态列表        |
 * | encounterFilterCallback      | 遇见筛选结果回调              |
 * | encounterAllListRefresh      | 遇见"全部"列表刷新            |
 * | wxPayResultCallback          | 微信支付结果回调              |
 * | aliPayResultCallback         | 支付宝支付结果回调            |
 * | payResultCallback            | 支付结果回调                  |
 * | messageUnreadTotalCount      | 消息未读总数更新              |
 */
object EventBusHelper {

    /** 发布遇见筛选结果 */
    fun postEncounterFilter(param: EventBusCallbackEntity) {
        // The key and class here must match observeEncounterFilter exactly, or subscribers never
        // receive the entity.
        LiveEventBus.get("encounterFilterCallback", EventBusCallbackEntity::class.java).post(param)
    }

    /** 订阅遇见筛选结果 */
    fun observeEncounterFilter(owner: LifecycleOwner, block: (EventBusCallbackEntity) -> Unit) {
        // The lambda unwraps the bus value and forwards it unchanged to block.
        LiveEventBus.get("encounterFilterCallback", EventBusCallbackEntity::class.java).observe(owner) { block.invoke(it) }
    }

    /** 发布支付结果 */
    fun postPayResult(type: Int) {
        // PayUtils does not post this generic result key; it sends results to the WeChat and
        // Alipay keys below.
        LiveEventBus.get("payResultCallback", Int::class.java).post(type)
    }

    /** 订阅支付结果 */
    fun observePayResult(owner: LifecycleOwner, block: (Int) -> Unit) {
        LiveEventBus.get("payResultCallback", Int::class.java).observe(owner) {
            block.invoke(it)
        }
    }

    /** 发布完成弹窗关闭事件 */
    fun postCompleteDialogDismiss(type: Int) {
        // This Int code is opaque here, and its meaning is set by whoever posts and observes it.
        LiveEventBus.get("completeDialogDismiss", Int::class.java).post(type)
    }

    /** 订阅完成弹窗关闭事件 */
    fun observeCompleteDialogDismiss(owner: LifecycleOwner, block: (Int) -> Unit) {
        LiveEventBus.get("completeDialogDismiss", Int::class.java).observe(owner) {
            block.invoke(it)
        }
    }

    /** 发布微信支付结果 */
    fun postWxPayResult(type: Int) {
        // PayUtils.dispatchPayResult posts here when its payType argument is 0.
        LiveEventBus.get("wxPayResultCallback", Int::class.java).post(type)
    }

    /** 订阅微信支付结果 */
    fun observeWxPayResult(owner: LifecycleOwner, block: (Int) -> Unit) {
        LiveEventBus.get("wxPayResultCallback", Int::class.java).observe(owner) {
            block.invoke(it)
        }
    }

    /** 发布支付宝支付结果 */
    fun postAliPayResult(type: Int) {
        // PayUtils.dispatchPayResult posts here for any payType other than 0, and payWithAlipay
        // always passes 1.
        LiveEventBus.get("aliPayResultCallback", Int::class.java).post(type)
    }

    /** 订阅支付宝支付结果 */
    fun observeAliPayResult(owner: LifecycleOwner, block: (Int) -> Unit) {
        LiveEventBus.get("aliPayResultCallback", Int::class.java).observe(owner) { block.invoke(it) }
    }

    /** 发布清空聊天消息通知 */
    fun postClearChatNote() {
        // The empty string is only a placeholder, because the event carries no data.
        LiveEventBus.get<Any>("clearChatMsgNote").post("")
    }

    /** 订阅清空聊天消息通知 */
    fun observeClearChatNote(owner: LifecycleOwner, block: () -> Unit) {
        // The received value is discarded, and block runs with no arguments each time the signal
        // arrives.
        LiveEventBus.get<Any>("clearChatMsgNote").observe(owner) { block.invoke() }
    }

    /** 发布遇见"全部"列表刷新通知 */
    fun postEncounterAllRefresh() {
        LiveEventBus.get<Any>("encounterAllListRefresh").post("")
    }

    /** 订阅遇见"全部"列表刷新通知 */
    fun observeEncounterAllRefresh(owner: LifecycleOwner, block: () -> Unit) {
        LiveEventBus.get<Any>("encounterAllListRefresh").observe(owner) { block.invoke() }
    }

    /** 发布动态发布完成刷新通知 */
    fun postDynRefresh() {
        LiveEventBus.get<Any>("dynRefreshFromCreate").post("")
    }

    /** 订阅动态发布完成刷新通知 */
    fun observeDynRefresh(owner: LifecycleOwner, block: () -> Unit) {
        // This does the same as the other bare-signal observers, written with a local variable.
        val observable = LiveEventBus.get<Any>("dynRefreshFromCreate")
        observable.observe(owner) {
            block()
        }
    }

    /** 发布消息未读总数更新 */
    fun postUnreadTotalCount(count: Int) {
        // Posts the latest total unread count, and each observer receives the number as posted.
        LiveEventBus.get("messageUnreadTotalCount", Int::class.java).post(count)
    }

    /** 订阅消息未读总数更新 */
    fun observeUnreadTotalCount(owner: LifecycleOwner, block: (Int) -> Unit) {
        LiveEventBus.get("messageUnreadTotalCount", Int::class.java).observe(owner) { block(it) }
    }

    /** 发布动态发布结果 */
    fun postDynamicRelease(type: Int) {
        // The Int identifies the release outcome, and it is interpreted only by the observer.
        LiveEventBus.get("dynamicReleaseEvent", Int::class.java).post(type)
    }

    /** 订阅动态发布结果 */
    fun observeDynamicRelease(owner: LifecycleOwner, block: (Int) -> Unit) {
        LiveEventBus.get("dynamicReleaseEvent", Int::class.java).observe(owner) { block(it) }
    }

    /** 发布首页刷新通知 */
    fun postTantIndexRefresh() {
        // This is another bare signal, so any code that posts it triggers every active index
        // observer.
        LiveEventBus.get<Any>("tantIndexRefresh").post("")
    }

    /** 订阅首页刷新通知 */
    fun observeTantIndexRefresh(owner: LifecycleOwner, block: () -> Unit) {
        // Each call adds a separate observer, so subscribing twice with one owner runs block twice
        // per signal.
        LiveEventBus.get<Any>("tantIndexRefresh").observe(owner) { block() }
    }
}
