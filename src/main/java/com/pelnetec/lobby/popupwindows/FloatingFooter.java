package com.pelnetec.lobby.popupwindows;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.constants.StringConstants;
import com.pelnetec.lobby.adapter.FloatingFooterRecyclerViewAdapter;
import com.pelnetec.startup.ConfigRummy;

import java.util.HashMap;
import java.util.Map;

/**
 * Lobby popup whose item clicks close it and hand the chosen page to the deep-link handler.
 */
public class FloatingFooter extends LobbyBasePopupWindow implements FloatingFooterRecyclerViewAdapter.OnItemClickListener {

    private static final String TAG = FloatingFooter.class.getSimpleName();
    private View contentView;
    private Context context;
    private LayoutInflater inflater;
    private static final int FLOATING_FOOTER_DISMISS_TOOLTIP = 500;
    Handler handler;
    private ApplicationContainer applicationContainer;

    /**
     * Lets FloatingFooterDismissHandler reach the private context when it logs a failed dismiss.
     */
    public static Context getContext(FloatingFooter footer) {
        return footer.context;
    }

    @Override
    public void onItemClick(String strWebPage) {
            // The popup is closed before the deep link is handled.
            dismiss();
            Map<String,String> mf = new HashMap<>();
            // Real-money and practice players use different item maps
            if(ConfigRummy.getInstance().getModelRummy().getPlayer().isReal){
                mf.put("Location", StringConstants.RUMMY_MORE_ITEMS_MAP.get(strWebPage));
            }
            else {
                mf.put("Location", StringConstants.RUMMY_MORE_ITEMS_MAP_PLAY.get(strWebPage));
            }
            // Tags the request with its floating-footer origin alongside the Location entry.
            mf.put("from_floating_footer","floating_footer");
            ConfigRummy.getInstance().handleDeepLink(context,mf);
    }
}
