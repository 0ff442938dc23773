/*
 * Shows a list of strings, one per row, in the tv_number view of item_number, with no click
 * handling. The adapter keeps the caller's list and reads it on every bind and count, so edits to
 * that list appear once the RecyclerView is notified.
 */
package com.cylenex.lottotoday.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylenex.lottotoday.R;

import java.util.ArrayList;

/* Number Adapter */
public class AdapterNumber extends RecyclerView.Adapter<AdapterNumber.TrackViewHolder> {

    private Context context;
    private ArrayList<String> strList;

    public AdapterNumber(Context context, ArrayList<String> arrList) {
        this.context = context;
        this.strList = arrList;
    }

    @Override
    public TrackViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_number, viewGroup, false);
        return new TrackViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TrackViewHolder viewHolder, int i) {
        final String dataItem = strList.get(i);

        // Each string is shown exactly as stored; no formatting is applied.
        viewHolder.tvNumber.setText(dataItem);
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because size is called on it directly.
        return strList.size();
    }

    public Context getContext() {
        return context;
    }

    public class TrackViewHolder extends RecyclerView.ViewHolder {
        TextView tvNumber;

        public TrackViewHolder(View itemView) {
            super(itemView);
            tvNumber = itemView.findViewById(R.id.tv_number);

        }
    }
}
