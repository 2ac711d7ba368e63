package com.pelnetec.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnetec.R;

import java.util.HashMap;

/**
 * Resolves views inflated from this module's bound layouts that have binding classes in this build
 * (the first-commit com.pelnetec.DataBinderMapperImpl also names those of screens not written yet).
 * The root view's tag names the layout's folder and name, as the binding classes expect it.
 */
public class BoundLayoutsMapper extends DataBinderMapper {

    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        LAYOUT_IDS.put("layout/game_confirmation_bottom_sheet_layout_0", R.layout.game_confirmation_bottom_sheet_layout);
        LAYOUT_IDS.put("layout/play_pass_default_item_0", R.layout.play_pass_default_item);
        LAYOUT_IDS.put("layout/levelupgradedialog_0", R.layout.levelupgradedialog);
        LAYOUT_IDS.put("layout-land/gamepass_popup1_0", R.layout.gamepass_popup1);
        LAYOUT_IDS.put("layout/scorecard_roundnum_items_0", R.layout.scorecard_roundnum_items);
    }

    /** The binding of a root view; null for a layout this mapper does not hold (the next mapper is asked). */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (!(tag instanceof String) || !Integer.valueOf(layoutId).equals(LAYOUT_IDS.get(tag))) {
            return null;
        }
        switch ((String) tag) {
            case "layout/game_confirmation_bottom_sheet_layout_0":
                return new GameConfirmationBottomSheetLayoutBindingImpl(component, view);
            case "layout/play_pass_default_item_0":
                return new PlayPassDefaultItemBindingImpl(component, view);
            case "layout/levelupgradedialog_0":
                return new LevelupgradedialogBindingImpl(component, view);
            case "layout/scorecard_roundnum_items_0":
                return new ScorecardRoundnumItemsBindingImpl(component, view);
            default:
                return new GamepassPopup1BindingImpl(component, view);
        }
    }

    /** None of these layouts is bound in multi-root form. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
        return id == null ? 0 : id;
    }

    /** Only the catch-all binding id is used by these layouts. */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == com.pelnetec.BR._all ? "_all" : null;
    }
}
