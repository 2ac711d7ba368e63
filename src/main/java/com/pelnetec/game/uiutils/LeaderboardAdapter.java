/*
 * Shows one ViewPager page per leaderboard taken from the config singleton, each page an inflated
 * leaderboard_item layout filled by its own LeaderBoardView. refreshLeaderboard builds a sorted
 * copy of the configured leaderboards, and notifyDataSetChanged lets the pager rebuild only when
 * that copy differs from the current list. Two maps link pages to views: pageIdMap from a page
 * layout to its leaderboard id, and leaderBoardViewHashMap from that id to its view;
 * instantiateItem fills both and destroyItem clears both. Callbacks from the views reach this
 * adapter and are passed unchanged to the listener given at construction.
 */
package com.pelnetec.game.uiutils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.Gson;
import com.pelnetec.R;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.fragments.LeaderBoardView;
import com.pelnetec.game.pojo.LeaderboardModel;
import com.pelnetec.game.utils.LBUtil;
import com.pelnetec.startup.ConfigRummy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

class LeaderboardAdapter extends PagerAdapter implements LeaderboardItemListener {


    HashMap<String , LeaderBoardView> leaderBoardViewHashMap = new HashMap<>();
    private final HashMap<Object, String> pageIdMap = new HashMap<>();
    ArrayList<LeaderboardModel> leaderboardModels = new ArrayList<>();
    Table table;
     LeaderboardItemListener leaderboardItemListener;

    public LeaderboardAdapter(Table table,LeaderboardItemListener leaderboardItemListener) {
        this.table = table;
        this.leaderboardItemListener = leaderboardItemListener;
        // Loads the list at once so getCount is correct before the first layout; the table must
        // already have a game definition status, since sorting reads its id.
        refreshLeaderboard();
    }

    @Override
    public void onLeaderboardSelected(String id) {
        leaderboardItemListener.onLeaderboardSelected(id);
    }

    @Override
    public void onAnimationStateChanged(boolean barrier) {
        leaderboardItemListener.onAnimationStateChanged(barrier);
    }

    @Override
    public void onEventStart() {
        leaderboardItemListener.onEventStart();
    }

    @Override
    public void onEventEnd() {
        leaderboardItemListener.onEventEnd();
    }

    @Override
    public void onDialogDismissed() {
        leaderboardItemListener.onDialogDismissed();
    }


    // Rebuilds the sorted leaderboard list from config; returns false when nothing changed.
    public boolean refreshLeaderboard() {
        ArrayList<LeaderboardModel> leaderboardModelsNew = new ArrayList<>();

        for (LeaderboardModel lb : ConfigRummy.getInstance().getLeaderboardConfig().getLeaderboards().values()) {
            // The Gson round trip makes new model objects, so the list held here is separate from
            // the config's own instances.
            leaderboardModelsNew.add(new Gson().fromJson(new Gson().toJson(lb), LeaderboardModel.class));
        }
        
        int gdid = table.getGameDefStatus().getGameDefId();
        Collections.sort(leaderboardModelsNew, LBUtil.INSTANCE.getComparator(gdid));
        // The comparison uses LeaderboardModel equality on the sorted lists, so a change in order
        // alone also counts as a change.
        if(leaderboardModelsNew.equals(leaderboardModels)){
            return false;
        }
        leaderboardModels = leaderboardModelsNew;
        // Keeps the remembered leaderboard selected after sorting: if currentLBID matches an id
        // case-insensitively, its new index is stored; for example an id moved from index 2 to 0
        // sets currentPosition to 0, and an id no longer present resets it to 0.
        if(LeaderboardPopup.currentLBID != null){
            for (LeaderboardModel l :
                    leaderboardModelsNew) {
                if(l.getId().equalsIgnoreCase( LeaderboardPopup.currentLBID)){
                    LeaderboardPopup.currentPosition = leaderboardModels.indexOf(l);
                    return true;
                }
            }
            LeaderboardPopup.currentPosition = 0;
        }
        return true;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        try {
            // A page never recorded gives a null id here, and removing null from the view map does
            // nothing.
            leaderBoardViewHashMap.remove(pageIdMap.remove(object));
            container.removeView((ConstraintLayout)object);
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    @Override
    public void onSwipeStateChanged(boolean visible) {

        leaderboardItemListener.onSwipeStateChanged(visible);

    }



    @Override
    public int getCount() {
        return leaderboardModels.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page is reported as gone, so after a data change the pager destroys and recreates
        // all pages, which keeps them in step with a reordered list.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LeaderboardModel leaderboardModel = leaderboardModels.get(position);
        Context context = container.getContext();
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and attached by addView below; the layout itself is the page
        // object that isViewFromObject compares by identity.
        ConstraintLayout leaderboardItemPart = (ConstraintLayout) layoutInflater.inflate(R.layout.leaderboard_item, null);
        Integer gdid = table.getGameDefStatus().getGameDefId();
        // Points dump is enabled only when this leaderboard lists the table's game definition id.
        boolean pointsDumpEnabled = leaderboardModel.getGameDefIDs().contains(gdid);
        LeaderBoardView leaderBoardView = new LeaderBoardView();
        leaderBoardViewHashMap.put(leaderboardModel.getId(),leaderBoardView);
        pageIdMap.put(leaderboardItemPart, leaderboardModel.getId());

        leaderBoardView.showLeaderboard(context, table, leaderboardModel, leaderboardItemPart, pointsDumpEnabled,this);
        container.addView(leaderboardItemPart);
        return leaderboardItemPart;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == (View)object;
    }

    @Override
    public void notifyDataSetChanged() {
        // Skips the pager rebuild entirely when the refreshed list equals the current one.
        if(refreshLeaderboard()) {
            super.notifyDataSetChanged();

        }
    }
}
