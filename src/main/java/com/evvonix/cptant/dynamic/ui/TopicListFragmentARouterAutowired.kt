/*
 * Sets topicKey from the fragment arguments' topicKey string and leaves it unchanged when the
 * arguments are null or lack the key.
 */
package com.evvonix.cptant.dynamic.ui

import com.alibaba.android.arouter.facade.template.ISyringe

class `TopicListFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as TopicListFragment
        substitute.topicKey = substitute.arguments?.getString("topicKey") ?: substitute.topicKey
    }
}
