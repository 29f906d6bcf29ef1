/*
 * Groups a selected topic's tag id, topic id and name into one object.
 */
package com.misavik.qz.bean.event

class TopicEvent(var selectTopicTagId: String, var selectTopicId: String, var topicName: String)
