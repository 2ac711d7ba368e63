package com.hdw.footer

/**
 * One footer entry: its key, label, deep-link map and how its icon is drawn. Icons come either
 * from resources (drawable or Lottie raw) or from URLs, per [type].
 */
data class FooterButton(
    val key: String,
    val name: String,
    val redirectionMap: HashMap<String, String>,
    val type: ButtonType,
    var activeIconUrl: String = "",
    var inactiveIconUrl: String = "",
    var activeIconRes: Int = 0,
    var inactiveIconRes: Int = 0,
    var textColor: Int = 0,
    var textSize: Int = 0,
    var topMarginRes: Int = 0,
    var backgroundColor: Int = 0,
    var badgeColor: Int = 0,
    var isPinned: Boolean = false,
    var isAnimationEnabled: Boolean = false,
    var animationLoopCount: Long = 0L,
    var animationDelay: Long = 0L,
    var onTabSelected: ((Int) -> Unit)? = null,
) {
    enum class ButtonType {
        IMAGE_RES, IMAGE_URL, IMAGE_BIG_RES, IMAGE_BIG_URL,
        ANIMATION_RES, ANIMATION_URL, ANIMATION_BIG_RES, ANIMATION_BIG_URL;

        companion object {
            /** The type whose name matches [key] ignoring case, or null. */
            @JvmStatic
            fun fromKey(key: String?): ButtonType? = entries.firstOrNull { it.name.equals(key, ignoreCase = true) }
        }
    }
}
