/*
 * Shows Statistic records as rows of five text cells (period, p1, b2, f3 and b3) inflated from
 * item_statistic, with no click handling. The list comes from the constructor and is read by
 * reference. A null list yields zero rows.
 */
package com.cylenex.lottotoday.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylenex.lottotoday.Model.Statistic;
import com.cylenex.lottotoday.R;

import java.util.List;

public class StatisticAdapter extends RecyclerView.Adapter<StatisticAdapter.MyViewHolder> {
    private List<Statistic> list;

    public StatisticAdapter(List<Statistic> list) {
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_statistic, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // All five cells are written on every bind, so a recycled row never shows an earlier
        // record's values.
        Statistic s = list.get(position);
        holder.period.setText(s.getPeriod());
        holder.p1.setText(s.getP1());
        holder.b2.setText(s.getB2());
        holder.f3.setText(s.getF3());
        holder.b3.setText(s.getB3());
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout root;
        TextView period;
        TextView p1;
        TextView b2;
        TextView f3;
        TextView b3;

        /**
         * Each id has to exist in item_statistic; a missing one leaves its field null, and binding
         * then fails on setText.
         */
        public MyViewHolder(View view) {
            super(view);
            root = view.findViewById(R.id.root);
            period = view.findViewById(R.id.tv_period);
            p1 = view.findViewById(R.id.tv_p1);
            b2 = view.findViewById(R.id.tv_b2);
            f3 = view.findViewById(R.id.tv_f3);
            b3 = view.findViewById(R.id.tv_b3);
        }
    }
}
