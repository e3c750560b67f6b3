package com.lorlenia.report.entity

/**
 * The report server's answer envelope; data is null when it sent none.
 */
class BaseEntity<T> {
    var data: T? = null
}
