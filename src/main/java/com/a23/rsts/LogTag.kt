/*
 * Three log labels, each carrying a fixed tag string.
 */
package com.a23.rsts

enum class LogTag(val tag: String) {
    Debug("RSTS Module Debug"),
    Error("RSTS Module Error"),
    Journey("RSTS Module Log")
}
