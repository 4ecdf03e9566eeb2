/*
 * Sets TopicDetailActivity.topic from the topicKey string extra; a missing or null extra leaves
 * topic as it was.
 */
package com.evvonix.cptant.dynamic.ui

import com.alibaba.android.arouter.facade.template.ISyringe

class `TopicDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as TopicDetailActivity
        substitute.topic = substitute.intent.getStringExtra("topicKey") ?: substitute.topic
    }
}
