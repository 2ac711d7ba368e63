/*
 * Objective popup of a Rummy School lesson. Its only behaviour beyond GameImmersiveDialog is to
 * clear the application container's reference to it when dismissed.
 */
package com.pelnetec.game.dialog;

import android.content.Context;

import com.pelnetec.common.ApplicationContainer;
import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.uiutils.PopUpElementType;

/** The Rummy School lesson's objective popup on the table; the container holds the one shown. */
public class RummySchoolObjDialog extends GameImmersiveDialog {

    public RummySchoolObjDialog(Context context, Table table) {
        super(context, table, PopUpElementType.PopUps);
    }

    @Override
    public void onDialogDismissed() {
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        // The identity check clears the slot only while it still holds this dialog, so a newer
        // objective dialog stored there is kept.
        if (container != null && container.getRummySchoolObjDialog() == this) {
            container.setRummySchoolObjDialog(null);
        }
    }
}
