/*
 * Carries the token endpoint's access token, its type, expires_in and g_id.
 */
package com.lorlenia.report.entity

class AuthorizationsInfo {
    var expires_in = 0
    var access_token = ""
    var g_id = ""
    var token_type =""
}
