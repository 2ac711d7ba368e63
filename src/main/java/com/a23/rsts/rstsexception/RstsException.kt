/*
 * Exception that posts itself to ViewCallbacks as a JSON string, with its localized message under
 * error and the template text under template.
 */
package com.a23.rsts.rstsexception

import com.a23.rsts.callbacks.ViewCallbacks
import org.json.JSONObject

class RstsException : Exception() {

    fun reportToCallbacks(templateData: String?, viewCallbacks: ViewCallbacks?) {
        val data = JSONObject()
        data.put("error", localizedMessage)
        data.put("template", templateData)
        viewCallbacks?.postPayload(data.toString())
    }
}
