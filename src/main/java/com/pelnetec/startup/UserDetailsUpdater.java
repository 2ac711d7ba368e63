/*
 * Applies one server map of user details both to the in-memory player held by the application
 * container and to PlayerRepository, doing all its work in the constructor. Most keys are written
 * only when present, but pseudo-locked winnings and PAN approval fall back to false, and KYC
 * status falls back to "N" when missing or empty. The ace level and new-premium checks run before
 * the player type is stored, because they compare against PlayerRepository's previous type. The
 * constructor ends with bumpPlayerUpdate, and a switch to premium also posts a footer refresh to
 * the main thread.
 */
package com.pelnetec.startup;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.db.AceLevelModel;
import com.pelnetec.db.DataRepository;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.db.PlayerType;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.game.utils.VideoDownloadUtils;
import com.pelnetec.lobby.domain.AceLevel;
import com.pelnetec.lobby.uiutils.DisplayUtils;
import com.pelnetec.lobby.utils.FooterUtil;
import com.pelnetec.logging.RummyLogger;

import java.util.HashMap;

public class UserDetailsUpdater {
    private static final String TAG = "UserDetailsUpdater";
    /**
     * Set in the constructor; every instance method reads the player through it, so each one
     * relies on the constructor having found a container.
     */
    ApplicationContainer applicationContainer;

    public UserDetailsUpdater(HashMap<String, String> userDetails) {
        applicationContainer = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        // With no container the whole update is skipped, including bumpPlayerUpdate.
        if (applicationContainer == null) {
            return;
        }
        String screenName = userDetails.get("screenName");
        String id = userDetails.get("id");
        String avatar = userDetails.get("avatar");
        String playerTypeStr = userDetails.get("subscriptionType");
        String status = userDetails.get("playerStatus");
        String mobile_verified = userDetails.get("mobileVerified");
        String balance = userDetails.get("total");
        String totalBal = userDetails.get("totalBal");
        String funBal = userDetails.get("funBal");
        String showPseudoBonusAmount = userDetails.get("showPseudoBonusAmount");
        String currentTotalAcePoints = userDetails.get("currentTotalAcePoints");
        String currentAceLevelName = userDetails.get("currentAceLevelName");
        String currentAceLevel = userDetails.get("currentAceLevel");
        String aceLevelHintMessage = userDetails.get("aceLevelHintMessage");
        String code = userDetails.get("code");
        String kyc_status = userDetails.get("kycStatus");
        String win_pending = userDetails.get("win_pending");
        String panApproved = userDetails.get("panApproved");
        String loginMode = userDetails.get("loginMode");
        String redeemable = userDetails.get("redeemable");
        String rummySchoolConfig = userDetails.get("rummySchoolConfig");

        // A missing subscriptionType leaves type null, which makes both updateAceLevel and
        // isNewPremiumPlayer return early.
        PlayerType type = playerTypeStr == null ? null : PlayerRepository.INSTANCE.parsePlayerType(playerTypeStr);
        AceLevelModel aceLevel = null;
        AceLevel playerAceLevel = null;
        // Ace data is built only when all four fields are present. A level or points value that
        // Integer.parseInt rejects throws out of the constructor, since no catch surrounds it.
        if (currentTotalAcePoints != null && currentAceLevelName != null && currentAceLevel != null && aceLevelHintMessage != null) {
            playerAceLevel = new AceLevel();
            playerAceLevel.setTotalAcePoints(currentTotalAcePoints);
            playerAceLevel.setLevel(currentAceLevel);
            playerAceLevel.setHintMessage(aceLevelHintMessage);
            // The name from the db AceLevel for that number takes precedence; currentAceLevelName
            // is used only when no entry exists.
            com.pelnetec.db.AceLevel ace_level = com.pelnetec.db.AceLevel.getAceLevel(Integer.parseInt(currentAceLevel));
            if (ace_level != null) {
                playerAceLevel.setLevelName(ace_level.getAceLevelName());
            } else {
                playerAceLevel.setLevelName(currentAceLevelName);
            }
            // Starts at LEVEL0 and keeps the last constant whose getLevel matches; for example "3"
            // picks the constant with level 3, and an unmatched "42" stays LEVEL0.
            com.pelnetec.db.AceLevel level = com.pelnetec.db.AceLevel.LEVEL0;
            for (com.pelnetec.db.AceLevel aceLevel1 : com.pelnetec.db.AceLevel.values()) {
                if (aceLevel1.getLevel() == Integer.parseInt(currentAceLevel)) {
                    level = aceLevel1;
                }
            }
            aceLevel = new AceLevelModel(Integer.parseInt(currentTotalAcePoints), level);
        }

        // Runs before setAceLevel below, so updateAceLevel still reads the previous level from the
        // player.
        updateAceLevel(type, playerAceLevel);
        if (playerAceLevel != null) {
            applicationContainer.getPlayer().setAceLevel(playerAceLevel);
        }
        if (aceLevel != null) {
            PlayerRepository.INSTANCE.setAceLevelModel(aceLevel);
        }
        if (avatar != null) {
            updateAvatar(avatar);
        }
        // Must be evaluated before applyPlayerType stores the new type; afterwards the repository
        // would already hold PREMIUM and this would return false.
        boolean isNewPremium = isNewPremiumPlayer(type);

        if (id != null) {
            PlayerRepository.INSTANCE.setPlayerId(id);
        }
        if (playerTypeStr != null) {
            applyPlayerType(playerTypeStr);
        }

        // Only "Premium" deletes the downloaded videos; "Pseudo" does not, even though
        // applyPlayerType gives both a pType of premium.
        if(playerTypeStr != null && playerTypeStr.equalsIgnoreCase("Premium")){
            DisplayUtils.getInstance().d("Premium Delete","playertype: "+playerTypeStr);
            VideoDownloadUtils.INSTANCE.deleteDownloadedVideos();
        }

        if (status != null) {
            // Deleted and to-be-deleted accounts are marked blocked in both stores; a forced
            // logout is requested only when the player is not already logged out.
            if (status.equalsIgnoreCase("deleted") || status.equalsIgnoreCase("toBeDeleted")) {
                applicationContainer.getPlayer().setUserAccountBlocked(true);
                PlayerRepository.INSTANCE.setAccountBlocked(true);
                applicationContainer.getPlayer().setPlayerDeleteReason("Delete Player");
                PlayerRepository.INSTANCE.setDeleteReason("Delete Player");
                if(!applicationContainer.getPlayer().isLoggedOut()) {
                    ConfigRummy.getInstance().checkForcedLogout();
                }
            }
            // Runs for every non-null status, so a deleted account is also recorded as not
            // pseudo-locked.
            applicationContainer.getPlayer().setPseudoLockedWinningsStatus(status.equalsIgnoreCase("pLocked"));
            PlayerRepository.INSTANCE.setPseudoLockedWinnings(status.equalsIgnoreCase("pLocked"));
        } else {
            applicationContainer.getPlayer().setPseudoLockedWinningsStatus(false);
            PlayerRepository.INSTANCE.setPseudoLockedWinnings(false);
        }
        if (mobile_verified != null) {
            applicationContainer.getPlayer().setPMobileVerified(mobile_verified.equalsIgnoreCase("true"));
            PlayerRepository.INSTANCE.setMobileVerified(mobile_verified.equalsIgnoreCase("true"));
        }
        // When both total and totalBal are present, both run in that order: setPlayerBalance ends
        // holding totalBal, and addRealBalance is called twice. For example, "100" and "150" pass
        // 100 and then 150.
        if (totalBal != null || funBal != null || balance != null) {
            try {
                    // All three parses share one try, so a value that Float.parseFloat rejects
                    // stops the remaining balance updates, but refreshBalance still runs after the
                    // catch.
                    if (balance != null) {
                        applicationContainer.getPlayer().setPlayerBalance(balance);
                        PlayerRepository.INSTANCE.addRealBalance(Float.parseFloat(balance));
                    }
                    if (totalBal != null) {
                        applicationContainer.getPlayer().setPlayerBalance(totalBal);
                        PlayerRepository.INSTANCE.addRealBalance(Float.parseFloat(totalBal));
                    }
                if (funBal != null) {
                    applicationContainer.getPlayer().setPlayPlayerBalance(funBal);
                    PlayerRepository.INSTANCE.addPlayBalance(Float.parseFloat(funBal));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            TableUtil.getInstance().refreshBalance();
        }
        if (showPseudoBonusAmount != null) {
            applicationContainer.getPlayer().setPseudoBonusAmount(showPseudoBonusAmount);
        }
        if (code != null) {
            applicationContainer.getPlayer().setReferralCode(code);
            PlayerRepository.INSTANCE.setReferralCode(code);
        }
        // Server values map to single letters: processing to P, approved to A, rejected to R,
        // unverified to U. A missing or empty value gives N, and any other value leaves both
        // stores unchanged.
        if (kyc_status != null && !kyc_status.equalsIgnoreCase("")) {
            if (kyc_status.equalsIgnoreCase("processing")) {
                applicationContainer.getPlayer().setKycStatus("P");
                PlayerRepository.INSTANCE.setKycStatus("P");
            } else if (kyc_status.equalsIgnoreCase("approved")) {
                applicationContainer.getPlayer().setKycStatus("A");
                PlayerRepository.INSTANCE.setKycStatus("A");
            } else if (kyc_status.equalsIgnoreCase("rejected")) {
                applicationContainer.getPlayer().setKycStatus("R");
                PlayerRepository.INSTANCE.setKycStatus("R");
            } else if (kyc_status.equalsIgnoreCase("unverified")) {
                applicationContainer.getPlayer().setKycStatus("U");
                PlayerRepository.INSTANCE.setKycStatus("U");
            }
        } else {
            applicationContainer.getPlayer().setKycStatus("N");
            PlayerRepository.INSTANCE.setKycStatus("N");
        }

        // Anything other than a case-insensitive "true", including a missing key, stores false.
        applicationContainer.getPlayer().setPanApprovedStatus(panApproved != null && panApproved.equalsIgnoreCase("true"));

        PlayerRepository.INSTANCE.setPanVerified(panApproved != null && panApproved.equalsIgnoreCase("true"));

        if (win_pending != null) {
            // Any win_pending other than "0", for example "2", sets the TDS expiry flag; a missing
            // key leaves it unchanged.
            applicationContainer.getPlayer().setAnyTDSExpiry(!win_pending.equalsIgnoreCase("0"));
            PlayerRepository.INSTANCE.setAnyTdsExpiry(!win_pending.equalsIgnoreCase("0"));

        }

        if (!TextUtils.isEmpty(loginMode)) {
            PlayerRepository.INSTANCE.setLoginMode(loginMode);
        }
        if (redeemable != null) {
            PlayerRepository.INSTANCE.setRedeemableBalance(redeemable);
        }

        if (isNewPremium) {
            // Posted to the main looper so that refreshFooter runs on the main thread, whatever
            // thread built this object.
            new Handler(Looper.getMainLooper()).post(() -> refreshFooter());
        }
        PlayerRepository.INSTANCE.bumpPlayerUpdate();
    }

    public static void refreshFooter() {
        new FooterUtil().refreshFooterItems();
    }

    /**
     * Publishes updateLevel as an ace level upgrade only when the player is PREMIUM before and
     * after and the level rises from a known previous level to a nonzero one. For example, "2" to
     * 3 fires, while a null previous level (-1) or a new level of 0 does not. Parse errors and a
     * null ace level on the player are logged, not thrown.
     */
    public final void updateAceLevel(@androidx.annotation.Nullable PlayerType updateType,
                                @androidx.annotation.Nullable AceLevel updateLevel) {
        if (updateType == null || updateLevel == null) return;
        try {
            PlayerType prevType = PlayerRepository.INSTANCE.getPlayerType();
            String level = applicationContainer.getPlayer().getAceLevel().getLevel();
            int prevLevel = level != null ? Integer.parseInt(level) : -1;
            int newLevel = Integer.parseInt(updateLevel.getLevel());

            boolean leveledUpPremium = (prevType == PlayerType.PREMIUM && updateType == PlayerType.PREMIUM) && (newLevel > prevLevel && prevLevel != -1) && newLevel != 0;

            if (leveledUpPremium) {
                DataRepository.INSTANCE.getAceLevelUpgrade().setValue(updateLevel);
            }
        } catch (Exception e) {
            RummyLogger.logException(e);
        }
    }

    /**
     * True only on a change into PREMIUM from any other stored type, including none.
     */
    public final boolean isNewPremiumPlayer(@androidx.annotation.Nullable PlayerType updateType) {
        if (updateType == null) return false;
        try {
            PlayerType prevType = PlayerRepository.INSTANCE.getPlayerType();
            boolean premiumNewLogin = prevType != PlayerType.PREMIUM && updateType == PlayerType.PREMIUM;
            return premiumNewLogin;
        } catch (Exception e) {
            RummyLogger.logException(e);
            return false;
        }
    }

    /**
     * Maps the server type onto the player's pType and pseudo flag: Pseudo becomes premium with
     * the flag set, Premium becomes premium with it cleared, and anything else becomes Regular.
     * Each branch writes only when the current state differs, so repeating the same type leaves
     * both stores untouched.
     */
    public void applyPlayerType(String playerTypeStr) {

        if (playerTypeStr.equalsIgnoreCase("Pseudo")) {
            if (applicationContainer.getPlayer().getPType() == null || !applicationContainer.getPlayer().getPType().equalsIgnoreCase("premium") || !applicationContainer.getPlayer().isPPseudo()) {
                applicationContainer.getPlayer().setPType("premium");
                applicationContainer.getPlayer().setPPseudo(true);
                PlayerRepository.INSTANCE.setPlayerType(PlayerType.PSEUDO);
            }

        } else if (playerTypeStr.equalsIgnoreCase("Premium")) {
            if (applicationContainer.getPlayer().getPType() == null || !applicationContainer.getPlayer().getPType().equalsIgnoreCase("premium") || applicationContainer.getPlayer().isPPseudo()) {
                applicationContainer.getPlayer().setPType("premium");
                applicationContainer.getPlayer().setPPseudo(false);
                PlayerRepository.INSTANCE.setPlayerType(PlayerType.PREMIUM);
            }
        } else {
            if (applicationContainer.getPlayer().getPType() == null || !applicationContainer.getPlayer().getPType().equalsIgnoreCase("Regular")) {
                applicationContainer.getPlayer().setPType("Regular");
                PlayerRepository.INSTANCE.setPlayerType(PlayerType.REGULAR);
            }
        }
    }


    /**
     * Stores the URL only when it differs, ignoring case, from PlayerRepository's stored profile
     * image URL; returns whether it stored it.
     */
    public boolean updateAvatar(String url) {
        if (!url.equalsIgnoreCase(PlayerRepository.INSTANCE.getProfileImageUrl())) {
            PlayerRepository.INSTANCE.setProfileImageUrl(url);
            return true;
        }
        return false;
    }
}
