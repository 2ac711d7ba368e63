/*
 * Builds the player rows of a split/save-bet dialog from a copy of the table's player list, taken
 * at construction and again in setPlayerChoice. getView inflates a row or reuses one through the
 * ViewHolder. It then sets the bet icon, the row background and the row's layout weight, and hands
 * the row to one of three bind methods, chosen by comparing the current type string, ignoring
 * case, with "okay", "SaveBet" or "split". Each bind method shows or hides the score, winnings and
 * TDS columns. In the player-choice column it shows either the choice text or a spinner while the
 * choice is "w". The oklp field is shared state: getView loads it for each row before any bind
 * method runs, and bindOkayRow writes through it.
 */
package com.pelnetec.game.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.R;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.game.dialog.SplitSaveBetDialog;
import com.pelnetec.game.domain.GamePlayer;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.pojo.SaveBetInfo;
import com.pelnetec.game.pojo.SplitInfo;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.lobby.uiutils.DisplayUtils;
import com.pelnetec.lobby.utils.LobbyUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

public class SplitSaveBetAdapter extends BaseAdapter {


    /** The contex. */
    final private Context context;

    /** The type. */
    private String type;
    /**
     * Read from the table once at construction; bindSaveBetRow compares it with "201 pool" and
     * "101 pool".
     */
    private String gameType;

    /**
     * Mode strings compared ignoring case, both against type in getView and against each player's
     * choice in the bind methods.
     */
    private final String TYPE_SPLIT = "split";
    private final String TYPE_SAVE_BET = "SaveBet";
    private final String TYPE_OKAY = "okay";

    /** The game players. */
    private ArrayList<GamePlayer> gamePlayers;

    /** The is tds. */
    final private boolean isTDS;

    /** The is save bet enabled. */
    private boolean isSaveBetEnabled;

    /** The LinearLayout params. */
    private LinearLayout.LayoutParams oklp;

    /** The table. */
    final private Table table;

    private String TAG = getClass().getSimpleName();

    /**
     * Resolved once as a field initializer, so the container must already be set when the adapter
     * is created.
     */
    private final ApplicationContainer applicationContainer = (ApplicationContainer) ApplicationContext
            .getInstance().getContainer();

    /**
     * Captured once at construction; getView compares each row's player name with it, ignoring
     * case.
     */
    private final String LOGGED_IN_PLAYER = applicationContainer.getPlayer().getUserName();

    /**
     * Instantiates a new split save bet adapter.
     * @param context
     *            the context
     * @param type
     *            the type
     * @param table
     *            the table
     * @param isTDS
     *            the is tds
     * @param isSaveBetEnabled
     *            the is save bet enabled
     */
    public SplitSaveBetAdapter(final Context context, final String type, final Table table,
                               final boolean isTDS, final boolean isSaveBetEnabled) {
        super();
        this.context = context;
        this.type = type;
        this.table = table;
        this.isTDS = isTDS;
        this.isSaveBetEnabled = isSaveBetEnabled;
        gameType = table.getGameType();
        // A private copy, so changes to the table's list show only after setPlayerChoice copies it
        // again.
        gamePlayers = new ArrayList<GamePlayer>(table.getGamePlayers());
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount() {
        return gamePlayers.size();
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Caches the views of one inflated row so a reused row skips the lookups. header3LL and
     * beforeTDSListItem are the same view (li3), and so are header4LL and tdsColoum (li4).
     */
    public class ViewHolder {
        LinearLayout mainLayout;
        LinearLayout header1LL;
        LinearLayout header2LL;
        LinearLayout header3LL;
        LinearLayout header4LL;
        RelativeLayout header5LL;
        TextView username;
        TextView score;
        TextView winning;
        TextView playerChoice;
        TextView tds;
        TextView dropLeft;
        LinearLayout listHeaderLeftParent;
        LinearLayout beforeTDSListItem;
        LinearLayout tdsColoum;
        ProgressBar progressBar;
        ImageView ic_betIcon;
    }

    /**
     * Update the BetIcon as per the bet
     * */
    public final void updateBetIcon(ViewHolder holder) {
        // For cash games the rupee image is set but hidden; for other games the play-chip image is
        // shown.
        if(table.getGameDefStatus().isCashGame()){
            holder.ic_betIcon.setImageResource(R.drawable.rupeeimg);
            holder.ic_betIcon.setVisibility(View.GONE);
        }else{
            holder.ic_betIcon.setImageResource(R.drawable.coin_play_chip);
            holder.ic_betIcon.setVisibility(View.VISIBLE);
        }
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ViewHolder holder;
        LayoutInflater inflater;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (v == null) {
            holder = new ViewHolder();
            v = inflater.inflate(R.layout.save_bet_dialog_list_item_latest, null);

            holder.mainLayout = (LinearLayout) v.findViewById(R.id.save_or_split_listitem);
            // Gravity value 1 is Gravity.CENTER_HORIZONTAL.
            holder.mainLayout.setGravity(1);
            // Matches the weight of 12 that getView gives listHeaderLeftParent, so that child
            // fills the whole row.
            holder.mainLayout.setWeightSum(12);
            holder.header1LL = (LinearLayout) v.findViewById(R.id.save_bet_split_li1);
            holder.header2LL = (LinearLayout) v.findViewById(R.id.save_bet_split_li2);
            holder.header3LL = (LinearLayout) v.findViewById(R.id.save_bet_split_li3);
            holder.header4LL = (LinearLayout) v.findViewById(R.id.save_bet_split_li4);
            holder.header5LL = (RelativeLayout) v.findViewById(R.id.save_bet_split_li5);
            holder.listHeaderLeftParent = (LinearLayout) v
                    .findViewById(R.id.save_or_split_listitem_ll);

            holder.username = (TextView) v.findViewById(R.id.save_bet_split_li1_tv);
            holder.score = (TextView) v.findViewById(R.id.save_bet_split_li2_tv);
            holder.winning = (TextView) v.findViewById(R.id.save_bet_split_li3_tv);
            // Text colours do not depend on position, so they are set once at inflation and a
            // reused row keeps them.
            holder.winning.setTextColor(context.getResources().getColor(
                    R.color.result_window_status_amount_text_color));
            holder.dropLeft = (TextView) v.findViewById(R.id.save_bet_split_li6_tv);
            holder.tds = (TextView) v.findViewById(R.id.save_bet_split_li4_tv);
            holder.playerChoice = (TextView) v.findViewById(R.id.save_bet_split_li5_tv);
            holder.beforeTDSListItem = (LinearLayout) v.findViewById(R.id.save_bet_split_li3);

            holder.ic_betIcon = (ImageView) v.findViewById(R.id.save_bet_split_li3_iv);
            holder.progressBar = ((ProgressBar) v.findViewById(R.id.save_bet_split_li5_pb));
            holder.tdsColoum = (LinearLayout) v.findViewById(R.id.save_bet_split_li4);
            holder.progressBar.setIndeterminateDrawable(context.getResources().getDrawable(
                    R.drawable.circle_progress_bar));
            // Stored so that a reused row can get its holder back in the else branch below.
            v.setTag(holder);

            holder.score
                    .setTextColor(context.getResources().getColor(R.color.split_dialog_list_text_color));
            holder.username.setTextColor(context.getResources().getColor(
                    R.color.split_dialog_list_text_color));
            holder.playerChoice.setTextColor(context.getResources().getColor(
                    R.color.split_dialog_list_text_color));
            holder.dropLeft.setTextColor(context.getResources().getColor(
                    R.color.split_dialog_list_text_color));
        } else {
            holder = (ViewHolder) v.getTag();
        }

        //Update the Bet Icon
        updateBetIcon(holder);

        // set the background of table list items
        if (gamePlayers.get(position).getPlayerName().equalsIgnoreCase(LOGGED_IN_PLAYER)) {
            // The logged-in player's row always gets the middle background, even when it is the
            // last row, because the footer check sits only in the other two branches.
            holder.listHeaderLeftParent
                    .setBackgroundResource(R.drawable.split_players_list_middle_background);
        } else if (position % 2 == 0) {
            holder.listHeaderLeftParent
                    .setBackgroundResource(R.drawable.split_players_list_middle_background);

            // Only the last row gets the footer background. With 5 players, position 4 gets the
            // footer and positions 0 to 3 the middle.
            if (position == getCount() - 1) {
                holder.listHeaderLeftParent
                        .setBackgroundResource(R.drawable.split_players_list_footer_background);
            }
        } else {
            holder.listHeaderLeftParent
                    .setBackgroundResource(R.drawable.split_players_list_middle_background);
            if (position == getCount() - 1) {
                holder.listHeaderLeftParent
                        .setBackgroundResource(R.drawable.split_players_list_footer_background);
            }
        }

        // Read again for every row because a reused view carries its own params; bindOkayRow later
        // writes through this same object.
        oklp = (LinearLayout.LayoutParams) holder.listHeaderLeftParent.getLayoutParams();
        oklp.weight = 12;
        holder.listHeaderLeftParent.setLayoutParams(oklp);

        // If type matches none of the three modes, no bind method runs and a reused row keeps the
        // text it showed before.
        if (type.equalsIgnoreCase(TYPE_OKAY)) {
            bindOkayRow(holder, position);
        } else if (type.equalsIgnoreCase(TYPE_SAVE_BET)) {
            bindSaveBetRow(holder, position);
        } else if (type.equalsIgnoreCase(TYPE_SPLIT)) {
            bindSplitRow(holder, position);
        }

        // setPadding takes pixels, so this is 10 px top and bottom whatever the screen density.
        holder.listHeaderLeftParent.setPadding(0, 10, 0, 10);

        return v;

    }

    /**
     * Sets the player choice.
     * @param type
     *            the new player choice
     */
    public void setPlayerChoice(String type) {
        // Copies the players again and calls notifyDataSetChanged, so getView runs for every
        // visible row under the new mode.
        this.type = type;
        DisplayUtils.getInstance().logDebug(TAG, "Player choice : " + type);
        gamePlayers = new ArrayList<GamePlayer>(table.getGamePlayers());
        notifyDataSetChanged();
    }

    /**
     * Bind okay row.
     * @param holder
     *            the holder
     * @param position
     *            the position
     */
    public final void bindOkayRow(final ViewHolder holder, final int position) {
        // Relies on oklp already holding this row's params, which getView loads just before
        // calling here.
        oklp.weight = 12;
        holder.listHeaderLeftParent.setLayoutParams(oklp);

        final GamePlayer gamePlayer = gamePlayers.get(position);
        final SplitInfo split = gamePlayer.getSplitInfo();

        final SaveBetInfo saveBet = gamePlayer.getSaveBetInfo();
        String playerChoice = gamePlayer.getPlayerChoice();

        // Maps "SaveBet" to "Save Entry", and both "okay" and "okForAnyThing" to "Ok for
        // Anything"; any other choice is shown as it is.
        if (playerChoice.equalsIgnoreCase(TYPE_SAVE_BET)) {
            playerChoice = "Save Entry";
        }
        if (playerChoice.equalsIgnoreCase(TYPE_OKAY)
                || playerChoice.equalsIgnoreCase("okForAnyThing")) {
            playerChoice = "Ok for Anything";
        }

        holder.username.setText(gamePlayer.getPlayerName());
        // Cleared because this row may have been bound earlier in another mode and still hold that
        // mode's values.
        holder.score.setText("");
        holder.winning.setText("");
        holder.tds.setText("");
        holder.dropLeft.setText("");

        // A choice of "w" shows the spinner in place of the choice text.
        if (playerChoice.equalsIgnoreCase("w")) {
            holder.playerChoice.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
        } else {
            holder.playerChoice.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.playerChoice.setText(playerChoice);
        }

        // Leaves only the name and choice columns visible in this mode.
        holder.header2LL.setVisibility(View.GONE);
        holder.header3LL.setVisibility(View.GONE);
        holder.header4LL.setVisibility(View.GONE);

    }

    /**
     * Bind save bet row.
     * @param holder
     *            the holder
     * @param position
     *            the position
     */
    public final void bindSaveBetRow(final ViewHolder holder, final int position) {
        // Hides li4 through both of its holder fields; the score and winnings columns are shown.
        holder.tdsColoum.setVisibility(View.GONE);
        holder.header4LL.setVisibility(View.GONE);
        holder.header2LL.setVisibility(View.VISIBLE);
        holder.header3LL.setVisibility(View.VISIBLE);

        final GamePlayer gamePlayer = gamePlayers.get(position);
        final SplitInfo split = gamePlayer.getSplitInfo();

        final SaveBetInfo saveBet = gamePlayer.getSaveBetInfo();
        String playerChoice = gamePlayer.getPlayerChoice();

        if (playerChoice.equalsIgnoreCase(TYPE_SAVE_BET)) {
            playerChoice = "Save Entry";
        }

        holder.username.setText(gamePlayer.getPlayerName());

        // The score comes from the player's save-bet info, while the amount is the same table-wide
        // value for every row.
        String saveBetP = saveBet.getScore();
        String saveBetAmount = table.getSaveBetDetails().getAmount();

        // With status "1" the score shows an addition: 25 for "201 pool" and 20 for "101 pool",
        // added to the score truncated to an int. A score of "130.7" in 201 pool shows "130.7 + 25
        // = 155". For any other game type the score cell is left empty.
        if(saveBet.getStatus().equalsIgnoreCase("1")){
            String result = "";
            if(gameType.equalsIgnoreCase("201 pool")){
                result = saveBetP + " + 25 = "+ (((int) Double.parseDouble(saveBetP) + 25));
            }else if(gameType.equalsIgnoreCase("101 pool")){
                result = saveBetP + " + 20 = "+ (((int) Double.parseDouble(saveBetP) +20));
            }
            holder.score.setText(result);
            // The amount is doubled without truncation, so "50.5" gives "50.5x2 = 101". A non-numeric
            // amount throws NumberFormatException out of getView.
            String winningamnt = BigDecimal.valueOf(Double.parseDouble(saveBetAmount) * 2)
                    .stripTrailingZeros().toPlainString();
            // An amount of "50" shows "50x2 = 100".
            String winningStr = saveBetAmount + "x2 = " + winningamnt;
            holder.winning.setText(winningStr);
        }else{
            // For any status other than "1", the raw score and amount are shown.
            holder.score.setText(saveBetP);
            holder.winning.setText(saveBetAmount);
        }

        holder.tdsColoum.setVisibility(View.GONE);

        // Same rule as in the other modes: "w" shows the spinner, anything else shows the choice
        // text.
        if (playerChoice.equalsIgnoreCase("w")) {
            holder.playerChoice.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
        } else {
            holder.playerChoice.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.playerChoice.setText(playerChoice);
        }
    }

    /**
     * Bind split row.
     * @param holder
     *            the holder
     * @param position
     *            the position
     */
    public final void bindSplitRow(final ViewHolder holder, final int position) {

        // Any exception is logged, and the row stays as far as it was bound when the exception
        // hit.
        try {
            // Made visible first so that the isTDS check at the end can hide the TDS column again
            // after a reuse.
            holder.header2LL.setVisibility(View.VISIBLE);
            holder.header3LL.setVisibility(View.VISIBLE);
            holder.header4LL.setVisibility(View.VISIBLE);
            final GamePlayer gamePlayer = gamePlayers.get(position);
            final SplitInfo split = gamePlayer.getSplitInfo();

            // When the player has no split info, the table's split/save-bet dialog is dismissed if
            // one is found, and this row is not bound.
            if(split ==null){
                SplitSaveBetDialog splitSaveBetDialog = TableUtil.getInstance().getSplitSaveBetDialog(table);
                if(splitSaveBetDialog!=null){
                    splitSaveBetDialog.dismiss();
                    return;
                }
            }

            final SaveBetInfo saveBet = gamePlayer.getSaveBetInfo();
            String playerChoice = gamePlayer.getPlayerChoice();

            if (playerChoice.equalsIgnoreCase(TYPE_SAVE_BET)) {
                playerChoice = "Save Entry";
            }

            holder.username.setText(gamePlayer.getPlayerName());

            // The score goes through LobbyUtils formatting; the winnings, TDS and drop-left values
            // are shown as they are.
            holder.score.setText(LobbyUtils.getInstance().formatAmount(split.getScore(), false));

            if(table.getGameDefStatus().isCashGame()){
                // Cash games prefix the winnings with the rupee sign; other games show the value
                // alone.
                holder.winning.setText("\u20B9"+split.getWinnings());
            }else {
                holder.winning.setText(split.getWinnings());
            }

            holder.tds.setText(split.getTds());
            holder.dropLeft.setText(split.getDropLeft());

            // The choice text is shown when the split status is "accepted", even if the choice is
            // still "w". The spinner appears only when the status is not "accepted" and the choice
            // is "w".
            if (gamePlayer.getSplitInfo().getSplitStatus().equalsIgnoreCase("accepted")
                    || !playerChoice.equalsIgnoreCase("w")) {
                holder.playerChoice.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.GONE);
                holder.playerChoice.setText(playerChoice);
            } else {
                holder.playerChoice.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.VISIBLE);
            }

            // Clears any background on the li3 view, which is the same view as header3LL.
            holder.beforeTDSListItem
                    .setBackgroundColor(context.getResources().getColor(R.color.transparent_color));

            // Hides the TDS column only when TDS is off, undoing the visibility set at the top of
            // this method.
            if (!isTDS) {
                holder.tdsColoum.setVisibility(View.GONE);
                holder.header4LL.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Logged with a null tag.
            DisplayUtils.getInstance().logError(null, e);
        }
    }
}
