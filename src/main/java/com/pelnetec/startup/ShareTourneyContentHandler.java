/*
 * Handles a shared tourney command: splits the command data on '#' and hands the second piece, the
 * tourney id, to LobbyDecoder, returning no UI model.
 */
package com.pelnetec.startup;

import com.ace2three.client.Handler.HandlerInt;
import com.ace2three.client.Handler.UIModel;
import com.ace2three.client.context.ApplicationContext;
import com.ace2three.client.impl.Command;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.lobby.decoder.LobbyDecoder;

public class ShareTourneyContentHandler implements HandlerInt {
    @Override
    public UIModel handle(Command command) {
        ApplicationContainer applicationContainer = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        String handle = command.getData();
        // For example, "share#123" yields "123"; data without a '#' splits into one piece, so
        // index 1 throws ArrayIndexOutOfBoundsException.
        String tourneyId =handle.split("#")[1];
        LobbyDecoder.getInstance().handleSharedTourney(tourneyId);
        return null;
    }


}
