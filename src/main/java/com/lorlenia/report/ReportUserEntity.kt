package com.lorlenia.report

/**
 * The user's data sent along with the token request (its non-empty string fields).
 */
class ReportUserEntity
