// Stand-in for DivKit (com.yandex.div, not served by any registry): the templates a card's divs refer to
// and the variables they read, under the member names that the project's code calls.
package com.yandex.div.data

import com.yandex.div.json.ParsingErrorLogger
import org.json.JSONArray
import org.json.JSONObject

class DivParsingEnvironment(val logger: ParsingErrorLogger) {
    private val templates = LinkedHashMap<String, JSONObject>()

    /** Takes the named templates of a card's "templates" object. */
    fun e(json: JSONObject) {
        for (name in json.keys()) {
            val template = json.optJSONObject(name)
            if (template == null) logger.logError(IllegalArgumentException("template $name is not an object"))
            else templates[name] = template
        }
    }

    /**
     * A div with its template applied: the template's fields, its "$field" entries taken from the div's
     * field of that name, then the div's own fields; nested divs alike.
     */
    fun resolve(div: JSONObject): JSONObject {
        var resolved = div
        val seen = HashSet<String>()
        while (true) {
            val type = resolved.optString("type")
            val template = templates[type] ?: break
            if (!seen.add(type)) {
                logger.logError(IllegalArgumentException("template $type refers to itself"))
                break
            }
            val merged = substitute(template, resolved) as JSONObject
            for (key in resolved.keys()) if (key != "type") merged.put(key, resolved.get(key))
            resolved = merged
        }
        val items = resolved.optJSONArray("items") ?: return resolved
        val out = JSONArray()
        for (i in 0 until items.length()) out.put(resolve(items.getJSONObject(i)))
        return JSONObject(resolved.toString()).put("items", out)
    }

    private fun substitute(node: Any, fields: JSONObject): Any = when (node) {
        is JSONObject -> JSONObject().also { out ->
            for (key in node.keys()) {
                if (key.startsWith("$")) {
                    val field = node.optString(key)
                    if (fields.has(field)) out.put(key.substring(1), fields.get(field))
                } else {
                    out.put(key, substitute(node.get(key), fields))
                }
            }
        }
        is JSONArray -> JSONArray().also { out -> for (i in 0 until node.length()) out.put(substitute(node.get(i), fields)) }
        else -> node
    }
}

/** A named value that expressions read; b() is its name, c() its value. */
sealed class Variable {
    abstract fun b(): String
    abstract fun c(): Any

    class StringVariable(private val name: String, private val value: String) : Variable() {
        override fun b() = name
        override fun c(): Any = value
    }
}
