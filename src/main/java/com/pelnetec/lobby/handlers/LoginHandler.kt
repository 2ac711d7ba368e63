/*
 * Processes the server's login response, which is parsed into a LoginModel. A response code other
 * than "0" is reported as a failure on the main thread. A "0" code runs the success sequence,
 * which acknowledges with Lack#, notifies callbacks, clears the pending flag, promotes the login
 * state to FULL and reschedules the user's bets. Both branches then record a loginResponseReceived
 * timestamp, and any exception is logged with null returned.
 */
package com.pelnetec.lobby.handlers

import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.context.ApplicationContext
import com.ace2three.client.impl.Command
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.common.CommonMethods
import com.pelnetec.db.DataRepository
import com.pelnetec.db.LoginState
import com.pelnetec.db.PlayerRepository
import com.pelnetec.lobby.decoder.LobbyDecoder2
import com.pelnetec.lobby.messages.MessageSendHandler
import com.pelnetec.lobby.model.LoginModel
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.lobby.utils.FooterUtil
import com.pelnetec.lobby.utils.LobbyUtils
import com.pelnetec.lobby.utils.scheduleBets
import com.pelnetec.logging.RummyLogger
import com.pelnetec.preferences.AppDataPref
import com.pelnetec.startup.ConfigRummy

class LoginHandler : HandlerInt {
    override fun handle(command: Command?): UIModel? {
        try {
            DisplayUtils.getInstance().logDebug(TAG, "Login Protocol : " + command?.data)
            command?.let {
                val container = ApplicationContext.getInstance().container
                (container as ApplicationContainer).run {
                    // The cast to LoginModel throws if the decoder returns another type; the outer
                    // catch logs it and no timestamp is saved.
                    command.data?.let { serverMsg: String ->
                        val loginModel: LoginModel =
                            LobbyDecoder2.parseLoginModel(serverMsg) as LoginModel
                        DisplayUtils.getInstance().logDebug(TAG, "loginModel : $loginModel")
                        if (!loginModel.responseCode.equals("0", ignoreCase = true)) {
                            // The failure handling is posted, so applyLoginModel runs later on the
                            // main thread and the timestamp below does not wait for it.
                            android.os.Handler(android.os.Looper.getMainLooper()).post {
                                applyLoginModel(
                                    loginModel
                                )
                            }
                        } else {
                            val userName = player.userName
                            AppDataPref.getInstance().saveUserName(userName)
                            CommonMethods.printLog("in LoginHandler#2")
                            ConfigRummy.getInstance().rummyCallbacks.logEvent(
                                "login response received & sent lack# ",
                                "userLogin"
                            )
                            MessageSendHandler.getInstance().sendToLobbyServer(
                                "Lobby",
                                "Lack#"
                            )
                            // This has its own try, so a failing lackSent timestamp is only
                            // printed and the rest of the success path still runs.
                            try {
                                val timeInMillis = System.currentTimeMillis()
                                ConfigRummy.getInstance().rummyCallbacks.saveTimestamp(
                                    "lackSent",
                                    timeInMillis
                                );
                            } catch (e: Exception) {
                                e.printStackTrace();
                            }

                            // The !! throws when the player has no username; the outer catch then
                            // skips every later step, including onLoginSuccess and the move to
                            // FULL.
                            notifyCallbacks(userName!!)


                            CommonMethods.printLog("in LoginHandler# LackLoginHandler ")

                            LobbyUtils.getInstance().onLoginSuccess()

                            AppDataPref.getInstance().setLoginPending(false)

                            PlayerRepository.run {
                                // The state is read before setLoginState overwrites it, so a
                                // silent login reports success here just before it becomes FULL.
                                if (getLoginState() == LoginState.SILENT_LOGIN) {
                                    ConfigRummy.getInstance().rummyCallbacks.onSilentLoginResult(true)
                                }
                                setLoginState(LoginState.FULL)
                            }
                            DataRepository.run {
                                scheduleBets(getScheduledBetsPreferenceHelper().getBetsForUser(userName))
                            }

                            FooterUtil().refreshFooterItems()

                        }

                        // save time calculations
                        val timeInMillis = System.currentTimeMillis()
                        // This runs after either branch, but it is skipped if any earlier step
                        // threw.
                        ConfigRummy.getInstance().rummyCallbacks.saveTimestamp(
                            "loginResponseReceived",
                            timeInMillis
                        );
                    }
                }
            }
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
        return null
    }

    /**
     * Calls onUserLoggedIn only when privateCallbacks is set; a null value skips the notification
     * silently.
     */
    fun notifyCallbacks(username: String) {
        ConfigRummy.getInstance().privateCallbacks?.run {
            onUserLoggedIn(username)
        }
    }

    companion object {
        private const val TAG = "LoginHandler"
        /**
         * Reached only through the post in handle. It reports a failed silent login if that is the
         * current state, then reports the login result as failed with the model's status. It shows
         * the response code as a login error only for platform app types, and it leaves the login
         * state unchanged.
         */
        private fun applyLoginModel(loginModel: LoginModel) {
            PlayerRepository.run {
                if (getLoginState() == LoginState.SILENT_LOGIN) {
                    ConfigRummy.getInstance().rummyCallbacks.onSilentLoginResult(false)
                }
            }
            ConfigRummy.getInstance().rummyCallbacks.onLoginResult(false, loginModel.status)
            if (ConfigRummy.getInstance().modelRummy.appType.isPlatform) {
                ConfigRummy.getInstance().showLoginError(
                    ConfigRummy.getInstance().currentContext,
                    loginModel.responseCode
                )
            }
        }
    }
}
