/*
 * Holds a fixed set of text values as public static String fields of one class, with no methods
 * and no per-instance state. Each field is initialized from a literal whose text equals the
 * field's own identifier, with a single exception at TOOLTIP_LB, so other code reads a field to
 * get that text instead of spelling out the literal. The fields are set once when the class is
 * initialized, and every reader shares the same static fields from then on.
 */
package com.pelnetec.constants;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Creating an instance
 * gains nothing, because every member is static and is reached through the class name, as in
 * LobbyStrings.ADD_CASH.
 */
public class LobbyStrings {

    /**
     * These fields are static but not final, so they are not compile-time constants. They cannot
     * serve as case labels in a switch, their values are not inlined into calling classes, and
     * each read returns whatever the field holds at that moment. The text is case sensitive, so
     * "lobBalance" and "LOBBALANCE" compare unequal under String.equals.
     */
    public static String lobBalance = "lobBalance";
    public static String pseudomaxBetmsg = "pseudomaxBetmsg";
    public static String PSUDO_PLAYER_GREETINGS = "PSUDO_PLAYER_GREETINGS";
    /**
     * The text here is a prefix of the gameClosedMessageForScheduledBet value on the next line, so
     * a startsWith test on it matches both; only equals tells them apart.
     */
    public static String gameClosedMessage = "gameClosedMessage";
    public static String gameClosedMessageForScheduledBet = "gameClosedMessageForScheduledBet";
    public static String PROFILE_TOOLTIP_CONTENT = "PROFILE_TOOLTIP_CONTENT";
    public static String SNGGAMETOOLTIP = "SNGGAMETOOLTIP";
    /**
     * Unlike its neighbours, this value is not the field name: it adds the suffix "_EASY", so
     * LobbyStrings.TOOLTIP_LB yields "TOOLTIP_LB_EASY". A comparison against the literal
     * "TOOLTIP_LB" will not match it. No two fields hold equal text, because field names are
     * unique and "TOOLTIP_LB_EASY" is not the name of any other field.
     */
    public static String TOOLTIP_LB = "TOOLTIP_LB_EASY";
    public static String view_type_tooltip = "view_type_tooltip";
    public static String TOURNAMENT_NOT_AVBL = "TOURNAMENT_NOT_AVBL";
    public static String userAccountBlockedMessage = "userAccountBlockedMessage";
    public static String gunshotNote = "gunshotNote";
    public static String outSideAppMsg = "outSideAppMsg";

    /**
     * GAME_JOIN_MESSAGE, on the next line, is a prefix of this value and of
     * GAME_JOIN_MESSAGE_STAKE. A startsWith("GAME_JOIN_MESSAGE") test therefore matches all three
     * values, and telling them apart needs an exact equals comparison.
     */
    public static String GAME_JOIN_MESSAGE_POOL = "GAME_JOIN_MESSAGE_POOL";
    public static String GAME_JOIN_MESSAGE = "GAME_JOIN_MESSAGE";
    public static String GAME_JOIN_MESSAGE_STAKE = "GAME_JOIN_MESSAGE_STAKE";
    public static String GAME_JOIN_ACEPOINTS_UPDATE = "GAME_JOIN_ACEPOINTS_UPDATE";
    public static String GAME_JOIN_GAME_TYPE = "GAME_JOIN_GAME_TYPE";
    public static String GAME_JOIN_TDS = "GAME_JOIN_TDS";
    public static String GAME_JOIN_FAIL_VIP = "GAME_JOIN_FAIL_VIP";
    public static String GAME_JOIN_FAIL_ACELEVEL = "GAME_JOIN_FAIL_ACELEVEL";
    public static String GAME_JOIN_SPIN = "GAME_JOIN_SPIN";
    public static String TOURNEY_FULL_RGSTR_ANOTHER = "TOURNEY_FULL_RGSTR_ANOTHER";
    public static String LOW_BAL_TO_REDEEM_MSG = "LOW_BAL_TO_REDEEM_MSG";

    public static String GAME_DROPNGO_DROPPED = "GAME_DROPNGO_DROPPED";
    public static String GAME_DROPNGO_TABLE_SEARCH = "GAME_DROPNGO_TABLE_SEARCH";
    public static String GAME_PASS_SUFFIX_STRIP_MSG = "GAME_PASS_SUFFIX_STRIP_MSG";
    public static String GAME_PASS_DEFAULT_STRIP_MSG = "GAME_PASS_DEFAULT_STRIP_MSG";
    public static String A23_SECURITY = "A23_SECURITY";
    public static String lowBalanceInJoinGame = "lowBalanceInJoinGame";
    public static String PRACTICE_GAME_JOIN_MESSAGE = "PRACTICE_GAME_JOIN_MESSAGE";
    public static String multipleGames512Ram = "multipleGames512Ram";
    /**
     * The text "multipleGamesPlay" begins the multipleGamesPlayCloseReal value on the next line,
     * so a prefix test matches both. multipleGamesCheck and multipleGames512Ram share only
     * "multipleGames".
     */
    public static String multipleGamesPlay = "multipleGamesPlay";
    public static String multipleGamesPlayCloseReal = "multipleGamesPlayCloseReal";
    public static String multipleGamesCheck = "multipleGamesCheck";
    public static String CANNOT_PLAY_MULTIPLE_GAMES_TEXT = "CANNOT_PLAY_MULTIPLE_GAMES_TEXT";
    public static String NEED_18_TO_REGISTER = "NEED_18_TO_REGISTER";
    public static String REGISTRATIONS_CLOSED = "REGISTRATIONS_CLOSED";
    /**
     * The digits belong to the text itself, so the value is "REGISTERRESULT_CODE_1203". It sits
     * apart from the 90001 to 90005 group declared further down, and where a field is declared has
     * no effect on the value a read returns.
     */
    public static String REGISTERRESULT_CODE_1203 = "REGISTERRESULT_CODE_1203";
    public static String REGISTRATION_FAILED = "REGISTRATION_FAILED";
    public static String GIFT_ENTER_VOUCHER_CODE = "GIFT_ENTER_VOUCHER_CODE";

    /**
     * Each status-code value is GIFT_VOUCHER_STATUS_CODE followed by an underscore and digits. For
     * example, GIFT_VOUCHER_STATUS_CODE + "_" + 151 evaluates to "GIFT_VOUCHER_STATUS_CODE_151",
     * which equals this field's value. The codes present are 111, 121, 131, 141, 151, 161, 171,
     * 181, 999, 1001, 1111 and 1211. For any other number, the same concatenation yields text that
     * no field here holds.
     */
    public static String GIFT_VOUCHER_STATUS_CODE_151 = "GIFT_VOUCHER_STATUS_CODE_151";
    public static String GIFT_VOUCHER_STATUS_CODE_1001 = "GIFT_VOUCHER_STATUS_CODE_1001";
    public static String GIFT_VOUCHER_STATUS_CODE_111 = "GIFT_VOUCHER_STATUS_CODE_111";
    public static String GIFT_VOUCHER_STATUS_CODE_1111 = "GIFT_VOUCHER_STATUS_CODE_1111";
    public static String GIFT_VOUCHER_STATUS_CODE_121 = "GIFT_VOUCHER_STATUS_CODE_121";
    public static String GIFT_VOUCHER_STATUS_CODE_131 = "GIFT_VOUCHER_STATUS_CODE_131";
    public static String GIFT_VOUCHER_STATUS_CODE_141 = "GIFT_VOUCHER_STATUS_CODE_141";

    public static String GIFT_VOUCHER_STATUS_CODE_161 = "GIFT_VOUCHER_STATUS_CODE_161";
    public static String GIFT_VOUCHER_STATUS_CODE_181 = "GIFT_VOUCHER_STATUS_CODE_181";



    /**
     * The codes are not declared in numeric order: 1211, 999 and 171 follow 181. Each static field
     * is initialized from its own literal with no dependency on another, so this order changes
     * nothing.
     */
    public static String GIFT_VOUCHER_STATUS_CODE_1211 = "GIFT_VOUCHER_STATUS_CODE_1211";
    public static String GIFT_VOUCHER_STATUS_CODE_999 = "GIFT_VOUCHER_STATUS_CODE_999";
    public static String GIFT_VOUCHER_STATUS_CODE_171 = "GIFT_VOUCHER_STATUS_CODE_171";
    /**
     * This is the bare form, without a numeric suffix. Its text is a prefix of every status-code
     * value above, so a prefix test on it matches thirteen values, including itself.
     */
    public static String GIFT_VOUCHER_STATUS_CODE = "GIFT_VOUCHER_STATUS_CODE";
    public static String VOUCHER_ALREADY_USED = "VOUCHER_ALREADY_USED";
    public static String VOUCHER_CANNOT_ACCESSED_CURRENT_LOCATION = "VOUCHER_CANNOT_ACCESSED_CURRENT_LOCATION";
    public static String VOUCHER_EXPIRED = "VOUCHER_EXPIRED";
    public static String VOUCHER_NOT_APPLICABLE_TRNY = "VOUCHER_NOT_APPLICABLE_TRNY";
    public static String VOUCHER_SAME_CATEGORY = "VOUCHER_SAME_CATEGORY";
    public static String TGV_EMPTY_VOUCHER = "TGV_EMPTY_VOUCHER";
    public static String TGV_INVALID_VOUCHER = "TGV_INVALID_VOUCHER";
    public static String TGV_START_ALPHABET = "TGV_START_ALPHABET";
    /**
     * These five values differ only in their trailing digits, 90001 to 90005, and 90005 is
     * declared second. "REGISTERRESULT_CODE_9000" is a prefix shared by all five, while
     * "REGISTERRESULT_CODE_" also prefixes the 1203 value declared earlier.
     */
    public static String REGISTERRESULT_CODE_90001 = "REGISTERRESULT_CODE_90001";
    public static String REGISTERRESULT_CODE_90005 = "REGISTERRESULT_CODE_90005";
    public static String REGISTERRESULT_CODE_90002 = "REGISTERRESULT_CODE_90002";
    public static String REGISTERRESULT_CODE_90003 = "REGISTERRESULT_CODE_90003";
    public static String REGISTERRESULT_CODE_90004 = "REGISTERRESULT_CODE_90004";
    public static String ALREADY_TRYNY_STARTED = "ALREADY_TRYNY_STARTED";
    public static String ALREADY_REGISTERED = "ALREADY_REGISTERED";
    public static String TABLE_FULL_MESSAGE = "TABLE_FULL_MESSAGE";
    public static String REGISTER_THROUGH_GVONLY = "REGISTER_THROUGH_GVONLY";
    public static String AUTO_REGISTERED_TRNY = "AUTO_REGISTERED_TRNY";
    public static String NOT_REGISTERED_TRNY = "NOT_REGISTERED_TRNY";
    public static String NOT_REGISTERING_MODE = "NOT_REGISTERING_MODE";
    public static String SITNGO_TOURNEY_PREMIUM_MSG = "SITNGO_TOURNEY_PREMIUM_MSG";
    public static String BEGINNER_TOURNEY_NON_PREMIUMPLAYER_MSG = "BEGINNER_TOURNEY_NON_PREMIUMPLAYER_MSG";
    public static String ONLY_REGULAR_TOURNEY = "ONLY_REGULAR_TOURNEY";
    public static String ALREADY_PLAYED_TOURNEY = "ALREADY_PLAYED_TOURNEY";
    public static String LIMIT_TNRY_MAX = "LIMIT_TNRY_MAX";
    public static String STAKE_TOURNEY_DEDUCTION_MSG = "STAKE_TOURNEY_DEDUCTION_MSG";
    public static String STAKE_TOURNEY_ACEPOINT_DEDUCTION_MSG = "STAKE_TOURNEY_ACEPOINT_DEDUCTION_MSG";
    public static String TOURNEY_REG_HEADER = "TOURNEY_REG_HEADER";
    public static String TOURNEY_RE_REG_HEADER = "TOURNEY_RE_REG_HEADER";
    public static String TOURNEY_CANCELLATION_AMOUNT_CREDIT = "TOURNEY_CANCELLATION_AMOUNT_CREDIT";
    public static String TOURNEY_CANCELLATION_ACEPOINTS_CREDIT = "TOURNEY_CANCELLATION_ACEPOINTS_CREDIT";
    public static String TOURNEY_CANCELLATION = "TOURNEY_CANCELLATION";
    public static String BUY_IN = "BUY_IN";
    public static String STARTS_WHEN_TOURNEY_FULL = "STARTS_WHEN_TOURNEY_FULL";
    public static String BUY_REAL_CHIPS = "BUY_REAL_CHIPS";
    public static String TRNY_NOT_AVAILABLE_FOR_YOU = "TRNY_NOT_AVAILABLE_FOR_YOU";
    public static String TNRY_ACCESS = "TNRY_ACCESS";
    public static String TNRY_FOR_ACELEVEL = "TNRY_FOR_ACELEVEL";
    public static String SUCCESSFULLY_REGISTERED_FOR_MSG = "SUCCESSFULLY_REGISTERED_FOR_MSG";
    public static String TRNY_WILL_START_CLOSE_GAMES = "TRNY_WILL_START_CLOSE_GAMES";
    public static String TRNY_WON_ENOUGH_QUALIFIERS = "TRNY_WON_ENOUGH_QUALIFIERS";
    public static String FB_ERROR = "FB_ERROR";
    public static String COMPLETED_FULL_LATE_REGISTERED_RUNNING_TEXT = "COMPLETED_FULL_LATE_REGISTERED_RUNNING_TEXT";
    /**
     * This text is a prefix of the two values after it, the RE_REG and LATE_REG forms, so only
     * equals separates the three.
     */
    public static String NOT_ENOUGH_CASH_TOURNEY = "NOT_ENOUGH_CASH_TOURNEY";
    public static String NOT_ENOUGH_CASH_TOURNEY_RE_REG = "NOT_ENOUGH_CASH_TOURNEY_RE_REG";
    public static String NOT_ENOUGH_CASH_TOURNEY_LATE_REG = "NOT_ENOUGH_CASH_TOURNEY_LATE_REG";
    public static String REQUIRED_ACE_POINTS_TOURNEY_REGISTER = "REQUIRED_ACE_POINTS_TOURNEY_REGISTER";
    public static String TOURNEY_ACE_POINTS_REGISTER_MESSAGE = "TOURNEY_ACE_POINTS_REGISTER_MESSAGE";
    public static String NOT_ENOUGH_ACEPOINTS_TOURNEY = "NOT_ENOUGH_ACEPOINTS_TOURNEY";
    /**
     * This value has no underscore between ENOUGH and CASH, so its text does not begin with
     * "NOT_ENOUGH_CASH" and falls outside the group above.
     */
    public static String NOT_ENOUGHCASH_CANCEL_REDEEM_TOURNEY_REGISTER = "NOT_ENOUGHCASH_CANCEL_REDEEM_TOURNEY_REGISTER";
    public static String ADD_CASH_AFTER_X_DAYS_FREEROLL = "ADD_CASH_AFTER_X_DAYS_FREEROLL";
    public static String ADD_CASH_AFTER_X_DAYS_NON_FREEROLL = "ADD_CASH_AFTER_X_DAYS_NON_FREEROLL";
    /**
     * The text "ADD_CASH" also begins the values of ADD_CASH_AFTER_X_DAYS_FREEROLL,
     * ADD_CASH_AFTER_X_DAYS_NON_FREEROLL, ADD_CASH_TOACCESS, ADD_CASH_TO_REGISTER_TOURNEY and
     * ADD_CASH_POPUP_MESSAGE, so a prefix test on it matches six values in all.
     */
    public static String ADD_CASH = "ADD_CASH";
    public static String TOURNEY_REGISTERED_SHARE_TEXT = "TOURNEY_REGISTERED_SHARE_TEXT";
    public static String TOURNEY_END_SHARE_TEXT = "TOURNEY_END_SHARE_TEXT";
    public static String TOURNEY_REGISTERED_SHARE_TEXT_TBA = "TOURNEY_REGISTERED_SHARE_TEXT_TBA";
    public static String TOURNEY_BOTTOM_SHEET_REGISTRATION_FRAG_NOTE = "TOURNEY_BOTTOM_SHEET_REGISTRATION_FRAG_NOTE";
    public static String TOURNEY_BOTTOM_SHEET_REGISTRATION_FRAG_NOTE_SNG = "TOURNEY_BOTTOM_SHEET_REGISTRATION_FRAG_NOTE_SNG";
    public static String TOURNEY_BOTTOM_SHEET_CANCELLATION_FRAG_NOTE = "TOURNEY_BOTTOM_SHEET_CANCELLATION_FRAG_NOTE";
    public static String TOURNEY_BOTTOM_SHEET_CANCELLATION_TEXT = "TOURNEY_BOTTOM_SHEET_CANCELLATION_TEXT";
    public static String TOURNEY_TURBO_TOOLTIP = "TOURNEY_TURBO_TOOLTIP";
    public static String TOURNEY_TURBO_RULES = "TOURNEY_TURBO_RULES";
    public static String TOURNEY_PRIZE_STRUCTURE_NOTE = "TOURNEY_PRIZE_STRUCTURE_NOTE";
    public static String ADD_CASH_TOACCESS = "ADD_CASH_TOACCESS";
    public static String ADD_CASH_TO_REGISTER_TOURNEY = "ADD_CASH_TO_REGISTER_TOURNEY";
    public static String BUYCHIPS_ALERT_MSG = "BUYCHIPS_ALERT_MSG";
    public static String CHIPS_ERROR_TOURNEY_REGISTER = "CHIPS_ERROR_TOURNEY_REGISTER";
    public static String TOURNEY_REGISTER_REMINDER_TEXT = "TOURNEY_REGISTER_REMINDER_TEXT";
    public static String REGISTER_TOURNEY_SHARE_TEXT = "REGISTER_TOURNEY_SHARE_TEXT";
    public static String INVALID_VOUCHER_CODE = "INVALID_VOUCHER_CODE";
    public static String ERROR_FOR_TOURNEY_ABUSE_USER = "ERROR_FOR_TOURNEY_ABUSE_USER";
    public static String CANT_ACCES_CASHTRNY_LOCATION = "CANT_ACCES_CASHTRNY_LOCATION";
    public static String INVITE_CALENDAR_INFO_TEXT = "INVITE_CALENDAR_INFO_TEXT";
    public static String RUNTIME_PERMISSION_CALENDAR_ACCESS = "RUNTIME_PERMISSION_CALENDAR_ACCESS";
    public static String CALENDAR_EVENT_SUCCESSFUL_TOAST_TEXT = "CALENDAR_EVENT_SUCCESSFUL_TOAST_TEXT";
    public static String CALENDAR_DESCRIPTION_TEXT_FOR_ANNOUNCED = "CALENDAR_DESCRIPTION_TEXT_FOR_ANNOUNCED";
    public static String CALENDAR_DESCRIPTION_TEXT_FOR_REGISTERING = "CALENDAR_DESCRIPTION_TEXT_FOR_REGISTERING";
    /**
     * The texts LATE_REG_INFO, LATE_REG_TEXT_BELOW_CANCEL_BUTTON and the three LATE_REGISTRATION
     * values all start with "LATE_REG". LATEREGTIPSTRING has no underscores and does not.
     */
    public static String LATE_REG_INFO = "LATE_REG_INFO";
    public static String LATE_REGISTRATION_CURRENT_GRID = "LATE_REGISTRATION_CURRENT_GRID";
    public static String LATE_REGISTRATION_NEXT_LEVEL_GRID = "LATE_REGISTRATION_NEXT_LEVEL_GRID";
    public static String LATE_REGISTRATION_FUTURE_LEVEL_TEXT = "LATE_REGISTRATION_FUTURE_LEVEL_TEXT";
    public static String RE_REG_INFO = "RE_REG_INFO";
    public static String RE_REGISTRATION_CURRENT_LEVEL_TEXT = "RE_REGISTRATION_CURRENT_LEVEL_TEXT";
    public static String RE_REGISTRATION_FUTURE_LEVEL_TEXT = "RE_REGISTRATION_FUTURE_LEVEL_TEXT";
    public static String CANT_REGISTER_TWO_SNG = "CANT_REGISTER_TWO_SNG";
    public static String NOTIFY_SMS_TEXT = "NOTIFY_SMS_TEXT";
    public static String USERBETLOCKEDMESSAGE_POOL = "USERBETLOCKEDMESSAGE_POOL";
    public static String USERBETLOCKEDMESSAGE_STAKE = "USERBETLOCKEDMESSAGE_STAKE";
    public static String SEGMENT_BET_LOCKED = "SEGMENT_BET_LOCKED";
    public static String REDEEM_COULD_NOT_CANCELLED = "REDEEM_COULD_NOT_CANCELLED";
    public static String REGISTER_TOURNEY_SHARE_TEXT_WITH_TBA = "REGISTER_TOURNEY_SHARE_TEXT_WITH_TBA";
    public static String JOIN_SUCCESS_CONFIRMATION_TOURNEY_TEXT = "JOIN_SUCCESS_CONFIRMATION_TOURNEY_TEXT";
    public static String JOIN_SUCCESS_CONFIRMATION_TOURNEY_TEXT_WITH_TBA = "JOIN_SUCCESS_CONFIRMATION_TOURNEY_TEXT_WITH_TBA";
    public static String SCHEDULED_BETS_NOTIFY_OFF = "SCHEDULED_BETS_NOTIFY_OFF";
    public static String REA_IS_APP_NOT_INSTALLED_MESSAGE = "REA_IS_APP_NOT_INSTALLED_MESSAGE";
    public static String APP_CANNOT_BE_UPGRADED = "APP_CANNOT_BE_UPGRADED";
    public static String RUMMY_SCHOOL_REACHED_MAX_LIMIT_MESSAGE = "RUMMY_SCHOOL_REACHED_MAX_LIMIT_MESSAGE";
    public static String RUMMY_SCHOOL_HEADER = "RUMMY_SCHOOL_HEADER";
    public static String RUMMY_SCHOOL_BLOCK_MESSAGE = "RUMMY_SCHOOL_BLOCK_MESSAGE";
    public static String SOMETHING_WENT_WRONG_MSG = "SOMETHING_WENT_WRONG_MSG";
    /**
     * MSG2 is declared before MSG1. The trailing digit is part of each text, and the two values
     * are distinct.
     */
    public static String NOT_ALLOWED_GAMES_IN_MOBILE_MSG2 = "NOT_ALLOWED_GAMES_IN_MOBILE_MSG2";
    public static String NOT_ALLOWED_GAMES_IN_MOBILE_MSG1 = "NOT_ALLOWED_GAMES_IN_MOBILE_MSG1";
    public static String RESULT_FOOTER_NEXTGAME_CONFIRMATION_PLAY = "RESULT_FOOTER_NEXTGAME_CONFIRMATION_PLAY";
    /**
     * This value is a suffix of the RESULT_FOOTER_NEXTGAME_CONFIRMATION_PLAY text on the previous
     * line, so an endsWith test on it matches both.
     */
    public static String NEXTGAME_CONFIRMATION_PLAY = "NEXTGAME_CONFIRMATION_PLAY";
    public static String ERROR_FOR_FAIR_PLAY_POLICY = "ERROR_FOR_FAIR_PLAY_POLICY";

    public static String SHOW_VALIDATOR_REACHED_MAX_LIMIT_MESSAGE = "SHOW_VALIDATOR_REACHED_MAX_LIMIT_MESSAGE";
    public static String SHOW_VALIDATOR_BLOCK_MESSAGE = "SHOW_VALIDATOR_BLOCK_MESSAGE";

    public static String REGULAR_PLAYER_PREMIUM_ERROR_TEXT = "REGULAR_PLAYER_PREMIUM_ERROR_TEXT";
    public static String RELEASED_BONUS_BAR_MESSAGE = "RELEASED_BONUS_BAR_MESSAGE";
    public static String SEATS_RESERVED_FOR_QUALIFIERS_NOT_FOR_FRESHERS = "SEATS_RESERVED_FOR_QUALIFIERS_NOT_FOR_FRESHERS";
    public static String INFORMATION = "INFORMATION";

    public static String WINNINGS_LOCKED_TOURNEY = "WINNINGS_LOCKED_TOURNEY";
    public static String PSEUDO_LOCKED_WINNINGS_MSG = "PSEUDO_LOCKED_WINNINGS_MSG";
    public static String NO_CUT_JOKER_TEXT = "NO_CUT_JOKER_TEXT";
    public static String OWN_JOKER_TEXT = "OWN_JOKER_TEXT";

    public static String LATE_REG_TEXT_BELOW_CANCEL_BUTTON = "LATE_REG_TEXT_BELOW_CANCEL_BUTTON";

    public static String RE_REG_TEXT_BELOW_CANCEL_BUTTON = "RE_REG_TEXT_BELOW_CANCEL_BUTTON";
    public static String ELIMINATED_MAX_ALLOWED_MSG = "ELIMINATED_MAX_ALLOWED_MSG";
    public static String CALENDAR_EVENT_SUCCESSFUL_TOAST_TEXT_ANNOUNCED = "CALENDAR_EVENT_SUCCESSFUL_TOAST_TEXT_ANNOUNCED";
    /**
     * The extra space after static in these four declarations is ignored by the compiler. They are
     * ordinary public static String fields like the rest.
     */
    public static  String NOT_ENOUGH_REGISTRATIONS_TRNY="NOT_ENOUGH_REGISTRATIONS_TRNY";
    public static  String QUALIFIED_TO_MEGA_TOURNEY="QUALIFIED_TO_MEGA_TOURNEY";
    public static  String TOURNEY_REG_NOT_ALLOWED="TOURNEY_REG_NOT_ALLOWED";
    public static  String TNRY_ABOUT_TO_START="TNRY_ABOUT_TO_START";
    public static String PLAY_PASS_SAVE_ON_THIS_AMOUNT = "PLAY_PASS_SAVE_ON_THIS_AMOUNT";
    public static String PLAY_PASS_APPLIED_ON_THIS_GAME="PLAY_PASS_APPLIED_ON_THIS_GAME";
    /**
     * "PLAY_PASS_APPLIED" prefixes PLAY_PASS_APPLIED_ON_THIS_GAME and PLAY_PASS_APPLIED_AMOUNT.
     * "PLAY_PASS" also begins both PLAY_PASSES values, so a startsWith("PLAY_PASS") test matches
     * twelve fields here.
     */
    public static String PLAY_PASS_APPLIED="PLAY_PASS_APPLIED";
    public static String GENERIC_LIMIT_TNRY_MAX = "GENERIC_LIMIT_TNRY_MAX";
    /**
     * This text is a prefix of DEFAULT_SOURCE_FOR_PUSH_TO_KYC_ADDTABLE, declared further down.
     */
    public static String DEFAULT_SOURCE_FOR_PUSH_TO_KYC = "DEFAULT_SOURCE_FOR_PUSH_TO_KYC";
    public static String START_LOCATION_FETCH_FROM_LOBBY = "START_LOCATION_FETCH_FROM_LOBBY";
    public static String WAIT_MESSAGE_WHILE_LOCATION_FETCHING = "WAIT_MESSAGE_WHILE_LOCATION_FETCHING";
    public static String ACCESS_RESTRICTED = "ACCESS_RESTRICTED";
    public static String ACCESS_RESTRICTED_MESSAGE = "ACCESS_RESTRICTED_MESSAGE";

    /**
     * "TOURNEY_SLIDER_MSG" prefixes its WITHOUT_NEW_LINE variant on the next line. It does not
     * prefix the SNG values, whose text continues with "SNG" where this one has "MSG".
     */
    public static String TOURNEY_SLIDER_MSG = "TOURNEY_SLIDER_MSG";
    public static String TOURNEY_SLIDER_MSG_WITHOUT_NEW_LINE = "TOURNEY_SLIDER_MSG_WITHOUT_NEW_LINE";
    public static String TOURNEY_SLIDER_SNG_MSG = "TOURNEY_SLIDER_SNG_MSG";
    public static String TOURNEY_SLIDER_SNG_MSG_WITHOUT_NEW_LINE = "TOURNEY_SLIDER_SNG_MSG_WITHOUT_NEW_LINE";
    public static String RC_LEVEL_UPGRADE = "RC_LEVEL_UPGRADE";
    public static String TOURNEY_GV_NOT_AVAILABLE_TEXT = "TOURNEY_GV_NOT_AVAILABLE_TEXT";
    public static String ALERT_LOGOUT_WHILE_PLAYING = "ALERT_LOGOUT_WHILE_PLAYING";
    public static String ALERT_CANT_LOGOUT_WHILE_PLAYING = "ALERT_CANT_LOGOUT_WHILE_PLAYING";
    public static String LOGIN_ERROR_ACCOUNT_DISABLE = "LOGIN_ERROR_ACCOUNT_DISABLE";

    public static String RC_LEVEL_AMBASSADOR = "RC_LEVEL_AMBASSADOR";
    public static String BRING_YOUR_FRIENDS_HERE_TEXT = "BRING_YOUR_FRIENDS_HERE_TEXT";
    /**
     * The texts RC_TNC_PSEUDO and RC_TNC2, declared at the end of the class, both start with this
     * text. All three are distinct, so each needs its own equals check.
     */
    public static String RC_TNC = "RC_TNC";
    public static String TOURNEY_NOT_AVAILABLE_FOR_ACELEVEL = "TOURNEY_NOT_AVAILABLE_FOR_ACELEVEL";
    public static String GV_AMOUNT_ADDED_MSG = "GV_AMOUNT_ADDED_MSG";
    public static String GV_TNC = "GV_TNC";

    public static String HAPPY_HOURS_TABLE_MESSAGE = "HAPPY_HOURS_TABLE_MESSAGE";

    public static String ADD_CASH_POPUP_MESSAGE = "ADD_CASH_POPUP_MESSAGE";
    public static String DISCLAIMER_TEXT = "DISCLAIMER_TEXT";
    public static String ALERT_TEXT_LOGOUT = "ALERT_TEXT_LOGOUT";
    /**
     * The plain ALERT_TEXT_LOGOUT text on the previous line is a prefix of this one.
     */
    public static String ALERT_TEXT_LOGOUT_SNG = "ALERT_TEXT_LOGOUT_SNG";
    public static String ALERT_TEXT_NOCONNECTION = "ALERT_TEXT_NOCONNECTION";
    public static String ALERT_TEXT_DISCONNECTION = "ALERT_TEXT_DISCONNECTION";
    public static String DISCONNECTION_EXTRA_TIME_MSG = "DISCONNECTION_EXTRA_TIME_MSG";
    public static String GAME_NOT_AVAILABLE = "GAME_NOT_AVAILABLE";
    public static String BACK_TO_LOBBY = "BACK_TO_LOBBY";

    public static String LATEREGTIPSTRING = "LATEREGTIPSTRING";
    /**
     * Like the other fields, this is a String holding its own name, not a boolean. Any test of it
     * is a string comparison, and nothing in this class acts on it.
     */
    public static String COMPOSE_LAZY_COLUMN_KEY_FEATURE_ENABLE = "COMPOSE_LAZY_COLUMN_KEY_FEATURE_ENABLE";


    public static String SPIN_PAST_WINNER_TEXT = "SPIN_PAST_WINNER_TEXT";
    public static String SPIN_WIN_UPTO_TEXT = "SPIN_WIN_UPTO_TEXT";

    public static String MOBILE_VERIFY_MANDATORY = "MOBILE_VERIFY_MANDATORY";
    public static String VERIFY_MOBILE_EMAIL_TOURNEY = "VERIFY_MOBILE_EMAIL_TOURNEY";
    public static String UPDATE_PROFILE_AND_EMAIL_OR_MOBILENUM_TOURNEY = "UPDATE_PROFILE_AND_EMAIL_OR_MOBILENUM_TOURNEY";
    /**
     * The trailing 1 and 2 are part of each text. Neither value is a prefix of the other, because
     * they differ only in their last character.
     */
    public static String UPDATE_PROFILE_FOR_THE_TOURNEY1 = "UPDATE_PROFILE_FOR_THE_TOURNEY1";
    public static String UPDATE_PROFILE_FOR_THE_TOURNEY2 = "UPDATE_PROFILE_FOR_THE_TOURNEY2";
    public static String PANMSG_WITHHELD = "PANMSG_WITHHELD";
    public static String DEFAULT_SOURCE_FOR_PUSH_TO_KYC_ADDTABLE = "DEFAULT_SOURCE_FOR_PUSH_TO_KYC_ADDTABLE";
    public static String PLAY_PASS_DEFAULT_TEXT = "PLAY_PASS_DEFAULT_TEXT";
    public static String PLAY_PASS_AVAILABLE_IN_LOBBY = "PLAY_PASS_AVAILABLE_IN_LOBBY";
    public static String PLAY_PASS_GET_AMOUNT_OFF = "PLAY_PASS_GET_AMOUNT_OFF";

    public static String PLAY_PASSES_AVAILABLE_FOR_YOU = "PLAY_PASSES_AVAILABLE_FOR_YOU";
    public static String PLAY_PASSES_AVAILABLE_TEXT_FROM_PLAY_PASS_SECTION = "PLAY_PASSES_AVAILABLE_TEXT_FROM_PLAY_PASS_SECTION";
    public static String YOU_DON_T_HAVE_ANY_PLAY_PASS = "YOU_DON_T_HAVE_ANY_PLAY_PASS";

    public static String PLAY_PASS_EXPIRED = "PLAY_PASS_EXPIRED";
    public static String PLAY_PASS_APPLIED_AMOUNT = "PLAY_PASS_APPLIED_AMOUNT";
    public static String PLAY_PASS_AMOUNT_PAY = "PLAY_PASS_AMOUNT_PAY";
    public static String PLAY_PASS_TAB_IN_MYA23 = "PLAY_PASS_TAB_IN_MYA23";

    public static String RC_TNC_PSEUDO = "RC_TNC_PSEUDO";
    public static String GRID_GAMES_TOGGLE_CONTENT = "GRID_GAMES_TOGGLE_CONTENT";
    /**
     * The three SHOW_PLAY_PASS values share "SHOW_PLAY_PASS_" and differ after it. The
     * FILTER_ON_LOBBY text is not a prefix of the mini-lobby one, because after "FILTER_ON_" one
     * continues with "L" and the other with "M".
     */
    public static String SHOW_PLAY_PASS_ICON_ON_LOBBY = "SHOW_PLAY_PASS_ICON_ON_LOBBY";
    public static String SHOW_PLAY_PASS_FILTER_ON_LOBBY = "SHOW_PLAY_PASS_FILTER_ON_LOBBY";
    public static String SHOW_PLAY_PASS_FILTER_ON_MINI_LOBBY = "SHOW_PLAY_PASS_FILTER_ON_MINI_LOBBY";
    /**
     * Adding a field needs no other change to this class, since nothing in it enumerates the
     * fields. The compiler rejects a duplicate field name but not a duplicate value, so keeping
     * texts distinct means checking new literals against those above by hand.
     */
    public static String RC_TNC2 = "RC_TNC2";
}
