/*
 * Shows a mixed list of GameResult rows and note rows in one RecyclerView. The view type is
 * decided per position by whether the item is a GameResult, and that decision picks both the
 * layout in onCreateViewHolder and the branch in onBindViewHolder. Player names are looked up
 * through TableUtil in the Table given at construction, falling back to the result's player id.
 * The adapter keeps its own list of items, refilled by updateItems.
 */
package com.pelnetec.game.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnetec.R;
import com.pelnetec.enums.ThemeType;
import com.pelnetec.game.domain.GamePlayer;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.pojo.GameResult;
import com.pelnetec.game.utils.TableUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the result window: one row per GameResult (the player's name, the deal's result and points,
 * the game's score and the winnings; the logged-in player's row stands out), and a plain note row for
 * any other item (the text of a String).
 */
public class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_PLAYER = 0;
    public static final int TYPE_NOTE = 1;

    /**
     * A private list filled with addAll, so later changes to the caller's list reach the adapter
     * only through updateItems.
     */
    private final List<Object> items = new ArrayList<>();
    private final Context context;
    private final Table table;
    private final ThemeType themeType;

    public ResultAdapter(List<Object> items, Context context, Table table, ThemeType themeType) {
        // The constructor copies the given items rather than keeping the caller's list.
        this.items.addAll(items);
        this.context = context;
        this.table = table;
        this.themeType = themeType;
    }

    public void updateItems(List<Object> newItems) {
        items.clear();
        items.addAll(newItems);
        // The whole list is replaced and every row redrawn, with no per-item change notification.
        notifyDataSetChanged();
    }

    /**
     * True for any item that is not a GameResult, null items included.
     */
    public boolean isNote(int position) {
        return getItemViewType(position) == TYPE_NOTE;
    }

    @Override
    public int getItemViewType(int position) {
        // instanceof is false for null, so a null item becomes a note row and binds as the text
        // "null".
        return items.get(position) instanceof GameResult ? TYPE_PLAYER : TYPE_NOTE;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_PLAYER) {
            return new PlayerHolder(inflater.inflate(R.layout.result_adapter_item, parent, false));
        }
        return new NoteHolder(inflater.inflate(R.layout.result_adapter_note_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        // The holder's class, not the item, picks the branch; this works because getItemViewType
        // and onCreateViewHolder use the same GameResult test, and a mismatch would make the cast
        // below fail.
        if (holder instanceof PlayerHolder) {
            GameResult result = (GameResult) item;
            // A player no longer found at this table gives null, and the row then shows the raw
            // player id and no highlight.
            GamePlayer player = TableUtil.getInstance().getPlayerFor(result.getPlayerId(), table);
            PlayerHolder h = (PlayerHolder) holder;
            h.name.setText(player != null ? player.getPlayerName() : result.getPlayerId());
            h.status.setText(result.getResultStatus());
            h.points.setText(String.valueOf(result.getPoints()));
            h.score.setText(String.valueOf(result.getScore()));
            h.winnings.setText(result.getWinningsText());
            // The background is set in both cases because holders are reused; without the reset, a
            // recycled row could keep the highlight of the logged-in player.
            h.itemView.setBackgroundResource(player != null && player.isAmIPartOfGame()
                    ? R.drawable.split_players_list_middle_background : android.R.color.transparent);
        } else {
            ((NoteHolder) holder).note.setText(String.valueOf(item));
        }
    }

    static class PlayerHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView status;
        final TextView points;
        final TextView score;
        final TextView winnings;

        PlayerHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_result_player_name);
            status = view.findViewById(R.id.tv_result_status);
            points = view.findViewById(R.id.tv_result_points);
            score = view.findViewById(R.id.tv_result_score);
            winnings = view.findViewById(R.id.tv_result_winnings);
        }
    }

    static class NoteHolder extends RecyclerView.ViewHolder {
        final TextView note;

        NoteHolder(View view) {
            super(view);
            note = view.findViewById(R.id.tv_result_note);
        }
    }
}
