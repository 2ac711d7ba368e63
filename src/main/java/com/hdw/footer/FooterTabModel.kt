package com.hdw.footer

/**
 * A footer tab as shown: the [button] it was built from and its selection state. The footer
 * composables read the button's fields under their own names (property or function form).
 */
class FooterTabModel(val button: FooterButton) {
    /** How a tab's icon is given, as the footer composables read it: the kinds of [FooterButton.ButtonType]. */
    enum class ImageType {
        IMAGE_RES, IMAGE_URL, IMAGE_BIG_RES, IMAGE_BIG_URL,
        ANIMATION_RES, ANIMATION_URL, ANIMATION_BIG_RES, ANIMATION_BIG_URL
    }

    private var selected = false

    val tabKey: String get() = button.key
    val title: String get() = button.name
    val redirectionMap: HashMap<String, String> get() = button.redirectionMap
    val activeRes: Int get() = button.activeIconRes
    val inactiveRes: Int get() = button.inactiveIconRes
    val activeUrl: String get() = button.activeIconUrl
    val inactiveUrl: String get() = button.inactiveIconUrl
    val selectedIconRes: Int get() = button.activeIconRes
    val unselectedIconRes: Int get() = button.inactiveIconRes
    // The big icon types take their URL from these
    val selectedLabel: String get() = button.activeIconUrl
    val unselectedLabel: String get() = button.inactiveIconUrl

    fun tabKey(): String = button.key
    fun label(): String = button.name
    fun tabName(): String = button.name
    fun selectedIcon(): Int = button.activeIconRes
    fun unselectedIcon(): Int = button.inactiveIconRes
    fun selectedIconUrl(): String = button.activeIconUrl
    fun unselectedIconUrl(): String = button.inactiveIconUrl

    /** Big icons reach above the footer row, so their tab takes the footer's full height. */
    fun isParent(): Boolean = button.type.name.contains("_BIG_")

    /** The pinned account tab shows the player code, which is cut when long. */
    fun truncateLabel(): Boolean = button.isPinned

    /** While the icon animation is on it repeats [primaryCount] times; otherwise it plays once. */
    fun isPrimaryCountEnabled(): Boolean = button.isAnimationEnabled
    fun primaryCount(): Long = button.animationLoopCount
    fun secondaryCount(): Long = 0L

    fun isSelected(): Boolean = selected

    fun setSelected(value: Boolean) {
        selected = value
    }
}
