/*
 * Shows a popup list of "More" pages above the lobby footer and turns a tap on one of them into a
 * deep link. The constructor picks the real-money or practice page map, lists its keys through a
 * RecyclerView adapter that calls back into onItemClick, and creates a
 * FloatingFooterDismissHandler tied to this footer. show places the window, requestDismiss closes
 * it later through that handler, and onItemClick closes it and then passes a Location map to
 * ConfigRummy's deep-link handling.
 */
package com.pelnetec.lobby.popupwindows;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.R;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.constants.StringConstants;
import com.pelnetec.lobby.adapter.FloatingFooterRecyclerViewAdapter;
import com.pelnetec.startup.ConfigRummy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FloatingFooter extends LobbyBasePopupWindow implements FloatingFooterRecyclerViewAdapter.OnItemClickListener {

    private static final String TAG = FloatingFooter.class.getSimpleName();
    private View contentView;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Message code sent to the dismiss handler, which compares against the literal 500, so the two
     * values must change together.
     */
    private static final int FLOATING_FOOTER_DISMISS_TOOLTIP = 500;
    Handler handler;
    private ApplicationContainer applicationContainer;

    /** The footer's "More" pages (the cash or the practice list, as the player is real or not). */
    public FloatingFooter(Context context) {
        super(context);
        this.context = context;
        applicationContainer = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.floating_footer, null);
        Map<String, String> pages = ConfigRummy.getInstance().getModelRummy().getAppType().isReal
                ? StringConstants.RUMMY_MORE_ITEMS_MAP : StringConstants.RUMMY_MORE_ITEMS_MAP_PLAY;
        // The keys are the labels shown in the list, in the map's key iteration order. The same
        // key looks up the page again in onItemClick.
        List<String> items = new ArrayList<>(pages.keySet());
        RecyclerView list = contentView.findViewById(R.id.floatingFooterRv);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new FloatingFooterRecyclerViewAdapter(items, this));
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The implicit Handler() constructor binds to the constructing thread's Looper, so dismiss
        // messages run on that thread. footer is set here, before any message can arrive.
        FloatingFooterDismissHandler dismissHandler = new FloatingFooterDismissHandler();
        dismissHandler.footer = this;
        handler = dismissHandler;
    }

    /** Opens above the footer's end, in the window of [anchor]. */
    public void show(View anchor) {
        // With BOTTOM gravity the y offset counts up from the window's bottom, so the popup sits
        // total_height_parent pixels above that edge.
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.END, 0,
                (int) context.getResources().getDimension(R.dimen.total_height_parent));
    }

    /** Closes the footer through its handler's dismiss message. */
    public void requestDismiss() {
        // The message is posted rather than dismissing at once, so the close runs later on the
        // handler's thread, and the handler skips it if the footer is no longer showing.
        handler.sendEmptyMessage(FLOATING_FOOTER_DISMISS_TOOLTIP);
    }

    public static Context getContext(FloatingFooter footer) {
        return footer.context;
    }

    @Override
    public void onItemClick(String strWebPage) {
            // Closing first removes the popup before the deep link opens anything else. If
            // strWebPage is not a key of the chosen map, Location is stored as null.
            dismiss();
            HashMap<String,String> mf = new HashMap<>();
            // Real-money and practice players use different item maps
            if(ConfigRummy.getInstance().getModelRummy().getAppType().isReal){
                mf.put("Location", StringConstants.RUMMY_MORE_ITEMS_MAP.get(strWebPage));
            }
            else {
                mf.put("Location", StringConstants.RUMMY_MORE_ITEMS_MAP_PLAY.get(strWebPage));
            }
            mf.put("from_floating_footer","floating_footer");
            ConfigRummy.getInstance().handleDeepLink(context,mf);
    }
}
