/*
 * Decodes lobby server command strings into stored game definitions, player and preference fields,
 * and UI models returned to callers. Most methods take the text after the first '#' and split it
 * further on '@', '*', '$', ',' and ':', reading fields by position or by key prefix.
 * handleLobbyCommand sends each '*' segment to updateSessionId, processServerDetails or
 * saveGameDefs. saveGameDefs and processGameDefCommand build rows through buildGameDef, which uses
 * mapServerName and parseAceLevels, while processGldData and processGluUpdate hand their records
 * to saveGluModels. The shared state is the application container fetched once, with its player,
 * plus PlayerRepository, AppDataPref and the game-def DAO. Most methods catch their own exceptions
 * and print, log or report them with sendDbMessage, so a malformed message usually drops that
 * method's work instead of reaching the caller.
 */
package com.pelnetec.lobby.decoder

import com.a23.logger.ExceptionLogger
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.context.ApplicationContext
import com.ace2three.client.impl.Command
import com.google.gson.Gson
import com.pelnetec.ClientApplication
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.common.CommonMethods
import com.pelnetec.constants.LobbyStrings
import com.pelnetec.constants.StringManager
import com.pelnetec.db.DataRepository
import com.pelnetec.db.GameDef
import com.pelnetec.db.PlayerRepository
import com.pelnetec.db.RummyDBAccess
import com.pelnetec.lobby.domain.ServerDeatils
import com.pelnetec.lobby.io.LobbyIOClient
import com.pelnetec.lobby.messages.MessageSendHandler
import com.pelnetec.lobby.model.CloseGameModel
import com.pelnetec.lobby.model.ClosedefModel
import com.pelnetec.lobby.model.GLUModel
import com.pelnetec.lobby.model.LobbyUpdateModel
import com.pelnetec.lobby.model.LoginModel
import com.pelnetec.lobby.model.PingModel
import com.pelnetec.lobby.model.RummySchoolUserDataModel
import com.pelnetec.lobby.model.ServerDetailsModel
import com.pelnetec.lobby.model.SlideDetailsModel
import com.pelnetec.lobby.pojo.lobby.GEBmodel
import com.pelnetec.lobby.pojo.lobby.HappyHoursGameEnd
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.lobby.utils.LobbyUtils
import com.pelnetec.logging.RummyLogger
import com.pelnetec.preferences.AppDataPref
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

/**
 * As a Kotlin object this holds one container reference shared by all callers. The container is
 * read and cast when the object is first used, so the application context must already hold it; a
 * null container would make the non-null cast throw at that point.
 */
object LobbyDecoder2 {
    private val applicationContainer = ApplicationContext.getInstance().getContainer() as ApplicationContainer
    /**
     * The JVM class name of the object, used as the tag for every debugLog call below.
     */
    private val TAG = this.javaClass.name
    /**
     * Reads the field after the first '#'; only "true" in any case turns the toggle on. For
     * example "X#TRUE" stores true and "X#yes" stores false.
     */
    fun processElToggle(command: Command) {
        try {
            val strEl = command.getData()
            var isEl = false
            // With no '#' the index 1 access throws, the catch below logs it and PlayerRepository
            // keeps its previous toggle value.
            val str = strEl.split("#".toRegex()).toTypedArray()[1]
            if (str.equals("true", ignoreCase = true)) isEl = true
            PlayerRepository.setShowFunCashToggle(isEl)
        } catch (e: Exception) {
            e.printStackTrace()
            DisplayUtils.getInstance().debugLog("Lobbydecoder : ", "getELToggleData() : " + e.message)
        }
    }

    /**
     * Forwards to the container's player. Unlike the setters around it there is no try block, so
     * any exception from getPlayer reaches the caller.
     */
    fun setShowValidatorEnabled(isShowValidatorEnabled: Boolean) {
        applicationContainer.getPlayer().setShowValidatorEnabled(isShowValidatorEnabled)
    }

    /**
     * Sets the container's flag for masking player details; a failure is only printed.
     */
    fun setStatusFlag(status: Boolean) {
        try {
            applicationContainer.setNeedToMaskPlayerDetails(status)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setCleverTapFlag(isCleverTapFlagEnabled: Boolean) {
        applicationContainer.setCleverTapTagEnabled(isCleverTapFlagEnabled)
    }

    /**
     * Failures while reaching the player are printed and otherwise ignored, so the flag keeps its
     * old value.
     */
    fun setRummySchoolEnabled(isRummySchoolEnabled: Boolean) {
        try {
            applicationContainer.getPlayer().setRummySchoolEnabled(isRummySchoolEnabled)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Expects "X#id,title,message,link" and reads the four comma fields by position, ignoring any
     * extra fields. There is no try block, so fewer than four fields throws to the caller, and
     * each successful call replaces the container's model.
     */
    fun processGebData(data: String) {
        val gebDetails =
            data.split("#".toRegex()).toTypedArray()[1].split(",".toRegex()).toTypedArray()
        val id = gebDetails[0]
        val title = gebDetails[1]
        val message = gebDetails[2]
        val link = gebDetails[3]
        val gebModel = GEBmodel()
        gebModel.setMessage(message)
        gebModel.setTitle(title)
        gebModel.setId(id)
        gebModel.setLink(link)
        applicationContainer.setGeBmodel(gebModel)
    }

    /**
     * Any non-empty command first clears the banner list, so "X#NA" or "X#" leaves it empty. For
     * "X#a,b," the trailing empty token is dropped and the list becomes [a, b]. Empty data leaves
     * the list untouched.
     */
    fun processPanData(data: String) {
        try {
            if (data.length > 0) {
                applicationContainer.getGameStartBannersList().clear()
                // dropLastWhile removes trailing empty tokens, so "X#" gives one element and the
                // size check below skips it.
                val arrDetails = data.split("#").dropLastWhile { it.isEmpty() }
                if (arrDetails.size > 1 && arrDetails[1].length > 0) {
                    var msg = arrDetails[1]
                    msg = msg.uppercase()
                    // The NA test uses the upper-cased copy, so "na" also counts, while the
                    // banners are split from the original text with its case kept.
                    if (msg != "NA") {
                        val arrBanner =
                            arrDetails[1].split(",").dropLastWhile { it.isEmpty() }
                        if (arrBanner.size > 0) {
                            applicationContainer.setGameStartBannersList(
                                ArrayList(arrBanner)
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            DisplayUtils.getInstance().debugLog("Lobbydecoder : ", "getPanDecoder() : " + e.message)
        }
    }

    /**
     * Expects "X#mode-server@key:val,key:val,...". It returns the mapped server name after an add,
     * the stored row's server name after a remove or delete, and null for other modes, a missing
     * row or any exception. For example "X#Add-rs@GID:12,GT:Points" upper-cases "rs" to "RS",
     * builds a def named "RealStake", inserts it and returns "RealStake".
     */
    fun processGameDefCommand(command: Command): String? {
        try {
            val commandData = command.getData()!!
            val msg = commandData.split("#".toRegex()).toTypedArray()[1]
            val detailsMsg = msg.split("@".toRegex()).toTypedArray()[0]
            val mode = detailsMsg.split("-".toRegex()).toTypedArray()[0]
            val serverName = detailsMsg.split("-".toRegex())
                .toTypedArray()[1].uppercase()
            val gameInfoDetails =
                msg.split("@".toRegex()).toTypedArray()[1].split(",").dropLastWhile { it.isEmpty() }
            // The def is built before the mode is checked, so a remove also parses every field,
            // and a bad value such as a non-numeric GID makes the whole call return null.
            val def = buildGameDef(gameInfoDetails, serverName)
            if (mode.equals("Add", true)) {
                val commaSeperatedAddedTustedGds = DataRepository.getTrustedGamesDao().getTrustedGameIds(
                    PlayerRepository.getPlayerCode()
                )
                // Marks the def trusted when the player's trusted-game ids contain its id; the
                // lookup runs on every add.
                def.setTrusted(commaSeperatedAddedTustedGds.contains(def.getGameDefId()))
                RummyDBAccess.getGameDefDao().insert(def)
                return def.getServerName()
            } else if (mode.equals("remove", true) || mode.equals("delete", true)) {
                val mapper = RummyDBAccess.getGameDefDao()
                val prevGameDef = mapper.getGameDef(def.getGameDefId())
                if (prevGameDef != null) {
                    val removedServerName = prevGameDef.getServerName()
                    RummyDBAccess.getGameDefDao().delete(prevGameDef)
                    return removedServerName
                }
            }
            return null
        } catch (e: Exception) {
            ExceptionLogger.logException(e)
            return null
        }
    }

    /**
     * Splits the list on '$' into games and each game on ',' into key:value pairs, all tagged with
     * the same server code. For example "GID:1,GT:A$GID:2,GT:B$" gives two defs. The defs are
     * inserted together only after all parse, so one bad game aborts the batch and a DB message
     * reports it to the lobby server.
     */
    fun saveGameDefs(realStackGames: String, serverName: String) {
        try {
            val arrGamesInfo =
                realStackGames.split("\$").dropLastWhile { it.isEmpty() }
            val gameDefs = ArrayList<GameDef>()
            for (gameInfo in arrGamesInfo) {
                val arrGameinfo = gameInfo.split(",").dropLastWhile { it.isEmpty() }
                gameDefs.add(buildGameDef(arrGameinfo, serverName))
            }
            RummyDBAccess.getGameDefDao().insertAll(gameDefs)
        } catch (e: Exception) {
            e.printStackTrace()
            sendDbMessage("Exception at LobbyDecoder getGamesInfo")
        }
    }

    /**
     * The text after '#' is JSON that Gson maps to ClosedefModel, whose game list goes to
     * saveCloseGames. A null payload is skipped, and a parse error is only printed.
     */
    fun processCloseDef(command: Command) {
        try {
            val strClose = command.getData()
            if (strClose != null) {
                val decoded = strClose.split("#".toRegex()).toTypedArray()[1]
                val theClosedefModel = Gson().fromJson(decoded, ClosedefModel::class.java)
                DisplayUtils.getInstance().debugLog(TAG, theClosedefModel.toString())
                saveCloseGames(theClosedefModel.gameModels)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Expects "X#label:id,id,...", uses only the part after the first ':', and applies one status
     * to every id in a single DAO call. For example "X#close:4,7," updates ids [4, 7]. There is no
     * try block, so a missing ':' or a non-numeric id throws to the caller.
     */
    fun updateGameDefStatus(command: Command, status: String) {
        val statusCommand = command.getData()!!
        val statusDetails =
            statusCommand.split("#".toRegex()).toTypedArray()[1].split(":").dropLastWhile { it.isEmpty() }
        val gidsString =
            statusDetails[1].split(",").dropLastWhile { it.isEmpty() }
        val gids = ArrayList<Int>()
        for (gid in gidsString) gids.add(gid.toInt())
        RummyDBAccess.getGameDefDao().updateGamesStatus(gids, status)
    }

    /**
     * Reads the first two ':' tokens after '#' as the bonus end time and the new end time, both
     * kept as strings. Fewer than two tokens throws, and the method returns null.
     */
    fun processHappyHour(data: String): UIModel? {
        return try {
            val details = data.split("#".toRegex()).toTypedArray()[1].split(":")
                .dropLastWhile { it.isEmpty() }
            val bonusTndTime = details[0]
            val newEndTime = details[1]
            val end = HappyHoursGameEnd()
            end.setBonusEndTime(bonusTndTime)
            end.setNewEndTime(newEndTime)
            end
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Marks each listed game "close" with its message and timestamp. A non-numeric gid stops the
     * loop, but updates already made for earlier entries stay.
     */
    fun saveCloseGames(closeGameModels: List<CloseGameModel>) {
        try {
            for (eachCloseGame in closeGameModels) {
                val gid = eachCloseGame.gid.toInt()
                RummyDBAccess.getGameDefDao()
                    .updateCloseStatus(gid, "close", eachCloseGame.closeMessage, eachCloseGame.timeStamp)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each entry is "KEY:value", with keys matched case-insensitively in the chain below and
     * values converted per key. Unmatched keys fall to the final else, and fields never listed
     * keep whatever GameDef's constructor sets. The returned def is not saved here; the callers
     * store it.
     */
    fun buildGameDef(gameInfo: List<String>, serverName: String): GameDef {
        var serverName = serverName
        val unknownKeys: HashSet<String> = HashSet<String>()
        val def = GameDef()
        // The parameter is rebound to the long name, so the def stores "RealStake" and not "RS",
        // or "" for an unknown code.
        serverName = mapServerName(serverName)
        def.setServerName(serverName)
        // True only for RealStake and RealPool; the play names and "" give false.
        def.setCashGame(serverName.contains("Real", true) == true)
        for (detail in gameInfo) {
            val gameValues =
                detail.split(":").dropLastWhile { it.isEmpty() }
            val key = gameValues[0]
            val value = gameValues[1]
            // Numeric keys throw on bad input, for example "GID:abc", and that aborts the caller's
            // batch. "BT:5.5" becomes 5.5f. Boolean keys differ: JR, R, TB, Beginner, isDrop,
            // doublescore, isPanCheck and the validate flags expect "1"; isPractice, isOwnJoker,
            // the drop-enabled flags and the set, joker and score flags expect "Y"; SNG is true
            // for any non-zero number. matchMakingURL turns "{CN}" back into ':', which the split
            // above would otherwise have cut. ref_gdid maps a bad value to -1.
            if (key.equals("GID", true)) def.setGameDefId(value.toInt()) else if (key.equals(
                    "GT",
                    true
                )
            ) def.setGameType(value) else if (key.equals("BT", true)) def.setBetAmount(
                value.toFloat()
            ) else if (key.equals("JR", true)) def.setJokerRummy(value.equals(
                "1",
                true
            ) == true
            ) else if (key.equals("PL", true)) def.setPlayerCount(value.toInt()) else if (key.equals(
                    "RUNCNT",
                    true
                )
            ) def.setRunningCount(value.toInt()) else if (key.equals("RCNT", true)) def.setRegisteredCount(
                value.toInt()
            ) else if (key.equals("R", true)) def.setRejoinAllowed(value.equals(
                "1",
                true
            ) == true
            ) else if (key.equals("TB", true)) def.setTieBreaker(value == "1") else if (key.equals(
                    "ST",
                    true
                )
            ) def.setStatus(value.toInt()) else if (key.equals("Beginner", true)) def.setBeginner(
                value == "1"
            ) else if (key.equals("SNG", true)) def.setSitAndGo(value.toInt() != 0) else if (key.equals(
                    "IP",
                    true
                )
            ) def.setIp(value) else if (key.equals("PORT", true)) def.setPort(value) else if (
                key.equals(
                    "RakeCategory",
                    true
                )
            ) def.setRakeCategory(value) else if (key.equals("RakeValue", true)) def.setRakeValue(value) else if (
                key.equals(
                    "idrop",
                    true
                )
            ) def.setInitialDrop(value.toFloat()) else if (key.equals("mdrop", true)) def.setMiddleDrop(
                value.toFloat()
            ) else if (key.equals("isDrop", true)) def.setDropEnabled(value.equals(
                "1",
                true
            ) == true
            ) else if (key.equals("doublescore", true)) def.setDoubleScore(value.equals(
                "1",
                true
            ) == true
            ) else if (key.equals("isPanCheck", true)) def.setPanCheck(value.equals(
                "1",
                true
            ) == true
            ) else if (key.equals("validInvalidSetsFlag", true)) def.setValidInvalidSetsFlag(value.equals(
                "Y",
                true
            ) == true
            ) else if (key.equals("jokerFlag", true)) def.setJokerFlag(value.equals(
                "Y",
                true
            ) == true
            ) else if (key.equals("scoreFlag", true)) def.setScoreFlag(value.equals(
                "Y",
                true
            ) == true
            ) else if (key.equals("winUpto", true)) def.setWinUpto(value.toInt()) else if (
                key.equals(
                    "minScoreValidateEnabled",
                    true
                )
            ) def.setMinScoreValidateEnabled(
                value.equals(
                    "1",
                    true
                )
            ) else if (key.equals("wrongShowValidateEnabled", true)) def.setWrongShowValidateEnabled(value.equals(
                "1",
                true
            ) == true
            ) else if (key.equals("isPractice", true)) def.setPractice(value.equals(
                "Y",
                true
            ) == true
            ) else if (key.equals("allowedAcelevel", true)) def.setAllowedLevels(
                parseAceLevels(value)
            ) else if (key.equals("visibleAcelevel", true)) def.setVisibleAceLevels(parseAceLevels(value)) else if (
                key.equals(
                    "isOwnJoker",
                    true
                )
            ) def.setOwnJoker(value.equals(
                "Y",
                true
            ) == true
            ) else if (key.equals("isInitialDropEnabled", true)) def.setInitialDropEnabled(value.equals(
                "Y",
                true
            ) == true
            ) else if (key.equals("isMiddleDropEnabled", true)) def.setMiddleDropEnabled(value.equals(
                "Y",
                true
            ) == true
            ) else if (key.equals("matchMakingURL", true)) def.setMatchMakingUrl(value.replace("{CN}", ":")) else if (
                key.equals("ref_gdid", true)
            ) def.setMappedGameDefId(parseIntOrDefault(value)) else {
                // keys not handled above
                unknownKeys.add(key)
            }
        }
        return def
    }

    /**
     * Matching is exact and case-sensitive, so "rs" or "XX" both give "".
     */
    fun mapServerName(serverName: String): String {
        return when (serverName) {
            "RS" -> "RealStake"
            "RP" -> "RealPool"
            "PS" -> "PlayStake"
            "PP" -> "PlayPool"
            else -> ""
        }
    }

    /**
     * Strips every bracket and splits on '_'. For example "[1_2_3]" gives [1, 2, 3] and "[]" gives
     * an empty list. A non-numeric part such as "1_x" throws NumberFormatException to
     * buildGameDef's caller.
     */
    fun parseAceLevels(aceLevels: String): List<Int> {
        val aceLevelValue = aceLevels.replace("]", "").replace("[", "")
        return if (aceLevelValue.isEmpty()) emptyList() else aceLevelValue
            .split("_")
            .dropLastWhile { it.isEmpty() }
            .map { it.toInt() }
    }

    // Returns -1 for empty or non-numeric values
    private fun parseIntOrDefault(value: String): Int {
        // toIntOrNull also returns null for values outside the Int range, such as "3000000000", so
        // those become -1 too.
        return value.takeIf { it.isNotEmpty() }?.toIntOrNull() ?: -1
    }

    /**
     * Expects "X#tab@rec$rec$...", where each record's first four comma fields hold a glu id,
     * group id, priority and version after their ':'. For example "X#Tab@a:5,b:2,c:1,d:3$" gives
     * GLUModel(5, 2, 1, "3"). Every record is parsed before anything is saved, so one bad record
     * saves nothing and a DB message is sent.
     */
    fun processGldData(data: String) {
        try {
            val messageWithSideBets = data.split("#".toRegex()).toTypedArray()[1]
            val tabType = messageWithSideBets.split("@".toRegex())
                .toTypedArray()[0]
            val message =
                messageWithSideBets.split("@".toRegex()).toTypedArray()[1].split("\$")
                    .dropLastWhile { it.isEmpty() }
            var model: GLUModel?
            val gluModels = ArrayList<GLUModel>()
            for (i in message.indices) {
                // Field meaning comes only from position; the key before each ':' is never
                // checked.
                val gluid =
                    message[i].split(",".toRegex()).toTypedArray()[0].split(":".toRegex())
                        .toTypedArray()[1].toInt()
                val grpId =
                    message[i].split(",".toRegex()).toTypedArray()[1].split(":".toRegex())
                        .toTypedArray()[1].toInt()
                val priority =
                    message[i].split(",".toRegex()).toTypedArray()[2].split(":".toRegex())
                        .toTypedArray()[1].toInt()
                val ver = message[i].split(",".toRegex()).toTypedArray()[3].split(":".toRegex())
                    .toTypedArray()[1]
                DisplayUtils.getInstance().debugLog(TAG, "tab type : $tabType")
                model = GLUModel(gluid, grpId, priority, ver)
                gluModels.add(model)
            }
            // The version string becomes an Int only inside saveGluModels, so a non-numeric
            // version gets through this loop.
            saveGluModels(gluModels)
            tabType.equals("PointsRummy", true)
        } catch (e: Exception) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e)
            e.printStackTrace()
            sendDbMessage("Exception at LobbyDecoder getGLDData")
        }
    }

    /**
     * Unlike processGldData, this drops everything from the first '*' on and separates records
     * with the two-character "$,". For example "X#PointsRummy@g:5,p:2,r:1,v:3$,g:6,p:2,r:2,v:4*z"
     * gives two records and the tab type "RealStake". Any exception returns null after a DB
     * message.
     */
    fun processGluUpdate(data: String): UIModel? {
        return try {
            val model = LobbyUpdateModel()
            var model2: GLUModel?
            DisplayUtils.getInstance().debugLog(TAG, "command glu : $data")
            val messageWithSideBets = data.split("#".toRegex()).toTypedArray()[1]
            val tabType = messageWithSideBets.split("@".toRegex())
                .toTypedArray()[0]
            val message = messageWithSideBets.split("@".toRegex())
                .toTypedArray()[1].split("\\*".toRegex())
                .toTypedArray()[0].split("\$,").dropLastWhile { it.isEmpty() }
            val gluModels = ArrayList<GLUModel>()
            for (i in message.indices) {
                // Empty records are skipped and don't set hasUpdates, so a message with no records
                // returns a model that only has its tab type set.
                if (!message[i].equals("", ignoreCase = true)) {
                    model.setHasUpdates(true)
                    DisplayUtils.getInstance().debugLog(TAG, "Glu Data of i : " + message[i])
                    val gluid =
                        message[i].split(",".toRegex()).toTypedArray()[0].split(":".toRegex())
                            .toTypedArray()[1].toInt()
                    val grpId =
                        message[i].split(",".toRegex()).toTypedArray()[1].split(":".toRegex())
                            .toTypedArray()[1].toInt()
                    val priority =
                        message[i].split(",".toRegex()).toTypedArray()[2].split(":".toRegex())
                            .toTypedArray()[1].toInt()
                    val ver =
                        message[i].split(",".toRegex()).toTypedArray()[3].split(":".toRegex())
                            .toTypedArray()[1]
                    model2 = GLUModel(gluid, grpId, priority, ver)
                    gluModels.add(model2)
                }
            }
            saveGluModels(gluModels)
            // Only "PointsRummy" in any case is renamed to "RealStake"; any other tab type passes
            // through unchanged.
            model.setTabType(
                if (tabType.equals("PointsRummy", true)) "RealStake" else tabType
            )
            model
        } catch (e: Exception) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e)
            e.printStackTrace()
            sendDbMessage("Exception at LobbyDecoder getGLUModel")
            null
        }
    }

    /**
     * Updates one DAO row per model, converting the version to an Int here. A failure stops the
     * remaining records, but rows already updated stay changed.
     */
    fun saveGluModels(gluModelList: List<GLUModel>) {
        try {
            for (glumodel in gluModelList) {
                val accessId = glumodel.getGluId()
                RummyDBAccess.getGameDefDao()
                    .updateGlu(accessId, glumodel.getPriority(), glumodel.getGroupId(), glumodel.getVersion().toInt())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Expects "X#mode@server" and stores both parts as received, with no upper-casing or mapping.
     * There is no try block, so a missing '#' or '@' throws to the caller.
     */
    fun parseServerDetails(serverData: String): ServerDetailsModel {
        val model = ServerDetailsModel()
        val strMode = serverData.split("#".toRegex()).toTypedArray()[1]
        val detailsMsg = strMode.split("@".toRegex()).toTypedArray()[0]
        val strServerName = strMode.split("@".toRegex()).toTypedArray()[1]
        model.setMode(detailsMsg)
        model.setServerName(strServerName)
        return model
    }

    /**
     * First keeps the lobby link alive, reconnecting when the "Lobby" client has no channel and
     * pinging otherwise; failures there are printed so parsing still goes on. If the "Lobby" entry
     * is missing or not a LobbyIOClient, the outer catch returns null.
     */
    fun handlePing(data: String): UIModel? {
        try {
            val nc = applicationContainer.getIoMap().get("Lobby") as LobbyIOClient
            try {
                if (nc.getChannel() == null) {
                    nc.connect(true)
                } else nc.sendPing()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The text after '#' is stored whole as both the ping data and the server date, and
            // its fourth space-separated token is taken as the time. For example "X#a b c 14:05:09
            // d" gives a server time of "2:05 PM". Fewer than four tokens throws, and the method
            // returns null.
            val detailsMsg = data.split("#").dropLastWhile { it.isEmpty() }
            if (detailsMsg.size > 1) {
                val command = detailsMsg[1]
                val pingModel = PingModel()
                pingModel.setPingData(command)
                pingModel.setServerDate(command)
                val time = command.split(" ".toRegex()).toTypedArray()[3]
                if (command.isNotEmpty()) {
                    applicationContainer.setTourneyBeginnerCheckDate(command)
                }
                pingModel.setServerTime(formatTime(time))
                return pingModel
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Parses a 24-hour "H:mm" time and rewrites it as 12-hour US text in upper case with any '.'
     * removed; "9:30" gives "9:30 AM". DateFormat.parse ignores trailing text, so "14:05:09" still
     * gives "2:05 PM". Unparseable input is returned unchanged.
     */
    fun formatTime(time: String): String {
        var formattedTime = time
        try {
            val sdf = SimpleDateFormat("H:mm", Locale.US)
            val date = sdf.parse(time)
            formattedTime = SimpleDateFormat("h:mm a", Locale.US).format(date).uppercase()
            formattedTime = formattedTime.replace(".", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return formattedTime
    }

    /**
     * Segment format is "sd@f:name,f:port,f:ip$...", read by position with keys ignored. Each
     * entry is keyed by server name in the container's map and replaces any earlier entry. A
     * non-numeric port throws to handleLobbyCommand, which then skips the segments after it.
     */
    private fun processServerDetails(segment: String) {
        val serverDetailsListStr = segment.split("@".toRegex()).toTypedArray()[1]
        val serverDetailsList = serverDetailsListStr
            .split("\$").dropLastWhile { it.isEmpty() }
        for (serverDetail in serverDetailsList) {
            val values =
                serverDetail.split(",".toRegex()).toTypedArray()
            val serverName = values[0].split(":".toRegex()).toTypedArray()[1]
            val port = values[1].split(":".toRegex()).toTypedArray()[1]
            val ipAddress = values[2].split(":".toRegex()).toTypedArray()[1]
            val serverInfo = ServerDeatils()
            serverInfo.setIp(ipAddress)
            serverInfo.setServerName(serverName)
            serverInfo.setPort(port.toInt())
            val serverDeatilsMap = applicationContainer.getServerDeatilsMap()
            serverDeatilsMap[serverName] = serverInfo
        }
    }

    /**
     * Takes the text between the first and second ':' of "sid:value" as the incoming session id.
     */
    private fun updateSessionId(segment: String) {
        val sessionIdArr = segment.split(":".toRegex()).toTypedArray()[1]
        DisplayUtils.getInstance().debugLog(
            TAG, "sessionID : $sessionIdArr"
                    + " | ldSessionID : " + applicationContainer.getPlayer().getLdSessionID()
                    + " | loginSessionID : " + applicationContainer.getPlayer().getLoginSessionID()
        )
        // The player's ld id is replaced when either id is missing or the login id differs,
        // ignoring case. For example login id "abc" and incoming "ABC" count as equal, so an
        // existing ld id is kept.
        if (applicationContainer.getPlayer().getLdSessionID() == null || applicationContainer.getPlayer().getLoginSessionID() == null
            || !applicationContainer.getPlayer().getLoginSessionID()
                .equals(sessionIdArr, true)
        ) {
            applicationContainer.getPlayer().setLdSessionID(sessionIdArr)
        }
        val pref = AppDataPref.getInstance()
        // && binds tighter than ||, so preferences update when no ld id is stored, or when a
        // stored login id differs. When the stored login id is null and an ld id exists,
        // preferences keep the old ld id, while the player rule above would replace it.
        if (pref.getLdSessionId() == null || pref.getLoginSessionId() != null && !pref.getLoginSessionId()?.equals(
                sessionIdArr,
                true
            )!!
        ) {
            pref.setLdSessionId(sessionIdArr)
        }
        DisplayUtils.getInstance().debugLog(
            TAG, "ldSessionID after : " + applicationContainer.getPlayer().getLdSessionID()
                    + " | loginSessionID : " + applicationContainer.getPlayer().getLoginSessionID()
        )
    }

    /**
     * Sends "DB#" plus the text on the "Lobby" channel; the catch blocks use it to report decode
     * failures.
     */
    fun sendDbMessage(data: String) {
        MessageSendHandler.getInstance().sendToLobbyServer("Lobby", "DB#$data")
    }

    /**
     * Splits the text after '#' on '*' and matches each part by case-insensitive prefix; unmatched
     * parts are ignored. Parts with their own try blocks only drop themselves, but an error in
     * "s:", "userId:" or "player@" ends the loop, and the fields set so far are still returned.
     */
    fun parseLoginModel(commandData: String): UIModel {
        var return_model = LoginModel()
        return_model = try {
            var msg = ""
            var s: String
            val split = commandData.split("#".toRegex()).toTypedArray()
            s = split[1]
            val data = s.split("*").dropLastWhile { it.isEmpty() }
            for (detailsMsg in data) {
                msg = detailsMsg
                if (msg.startsWith("s:", true)) {
                    // The status is only the text up to the next ':'.
                    s = msg.split(":".toRegex()).toTypedArray()[1]
                    return_model.setStatus(s)
                } else if (msg.startsWith("userId:", true)) {
                    // The fixed offsets here and below equal each prefix's length. startsWith has
                    // already placed the prefix at index 0, so indexOf returns 0 and the substring
                    // begins just after it; "userId:u42" gives "u42".
                    s = msg.substring(msg.indexOf("userId:", ignoreCase = true) + 7)
                    // An empty user id leaves both the model and the player unchanged.
                    if (s.length > 0) {
                        return_model.setUserId(s)
                        applicationContainer.getPlayer().setPlayerId(s)
                    }
                } else if (msg.startsWith("player@", true)) {
                    val playerDetails = msg.split("@".toRegex()).toTypedArray()[1]
                    val playerDetailsArray =
                        playerDetails.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                    applyPlayerData(playerDetailsArray)
                } else if (msg.startsWith("fav:", true)) {
                    try {
                        var strId = "NA"
                        s = msg.split(":".toRegex()).toTypedArray()[1]
                        // Only the part before the first '-' is the id. For example "fav:12-x"
                        // adds "12", while "fav:12" adds the default "NA".
                        if (s.contains("-")) strId = s.split("-".toRegex()).toTypedArray()[0]
                        PlayerRepository.addFavouriteGame(strId)
                    } catch (e: Exception) {
                        DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e)
                    }
                } else if (msg.startsWith("ALE:", true)) {
                    // report-a-problem status
                    try {
                        val strDetails = msg.split(":").dropLastWhile { it.isEmpty() }
                        val container =
                            ApplicationContext.getInstance().getContainer() as ApplicationContainer
                        val player = container.player
                        if (player != null) {
                            // "ALE:TRUE" gives true and "ALE:no" gives false. "ALE:" loses its
                            // empty token to dropLastWhile, so getOrNull returns null and the else
                            // branch stores false.
                            val showValidatorFlag = strDetails.getOrNull(1)?.equals("true", true)
                            if (showValidatorFlag != null) {
                                player.setReportAProblemStatus(showValidatorFlag)
                            } else {
                                player.setReportAProblemStatus(false)
                            }
                        }
                    } catch (e: Exception) {
                        DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e)
                    }
                } else if (msg.startsWith("rummySchoolBonus:", true)) {
                    try {
                        val container =
                            ApplicationContext.getInstance().getContainer() as ApplicationContainer
                        val player = container.player
                        val rummySchoolBonus =
                            msg.substring(msg.indexOf("rummySchoolBonus:", ignoreCase = true) + 17)
                        // The bonus flag is stored as the raw string, without conversion.
                        player?.setRummySchoolBonusFlag(rummySchoolBonus)
                    } catch (e: Exception) {
                        DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e)
                    }
                } else if (msg.startsWith("isPracticeGamesEnabled:", true)) {
                    try {
                        val container =
                            ApplicationContext.getInstance().getContainer() as ApplicationContainer
                        val player = container.player
                        val isPracticeGamesEnabled =
                            msg.substring(msg.indexOf("isPracticeGamesEnabled:", ignoreCase = true) + 23)
                        player?.setPracticeGamesEnabled(
                            isPracticeGamesEnabled.equals("Y", true)
                        )
                    } catch (e: Exception) {
                        DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e)
                    }
                } else if (msg.startsWith("maxRegistration:", true)) {
                    try {
                        val maxRegistration =
                            msg.substring(msg.indexOf("maxRegistration:", ignoreCase = true) + 16)
                        // A non-numeric value is caught and ignored, so the earlier limit stays.
                        PlayerRepository.setFreerollJoinLimit(maxRegistration.toInt())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (msg.startsWith("registreredCount:", true)) {
                    try {
                        val registeredCount =
                            msg.substring(msg.indexOf("registreredCount:", ignoreCase = true) + 17)
                        // The prefix is matched exactly as spelled; a non-numeric count is
                        // ignored, as with the limit above.
                        PlayerRepository.setFreerollJoinCount(registeredCount.toInt())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (msg.startsWith("gameAssist:", true)) {
                    try {
                        val gameAssist = msg.substring(msg.indexOf("gameAssist:", ignoreCase = true) + 11)
                        // "true" in any case makes the cash bonus visible; any other value hides
                        // it.
                        PlayerRepository.setCashBonusVisible(
                            gameAssist.equals("true", true)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (msg.startsWith("skipGameJoinConfirmation:", true)) {
                    try {
                        val gameAssist = msg.substring(
                            msg.indexOf("skipGameJoinConfirmation:", ignoreCase = true) + 25
                        )
                        // "true" in any case sets the fun cash flag; any other value clears it.
                        PlayerRepository.setFunCashFlag(gameAssist.equals("true", true))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return_model
        } catch (e: Exception) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e)
            return_model
        }
        return return_model
    }

    /**
     * Each entry is matched by case-insensitive prefix and its value taken with extractValue.
     * Name, user code, bet and status values go to both the player and PlayerRepository, while
     * gender, conversion date and eligible time are set only on the player.
     */
    private fun applyPlayerData(data: Array<String>) {
        for (playerDetailsData in data) {
            if (playerDetailsData.startsWith("n:", true)) {
                val playername =
                    extractValue(playerDetailsData, ":")
                applicationContainer.getPlayer().setPlayerName(playername)
                applicationContainer.getPlayer().setUserName(playername)
                PlayerRepository.setPlayerName(playername)
            } else if (playerDetailsData.startsWith("uc:", true)) {
                val userCode =
                    extractValue(playerDetailsData, ":")
                applicationContainer.getPlayer().setPUserCode(userCode)
                PlayerRepository.setPlayerCode(userCode)
            } else if (playerDetailsData.startsWith("gd:", true)) {
                val gender =
                    extractValue(playerDetailsData, ":")
                applicationContainer.getPlayer().setPGender(gender)
            } else if (playerDetailsData.startsWith("sid:", true)) {
                val sessionId =
                    extractValue(playerDetailsData, ":")
                // This login id is what updateSessionId compares incoming "sid:" values against.
                // If no login has been decoded yet, that comparison sees null and replaces the
                // player's ld id without checking.
                applicationContainer.getPlayer().setLoginSessionID(sessionId)
                AppDataPref.getInstance().setLoginSessionId(sessionId)
            } else if (playerDetailsData.startsWith("PSDBET:", true)) {
                val pseudoBet =
                    extractValue(playerDetailsData, ":")
                applicationContainer.getPlayer().setPPseudoBet(pseudoBet)
                PlayerRepository.setPseudoBet(pseudoBet)
            } else if (playerDetailsData.startsWith("CD:", true)) {
                val conversionDate =
                    extractValue(playerDetailsData, ":")
                applicationContainer.getPlayer().setPConversionDate(conversionDate)
            } else if (playerDetailsData.startsWith("Ahp:", true)) {
                val ahpStatus =
                    extractValue(playerDetailsData, ":")
                applicationContainer.getPlayer().setAhpStatus(ahpStatus)
                PlayerRepository.setAhpStatus(ahpStatus)
            } else if (playerDetailsData.startsWith("ET:", true)) {
                val eligibleTime =
                    extractValue(playerDetailsData, ":")
                applicationContainer.getPlayer().setPEligibleTime(eligibleTime)
            } else if (playerDetailsData.startsWith("Beginner:", true)) {
                val isBeginnerAvailable =
                    extractValue(
                        playerDetailsData,
                        ":"
                    )
                applicationContainer.getPlayer().setIsBeginnerAvailable(isBeginnerAvailable)
                // The player keeps the raw string, while the repository gets true only for "Y" in
                // any case.
                PlayerRepository.setBeginner(isBeginnerAvailable.equals("Y", true))
            }
        }
        DisplayUtils.getInstance().debugLog(TAG, "Player data " + applicationContainer.getPlayer())
    }

    /**
     * Expects "X#days@bet,bet". It stores the day count, then appends the bets to the player's
     * list without clearing it, so repeated calls add duplicates. For example "X#3@10,20," stores
     * 3 and adds 10 and 20. A bad bet stops the loop, but the days and any bets already added
     * stay.
     */
    fun appendLockedBets(data: String): ArrayList<Int> {
        try {
            val detailsMsg = data.split("#".toRegex()).toTypedArray()[1]
            val details = detailsMsg.split("@".toRegex()).toTypedArray()
            val LHBdays = details[0].toInt()
            applicationContainer.getPlayer().setLHBdays(LHBdays)
            PlayerRepository.setDaysLhb(LHBdays)
            val bets = details[1]
            // Testing for a comma only picks between the split loop and a single toInt; "X#3@10"
            // adds just 10.
            if (bets.contains(",".toRegex())) {
                val betsArray = bets.split(",").dropLastWhile { it.isEmpty() }
                for (bet in betsArray) {
                    applicationContainer.getPlayer().getAlLockedBets().add(bet.toInt())
                }
            } else {
                applicationContainer.getPlayer().getAlLockedBets().add(bets.toInt())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return applicationContainer.getPlayer().getAlLockedBets()
    }

    /**
     * Replaces the locked bets with "X#a,b". A missing '#' throws before the clear, so the list
     * stays as it was. A trailing comma leaves an empty token whose toInt throws after the earlier
     * values are added, so "X#5,6," still gives [5, 6].
     */
    fun setLockedBets(data: String): ArrayList<Int> {
        try {
            val detailsMsg = data.split("#".toRegex()).toTypedArray()[1]
            applicationContainer.getPlayer().getAlLockedBets().clear()
            if (detailsMsg.contains(",".toRegex())) {
                val betsArray =
                    detailsMsg.split(",".toRegex()).toTypedArray()
                for (detail in betsArray) {
                    applicationContainer.getPlayer().getAlLockedBets().add(detail.toInt())
                }
            } else {
                applicationContainer.getPlayer().getAlLockedBets().add(detailsMsg.toInt())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return applicationContainer.getPlayer().getAlLockedBets()
    }

    /**
     * Splits the text after '#' on '*' and handles the segments in order, matching prefixes
     * case-sensitively. saveGameDefs catches its own errors, so a bad game list doesn't stop later
     * segments, but an error in a session or server segment skips everything after it.
     */
    fun handleLobbyCommand(data: String) {
        try {
            val lobbyUpdateMsg = data.split("#".toRegex()).toTypedArray()[1]
            val details = lobbyUpdateMsg.split("*").dropLastWhile { it.isEmpty() }
            for (detailsMsg in details) {
                if (detailsMsg.startsWith("sid:")) {
                    updateSessionId(detailsMsg)
                } else if (detailsMsg.startsWith("sd@")) {
                    processServerDetails(detailsMsg)
                } else if (detailsMsg.startsWith("RS@")) {
                    // Passes the short code; buildGameDef turns it into the long server name.
                    saveGameDefs(detailsMsg.split("@".toRegex()).toTypedArray()[1], "RS")
                } else if (detailsMsg.startsWith("RP@")) {
                    saveGameDefs(detailsMsg.split("@".toRegex()).toTypedArray()[1], "RP")
                } else if (detailsMsg.startsWith("PS@")) {
                    saveGameDefs(detailsMsg.split("@".toRegex()).toTypedArray()[1], "PS")
                } else if (detailsMsg.startsWith("PP@")) {
                    saveGameDefs(detailsMsg.split("@".toRegex()).toTypedArray()[1], "PP")
                }
            }
        } catch (e: Exception) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e)
            DisplayUtils.getInstance().debugLog(TAG, "LD exception: $e")
            sendDbMessage("Exception at LobbyDecoder getLDModel")
        }
    }

    /**
     * Returns the text between the first and second delimiter, or "" when there is none. For
     * example "a:b:c" gives "b", and "a" or "a:" gives "".
     */
    private fun extractValue(keyValuePair: String, delimeter: String): String {
        val kvsplit = keyValuePair.split(delimeter)
        return if (kvsplit.size > 1) kvsplit[1] else ""
    }

    /**
     * Returns an empty model when nothing follows the prefix, and null when a field is missing or
     * a needed string resource is absent.
     */
    fun parseSlideDetails(data: String): SlideDetailsModel? {
        var nsmmsg =
            SlideDetailsModel()
        return try {
            var modifiedcmd = data
            // "TourneySlide#" must be removed first; removing "Slide#" first would leave "Tourney"
            // in front of the payload.
            modifiedcmd = modifiedcmd.replace("TourneySlide#", "")
            modifiedcmd = modifiedcmd.replace("Slide#", "")
            if (modifiedcmd.length > 0) {
                if (!data.contains("TourneySlide#")) {
                    // Normal slide format is "id:image:type:session[:priority]". Fewer than four
                    // fields throws, and the method returns null.
                    val strMsg = modifiedcmd.split(":").dropLastWhile { it.isEmpty() }
                    val message_id = strMsg[0]
                    val image_url = strMsg[1]
                    val url_type = strMsg[2]
                    val session_id = strMsg[3]
                    var priority = applicationContainer.getClientConfigsModel().getDefaultSlidePriority()
                    // A non-numeric fifth field is logged and the configured default priority is
                    // kept.
                    if (strMsg.size >= 5) {
                        try {
                            priority = strMsg[4].toInt()
                        } catch (e: Exception) {
                            RummyLogger.logException(e)
                        }
                    }
                    // The bonus flag comes from CommonMethods.containsAny, checking the message id
                    // against "bonus".
                    val message = CommonMethods.containsAny(
                        message_id,
                        arrayOf("bonus")
                    )
                    nsmmsg.setMessage(message_id)
                    nsmmsg.setSliderType("Normal Slider")
                    nsmmsg.setImageUrl(image_url)
                    nsmmsg.setUrlType(url_type)
                    nsmmsg.setSessionId(session_id)
                    nsmmsg.setBonus(message)
                    nsmmsg.setPriority(priority)
                    DisplayUtils.getInstance()
                        .debugLog(
                            TAG,
                            "message:$message_id-url:$image_url-type:$url_type-session:$session_id"
                        )
                } else {
                    val strMsg = modifiedcmd.split(":").dropLastWhile { it.isEmpty() }
                    val message_id = strMsg[0]
                    var timertourney = ""
                    // dropLastWhile drops an empty trailing time, so "tid:x:" takes the
                    // not-enough-registrations path like "tid".
                    if (strMsg.size >= 3) timertourney = strMsg[2]
                    if ("" == timertourney) {
                        val message_ntsw =
                            StringManager.getInstance().getStrings()[LobbyStrings.NOT_ENOUGH_REGISTRATIONS_TRNY]
                        val message_update =
                            (message_ntsw as String?)!!.replace("<TOURNEY_ID>", message_id)
                        nsmmsg.setMessage(message_update)
                        nsmmsg.setSliderType("Tourney Slider")
                    } else {
                        val message_wswc =
                            StringManager.getInstance().getStrings()[LobbyStrings.TRNY_WILL_START_CLOSE_GAMES]
                        val message_update =
                            (message_wswc as String?)!!.replace("<TOURNEY_ID>", message_id)
                        // The <TIME> placeholder is filled with the value
                        // LobbyUtils.differenceInMinutes returns for the raw third field.
                        timertourney = LobbyUtils.getInstance().differenceInMinutes(timertourney)
                        val message_update_final =
                            message_update.replace("<TIME>", timertourney)
                        nsmmsg.setMessage(message_update_final)
                        nsmmsg.setSliderType("Tourney Slider")
                    }
                }
            }
            nsmmsg
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * For example "X#1,2,3," gives [1, 2, 3], and data with no '#' gives an empty list. A
     * non-numeric value stops parsing, but the values added before it are still returned.
     */
    fun parseIntList(data: String): ArrayList<Int> {
        val intList = ArrayList<Int>()
        try {
            val detailsMsg = data.split("#".toRegex()).toTypedArray()
            if (detailsMsg.size > 1) {
                val values =
                    detailsMsg[1].split(",").dropLastWhile { it.isEmpty() }
                for (value in values) {
                    intList.add(value.toInt())
                }
            }
        } catch (e: Exception) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e)
            e.printStackTrace()
        }
        return intList
    }

    /**
     * Null input returns an empty map and leaves the player untouched. Each array element must be
     * an object with every listed key, since getString throws JSONException for a missing one. A
     * repeated activityId replaces the earlier entry.
     */
    fun parseRummySchoolData(responseFromServer: String?): HashMap<String, RummySchoolUserDataModel> {
        val activityIdRsAudMap =
            HashMap<String, RummySchoolUserDataModel>()
        if (responseFromServer != null) {
            try {
                val activityArray = JSONArray(responseFromServer)
                for (i in 0 until activityArray.length()) {
                    val activity = activityArray[i] as JSONObject
                    val activityId = activity.getString("activityId")
                    val rummySchoolData =
                        RummySchoolUserDataModel()
                    rummySchoolData.setActivityId(activityId)
                    rummySchoolData.setActivityName(activity.getString("activityName"))
                    rummySchoolData.setBonusAmount(activity.getString("bonusAmount"))
                    rummySchoolData.setBonusClaimed(activity.getString("bonusClaimed"))
                    rummySchoolData.setBonusCode(activity.getString("bonusCode"))
                    rummySchoolData.setCompletionFlag(activity.getString("completionFlag"))
                    rummySchoolData.setDifficulty(activity.getString("difficulty"))
                    rummySchoolData.setPlayerLevel(activity.getString("playerLevel"))
                    rummySchoolData.setUserCode(activity.getString("userCode"))
                    rummySchoolData.setUserId(activity.getString("userId"))
                    activityIdRsAudMap[activityId!!] = rummySchoolData
                }
                val player = applicationContainer.getPlayer()
                // The map goes to the player only after the whole array parses. On an exception
                // the partly filled map is still returned, but the player keeps its previous data.
                player?.setRummySchoolDataModelHashMap(activityIdRsAudMap)
            } catch (e: Exception) {
                DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e)
                e.printStackTrace()
            }
        }
        return activityIdRsAudMap
    }
}
