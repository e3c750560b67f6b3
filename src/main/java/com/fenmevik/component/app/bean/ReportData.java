package com.fenmevik.component.app.bean;

/**
 * The answer to a visit report (/visit/report); the app reads nothing from it.
 */
public class ReportData {
}
