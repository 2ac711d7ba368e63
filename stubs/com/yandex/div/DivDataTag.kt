// Stand-in for DivKit (com.yandex.div, not served by any registry): the tag naming the data that a
// Div2View shows.
package com.yandex.div

data class DivDataTag(val id: String)
