/*
 * Binds a list of page names to footer rows, each row showing its name and passing that name to
 * the listener when tapped. The adapter keeps the list it is given rather than a copy, so later
 * changes to that list show only after the RecyclerView is notified.
 */
package com.pelnetec.lobby.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnetec.R;

import java.util.List;

/** The floating footer's items, one row a page name; a tap hands the name to the listener. */
public class FloatingFooterRecyclerViewAdapter extends RecyclerView.Adapter<FloatingFooterRecyclerViewAdapter.ItemHolder> {

    /**
     * Receives the page name of the row that was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(String strWebPage);
    }

    private final List<String> items;
    private final OnItemClickListener listener;

    public FloatingFooterRecyclerViewAdapter(List<String> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.floating_footer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        String item = items.get(position);
        holder.name.setText(item);
        // The click handler is set again on every bind because holders are recycled, so a reused
        // row reports the name it now shows rather than an older one.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ItemHolder(View view) {
            super(view);
            name = view.findViewById(R.id.floatingFooterItemTv);
        }
    }
}
