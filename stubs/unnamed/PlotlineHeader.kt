// Stand-in for the Plotline SDK's Compose header widget (not served by any registry): the placement
// is registered with the Plotline stand-in while it is on screen; with no campaign server it draws
// nothing.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import so.plotline.insights.Plotline

object PlotlineHeader {
    @Composable
    fun show(placement: String) {
        DisposableEffect(placement) {
            Plotline.registerWidget(placement)
            onDispose { Plotline.unregisterView(placement) }
        }
    }
}
