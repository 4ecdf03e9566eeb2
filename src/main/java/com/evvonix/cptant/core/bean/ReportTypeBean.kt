/*
 * A report type option whose mutable isCheck flag records selection.
 */
package com.evvonix.cptant.core.bean

data class ReportTypeBean(val label: String = "", val value: Long = 0,var isCheck:Boolean=false)
