/*
 * Shows a short-lived tooltip with the released-bonus message over the visible game table.
 * showBonusTooltip fills the layout with the localized message, inserts the bonus amount, and
 * calls showPopup. showPopup closes any copy already open, anchors the tooltip to the result
 * dialog or the table window, and restarts a 6-second timer; BonusBarRunnable then closes it and
 * clears the container's reference. Each method wraps its work in a try block, so failures are
 * printed or logged rather than thrown.
 */
package com.pelnetec.lobby.uidialogs;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.R;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.constants.LobbyStrings;
import com.pelnetec.constants.StringManager;
import com.pelnetec.game.dialog.ResultDialogFragment;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.lobby.uiutils.DisplayUtils;

public class BonusBarPopUp extends PopupWindow {
    private Context currentContext;
    private BonusBarPopUp bonusBarPopUp;
    private String bonus;
    private ApplicationContainer applicationContainer = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
    private Handler BonusBarHandler;
    private boolean isTablet;

    public BonusBarPopUp(Context context,String mBonus) {
        isTablet = DisplayUtils.getInstance().isTablet();
        // Bound to the constructing thread's Looper, so the auto-dismiss runnable runs on that
        // thread.
        BonusBarHandler = new Handler();
        currentContext = context;
        bonus=mBonus;
        // Self-reference used by the static accessor, by showPopup and by the runnable; it is
        // always this same object.
        bonusBarPopUp = this;
    }

    public void showBonusTooltip(){

        try {
            LayoutInflater inflater = (LayoutInflater) currentContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.released_bonus_bar_tooltip_gametable, null);
            bonusBarPopUp.setContentView(v);
            TextView InboxContent = (TextView) v.findViewById(R.id.bonusbar_content);
            String content = StringManager.getInstance().getStrings().get(LobbyStrings.RELEASED_BONUS_BAR_MESSAGE);
            // The "<BONUS>" placeholder is replaced before Html.fromHtml renders the markup. A
            // missing message or a null bonus throws here, and the catch below prints it.
            content = content.replace("<BONUS>", bonus);
            InboxContent.setText(Html.fromHtml(content));
            showPopup();

        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showPopup(){
        try{
            Table table;
            ResultDialogFragment resultDialogFragment;
            // Closing any open copy first lets the showAtLocation call below place the tooltip
            // again with fresh coordinates.
            if (null != bonusBarPopUp && bonusBarPopUp.isShowing()) {
                bonusBarPopUp.dismiss();
            }
            View view=null;
            int location=0;
            int x=0;
            int y=0;
            int width=0;
            // Positioning happens only when currentContext is the visible game activity's own
            // context. Otherwise view stays null and location, x, y and width stay 0.
            if (applicationContainer.getCurrentVisibleGameActivity() != null && currentContext == applicationContainer.getCurrentVisibleGameActivity().getActivityContext())
            {
                table = applicationContainer.getCurrentVisibleGameActivity().getTable();
                resultDialogFragment = TableUtil.getInstance().getResultDialogFragment(table);

                // Restart the auto-dismiss timer
                if (BonusBarHandler != null && BonusBarRunnable != null) {
                    BonusBarHandler.removeCallbacks(BonusBarRunnable);
                    // Removing before posting keeps a single pending dismissal. For example, if
                    // the tooltip is shown at 0 s and again at 4 s, it closes at 10 s, not at 6 s.
                    BonusBarHandler.postDelayed(BonusBarRunnable, 6000);
                }

                // With a result dialog the tooltip sits on it, 20 px right and 20 px down from the
                // top-left corner; without one, at the game table's top-left corner.
                if (null != resultDialogFragment) {
                    view = resultDialogFragment.getDialogDecorView();
                    x = 20;
                    y = 20;
                } else {
                    view = applicationContainer.getCurrentVisibleGameActivity().getWindow().getDecorView();
                }
                location = Gravity.TOP | Gravity.LEFT;
                width = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            // The popup is told of touches outside its window. The transparent drawable gives it a
            // background without drawing one, so only the inflated layout is visible.
            setOutsideTouchable(true);
            setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            if (null != bonusBarPopUp) {
                bonusBarPopUp.setWidth(width);
                bonusBarPopUp.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                bonusBarPopUp.getContentView().bringToFront();
                bonusBarPopUp.showAtLocation(view, location, x, y);

            }
        } catch (Exception e) {
            DisplayUtils.getInstance().logException(currentContext, e);
        }
    }



    @Override
    public boolean isShowing() {
        return super.isShowing();
    }

    public static ApplicationContainer getApplicationContainer(BonusBarPopUp bonusBarPopUp) {
        return bonusBarPopUp.applicationContainer;
    }

    public static BonusBarPopUp getBonusBarPopUp(BonusBarPopUp bonusBarPopUp2) {
        return bonusBarPopUp2.bonusBarPopUp;
    }

    /**
     * Declared after the methods but initialized with the other fields at construction, so it is
     * already non-null when showPopup checks it. It clears the container's reference only when it
     * actually closes a showing tooltip.
     */
    private Runnable BonusBarRunnable = new Runnable() {
        @Override
        public void run() {

            try {

                if (null != bonusBarPopUp && bonusBarPopUp.isShowing()) {
                    bonusBarPopUp.dismiss();
                    applicationContainer.setBonusBarPopUp(null);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    };
}
