package com.lorlenia.report

/**
 * One user action to upload. -1 in origin_item_id means no item.
 */
class ReportActionEntity {
    var action_type: Int = 0
    var origin_item_id: Int = -1
    var item_type: Int = 0
    var action_start: Long = 0
    var action_duration: Long = 0
    var step: Int = 0
    var extra: MutableMap<String, Any>? = null
    var reportAdreeEntity: ReportAdreeEntity? = null
}
