package com.hdw.footer

/**
 * A footer tab as shown: the [button] it was built from, its selection state and badge count.
 */
class FooterTabModel(val button: FooterButton, var count: Int = 0) {
    private var selected = false

    val tabKey: String get() = button.key
    val title: String get() = button.name
    val redirectionMap: HashMap<String, String> get() = button.redirectionMap
    val imageType: FooterButton.ButtonType get() = button.type
    val activeRes: Int get() = button.activeIconRes
    val inactiveRes: Int get() = button.inactiveIconRes
    val activeUrl: String get() = button.activeIconUrl
    val inactiveUrl: String get() = button.inactiveIconUrl

    fun isSelected(): Boolean = selected

    fun setSelected(value: Boolean) {
        selected = value
    }
}
