// Stand-in for DivKit (com.yandex.div, not served by any registry): a card read from its Div JSON (its
// states' divs with the templates applied, its variables) and an action of a div.
package com.yandex.div2

import com.yandex.div.data.DivParsingEnvironment
import com.yandex.div.data.Variable
import org.json.JSONObject

class DivData(val logId: String, val states: List<JSONObject>, val variables: List<Variable>) {
    companion object {
        /** Reads a card ({"log_id", "variables": [...], "states": [{"div": {...}}]}) with env's templates. */
        fun a(env: DivParsingEnvironment, json: JSONObject): DivData {
            val states = ArrayList<JSONObject>()
            json.optJSONArray("states")?.let { array ->
                for (i in 0 until array.length()) array.optJSONObject(i)?.optJSONObject("div")?.let { states.add(env.resolve(it)) }
            }
            val variables = ArrayList<Variable>()
            json.optJSONArray("variables")?.let { array ->
                for (i in 0 until array.length()) {
                    val v = array.getJSONObject(i)
                    variables.add(Variable.StringVariable(v.getString("name"), v.opt("value")?.toString() ?: ""))
                }
            }
            return DivData(json.optString("log_id"), states, variables)
        }
    }
}

/** A div's action: its "url" and, as f, its "payload" object. */
class DivAction(json: JSONObject) {
    val logId: String = json.optString("log_id")
    val url: String? = json.optString("url").ifEmpty { null }
    val f: JSONObject? = json.optJSONObject("payload")
}
