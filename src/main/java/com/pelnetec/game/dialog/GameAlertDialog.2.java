package com.pelnetec.game.dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.ace2three.client.context.ApplicationContext;
import com.airbnb.lottie.LottieAnimationView;
import com.hdw.models.BlankHoursListener;
import com.hdw.models.RummyTheme;
import com.pelnetec.R;
import com.pelnetec.clevertaputils.CTEncoder;
import com.pelnetec.clevertaputils.CTEventSender;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.common.CustomFontUtils;
import com.pelnetec.constants.Constants;
import com.pelnetec.constants.GameStrings;
import com.pelnetec.constants.LobbyStrings;
import com.pelnetec.constants.StringConstants;
import com.pelnetec.constants.StringManager;
import com.pelnetec.db.DataRepository;
import com.pelnetec.db.GameDef;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.game.components.CustomStrikethroughSpan;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.fragments.BaseGameFragment;
import com.pelnetec.game.gameswitch.GameSwitchInt;
import com.pelnetec.game.utils.ScoreCalculator;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.lobby.uiutils.DisplayUtils;
import com.pelnetec.logging.RummyLogger;
import com.pelnetec.startup.ConfigRummy;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * A single dialog that changes its layout, texts, buttons and side effects according to an integer
 * dialog type. It is also the click listener for its yes, no, check and last-game views.
 */
public class GameAlertDialog extends GameImmersiveDialog implements View.OnClickListener {
	protected ApplicationContainer applicationContainer;
	private int dialogType;
	private boolean isAutoSplitDialog;
	private BlankHoursListener blankHoursClickListeners;
	private TextView header_title_tv_2;
	protected ImageView crossImageView;
	private RelativeLayout cancel_redeem_container, addCashBonusContainer;
	private RelativeLayout abLowerBetDisplayContainer;
	public RelativeLayout gamePassContainer;
	private RelativeLayout gamePassListContainer;
	private LinearLayout dotsLayout;
	private Pair<GameDef, GameDef> ab_testing_nextGame_pair;
	private TextView playPassHeader;
	public TextView gamePassDiscountTextView;
	private RelativeLayout innerLastGameLayout;
	private TextView header_title_tv;
	private RecyclerView gamePassRecyclerView;
	private ProgressBar progressBar;
	private TextView timerProgressCounter;
	private ImageView checkboxAlignedIV;
	private FrameLayout timerProgressFrame;
	private RelativeLayout checkBoxRl;
	private RelativeLayout lastGameLayout;
	private ImageView last_game_checkbox;
	private TextView lastGameTv;
	private boolean lastGameCheckStatus = false;
	private LottieAnimationView winningAnimationView;
	private TextView bonusHeader;
	private TextView bonusMessage;
	private ImageView backgroundForUpselling;
	private EditText edtFeedback;
	LinearLayout progressContainer;
	protected ImageView a23Logo;
	protected BaseGameFragment baseGameFragment;
	private ImageView checkIV;
	private TextView checkTV;
	private ImageView close_2;
	private int countDownTime;
	private Timer countDownTimer;
	private ImageView disconnectionIv;
	private ConstraintLayout disconnectionParent;
	private LottieAnimationView disconnectionSymbolsAnimation;
	private TextView disconnectionTv1;
	private TextView disconnectionTv2;
	protected TextView message;
	protected Button noButton;
	private LottieAnimationView reconnectionAnimation;
	private RelativeLayout rl_game_alert_dialog_layout;
	private RelativeLayout rl_game_alert_toast;
	protected RelativeLayout root;
	private RummyTheme rummyTheme;
	private boolean sentRejoinRequest;
	protected TextView timerTextView;
	private TextView tv_game_alert_toast_message;
	protected Button yesButton;
	private String autoSplitWinningAmount;
	protected Context context;
	protected Table table;
	private String messageToBeDisplayed;

	/**
	 * Builds the whole dialog for the current dialogType. context, dialogType and
	 * messageToBeDisplayed must be set before this runs. Several types also end the game, start
	 * countdowns or send analytics while being configured.
	 */
	public void configureDialog(Table table) {
		this.applicationContainer = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
		rummyTheme = DataRepository.INSTANCE.getRummyTheme();
		// The game fragment is resolved here and used throughout setup, so the container must
		// already hold an activity for this table.
		baseGameFragment = this.applicationContainer.getGameActivityForTable(table).getGameFragment(this.table);
		// Android requires requestWindowFeature before any content is added, so this must stay
		// ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (DisplayUtils.getInstance().isTablet(context)) {
			// On tablets, type 60 wraps its height and every other type fills the screen. On
			// phones, types 4 and 59 fill the screen and the rest wrap.
			if (getDialogType() == 60)
				getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			else
				getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		} else {
			if (dialogType == 4 || dialogType == 59)
				getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			else
				getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		// A transparent window background plus a 0.7 dim makes only the layout's own panels
		// visible over a darkened table.
		getWindow().setBackgroundDrawableResource(R.color.transparent_color);
		getWindow().setDimAmount((float) 0.7);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// Touching outside never closes the dialog, so each type needs a button, close icon or
		// timer to leave.
		setCanceledOnTouchOutside(false);
		// This local copy of the field decides the layout. Most branches below read
		// getDialogType() instead.
		int dialogType = this.dialogType;
		// Types 4 and 59 use the separate disconnection layout, and none of the views from the
		// generic layout are looked up for them. Fields such as message and yesButton stay unset
		// in that case.
		if (dialogType == 4 || dialogType == 59) {
			setContentView(R.layout.disconnection_alert_dialog);
			disconnectionTv1 = findViewById(R.id.disconnection_tv1);
			disconnectionTv2 = findViewById(R.id.disconnection_tv2);
			disconnectionIv = findViewById(R.id.disconnection_image);
			disconnectionSymbolsAnimation = findViewById(R.id.disconnection_symbols_animation);
			reconnectionAnimation = findViewById(R.id.reconnection_animation);
			disconnectionParent = findViewById(R.id.disconnection_parent);
			showDisconnectedState();
			// The slide animation is set only for the disconnection layout. Other types keep the
			// default window animation.
			getWindow().getAttributes().windowAnimations = R.style.JoinBackDialogSlideAnimation;
		} else {

			setContentView(R.layout.game_alert_dialog_layout);
			root = findViewById(R.id.root);
			root.setBackgroundColor(context.getResources().getColor(R.color.transparent_color));
			progressContainer = findViewById(R.id.progressContainer);
			a23Logo = findViewById(R.id.dialogLogo);
			timerProgressFrame = findViewById(R.id.timerProgressFrame);
			timerProgressCounter = findViewById(R.id.tvtimerValue);
			timerProgressCounter.setClickable(false);
			timerProgressCounter.setTextColor(getContext().getResources().getColor(R.color.Game_alert_dialog_timer_counter_text_color));
			message = findViewById(R.id.statusalert);
			rl_game_alert_toast = findViewById(R.id.rl_game_alert_toast);
			tv_game_alert_toast_message = findViewById(R.id.tv_game_alert_toast_message);
			rl_game_alert_dialog_layout = findViewById(R.id.rl_game_alert_dialog_layout);
			yesButton = findViewById(R.id.yes);
			yesButton.setText("Yes");
			yesButton.setAllCaps(false);
			yesButton.setOnClickListener(this);
			RelativeLayout title_header = findViewById(R.id.title_header);
			noButton = findViewById(R.id.no);
			noButton.setText("No");
			noButton.setAllCaps(false);
			noButton.setOnClickListener(this);
			// The header background comes from the fragment's first header background. Types 118
			// replaces it later.
			title_header.setBackgroundResource(baseGameFragment.getHeaderBackgrounds()[0]);
			header_title_tv = findViewById(R.id.header_title_tv);
			timerTextView = findViewById(R.id.timertv);
			checkBoxRl = findViewById(R.id.Checkbox_layout);
			checkboxAlignedIV = findViewById(R.id.checkboxAlignedIV);
			// These views start hidden or gone, and each dialog type opts back in to the ones it
			// needs.
			checkBoxRl.setVisibility(View.GONE);
			checkIV = findViewById(R.id.drg_check_iv);
			checkTV = findViewById(R.id.checktv);
			checkIV.setOnClickListener(this);
			edtFeedback = findViewById(R.id.edt_feedback);
			edtFeedback.setVisibility(View.GONE);
			crossImageView = findViewById(R.id.close);
			lastGameLayout = findViewById(R.id.lastGameLayout);
			innerLastGameLayout = findViewById(R.id.innerLastGameLayout);
			last_game_checkbox = findViewById(R.id.last_game_checkbox);
			last_game_checkbox.setOnClickListener(this);
			lastGameTv = findViewById(R.id.lastGameTv);
			lastGameLayout.setVisibility(View.INVISIBLE);
			gamePassContainer = findViewById(R.id.game_pass_container_drop);
			gamePassDiscountTextView = findViewById(R.id.game_pass_drop_text);
			gamePassContainer.setVisibility(View.GONE);
			gamePassListContainer = findViewById(R.id.game_pass_recyclerview_container);
			gamePassRecyclerView = findViewById(R.id.game_pass_viewpager);
			dotsLayout = findViewById(R.id.dotsLayout);
			playPassHeader =findViewById(R.id.tv_gp_available_text);
			progressBar =findViewById(R.id.progress_bar);
			gamePassListContainer.setVisibility(View.GONE);

			addCashBonusContainer = findViewById(R.id.bonus_layout);
			bonusHeader = findViewById(R.id.bonus_header);
			bonusMessage = findViewById(R.id.bonus_amount);
			addCashBonusContainer.setVisibility(View.GONE);

			winningAnimationView = findViewById(R.id.winning_animation);
			winningAnimationView.setVisibility(View.GONE);
			backgroundForUpselling = findViewById(R.id.rays_bg);

			applyThemeColors();
			cancel_redeem_container = findViewById(R.id.cancel_redeem_container);
			abLowerBetDisplayContainer = findViewById(R.id.ab_lower_bet_container);
			rotateButtonsUpsideDown();

			// Font failures are only printed, so setup continues with the default typeface.
			try {
				CustomFontUtils.getInstance().applyFont(getContext(), header_title_tv, 2);
				CustomFontUtils.getInstance().applyFont(getContext(), header_title_tv_2, 2);
				CustomFontUtils.getInstance().applyFont(getContext(), yesButton, 3);
				CustomFontUtils.getInstance().applyFont(getContext(), noButton, 3);
			} catch (Exception exception) {
				exception.printStackTrace();
			}
			if (getDialogType() == 1) {
				message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.PLACE_SHOW_MSG));
				((TextView) findViewById(R.id.header_title_tv)).setText(context.getString(R.string.join_header));
				timerTextView.setVisibility(View.GONE);
			} else if (getDialogType() == 3 || getDialogType() == 118) {
				header_title_tv.setText(context.getString(R.string.join_header));
				// The checkbox state is seeded from the table's do-not-deal flag before
				// updateLastGameCheckbox draws it.
				lastGameCheckStatus = table.isDoNotDeal();
				// Tournaments get the fixed drop message. Other tables build theirs in
				// updateMessageText.
				if (table.isTournament()) {
					String text = (String) StringManager.getInstance().getGameStrings().get(GameStrings.PLACE_DROP_MSG);
					message.setText(text);
				} else {
					updateMessageText();
				}

				timerTextView.setText("");
				timerTextView.setVisibility(View.GONE);

				if (table.getGameType().equalsIgnoreCase("RealStake") || table.getGameType().equalsIgnoreCase("GunShot")
						|| table.getGameType().equalsIgnoreCase("PlayStake") || table.getGameType().equalsIgnoreCase("SpinDeal1") && applicationContainer.getClientConfigsModel().isLastGameOptionEnabled()) {
					lastGameLayout.setVisibility(View.VISIBLE);
					updateLastGameCheckbox();

				}
				checkIV.setVisibility(View.GONE);
				checkTV.setVisibility(View.GONE);

				if (table.getGameType().equalsIgnoreCase("RealStake")) {
					try {
						double discountedPrice = getGamePassDiscount(table);
						// The discount banner appears only for a positive discount. Any exception
						// while building it hides the banner instead of aborting setup.
						if (discountedPrice > 0) {
							gamePassContainer.setVisibility(View.VISIBLE);
							String discountPrice = String.valueOf(discountedPrice);
							String discountText = (String) StringManager.getInstance().getGameStrings().get(GameStrings.GAME_PASS_DISCOUNT_AT_DROP);
							String finalString = discountText.replace("<AMOUNT>", discountPrice);
							SpannableString spannableString = new SpannableString(finalString);
							// The whole string gets white text and font 2 first. The narrower
							// spans below are added later and colour the amount on top of that.
							spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.whitecolor)), 0, finalString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
							spannableString.setSpan(CustomFontUtils.getInstance().getTypefaceSpan(2), 0, finalString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
							// String.valueOf(double) always includes a decimal part, so a discount
							// of 25 is "25.0" with length 4. The spans then cover indices 0 to 5.
							// They start at index 0, so they mark the amount only when the
							// template begins with <AMOUNT>.
							int discountPriceLength = discountPrice.length();
							// Amount plus the following character is highlighted
							spannableString.setSpan(CustomFontUtils.getInstance().getTypefaceSpan(2), 0, discountPriceLength + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
							spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.cfs_player_color)), 0, discountPriceLength + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
							gamePassDiscountTextView.setText(spannableString);
							if (!"tablet".equalsIgnoreCase(context.getResources().getString(R.string.deviceType))) {
								DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
								// This runs only when the deviceType resource is not "tablet". It
								// overrides the window size chosen earlier with half the screen
								// width: 1080 px wide gives 540.
								int width = (int) (displayMetrics.widthPixels * 0.50);
								getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
							}
						} else {
							gamePassContainer.setVisibility(View.GONE);
						}
					} catch (Exception ex) {
						ex.printStackTrace();
						gamePassContainer.setVisibility(View.GONE);
					}
				}

				// Type 118 first runs all of the drop setup shared with type 3, then restyles it.
				// The last-game row is hidden again even if it was shown above.
				if (getDialogType() == 118) {
					header_title_tv.setVisibility(View.GONE);
					ImageView logo = findViewById(R.id.dialogLogo);
					logo.setVisibility(View.GONE);
					header_title_tv_2 = (TextView) findViewById(R.id.header_title_tv_2);
					header_title_tv_2.setTextColor(context.getResources().getColor(rummyTheme.getHeaderTextColor()));
					header_title_tv_2.setTypeface(Typeface.DEFAULT_BOLD);
					header_title_tv_2.setText("Drop Confirmation");
					header_title_tv_2.setVisibility(View.VISIBLE);

					title_header.setBackgroundResource(R.drawable.drop_header_border_background);
					yesButton.setText("Drop & Leave");
					yesButton.setTypeface(yesButton.getTypeface(), Typeface.BOLD);
					noButton.setText("Drop & Go to New Table");
					noButton.setTypeface(noButton.getTypeface(), Typeface.BOLD);
					lastGameLayout.setVisibility(View.GONE);
					yesButton.setBackgroundResource(R.drawable.challenge_playnow_border_bg);
					noButton.setBackgroundResource(R.drawable.generic_yes_button_selector);
					yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_dropnleave_button_text_color));
					noButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_dropngo_text_color));

					RelativeLayout.LayoutParams ymlp= (RelativeLayout.LayoutParams) yesButton.getLayoutParams();
					RelativeLayout.LayoutParams nolp= (RelativeLayout.LayoutParams) noButton.getLayoutParams();
					ymlp.width=RelativeLayout.LayoutParams.WRAP_CONTENT;
					nolp.width=RelativeLayout.LayoutParams.WRAP_CONTENT;
					// leftMargin and setPadding take raw pixels here, not dp, so the spacing
					// varies with screen density.
					ymlp.leftMargin=20;
					yesButton.setLayoutParams(ymlp);
					noButton.setLayoutParams(nolp);
					yesButton.setPadding(36, 6, 36, 6);
					noButton.setPadding(36, 6, 36, 6);
					// crossImageView is repointed to the second close icon. Later code in this
					// method that uses crossImageView affects close_2 for this type.
					crossImageView = findViewById(R.id.close_2);
					crossImageView.setVisibility(View.VISIBLE);
					crossImageView.setOnClickListener(view -> onCloseButtonClicked2(view));
				}

			} else if (getDialogType() == 114) {
				message.setText(messageToBeDisplayed);
				header_title_tv.setText("Game Unavailable");
				// With another active table still open, OK just closes this dialog. Otherwise the
				// button offers the lobby.
				if (baseGameFragment.getActiveTables(table).size() > 0) {
					yesButton.setText(StringConstants.OK);
				} else {
					yesButton.setText(context.getResources().getText(R.string.go_to_lobby));
				}
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				CustomFontUtils.getInstance().applyFont(getContext(), yesButton, 3);
				CustomFontUtils.getInstance().applyFont(getContext(), message, 1);
				CustomFontUtils.getInstance().applyFont(getContext(), header_title_tv, 3);
				showGameUnavailableAction(true);
			} else if (getDialogType() == 115) {
				message.setText(messageToBeDisplayed);
				header_title_tv.setText("Game Unavailable");
				yesButton.setText(StringConstants.OK);
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				CustomFontUtils.getInstance().applyFont(getContext(), yesButton, 3);
				CustomFontUtils.getInstance().applyFont(getContext(), message, 1);
				CustomFontUtils.getInstance().applyFont(getContext(), header_title_tv, 3);
				showGameUnavailableAction(false);
			} else if (getDialogType() == 13) {
				message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.PLACED_WRONG_SHOW));
				header_title_tv.setText("Wrong Show");
				yesButton.setText(StringConstants.OK);
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);

				// The declaration-tip and play-again buttons are shown only for real-stake or spin
				// tables owned by the current user. Other type 13 dialogs keep the single OK
				// button.
				if (isRealStakeOrSpinTable(table) && isCurrentUserTableOwner()) {
					if (table.getGameDefStatus().isDeclarationTipEnabled()) {
						yesButton.setVisibility(View.VISIBLE);
						yesButton.setText("Declaration tip");
						setButtonWidth(yesButton);
						yesButton.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.generic_button_2_bg, context.getTheme()));
						yesButton.setTextColor(context.getResources().getColor(R.color.generic_button_2_bg));
						yesButton.setPadding((int) context.getResources().getDimension(R.dimen.yes_button_horizontal_padding),
								(int) context.getResources().getDimension(R.dimen.yes_button_vertical_padding),
								(int) context.getResources().getDimension(R.dimen.yes_button_horizontal_padding),
								(int) context.getResources().getDimension(R.dimen.yes_button_vertical_padding));
						crossImageView.setVisibility(View.GONE);
					} else {
						yesButton.setVisibility(View.GONE);
						crossImageView.setVisibility(View.VISIBLE);
						crossImageView.setOnClickListener(view -> {
							onLaterButtonClicked(view);
						});
					}

					// This runs after the enabled check, so a hidden tip always wins. It hides the
					// yes button and replaces the close handler with onNotNowClicked.
					if (table.getGameDefStatus().isDeclarationTipHidden()) {
						yesButton.setVisibility(View.GONE);
						crossImageView.setVisibility(View.VISIBLE);
						crossImageView.setOnClickListener(view -> {
							onNotNowClicked(view);
						});
					}

					// With a positive game-pass discount, the play-pass layout is placed in the
					// button row. Otherwise the no button becomes "Play Again".
					double discountedPrice = getGamePassDiscount(table);
					noButton.setVisibility(View.VISIBLE);
					if (discountedPrice > 0) {
						showPlayPassLayout((RelativeLayout) yesButton.getParent(), table, discountedPrice);
					} else {
						noButton.setText("Play Again");
					}
					setButtonWidth(noButton);
					noButton.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.generic_yes_button_selector, context.getTheme()));
					noButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));

					CustomFontUtils.getInstance().applyFont(getContext(), yesButton, 3);
					CustomFontUtils.getInstance().applyFont(getContext(), noButton, 3);
					CustomFontUtils.getInstance().applyFont(getContext(), message, 3);
				}
			} else if (getDialogType() == 5) {
				final String messageText = messageToBeDisplayed;
				// The eliminated header is chosen before the null/empty check further down, so
				// type 5 expects a non-null message.
				if (messageText.equalsIgnoreCase((String) StringManager.getInstance().getGameStrings().get(GameStrings.ELIMINATED_DIALOG_MESSAGE))) {
					header_title_tv.setText(context.getString(R.string.eliminated_text));
				}
				final Table t = table;
				// Type 5 ends the game on the table as soon as the dialog is set up, before the
				// user presses anything.
				TableUtil.getInstance().handleGameEnd(t);
				timerTextView.setVisibility(View.GONE);
				noButton.setVisibility(View.GONE);
				yesButton.setText(StringConstants.OK);

				if (messageText != null && !messageText.equalsIgnoreCase("")) {
					// The checks run in sequence, so when several match, the last one sets the
					// header. An auto-split message ends up with the congratulations title.
					if (messageText.equalsIgnoreCase((String) StringManager.getInstance().getGameStrings().get(GameStrings.CONGRATS_GAME_WON_MSG))) {
						header_title_tv.setText("Well Played");
					}
					if (messageText.startsWith("Congratulations! You have won")) {
						header_title_tv.setText("Well Played");
					}
					if (messageText.contains((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.POOL_GAME_AUTO_SPLIT_WINNING_MESSAGE_1))) {
						header_title_tv.setText(context.getResources().getString(R.string.all_congratulations));
					}
				}
			} else if (getDialogType() == 28) {
				requestManualSplit();
				header_title_tv.setText(context.getString(R.string.all_congratulations));
			} else if (getDialogType() == 42) {
				message.setText(messageToBeDisplayed);
				timerTextView.setVisibility(View.GONE);
				noButton.setVisibility(View.VISIBLE);
				yesButton.setVisibility(View.VISIBLE);
				yesButton.setText((String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.BUY_REAL_CHIPS));
				header_title_tv.setText(context.getString(R.string.all_congratulations));
				yesButton.setBackgroundResource(R.drawable.generic_orange_btn_selector);
				yesButton.setTextColor(context.getResources().getColor(R.color.generic_orange_button_text_color));
				float width = context.getResources().getDimension(R.dimen.YesButtonWidth);
				float height = context.getResources().getDimension(R.dimen.YesButtonHeight);

				// The real-chip balance is parsed from a string, so a non-numeric value throws
				// here. Below 5.0 only the centred yes button remains.
				if (Double.parseDouble(applicationContainer.getPlayer().getRealChips()) < 5.0) {
					noButton.setVisibility(View.GONE);
					((RelativeLayout.LayoutParams) yesButton.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);
				} else {
					// Rotating the parent row by -180 and each button by -180 again keeps the text
					// upright while swapping the buttons' visual positions.
					RelativeLayout mLayout = (RelativeLayout) yesButton.getParent();
					mLayout.setRotation(-180f);
					yesButton.setRotation(-180f);
					noButton.setRotation(-180f);
				}
				noButton.setText("Game lobby");
				noButton.setBackgroundResource(R.drawable.generic_negative_button_bg);
				noButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_No_button_text_color));

				// With more than one game table open, the buy-chips action is replaced by a plain
				// OK and the lobby button is hidden.
				if (applicationContainer.getGameActivityMap() != null && applicationContainer.getGameTablesMap().size() > 1) {
					yesButton.setText(StringConstants.OK);
					yesButton.setBackgroundResource(R.drawable.generic_yes_background);
					yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
					noButton.setVisibility(View.GONE);
				}
			} else if (getDialogType() == 10) {
				header_title_tv.setText(context.getResources().getString(R.string.seated_out_text));
				message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.SEATED_OUT_MSG));
				yesButton.setText(StringConstants.OK);
				yesButton.setVisibility(View.VISIBLE);
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
			} else if (getDialogType() == 80) {
				header_title_tv.setText(context.getResources().getString(R.string.seated_out_text));
				message.setText(messageToBeDisplayed);
				yesButton.setText(StringConstants.OK);
				yesButton.setVisibility(View.VISIBLE);
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);

				// Type 80 disconnects the table's game IO and removes its thread monitor during
				// setup, not on dismissal.
				table.disconnectGameIO();
				table.removeThreadMonitor();
			} else if (getDialogType() == 105) {
				header_title_tv.setText(context.getResources().getString(R.string.alert));
				message.setText(messageToBeDisplayed);
				yesButton.setText(StringConstants.OK);
				yesButton.setVisibility(View.VISIBLE);
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
			} else if (getDialogType() == 106) {
				header_title_tv.setText(context.getResources().getString(R.string.alert));
				message.setText(messageToBeDisplayed);
				yesButton.setText(StringConstants.OK);
				yesButton.setVisibility(View.VISIBLE);
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
			} else if (getDialogType() == 11) {
				message.setText((CharSequence) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.GAME_DROPNGO_DROPPED));
				yesButton.setVisibility(View.GONE);
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				// After 4 s this dismisses the first GameAlertDialog registered as a game-switch
				// listener on the table. It is not necessarily this instance. The loop stops after
				// one.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						for (GameSwitchInt gsi : table.getGameSwitchListeners()) {
							if (gsi instanceof GameAlertDialog) {
								((GameAlertDialog) gsi).dismiss();
								break;
							}
						}
					}
				}, 4000L);
				// Drop-and-go starts immediately and does not wait for the delayed dismiss above.
				baseGameFragment.handleDropAndGo();
				addCloseIcon(this, context);
			} else if (getDialogType() == 6) {
				header_title_tv.setText(context.getString(R.string.join_header));
				timerTextView.setVisibility(View.GONE);
			}
			else if ((getDialogType() == 116)) {
				Drawable img = ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_circular_gradiant, null);
				rl_game_alert_dialog_layout.setBackground(img);

				timerTextView.setVisibility(View.GONE);
				progressContainer.setVisibility(View.GONE);
				crossImageView.setVisibility(View.VISIBLE);
				checkboxAlignedIV = findViewById(R.id.checkboxAlignedIV);
				checkboxAlignedIV.setVisibility(View.GONE);
				lastGameLayout.setVisibility(View.GONE);
				noButton.setVisibility(View.GONE);
				yesButton.setVisibility(View.GONE);
				message.setVisibility(View.VISIBLE);
				backgroundForUpselling.setVisibility(View.GONE);
				styleWinningWindow(title_header);
				// The win-popup analytics event is sent when the dialog is configured, not when it
				// is shown.
				CTEventSender.getInstance().sendEvent("Rummy_c_WinPopupSeen", CTEncoder.getInstance().getWinPopupSeenProps(table, "Single"));
			}
			else if ((getDialogType() == 8)) {
				header_title_tv.setText(context.getString(R.string.pool_game_rematch_request_dialog_title));
				// The countdown defaults to 10 and is replaced by the challenge request's timeout
				// when one exists.
				countDownTime = 10;
				if (table.getChallengeRequest() != null)
					countDownTime = table.getChallengeRequest().getTimeOut();
				yesButton.setVisibility(View.VISIBLE);
				noButton.setVisibility(View.VISIBLE);

				crossImageView.setVisibility(View.VISIBLE);
				crossImageView.setImageResource(R.drawable.minimize_ga);

				yesButton.setBackgroundResource(R.drawable.generic_yes_button_selector);
				yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
				noButton.setBackgroundResource(R.drawable.generic_negative_button_bg);
				noButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_No_button_text_color));
				noButton.setText("Reject");
				yesButton.setText("Accept");

				startCountDown();
				// The progress bar's maximum equals the countdown length, so it spans the whole
				// timeout.
				progressBar.setMax(countDownTime);
				resetButtonsRotation();
				// Minimize and the reject button are separate actions: minimize calls
				// onSkipClicked.
				crossImageView.setOnClickListener(view -> onSkipClicked(view));
				updateGamePasses(PlayerRepository.getGamePasses());
			} else if ((getDialogType() == 9)) {
				sentRejoinRequest = false;
				// Type 9 always uses a fixed 20-unit countdown and resets the rejoin flag for this
				// showing.
				countDownTime = 20;
				yesButton.setVisibility(View.VISIBLE);
				noButton.setVisibility(View.VISIBLE);
				header_title_tv.setText(context.getString(R.string.pool_game_rejoin_dialog_title));
				yesButton.setBackgroundResource(R.drawable.generic_yes_button_selector);
				yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
				noButton.setBackgroundResource(R.drawable.generic_negative_button_bg);
				noButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_No_button_text_color));
				startCountDown();
			} else if ((getDialogType() == 15)) {
				header_title_tv.setText(context.getString(R.string.pool_game_rejoin_update_dialog_title));
				timerTextView.setVisibility(View.INVISIBLE);
				yesButton.setVisibility(View.VISIBLE);
				noButton.setVisibility(View.GONE);
				yesButton.setText(StringConstants.TEXT_OK);
				// This dialog closes itself after 3 s on the main looper, whether or not OK is
				// pressed.
				final Handler handler = new Handler(Looper.getMainLooper());
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						dismiss();
					}
				}, 3000L);
			} else if ((getDialogType() == 26)) {
				header_title_tv.setText((String)StringManager.getInstance().getGameStrings().get(GameStrings.POOL_GAME_SAVE_ENTRY_UPDATE_DIALOG_TITLE));
				message.setText(messageToBeDisplayed);
				timerTextView.setVisibility(View.GONE);
				noButton.setVisibility(View.GONE);
				yesButton.setText(StringConstants.OK);
				yesButton.setVisibility(View.VISIBLE);
			} else if (getDialogType() == 16) {
				message.setText((String) StringManager.getInstance().getGameStrings().get(GameStrings.ALERT_TOPEN));
				timerTextView.setVisibility(View.GONE);
				noButton.setVisibility(View.GONE);
				yesButton.setText(StringConstants.OK);
				header_title_tv.setText("Draw Card");
			} else if (getDialogType() == 27) {
				header_title_tv.setText((String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.ACCESS_RESTRICTED));
				timerTextView.setVisibility(View.INVISIBLE);
				yesButton.setText(StringConstants.OK);
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
			} else if (getDialogType() == 17) {
				timerTextView.setVisibility(View.GONE);
				header_title_tv.setText("Game Update");
				yesButton.setText(StringConstants.OK);
				noButton.setVisibility(View.GONE);
				message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.RESHUFFLING_DECK));
			} else if (getDialogType() == 20) {
				// Only cash games get the close icon with lobby navigation. Other games see the
				// eliminated text instead.
				if (table.getGameDefStatus().isCashGame()) {
					header_title_tv.setText("Insufficient Balance");
					message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.INSUFFICIENT_CHIPS_SEATED_OUT));
					crossImageView.setVisibility(View.VISIBLE);
					crossImageView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dismiss();
							ResultDialogFragment resultDialogFragment = TableUtil.getInstance().getResultDialogFragment(table);
							if (resultDialogFragment != null) {
								resultDialogFragment.resetSplitSpin();
							}

							// The fragment is looked up again at click time, and navigation is
							// skipped if it is gone by then.
							BaseGameFragment baseGameFragment = ((ApplicationContainer) ApplicationContext.getInstance().getContainer())
									.getGameActivityForTable(table).getGameFragment(table);
							if (baseGameFragment != null)
								baseGameFragment.navigateToLobby(table);
						}
					});
				} else {
					header_title_tv.setText(context.getResources().getString(R.string.eliminated_text));
					message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.ELIMINATED_DIALOG_MESSAGE));
				}

				yesButton.setVisibility(View.VISIBLE);
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				yesButton.setText(StringConstants.OK);
				// Types 20, 21, 45, 23 and 36 end the game on the table during setup.
				TableUtil.getInstance().handleGameEnd(table);
			} else if (getDialogType() == 45) {
				header_title_tv.setText("Well Played");
				message.setText(messageToBeDisplayed);
				yesButton.setVisibility(View.VISIBLE);
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				yesButton.setText(StringConstants.OK);
				TableUtil.getInstance().handleGameEnd(table);
			} else if (getDialogType() == 21) {
				message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.NGC_ALERT_TEXT));
				yesButton.setVisibility(View.VISIBLE);
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				yesButton.setText(StringConstants.OK);
				TableUtil.getInstance().handleGameEnd(table);
			} else if (getDialogType() == 18) {
				header_title_tv.setText("Confirmation");
				message.setText(messageToBeDisplayed);
				timerTextView.setVisibility(View.GONE);
				yesButton.setBackgroundResource(R.drawable.generic_negative_button_bg);
				yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_No_button_text_color));
				noButton.setBackgroundResource(R.drawable.generic_yes_button_selector);
				noButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
				rotateButtonsUpsideDown();
			} else if (getDialogType() == 22) {
				header_title_tv.setText(context.getResources().getString(R.string.deciding_game_text));
				yesButton.setVisibility(View.VISIBLE);
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				progressContainer.setVisibility(View.GONE);
				yesButton.setText(StringConstants.OK);
			} else if (getDialogType() == 47) {
				header_title_tv.setText("Insufficient Balance");
				message.setText(messageToBeDisplayed);
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				yesButton.setText((String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.BUY_REAL_CHIPS));
				yesButton.setBackground(context.getResources().getDrawable(R.drawable.add_cash_button_background));
				crossImageView.setVisibility(View.VISIBLE);
				crossImageView.setOnClickListener(view -> onPlayGameClicked(table, view));
			} else if (getDialogType() == 23) {
				header_title_tv.setText(context.getResources().getString(R.string.eliminated_text));
				message.setText(messageToBeDisplayed);
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				yesButton.setText(StringConstants.OK);
				// Type 23 matches its message by content, so messageToBeDisplayed must not be null
				// here.
				if (messageToBeDisplayed.equalsIgnoreCase((String) StringManager.getInstance().getGameStrings().get(GameStrings.INSUFFICIENT_CHIPS_MSG))) {
					header_title_tv.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.TOURNEY_ELIMINATED_HEADER));
					yesButton.setBackground(context.getResources().getDrawable(R.drawable.generic_yes_button_selector));
					yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
				} else if (messageToBeDisplayed.equalsIgnoreCase((String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.ELIMINATED_MAX_ALLOWED_MSG))) {
					header_title_tv.setText("Eliminated");
					yesButton.setText(StringConstants.OK);
					yesButton.setBackground(context.getResources().getDrawable(R.drawable.generic_yes_button_selector));
					yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
				} else if (messageToBeDisplayed.equalsIgnoreCase((String) StringManager.getInstance().getGameStrings().get(GameStrings.INSUFFICIENT_CHIPS_SEATED_OUT))) {
					header_title_tv.setText("Insufficient Balance");
					yesButton.setText((String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.BUY_REAL_CHIPS));
					yesButton.setBackground(context.getResources().getDrawable(R.drawable.generic_yes_button_selector));
					yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
					crossImageView.setVisibility(View.VISIBLE);
					crossImageView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dismiss();
							// The analytics source stays "gameTable" unless a result dialog is
							// open. In that case its split state is reset and the source becomes
							// "result window".
							String from = "gameTable";
							ResultDialogFragment resultDialogFragment = TableUtil.getInstance().getResultDialogFragment(table);
							if (resultDialogFragment != null) {
								resultDialogFragment.resetSplitSpin();
								from = "result window";
							}
							BaseGameFragment baseGameFragment = ((ApplicationContainer) ApplicationContext.getInstance().getContainer())
									.getGameActivityForTable(table).getGameFragment(table);
							if (baseGameFragment != null)
								baseGameFragment.navigateToLobby(table);
							CTEventSender.getInstance().sendEvent("Rummy_c_InsufficientBalance_clickaction", CTEncoder.getInstance().getInsufficientBalanceClickProps(from, "close", "NA", table, "NA", "", ""));
						}
					});
				}
				yesButton.setVisibility(View.VISIBLE);
				if (table.isTournament()) {
					CTEventSender.getInstance().sendEvent("rummy_c_tourney_end", CTEncoder.getInstance().getTourneyEndProps(table));
					ConfigRummy.getInstance().getEventTracker().trackEvent("rummy_c_tourney_end", CTEncoder.getInstance().getTourneyEndProps(table));
				}
				TableUtil.getInstance().handleGameEnd(table);
			} else if (getDialogType() == 89) {
				header_title_tv.setText("Insufficient Balance");
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				crossImageView.setVisibility(View.VISIBLE);
				crossImageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Any failure in the close handler is logged, and the dialog is already
						// dismissed by then.
						try {
							dismiss();
							ResultDialogFragment resultDialogFragment = TableUtil.getInstance().getResultDialogFragment(table);
							if (resultDialogFragment != null) {
								resultDialogFragment.resetSplitButtonToLeave();
							}
							CTEventSender.getInstance().sendEvent("Rummy_c_InsufficientBalance_clickaction", CTEncoder.getInstance().getInsufficientBalanceClickProps("result window", "close", "NA", table, "NA", "", ""));
						} catch (Exception e) {
							RummyLogger.logException(e);
						}
					}
				});
				String text;
				if (table.getGameDefStatus().isCashGame()) {
					yesButton.setText((String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.BUY_REAL_CHIPS));
					yesButton.setBackground(context.getResources().getDrawable(R.drawable.generic_yes_button_selector));
					yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
					text = (String) StringManager.getInstance().getGameStrings().get(GameStrings.INSUFFICIENT_BALANCE_TEXT_FOR_CASH_GAMES);
				} else {
					yesButton.setText((String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.BACK_TO_LOBBY));
					yesButton.setBackground(context.getResources().getDrawable(R.drawable.blue_light_selector));
					text = (String) StringManager.getInstance().getGameStrings().get(GameStrings.INSUFFICIENT_BALANCE_TEXT_FOR_FUN_GAMES);
				}
				// The button wraps its text with 10sdp of horizontal padding and no vertical
				// padding, so both label lengths fit.
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) yesButton.getLayoutParams();
				layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
				yesButton.setLayoutParams(layoutParams);
				yesButton.setPadding(context.getResources().getDimensionPixelOffset(R.dimen._10sdp), 0, context.getResources().getDimensionPixelOffset(R.dimen._10sdp), 0);

				message.setText(text);
				yesButton.setVisibility(View.VISIBLE);
			} else if (getDialogType() == 94) {
				header_title_tv.setText(context.getResources().getString(R.string.redeem_cancel_headings));
				noButton.setVisibility(View.GONE);
				yesButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				crossImageView.setVisibility(View.VISIBLE);
				message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.INSUFFICIENT_BALANCE_REDEEM_CANCEL));
				message.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_status_tv_txt_color));
				showCancelRedeemOptions();
			} else if (getDialogType() == 24) {
				message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.SELECT_A_CARD_TO_DISCARD));
				yesButton.setVisibility(View.VISIBLE);
				yesButton.setText(StringConstants.OK);
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				header_title_tv.setText("Discard Card");
			} else if (getDialogType() == 25) {
				header_title_tv.setText("Game Update");
				yesButton.setVisibility(View.VISIBLE);
				yesButton.setText(StringConstants.OK);
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
			} else if (getDialogType() == 7) {
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				yesButton.setVisibility(View.VISIBLE);
				yesButton.setText(StringConstants.OK);
			} else if (getDialogType() == 29) {
				header_title_tv.setText("Table Information");
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				yesButton.setVisibility(View.VISIBLE);
				yesButton.setText(StringConstants.OK);
				yesButton.setBackground(context.getResources().getDrawable(R.drawable.generic_yes_button_selector));
				yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
				message.setText(messageToBeDisplayed);
				addCloseIcon(this, context);
			} else if (getDialogType() == 30) {
				// Inserts a space after every "evel": "Level2" becomes "Level 2". Text that
				// already has the space gains a second one. Type 30 needs a non-null message.
				messageToBeDisplayed = messageToBeDisplayed.replace("evel", "evel ");
				if (messageToBeDisplayed.contains(" starts shortly. Please wait..")) {
					// The header is the message without its suffix: "Level 2 starts shortly.
					// Please wait.." gives "Level 2 Info". A message without that suffix keeps the
					// default header.
					header_title_tv.setText(messageToBeDisplayed.replace(" starts shortly. Please wait..", "") + " Info");
				}
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				message.setText(messageToBeDisplayed);
				yesButton.setVisibility(View.GONE);
				timerProgressFrame.setVisibility(View.VISIBLE);
				addSitOutHint(this);
				addCloseIcon(this, context);
			} else if (getDialogType() == 31) {
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				yesButton.setVisibility(View.GONE);
				message.setVisibility(View.VISIBLE);
				addCloseIcon(this, context);
			} else if (getDialogType() == 33 || getDialogType() == 32) {
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				yesButton.setVisibility(View.VISIBLE);
				message.setText(messageToBeDisplayed);
				yesButton.setText(StringConstants.OK);
				if (messageToBeDisplayed.contains(StringConstants.CONGRATS_MESSAGE)) {
					header_title_tv.setText(context.getString(R.string.all_congratulations));
					yesButton.setBackground(context.getResources().getDrawable(R.drawable.generic_yes_button_selector));
					yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
				}
			} else if (getDialogType() == 35) {
				yesButton.setVisibility(View.VISIBLE);
				yesButton.setText("Update");
				yesButton.setBackgroundResource(R.drawable.generic_orange_btn_selector);
				yesButton.setTextColor(context.getResources().getColor(R.color.generic_orange_button_text_color));
				noButton.setVisibility(View.VISIBLE);
				noButton.setText("No Thanks");
				header_title_tv.setText("Withheld Winnings");
				addCloseIcon(this, context);
				// This hides the no button again after it was configured just above, so type 35
				// shows only the update button.
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
			} else if (getDialogType() == 36) {
				message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.REFAILED));
				yesButton.setText(StringConstants.OK);
				yesButton.setVisibility(View.VISIBLE);
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				header_title_tv.setText("Game Unavailable");
				TableUtil.getInstance().handleGameEnd(table);
				// The countdown timer is cancelled only if one was started earlier on this
				// instance.
				if (countDownTimer != null)
					countDownTimer.cancel();
			} else if (getDialogType() == 37) {
				yesButton.setVisibility(View.GONE);
				noButton.setVisibility(View.GONE);
				// Type 37 starts with no buttons. OK appears only when the message says the game "
				// has ended.".
				if (messageToBeDisplayed.contains(" has ended.")) {
					yesButton.setText(StringConstants.OK);
					yesButton.setVisibility(View.VISIBLE);
				}
				// The eliminated header applies to the level-end message but not to its HHY
				// variant.
				if (messageToBeDisplayed.contains((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.TOURNEY_LEVEL_END_MSG))
						&& !messageToBeDisplayed.contains((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.TOURNEY_LEVEL_END_MSG_HHY))) {
					header_title_tv.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.TOURNEY_ELIMINATED_HEADER));
					yesButton.setBackground(context.getResources().getDrawable(R.drawable.generic_yes_button_selector));
					yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
				}
				timerTextView.setVisibility(View.GONE);
				message.setText(messageToBeDisplayed);
			} else if (getDialogType() == 38) {
				yesButton.setVisibility(View.GONE);
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				addCloseIcon(this, context);
			} else if (getDialogType() == 39) {
				yesButton.setText(StringConstants.OK);
				yesButton.setVisibility(View.VISIBLE);
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
			} else if (getDialogType() == 40) {
				showTourneyInfo();
			} else if (getDialogType() == 43) {
				yesButton.setText(StringConstants.OK);
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				// Only the exact pool HHY message keeps its own text. Any other message is
				// replaced by the status HHY message.
				if (messageToBeDisplayed.equalsIgnoreCase((String) StringManager.getInstance().getGameStrings().get(GameStrings.POOL_TOURNEY_ELIMINATED_HHY_MSG))) {
					showEliminatedMessage((String) StringManager.getInstance().getGameStrings().get(GameStrings.POOL_TOURNEY_ELIMINATED_HHY_MSG));
				} else {
					showEliminatedMessage((String) StringManager.getInstance().getGameStrings().get(GameStrings.STATUS_ELIMINATED_HHY_MSG));
				}
				if (table.isTournament()) {
					CTEventSender.getInstance().sendEvent("rummy_c_tourney_end", CTEncoder.getInstance().getTourneyEndProps(table));
					ConfigRummy.getInstance().getEventTracker().trackEvent("rummy_c_tourney_end", CTEncoder.getInstance().getTourneyEndProps(table));
				}
			} else if (dialogType == 46) {
				header_title_tv.setText((String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.ACCESS_RESTRICTED));
				yesButton.setText("Ok");
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				// The close icon is added only when no blank-hours listener is set, so a
				// listener-driven dialog closes through its button.
				if (blankHoursClickListeners == null)
					addCloseIcon(this, context);
			} else if (dialogType == 112) {
				header_title_tv.setText((String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.ACCESS_RESTRICTED));
				yesButton.setText("Move to Lobby");
				setButtonWidth(yesButton);
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				addCloseIcon(this, context);
			} else if (getDialogType() == 50) {
				header_title_tv.setText("Confirmation");
				// calculateScore(true) runs before the grouped cards are read, so the score comes
				// from the freshly calculated grouping.
				table.calculateScore(true);
				List<ArrayList<String>> groupedCards = table.getUserGroupCards();
				int score = ScoreCalculator.getInstance().getScore(table, groupedCards);
				if (applicationContainer.getClientConfigsModel().isScoreDisplayEnabled() && !table.getActivePlayer().equalsIgnoreCase(applicationContainer.getPlayer().getUserId())) {
					// The score is shown only when the client config enables it and the current
					// user is not the table's active player. Otherwise the plain submit question
					// appears.
					if (score <= 80)
						message.setText("Your score is " + score);
					else {
						// Score above 80 is struck through and capped at 80
						String tempScore = Integer.toString(score);
						// For a score of 95 the text is "Your score is 95 80". "Your score is " is
						// 14 characters, so the strike covers indices 14 to 16 ("95"). The colour
						// starts at 17, just past the space, and runs to the end ("80").
						final SpannableString spannableText = new SpannableString("Your score is " + tempScore + " 80");
						spannableText.setSpan(new CustomStrikethroughSpan(), 14, tempScore.length() + 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						spannableText.setSpan(new ForegroundColorSpan(Color.parseColor("#BAD1DF")), tempScore.length() + 15, spannableText.length(), 0);
						// The last two characters get their own typeface, and everything before
						// them gets font 1. The split at length - 2 relies on the cap being
						// exactly two digits.
						spannableText.setSpan(CustomFontUtils.getInstance().getTypefaceSpan(1), 0, spannableText.length() - 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
						spannableText.setSpan(CustomFontUtils.getInstance().getTypefaceSpan(2), spannableText.length() - 2, spannableText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
						message.setText(spannableText);
						message.invalidate();
					}
				} else {
					message.setText("Are you sure you want to submit cards?");
				}
				yesButton.setVisibility(View.VISIBLE);
				yesButton.setText("Yes");
				noButton.setVisibility(View.VISIBLE);
				noButton.setText("Re-check");
				noButton.setVisibility(View.VISIBLE);
				timerTextView.setVisibility(View.GONE);
			} else if (dialogType == Constants.REAL_GAMES_BLOCK) {
				header_title_tv.setText((String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.ACCESS_RESTRICTED));
				yesButton.setText("Ok");
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				addCloseIcon(this, context);
			} else if (dialogType == GameDialogConstants.DIALOG_SHOW_PRACTICE_LEAVE_TABLE) {
				header_title_tv.setText("Leave Table");
				yesButton.setText("Resume");
				noButton.setText("Leave");
				timerTextView.setVisibility(View.GONE);
				message.setText(messageToBeDisplayed);
			} else if (dialogType == 72) {
				header_title_tv.setText("Leave Table");
				yesButton.setText("Resume");
				noButton.setText("Leave");
				timerTextView.setVisibility(View.GONE);
				message.setText(messageToBeDisplayed);
			} else if (dialogType == GameDialogConstants.DIALOG_RUMMY_SCHOOL_LEAVE_TABLE) {
				header_title_tv.setText("Leave Table");
				yesButton.setText("Resume");
				noButton.setText("Leave");
				timerTextView.setVisibility(View.GONE);
				message.setText(messageToBeDisplayed);
			} else if (dialogType == 107) {
				header_title_tv.setText("Confirmation");
				yesButton.setText("Continue");
				noButton.setText("Exit");
				timerTextView.setVisibility(View.GONE);
				message.setText(messageToBeDisplayed);
			} else if (dialogType == 62) {
				header_title_tv.setText("Congratulations");
				((RelativeLayout) findViewById(R.id.rl_caution)).setVisibility(View.VISIBLE);
				ImageView iv = (ImageView) findViewById(R.id.iv_caution);
				iv.setVisibility(View.INVISIBLE);
				playMeterAnimation(iv, applicationContainer.getUserActivityRank());
				yesButton.setText(context.getString(R.string.show_validator_deal_again));
				noButton.setText("Go to Lobby");
				timerTextView.setVisibility(View.GONE);
				message.setText(messageToBeDisplayed);
			} else if (dialogType == 60) {
				// Types 60 and 104 hide the dialog body and show only the toast strip, and the
				// fragment is told a toast is on screen.
				rl_game_alert_dialog_layout.setVisibility(View.GONE);
				rl_game_alert_toast.setVisibility(View.VISIBLE);
				if (a23Logo != null)
					a23Logo.setVisibility(View.GONE);
				showToast(messageToBeDisplayed);

				if (baseGameFragment != null)
					baseGameFragment.onToastShown();
			} else if (dialogType == 63) {
				((RelativeLayout) findViewById(R.id.rl_caution)).setVisibility(View.VISIBLE);
				ImageView iv = (ImageView) findViewById(R.id.iv_caution);
				iv.setVisibility(View.VISIBLE);
				iv.setImageResource(R.drawable.smiley_sad);
				header_title_tv.setText("Try Again");
				yesButton.setText("Try Again");
				noButton.setText("Go to Lobby");
				timerTextView.setVisibility(View.GONE);
				message.setText(messageToBeDisplayed);
			} else if (dialogType == 86) {
				showCautionBanner();
				message.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
			} else if (dialogType == 64) {
				header_title_tv.setText("Confirmation");
				yesButton.setText("Leave");
				noButton.setText("Cancel");
				timerTextView.setVisibility(View.GONE);
				message.setText(messageToBeDisplayed);
			} else if (dialogType == Constants.SHOW_VALIDATOR_REACHED_MAX_LIMIT) {
				header_title_tv.setText("Max Limit");
				yesButton.setText("Ok");
				yesButton.setBackgroundResource(R.drawable.generic_yes_button_selector);
				yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				message.setText(messageToBeDisplayed);
			} else if (dialogType == 66) {
				timerTextView.setVisibility(View.GONE);
				header_title_tv.setText(R.string.join_header);
				// The sit-out count is appended directly to the template with no separator, so the
				// template must end with any needed spacing.
				message.setText((String) StringManager.getInstance().getGameStrings().get(GameStrings.SIT_OUT_ALERT_MESSAGE) + table.getSitoutDetails().getSitOutCount());
				yesButton.setText("Yes");
				noButton.setText("No");
				noButton.setVisibility(View.VISIBLE);
				crossImageView.setVisibility(View.VISIBLE);
				crossImageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dismiss();
					}
				});
			} else if (dialogType == 68) {
				timerTextView.setVisibility(View.GONE);
				header_title_tv.setText(R.string.join_header);
				message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.SIT_OUT_MAX_COUNT_ALERT));
				yesButton.setText("Okay");
				noButton.setText("No");
				noButton.setVisibility(View.GONE);
				crossImageView.setVisibility(View.VISIBLE);
				crossImageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						dismiss();
					}
				});
			} else if (dialogType == 74) {
				noButton.setText(getContext().getString(R.string.learn_rummy));
				yesButton.setText(getContext().getString(R.string.deal_again));
				noButton.setVisibility(View.VISIBLE);
				yesButton.setVisibility(View.VISIBLE);
				header_title_tv.setText(getContext().getString(R.string.deal_again));
				message.setText(messageToBeDisplayed);
				timerTextView.setVisibility(View.VISIBLE);
				String nextGameText = (String)StringManager.getInstance().getGameStrings().get(GameStrings.SHOW_VALIDATOR_NEXT_GAME);
				timerTextView.setText(nextGameText);
				timerTextView.setTextColor(getContext().getResources().getColor(R.color.show_validator_timer_text_color));
			} else if (dialogType == 75) {
				yesButton.setText("Ok");
				noButton.setVisibility(View.GONE);
				yesButton.setVisibility(View.VISIBLE);
				timerTextView.setVisibility(View.GONE);
				header_title_tv.setText("A23");
				String text = (String)StringManager.getInstance().getGameStrings().get(GameStrings.OPEN_CARD_LIMIT_TEXT);
				message.setText(text);
			} else if (dialogType == 76) {
				yesButton.setText("Ok");
				noButton.setVisibility(View.GONE);
				yesButton.setVisibility(View.VISIBLE);
				timerTextView.setVisibility(View.GONE);
				header_title_tv.setText("Alert");
				message.setText(messageToBeDisplayed);
			} else if (dialogType == 77) {
				message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.TOURNEY_STRIKE_REMOVE_TEXT));
				yesButton.setText(StringConstants.OK);
				yesButton.setVisibility(View.VISIBLE);
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				header_title_tv.setText("Alert");
				TableUtil.getInstance().handleGameEnd(table);
				if (countDownTimer != null)
					countDownTimer.cancel();
			} else if (dialogType == 78) {
				yesButton.setText("Ok");
				noButton.setVisibility(View.GONE);
				yesButton.setVisibility(View.VISIBLE);
				timerTextView.setVisibility(View.GONE);
				header_title_tv.setText("Discard Card");
				String text = (String)StringManager.getInstance().getGameStrings().get(GameStrings.DISCARD_THE_OPEN_CARD_ERROR_MESSAGE);
				message.setText(text);
			} else if (dialogType == 79) {
				yesButton.setText("Ok");
				noButton.setVisibility(View.GONE);
				yesButton.setVisibility(View.VISIBLE);
				timerTextView.setVisibility(View.GONE);
				header_title_tv.setText("Discard Card");
				String text = (String)StringManager.getInstance().getGameStrings().get(GameStrings.PICK_OPEN_CARD_ERROR_MESSAGE);
				message.setText(text);
			} else if (getDialogType() == 81) {
				header_title_tv.setText("Game Unavailable");
				// Type 81 counts down from 5 before its redirect.
				countDownTime = 5;
				message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.LOBBY_REDIRECT_MESSAGE));
				yesButton.setText(StringConstants.OK);
				yesButton.setVisibility(View.VISIBLE);
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				startCountDown();
			} else if (dialogType == 51) {
				layoutButtons(yesButton, noButton, message, header_title_tv, true);
				String text = (String)StringManager.getInstance().getGameStrings().get(GameStrings.RESULT_GAME_PASS_CONTINUE);
				yesButton.setText(text);
				yesButton.setVisibility(View.VISIBLE);
				yesButton.setBackgroundResource(R.drawable.generic_yes_button_selector);
				yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				header_title_tv.setText("Confirmation");
				String invalidSet = (String)StringManager.getInstance().getGameStrings().get(GameStrings.RESULT_GAME_PASS_INVALID);
				message.setText(invalidSet);
				addCloseIcon(this, context);
			} else if (getDialogType() == 83) {
				header_title_tv.setText("Confirmation");
				layoutButtons(yesButton, noButton, message, header_title_tv, false);
				yesButton.setText("Show");
				noButton.setText("Cancel");
				timerTextView.setVisibility(View.GONE);
				addCloseIcon(this, context);
				String msg = (String)StringManager.getInstance().getGameStrings().get(GameStrings.WRONG_SHOW_CONFIRM_MESSAGE);
				SpannableString spannableString = new SpannableString(msg);
				spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.whitecolor)), 0, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				spannableString.setSpan(CustomFontUtils.getInstance().getTypefaceSpan(1), 0, msg.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
				// The template must contain "WRONG SHOW" in that exact case. indexOf returns -1
				// otherwise, and setSpan rejects a negative start.
				int start = msg.indexOf("WRONG SHOW");
				int end = start + "WRONG SHOW".length();
				spannableString.setSpan(CustomFontUtils.getInstance().getTypefaceSpan(3), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
				spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.lb_cancelled)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				message.setText(spannableString);
			}
			else if (getDialogType() == 85){
				header_title_tv.setText("Are you sure you want to leave?");
				layoutButtons(yesButton, noButton, message, header_title_tv, false);
				yesButton.setText("Yes, Leave Table");
				noButton.setText("Wait a bit more");
				timerTextView.setVisibility(View.GONE);
				String leaveMsg = (String)StringManager.getInstance().getGameStrings().get(GameStrings.GS_LEAVE_MSG);
				message.setText(leaveMsg);
			}else if (getDialogType() == 88) {
				message.setText(messageToBeDisplayed);
				header_title_tv.setText("Alert");
				yesButton.setVisibility(View.VISIBLE);
				yesButton.setText(StringConstants.OK);
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				// The winnings are captured when the dialog is built, so later changes to the
				// table's result do not affect this dialog.
				autoSplitWinningAmount = table.getResultPlayerWinnings();
				isAutoSplitDialog = true;
			}else if (getDialogType() == 90) {
				message.setText(messageToBeDisplayed);
				header_title_tv.setText("Max Limit");
				yesButton.setVisibility(View.VISIBLE);
				yesButton.setText(StringConstants.OK);
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
			}
			else if (getDialogType() == 92) {
				message.setText(messageToBeDisplayed);
				header_title_tv.setText("Request Rematch");
				yesButton.setVisibility(View.VISIBLE);
				yesButton.setText("Play");
				noButton.setVisibility(View.GONE);
				// This mirrors type 8, but takes the timeout from the table's challenge instead of
				// its challenge request.
				countDownTime = 10;
				if (table.getChallenge() != null)
					countDownTime = table.getChallenge().getTimeOut();
				startCountDown();
				progressBar.setMax(countDownTime);
				crossImageView.setImageResource(R.drawable.minimize_ga);
				crossImageView.setVisibility(View.VISIBLE);
				crossImageView.setOnClickListener(view -> onCountdownDismissed(view));
				updateGamePasses(PlayerRepository.getGamePasses());
			}
			else if (getDialogType() == 91) {
				header_title_tv.setText("Insufficient Balance");
				noButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				crossImageView.setVisibility(View.VISIBLE);
				yesButton.setText((String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.BUY_REAL_CHIPS));
				crossImageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dismiss();
					}
				});
				message.setText(messageToBeDisplayed);
				yesButton.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.generic_yes_button_selector, context.getTheme()));
				yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
			}else if (dialogType == 104) {
				rl_game_alert_dialog_layout.setVisibility(View.GONE);
				rl_game_alert_toast.setVisibility(View.VISIBLE);
				if (a23Logo != null)
					a23Logo.setVisibility(View.GONE);
				showToast(messageToBeDisplayed);

				if (baseGameFragment != null)
					baseGameFragment.onToastShown();
			} else if (dialogType == 108) {
				// The next-game pair is stored for the upsell and lower-bet actions triggered
				// later from this dialog.
				ab_testing_nextGame_pair = table.getNextGamePair();
				crossImageView.setVisibility(View.VISIBLE);
				crossImageView.setImageResource(R.drawable.minimize_ga);
				backgroundForUpselling.setVisibility(View.VISIBLE);
				crossImageView.setOnClickListener(view -> onUpsellMinimiseClicked(table, view));
				header_title_tv.setText("Congratulations");
				showWinningAmount();
				showAbTestingConfirmation(table.getGameDefStatus().getBetAmount());
				showUpsellBanner((RelativeLayout) yesButton.getParent());
				// When a result window is open, its status is refreshed and its split button is
				// switched to leave.
				ResultDialogFragment resultDialogFragment = TableUtil.getInstance().getResultDialogFragment(table);
				if (resultDialogFragment != null) {
					resultDialogFragment.showResultStatus(table);
					resultDialogFragment.resetSplitButtonToLeave();
				}
			} else if (dialogType == 109) {
				ab_testing_nextGame_pair = table.getNextGamePair();
				crossImageView.setVisibility(View.VISIBLE);
				crossImageView.setImageResource(R.drawable.minimize_ga);
				crossImageView.setOnClickListener(view -> onDismissClicked(view));
				header_title_tv.setText(context.getResources().getString(R.string.redeem_cancel_headings));
				noButton.setVisibility(View.GONE);
				yesButton.setVisibility(View.GONE);
				timerTextView.setVisibility(View.GONE);
				message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.AB_LOW_BET_HEADER_MESSAGE));
				message.setTextColor(ContextCompat.getColor(context, R.color.result_window_status_text_color));
				addLowerBetContainer(abLowerBetDisplayContainer);
				ResultDialogFragment resultDialogFragment = TableUtil.getInstance().getResultDialogFragment(table);
				if (resultDialogFragment != null) {
					resultDialogFragment.showResultStatus(table);
					resultDialogFragment.resetSplitButtonToLeave();
				}

			} else if (dialogType == 113) {
				header_title_tv.setText(context.getResources().getString(R.string.buychipsText));
				noButton.setVisibility(View.GONE);
				yesButton.setVisibility(View.VISIBLE);
				yesButton.setText(StringConstants.BUY_REAL_CHIPS);
				timerTextView.setVisibility(View.GONE);
				crossImageView.setVisibility(View.VISIBLE);
				crossImageView.setOnClickListener(view -> onGotItClicked(view));
			}

			// This block runs after every branch, so for any type a non-null messageToBeDisplayed
			// replaces the message text that branch set. A branch's fixed string survives only
			// when no message was supplied.
			if (messageToBeDisplayed != null) {
				// Header overrides go by message content and win over the header each branch
				// chose. "has placed a wrong show" forces "Game Update". A message starting "Had
				// fun?" that also contains "add cash" forces "Well Played".
				if (messageToBeDisplayed.contains("has placed a wrong show")) {
					header_title_tv.setText("Game Update");
				} else if (messageToBeDisplayed.startsWith("Had fun?") && messageToBeDisplayed.contains("add cash")) {
					header_title_tv.setText("Well Played");
				}
				// Only type 13, on a real-stake or spin table owned by the current user, gets the
				// gold-highlighted amount. This matches the condition that enabled the extra
				// buttons in the type 13 branch.
				if (getDialogType() == 13 && isRealStakeOrSpinTable(table) && isCurrentUserTableOwner()) {
					message.setText(highlightGoldAmount(messageToBeDisplayed));
				} else {
					message.setText(messageToBeDisplayed);
				}
			}
		}
	}
}
