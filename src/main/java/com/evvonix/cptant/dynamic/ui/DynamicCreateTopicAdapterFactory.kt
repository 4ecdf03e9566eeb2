/*
 * Builds a fresh topic adapter with the dynamic-topic row layout on every invoke.
 */
package com.evvonix.cptant.dynamic.ui

import com.evvonix.cptant.dynamic.R

object DynamicCreateTopicAdapterFactory : () -> DynamicCreateTopicAdapter {
    override fun invoke() = DynamicCreateTopicAdapter(R.layout.module_dynamic_adapter_dynamic_topic)
}
