/*
 * Sends protocol text either through a Table's game connection or through a lobby connection
 * looked up by name in the ApplicationContainer's IO map. getInstance also sets the static
 * container that sendToLobbyServer reads, so getInstance must run before any lobby send. Both send
 * methods return false rather than throwing.
 */
package com.pelnetec.lobby.messages;

import com.ace2three.client.context.ApplicationContext;
import com.ace2three.netty.client.io.NettyClientHandler;
import com.pelnetec.ClientApplication;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.common.CommonMethods;
import com.pelnetec.common.MLTLoggerUtils;
import com.pelnetec.game.domain.Table;
import com.pelnetec.lobby.uiutils.DisplayUtils;

public class MessageSendHandler {

    private static volatile MessageSendHandler instance = null;

    private static ApplicationContainer container;

    public static MessageSendHandler getInstance() {
        // Reassigned on every call, not only the first, so container follows whatever
        // ApplicationContext holds at the latest getInstance call.
        container = (ApplicationContainer) ApplicationContext
                .getInstance().getContainer();
        if (instance == null) {
            synchronized (MessageSendHandler.class) {
                // The second null check under the lock stops two racing threads from each creating
                // an instance.
                instance = instance == null ? new MessageSendHandler() : instance;
            }
        }
        return instance;
    }

    public boolean sendToGameServer(Table tableRecord, String message) {
        // A null table skips logging and sending and returns false.
        if (tableRecord != null) {
            try {
                CommonMethods.debugLog("Sending message to game server " + message);
                MLTLoggerUtils.INSTANCE.logProtocol(message, tableRecord.getTableId());
                return tableRecord.getGameIOClient().sendMessage(message);

            } catch (Exception e) {
                CommonMethods.debugLog("Exception while sending message to game server " + e);
                DisplayUtils.getInstance().handleException(ClientApplication.getAppContext(), e);

            }
        }
        return false;
    }

    public boolean sendToLobbyServer(String currentGameServerName, String message) {
        try {
            CommonMethods.debugLog("Sending message to Lobby server : " + message);
            // A name absent from the IO map gives a null sender; the exception this causes is
            // caught and yields false.
            NettyClientHandler sender = container.getIoMap().get(currentGameServerName);
            return sender.sendMessage(message);
        } catch (Exception e) {
            DisplayUtils.getInstance().handleException(ClientApplication.getAppContext(), e);
            return false;
        }
    }
}
