package com.pelnetec.game.dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.a23.fonts.FontHelper;
import com.hdw.models.BlankHoursClickListener;
import com.pelnetec.R;
import com.pelnetec.clevertaputils.CTEncoder;
import com.pelnetec.clevertaputils.CTEventSender;
import com.pelnetec.common.CommonMethods;
import com.pelnetec.common.CustomFontUtils;
import com.pelnetec.constants.GameStrings;
import com.pelnetec.constants.StringManager;
import com.pelnetec.db.GameDef;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.uiutils.PopUpElementType;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.lobby.decoder.LobbyDecoder;
import com.pelnetec.lobby.pojo.lobby.AddCashBonus;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;
import com.pelnetec.lobby.uiutils.DisplayUtils;
import com.pelnetec.lobby.validation.GameDefValidations;
import com.pelnetec.logging.RummyLogger;
import com.pelnetec.redirection.DeepLinkModel;
import com.pelnetec.rummylobby.adapter.GamePassItemAdapter;
import com.pelnetec.rummylobby.fragment.PagerMarginItemDecoration;
import com.pelnetec.rummylobby.gamepass.GamePassModel;
import com.pelnetec.rummylobby.gamepass.GamePassUtils;

import java.io.File;
import java.util.List;

public class GameAlertDialog extends GameImmersiveDialog implements View.OnClickListener {

    private final String DECLARATION_TIP = "Declaration tip";
    private String gamePassVoucherCode = null;
    private RecyclerView gamePassRecyclerView;
    private RelativeLayout gamePassListContainer;
    private GamePassItemAdapter gamePassItemAdapter;
    private TextView playPassHeader;

    /**
     * Forwards each AddCashBonus update to showAddCashBonus.
     */
    private Observer<AddCashBonus> observer = new Observer<AddCashBonus>() {
        @Override
        public void onChanged(AddCashBonus addCashBonus) {
            showAddCashBonus(addCashBonus);
        }
    };
    private boolean isLastGameOptionClicked = false;

    public final void setupViews() {
        try {
            // Dialog width is 60% of the screen width
            if("tablet".equalsIgnoreCase(context.getResources().getString(R.string.deviceType))) {
                CommonMethods.logDebug("Device Type::::upgradeApp:::::LandScape");
                Point p = DisplayUtils.getInstance().getScreenSize(context, true);
                // On tablets the inner layout is sized directly, at 60% of the screen width; a
                // 1280 px screen gives 768 px.
                int width = (int) (p.x*0.6f);
                RelativeLayout.LayoutParams rl_game_alert_dialog_layout_params = (RelativeLayout.LayoutParams) rl_game_alert_dialog_layout.getLayoutParams();
                rl_game_alert_dialog_layout_params.width = width;
                rl_game_alert_dialog_layout.setLayoutParams(rl_game_alert_dialog_layout_params);

                /* Size and margins of the close icon */
                RelativeLayout.LayoutParams imageInfoLayoutParams = (RelativeLayout.LayoutParams) crossImageView.getLayoutParams();
                imageInfoLayoutParams.width = context.getResources().getDimensionPixelSize(R.dimen._11sdp);
                imageInfoLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen._11sdp);
                imageInfoLayoutParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen._15sdp);
                imageInfoLayoutParams.rightMargin = context.getResources().getDimensionPixelSize(R.dimen._15sdp);
                crossImageView.setLayoutParams(imageInfoLayoutParams);
            }
            else {
                // On phones the window itself is cut to 60% of the display width, and the inner
                // layout then fills that window.
                int width = (int) (context.getResources().getDisplayMetrics().widthPixels *0.6);
                getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);

                RelativeLayout.LayoutParams rl_game_alert_dialog_layout_params = (RelativeLayout.LayoutParams) rl_game_alert_dialog_layout.getLayoutParams();
                rl_game_alert_dialog_layout_params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                rl_game_alert_dialog_layout.setLayoutParams(rl_game_alert_dialog_layout_params);
            }

            ImageView iv_recommended_cap = (ImageView) findViewById(R.id.iv_recommended_cap);
            // Brings the cap image above its siblings so overlapping views do not hide it.
            iv_recommended_cap.bringToFront();
            TextView tv_cara_cancel_redeem_request = (TextView) findViewById(R.id.tv_addcash_header);
            TextView tv_addCash_header = (TextView) findViewById(R.id.tv_addcash_deeplink);
            cancel_redeem_container.setVisibility(View.VISIBLE);

            tv_cara_cancel_redeem_request.setText(context.getResources().getString(R.string.Continue_to_AddCash));
            tv_addCash_header.setText(context.getResources().getString(R.string.add_cash));
            FontHelper.INSTANCE.applyFont(tv_cara_cancel_redeem_request,3);
            FontHelper.INSTANCE.applyFont(tv_addCash_header,3);

            ResultDialogFragment resultDialogFragment = TableUtil.getInstance().getResultDialogFragment(table);
            String from;
            // With a result window open, the close icon becomes a minimise icon and the result
            // footer is updated. The "from" tag passed to the click handlers records which screen
            // the dialog sits on.
            if(resultDialogFragment != null){
                from="result window";
                crossImageView.setImageResource(R.drawable.minimise);
                resultDialogFragment.resetSplitButtonToLeave();
                resultDialogFragment.updateFooter(94, (String)StringManager.getInstance().getStrings().get(GameStrings.INSUFFICIENT_BALANCE_REDEEM_CANCEL));
            } else{
                from="gameTable";
                crossImageView.setImageResource(R.drawable.close);
            }

            crossImageView.setOnClickListener((v) -> this.onCloseRedeemClicked(v));
            tv_addCash_header.setOnClickListener((v) -> this.onAddCashClicked(from,v));

            TextView tv_cancelredeem_header = findViewById(R.id.tv_cancelredeem_header);
            double redeemAmount = PlayerRepository.INSTANCE.getTotalRedeemAmount();
            // The redeem total is cast to int before it replaces the "<AMOUNT>" placeholder, so
            // 149.75 is shown as 149.
            tv_cancelredeem_header.setText(((String)StringManager.getInstance().getStrings().get(GameStrings.ADD_BALANCE_REDEEM_CANCEL_STRING)).replace("<AMOUNT>", ""+(int)redeemAmount));
            FontHelper.INSTANCE.applyFont(tv_cancelredeem_header,3);

            Button bt_cancelRedeem = findViewById(R.id.bt_cancelRedeem);
            FontHelper.INSTANCE.applyFont(bt_cancelRedeem, 2);

            bt_cancelRedeem.setOnClickListener(view3 -> onCancelRedeemClicked(from,view3));
        } catch (Exception ex) {
            RummyLogger.logException(ex);
        }
    }

    public final void sendPlayNowEvent(GameDefStatus gameDefStatus, String title, String from) {
        try {
            GameDef gameDef = LobbyDecoder.getInstance().toGameDef(gameDefStatus);
            GameDefValidations.GameJoinValidationValue gameJoinValidationValue = new GameDefValidations().validateGameJoin(gameDef, 2, null, PlayerRepository.getGamePasses());
            CTEventSender.getInstance().sendEvent("Rummy_PlayNowClick", CTEncoder.getInstance().encodePlayNowClick(gameJoinValidationValue, title, gameDef, from, null, null));
        } catch (Exception e) {
            // On failure the event is simply not sent; the caller is not told.
            e.printStackTrace();
        }
    }
    /**
     * Forwards each game-pass list update to updateGamePasses.
     */
    private Observer<List<GamePassModel>> gamePassesObserver = new Observer<List<GamePassModel>>() {
        @Override
        public void onChanged(List<GamePassModel> gamePassModels) {
            updateGamePasses(gamePassModels);
        }
    };
    public final void updateGamePasses(List<GamePassModel> gamePassModels){
        try {
            // The game def id is parsed as an int. A non-numeric id throws, and the catch below
            // hides the pass list.
            if (gamePassModels != null && GamePassUtils.INSTANCE.hasPassForGame(Integer.parseInt(table.getGameDefStatus().getGameDefId()), gamePassModels)) {
                gamePassListContainer.setVisibility(View.VISIBLE);
                playPassHeader.setText((CharSequence) StringManager.getInstance().getStrings().get(GameStrings.GAME_PASS_HEADER_GAME_ALERT));
                CustomFontUtils.getInstance().setFont(context, playPassHeader, 2);
                List<GamePassModel> passesForGame = GamePassUtils.INSTANCE.getPassesForGame(Integer.parseInt(table.getGameDefStatus().getGameDefId()), gamePassModels);
                // The adapter is built only once. Later updates only replace its items, so
                // selections are cleared only on this first build.
                if (gamePassItemAdapter == null) {
                    for (GamePassModel model : passesForGame) model.setSelected(false);
                    gamePassItemAdapter = new GamePassItemAdapter(passesForGame, TableUtil.getInstance().getGameVariant(table.getGameDefStatus()), context, new GamePassItemAdapter.OnItemClickListener() {
                        @Override
                        public void onJoinClick(@Nullable DeepLinkModel.GameJoinParams gameJoinParams) {
                            if(null != gameJoinParams) {
                                // The "Empty_VoucherCode" marker clears any stored voucher code
                                // instead of storing the marker.
                                if(gameJoinParams.getVoucherCode().equalsIgnoreCase("Empty_VoucherCode")) {
                                    GameAlertDialog.writeGamePassVoucherCode(GameAlertDialog.this, null);
                                }
                            }
                        }

                        @Override
                        public void onPassClick(@Nullable GamePassModel gamePassModel) {
                            if(gamePassModel != null) {
                                GameAlertDialog.writeGamePassVoucherCode(GameAlertDialog.this, gamePassModel.getVoucherCode());
                            }
                        }
                    },null,"GameAlert");
                    RecyclerView.ItemDecoration margin = new PagerMarginItemDecoration(context, R.dimen.viewpager_horizontal_margin, null);
                    gamePassRecyclerView.addItemDecoration(margin);
                    gamePassRecyclerView.setAdapter(gamePassItemAdapter);
                    gamePassRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    LinearLayoutManager llm = new LinearLayoutManager(context,
                            LinearLayoutManager.HORIZONTAL,
                            false);
                    gamePassRecyclerView.setLayoutManager(llm);
                    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
                    pagerSnapHelper.attachToRecyclerView(gamePassRecyclerView);
                    gamePassRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                            // Falls back to 0 only when the layout manager is missing.
                            // findFirstCompletelyVisibleItemPosition itself returns -1 when no
                            // item is fully visible.
                            int firstVisiblePosition = layoutManager != null ? layoutManager.findFirstCompletelyVisibleItemPosition() : 0;
                            GameAlertDialog.postOnMainLooperFor(GameAlertDialog.this, firstVisiblePosition);
                        }
                    });
                    // post queues the call on the view's message queue, so it runs after the
                    // adapter and layout manager set above have been attached.
                    gamePassRecyclerView.post(GameAlertDialog.this::onCancelClicked);
                } else {
                    gamePassItemAdapter.updateItems(passesForGame);
                }
            } else {
                // With no pass for this game, the stored voucher code is cleared so a stale code
                // is not kept.
                gamePassVoucherCode = null;
                gamePassListContainer.setVisibility(View.GONE);
            }
        } catch (Exception e){
            e.printStackTrace();
            gamePassListContainer.setVisibility(View.GONE);
        }
    }
    public final void setButtonWidth(Button bt){
        try {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bt.getLayoutParams();
            // getDimension returns a float, and the cast truncates it to whole pixels.
            layoutParams.width = (int)context.getResources().getDimension(R.dimen._85sdp);
            bt.setLayoutParams(layoutParams);
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Callback pair for dialogs that offer a confirm and a cancel choice.
     */
    public interface OnButtonClickListener {
        void onConfirm();

        void onCancel();
    }

    private BlankHoursClickListener blankHoursClickListeners;
    private boolean isAutoSplitDialog = false;
    private String autoSplitWinningAmount = "NA";

    public GameAlertDialog(Context context, String title, String action, final File file, String extra, String authority) {
        // The download-complete variant has no table and uses the lobby element type.
        super(context, null, PopUpElementType.LobbyElement);
        this.context = context;
        showDownloadCompleteDialog(title, action, authority, file);
    }

    public GameAlertDialog(Context context, Table table, int dialogType, String messageToBeDisplayed) {
        // Dialog types 4 and 59 are shown as disconnection alerts; every other type uses the
        // ordinary pop-up element type.
        super(context, table, (dialogType == 4) || (dialogType == 59) ? PopUpElementType.DisconnectionAlert : PopUpElementType.PopUps);
        this.context = context;
        this.dialogType = dialogType;
        this.table = table;
        this.messageToBeDisplayed = messageToBeDisplayed;
        // Type 110 is not configured here, so whoever builds it must do that later. The fields
        // above must be assigned first because configureDialog reads them.
        if (dialogType != 110) {
            configureDialog(table);
        }
    }

    public GameAlertDialog(Context context, int tablePosition, Table table, int dialogType) {
        // Unlike the other table constructors, this one always calls configureDialog, including
        // for type 110.
        super(context, tablePosition, table, (dialogType == 4) || (dialogType == 59) ? PopUpElementType.DisconnectionAlert : PopUpElementType.PopUps);
        this.context = context;
        this.table = table;
        this.dialogType = dialogType;
        configureDialog(table);
    }

    public GameAlertDialog(Context context, Table table, int dialogType, String messageToBeDisplayed, BlankHoursClickListener listener) {
        // This constructor always uses the pop-up element type, even for types 4 and 59.
        super(context, table, PopUpElementType.PopUps);
        this.context = context;
        this.dialogType = dialogType;
        this.table = table;
        this.messageToBeDisplayed = messageToBeDisplayed;
        this.blankHoursClickListeners = listener;
        if (dialogType != 110) {
            configureDialog(table);
        }

    }

    protected Context context;
    protected ImageView crossImageView;

    protected Table table;
    private RelativeLayout rl_game_alert_dialog_layout;
    private RelativeLayout cancel_redeem_container;
    private int dialogType;
    private String messageToBeDisplayed;
}
