package com.pelnetec.db

/** The local table of ace levels: number, display name and the code servers use for it. */
enum class AceLevel(@get:JvmName("levelNumber") val level: Int, val aceLevelName: String, val code: String) {
    LEVEL0(0, "", "L0"),
    LEVEL1(1, "Bronze", "L1"),
    LEVEL2(2, "Silver", "L2"),
    LEVEL3(3, "Gold", "L3"),
    LEVEL4(4, "Diamond", "L4"),
    LEVEL5(5, "Ambassador", "L5");

    fun getLevel(): Int = level

    companion object {
        @JvmStatic
        fun getAceLevel(level: Int): AceLevel? = entries.firstOrNull { it.level == level }

        /** A code may carry a version after '_' (e.g. "L2_v1"); only the part before it is matched. */
        @JvmStatic
        fun fromCode(codeWithVersion: String): AceLevel? {
            val code = codeWithVersion.substringBefore('_')
            return entries.firstOrNull { it.code.equals(code, ignoreCase = true) }
        }

        @JvmStatic
        fun fromName(name: String): AceLevel? =
            entries.firstOrNull { it.aceLevelName.isNotEmpty() && it.aceLevelName.equals(name, ignoreCase = true) }
    }
}
