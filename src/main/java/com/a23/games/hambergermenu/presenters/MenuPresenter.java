package com.a23.games.hambergermenu.presenters;

import com.a23.games.common.AppDataContainer;

/** Presenter of the side menu. */
public class MenuPresenter {
    private static MenuPresenter instance;

    public static synchronized MenuPresenter getInstance() {
        if (instance == null) {
            instance = new MenuPresenter();
        }
        return instance;
    }

    /** Drops the cached menu so it is built again from fresh data the next time it opens. */
    public void refreshMenu() {
        AppDataContainer.getInstance().setMenuData(null);
    }
}
