package com.evvonix.cptant.core.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 多布局实体类  topic动态
 * @param dynamicBean 动态数据
 * @param itemType 动态布局类型
 * @param topicList topic集合
 */
data class DynamicTopicMultiBean(var dynamicBean: DynamicBean?, var topicList: MutableList<TopicBean>?, override var itemType: Int = 1) : MultiItemEntity
