/*
 * Carries an app's name and package; the body fields start empty and, outside the constructor, are
 * left out of equals and hashCode.
 */
package com.a23.rummy.lobby.models

data class DownloadAppInfo(val appName: String, val packageName: String) {

    var installerName = ""
    var downloadUrl = ""
    var filePath = ""
}
