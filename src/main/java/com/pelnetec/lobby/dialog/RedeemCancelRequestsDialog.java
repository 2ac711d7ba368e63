/*
 * Lists the player's pending redeems with a total and opens the wallet page to cancel them. The
 * source is passed along with the deep link, and the table is only kept for callers to read.
 * showDialog rebuilds the text from the repository each time it is called.
 */
package com.pelnetec.lobby.dialog;

import android.content.Context;

import com.pelnetec.db.PlayerRepository;
import com.pelnetec.game.domain.Table;
import com.pelnetec.lobby.pojo.lobby.UserRedeemRequests;
import com.pelnetec.lobby.uidialogs.ImmersiveDialog;
import com.pelnetec.startup.ConfigRummy;

import java.util.HashMap;

/**
 * Lists the player's pending redeems and offers to cancel them; cancelling is done on the wallet
 * page, which this opens. Source and table tell where the player came from.
 */
public class RedeemCancelRequestsDialog extends ImmersiveDialog {
    private final String source;
    private final Table table;

    public RedeemCancelRequestsDialog(Context context, String source, Table table) {
        super(context);
        this.source = source;
        this.table = table;
    }

    public String getSource() {
        return source;
    }

    public Table getTable() {
        return table;
    }

    public void showDialog() {
        StringBuilder text = new StringBuilder("Pending redeems:");
        // Each request adds a line with its amount, followed by its date when one is set.
        for (UserRedeemRequests request : PlayerRepository.INSTANCE.getRedeemRequests()) {
            text.append("\n\u20B9").append(request.getAmount());
            if (request.getRequestedDate() != null) {
                text.append("  ").append(request.getRequestedDate());
            }
        }
        // The total comes from the repository and is not summed here. If the repository gives 700
        // for requests of 500 and 200, the last line reads "₹700 in total".
        text.append("\n\u20B9").append(PlayerRepository.INSTANCE.getTotalRedeemAmount()).append(" in total");
        setMessageContent(text, "Cancel Redeems", () -> {
            HashMap<String, String> deepLink = new HashMap<>();
            deepLink.put("Location", "openMyWallet");
            // The source goes out under Click_Name_CT, so the wallet page is told where the
            // request came from.
            deepLink.put("Click_Name_CT", source);
            ConfigRummy.getInstance().handleDeepLink(getContext(), deepLink);
        }, "Close", null);
        show();
    }

    /**
     * Same as showDialog.
     */
    public void display() {
        showDialog();
    }
}
