/*
 * Holds country, province, city and district as strings, empty by default.
 */
package com.lorlenia.report

class ReportAdreeEntity {
    var country: String=""
    var province: String=""
    var city: String=""
    var district: String=""
}
