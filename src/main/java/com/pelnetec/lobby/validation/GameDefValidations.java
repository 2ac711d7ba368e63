package com.pelnetec.lobby.validation;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.constants.LobbyConstants;
import com.pelnetec.constants.LobbyStrings;
import com.pelnetec.constants.StringConstants;
import com.pelnetec.constants.StringManager;
import com.pelnetec.db.GameDef;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.game.domain.Table;
import com.pelnetec.lobby.domain.Player;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;
import com.pelnetec.redirection.DeepLinkModel;
import com.pelnetec.rummylobby.gamepass.GamePassModel;

import java.math.BigDecimal;
import java.util.List;

/** Join checks for cash games, and the entry texts of the join confirmation. */
public class GameDefValidations {
    /** RealStake bets are points; the entry is 80 times the bet. */
    private static final int REAL_STAKE_MULTIPLIER = 80;
    /** One lobby and four table screens: no more than four tables at once. */
    public static final int MAX_TABLES = 4;

    /** The outcome of a join check: the lock code (0 = may join) and its kind. */
    public enum GameJoinValidationValue {
        // the lobby's rows read a lock type containing "pass" as Play (a pass applied is "pass" itself)
        lobbySuccess(LobbyConstants.CHECKS_PASSED, "passed"),
        defaultValidation(LobbyConstants.CHECKS_PASSED, ""),
        passApplied(LobbyConstants.CHECKS_PASSED, "pass"),
        addCash(StringConstants.QL_BUY_CHIPS, "addCash"),
        redeemRequest(1026, "addCash"),
        accountBlocked(1018, "lock"),
        aceLevelLock(StringConstants.QL_LOYALTY_ACELEVEL, "lock"),
        multipleGames(1023, "lock"),
        verificationRequired(1024, "lock"),
        pseudoLockedWinnings(StringConstants.QL_PSEUDO_LOCKED_WINNINGS, "lock"),
        gameClosed(1032, "notify");

        private final int lockValue;
        private final String lockType;

        GameJoinValidationValue(int lockValue, String lockType) {
            this.lockValue = lockValue;
            this.lockType = lockType;
        }

        public int getLockValue() {
            return lockValue;
        }

        public String getLockType() {
            return lockType;
        }
    }

    private static ApplicationContainer container() {
        return (ApplicationContainer) ApplicationContext.getInstance().getContainer();
    }

    /** The entry of a game in rupees. */
    public static double getEntryFee(GameDef def) {
        return "RealStake".equalsIgnoreCase(def.getGameType()) ? def.getBet() * REAL_STAKE_MULTIPLIER : def.getBet();
    }

    private static double getEntryFee(GameDefStatus status) {
        double bet;
        try {
            bet = Double.parseDouble(status.getBet());
        } catch (Exception e) {
            bet = 0;
        }
        return "RealStake".equalsIgnoreCase(status.getGameType()) ? bet * REAL_STAKE_MULTIPLIER : bet;
    }

    /**
     * Checks, in order: blocked account, closed game (notify when it opens), ace level, table
     * count, verification, locked winnings, an applicable pass, and the cash balance (pending
     * redeems give redeemRequest).
     */
    public GameJoinValidationValue validateGameJoin(GameDef def, int from, DeepLinkModel.GameJoinParams params, List<GamePassModel> passes) {
        Player player = container().getPlayer();
        if (player.isUserAccountBlocked()) {
            return GameJoinValidationValue.accountBlocked;
        }
        if (!"open".equalsIgnoreCase(def.getGameStatus())) {
            return GameJoinValidationValue.gameClosed;
        }
        if (!def.getAllowedLevels().isEmpty()
                && !def.getAllowedLevels().contains(PlayerRepository.INSTANCE.getAceLevelModel().getAceLevel().getLevel())) {
            return GameJoinValidationValue.aceLevelLock;
        }
        if (container().getGameTablesMap().size() >= MAX_TABLES) {
            return GameJoinValidationValue.multipleGames;
        }
        if (def.isPanCheck() && !player.isKycApproved()) {
            return GameJoinValidationValue.verificationRequired;
        }
        if (player.isPseudoLockedWinningsStatus()) {
            return GameJoinValidationValue.pseudoLockedWinnings;
        }
        double entry = getEntryFee(def);
        long now = container().getServerTimeMillis();
        if (passes != null) {
            for (GamePassModel pass : passes) {
                if (pass.getAppliedPass(entry, now) != null) {
                    return GameJoinValidationValue.passApplied;
                }
            }
        }
        if (PlayerRepository.INSTANCE.getRealBalance() < entry) {
            return PlayerRepository.INSTANCE.getRedeemRequests().isEmpty()
                    ? GameJoinValidationValue.addCash : GameJoinValidationValue.redeemRequest;
        }
        return GameJoinValidationValue.lobbySuccess;
    }

    /**
     * The amount the join takes at the table: the entry, less the discount of the pass in the
     * params. It is the text the join carries to the table as its entry amount.
     */
    public String getValidationMessage(GameDefStatus status, DeepLinkModel.GameJoinParams params, Table table) {
        double entry = getEntryFee(status);
        if (params != null && params.getAppliedAmount() != null) {
            try {
                entry = Math.max(0, entry - Double.parseDouble(params.getAppliedAmount()));
            } catch (NumberFormatException ignored) {
                // no discount
            }
        }
        return formatAmount(String.valueOf(entry));
    }

    public GameJoinValidationValue validateJoin(GameDef def, int from, DeepLinkModel.GameJoinParams params, List<GamePassModel> passes) {
        return validateGameJoin(def, from, params, passes);
    }

    public GameJoinValidationValue validate(GameDef def, int from, DeepLinkModel.GameJoinParams params, List<GamePassModel> passes) {
        return validateGameJoin(def, from, params, passes);
    }

    public String getBetAmount(GameDefStatus status, DeepLinkModel.GameJoinParams params, Table table) {
        return getValidationMessage(status, params, table);
    }

    public String getAtTableAmount(GameDefStatus status, DeepLinkModel.GameJoinParams params, Table table) {
        return getValidationMessage(status, params, table);
    }

    public String getJoinExtra(GameDefStatus status, DeepLinkModel.GameJoinParams params, Table table) {
        return getValidationMessage(status, params, table);
    }

    public String getTdsMessage(GameDef def) {
        return StringManager.getInstance().getString(LobbyStrings.GAME_JOIN_TDS);
    }

    public String getPanUpdateMessage(GameDef def) {
        return StringManager.getInstance().getString(LobbyStrings.PANMSG_WITHHELD);
    }

    public static String formatPointValue(String amount) {
        return formatAmount(amount);
    }

    /** "40.0" gives "40", "12.5" gives "12.50"; text that is not a number is returned as is. */
    public static String formatAmount(String amount) {
        try {
            BigDecimal value = new BigDecimal(amount.trim());
            if (value.stripTrailingZeros().scale() <= 0) {
                return value.setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
            }
            return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return amount;
        }
    }
}
