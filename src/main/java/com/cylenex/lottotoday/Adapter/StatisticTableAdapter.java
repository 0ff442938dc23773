/*
 * Shows a table of prize rows, one per StatisticTable, each with a prize label and ten counts read
 * from getNum0 through getNum9. onCreateViewHolder inflates a row, and MyViewHolder looks up its
 * eleven text views and root layout once. onBindViewHolder then clears any earlier tint, writes
 * the texts and tints each count by its whole-number share of getAll(). The list passed to the
 * constructor is the only state: onBindViewHolder reads it by position and getItemCount sizes the
 * table from it.
 */
package com.cylenex.lottotoday.Adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylenex.lottotoday.Model.StatisticTable;
import com.cylenex.lottotoday.R;

import java.util.List;

public class StatisticTableAdapter extends RecyclerView.Adapter<StatisticTableAdapter.MyViewHolder> {

    /**
     * Stored as given, not copied, so the rows follow the caller's list. A null list is allowed
     * and gives an empty table.
     */
    private List<StatisticTable> list;

    public StatisticTableAdapter(List<StatisticTable> model) {
        this.list = model;
    }


    /**
     * Holds one row's views so that binding a reused row does not search its layout again. n0 to
     * n9 show getNum0 to getNum9, in that order.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout root;
        TextView prize;
        TextView n0, n1, n2, n3, n4, n5, n6, n7, n8, n9;

        public MyViewHolder(View view) {
            super(view);
            root = view.findViewById(R.id.root);
            prize = view.findViewById(R.id.prize);
            n0 = view.findViewById(R.id.n0);
            n1 = view.findViewById(R.id.n1);
            n2 = view.findViewById(R.id.n2);
            n3 = view.findViewById(R.id.n3);
            n4 = view.findViewById(R.id.n4);
            n5 = view.findViewById(R.id.n5);
            n6 = view.findViewById(R.id.n6);
            n7 = view.findViewById(R.id.n7);
            n8 = view.findViewById(R.id.n8);
            n9 = view.findViewById(R.id.n9);
        }
    }


    @Override
    public StatisticTableAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent to get its layout parameters but not attached, since
        // RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_table_statistic, parent, false);

        return new StatisticTableAdapter.MyViewHolder(itemView);
    }


    /**
     * Each count is turned into a whole percentage of getAll() and tinted by band: 50–70 yellow,
     * above 70 green, below 50 left untinted.
     */
    @Override
    public void onBindViewHolder(StatisticTableAdapter.MyViewHolder mViewHolder, int position) {
        // A period with no draws gives getAll() zero. It counts as one here, so its zero counts
        // stay untinted and the integer division below never divides by zero.
        StatisticTable table = list.get(position);

        int all = Math.max(table.getAll(), 1);
        // A recycled row may still carry an earlier row's tint, so every count starts untinted.
        for (TextView n : new TextView[]{mViewHolder.n0, mViewHolder.n1, mViewHolder.n2, mViewHolder.n3, mViewHolder.n4, mViewHolder.n5, mViewHolder.n6, mViewHolder.n7, mViewHolder.n8, mViewHolder.n9}) {
            n.setBackgroundResource(0);
            // Copying the prize label's colors returns untinted counts to the row's normal text
            // color. Without this, the white set on tinted counts would stay on a reused row.
            n.setTextColor(mViewHolder.prize.getTextColors());
        }

        mViewHolder.prize.setText(table.getPrize());

        mViewHolder.n0.setText(String.valueOf(table.getNum0()));
        Log.d("view1234", "all :" + all);
        // Worked bands: 7 of 10 gives 700 / 10 = 70, still yellow because 70 is inclusive. 71 of
        // 100 gives 71, which is green. 5 of 7 gives 500 / 7 = 71 after truncation, also green. 49
        // of 100 gives 49 and stays untinted. A count above getAll() gives more than 100, so it is
        // green.
        if ((table.getNum0() * 100) / all >= 50 && (table.getNum0() * 100) / all <= 70) {
            mViewHolder.n0.setBackgroundResource(R.color.yellow_1);
            mViewHolder.n0.setTextColor(Color.WHITE);
        } else if ((table.getNum0() * 100) / all > 70) {
            mViewHolder.n0.setBackgroundResource(R.color.grenn);
            mViewHolder.n0.setTextColor(Color.WHITE);
        }

        // Same bands as n0, tested only against this column's own count. The reset loop above is
        // what clears a tint this column no longer earns on a reused row.
        mViewHolder.n1.setText(String.valueOf(table.getNum1()));
        if ((table.getNum1() * 100) / all >= 50 && (table.getNum1() * 100) / all <= 70) {
            mViewHolder.n1.setBackgroundResource(R.color.yellow_1);
            mViewHolder.n1.setTextColor(Color.WHITE);
        } else if ((table.getNum1() * 100) / all > 70) {
            mViewHolder.n1.setBackgroundResource(R.color.grenn);
            mViewHolder.n1.setTextColor(Color.WHITE);
        }


        mViewHolder.n2.setText(String.valueOf(table.getNum2()));
        if ((table.getNum2() * 100) / all >= 50 && (table.getNum2() * 100) / all <= 70) {
            mViewHolder.n2.setBackgroundResource(R.color.yellow_1);
            mViewHolder.n2.setTextColor(Color.WHITE);
        } else if ((table.getNum2() * 100) / all > 70) {
            mViewHolder.n2.setBackgroundResource(R.color.grenn);
            mViewHolder.n2.setTextColor(Color.WHITE);
        }


        mViewHolder.n3.setText(String.valueOf(table.getNum3()));
        if ((table.getNum3() * 100) / all >= 50 && (table.getNum3() * 100) / all <= 70) {
            mViewHolder.n3.setBackgroundResource(R.color.yellow_1);
            mViewHolder.n3.setTextColor(Color.WHITE);
        } else if ((table.getNum3() * 100) / all > 70) {
            mViewHolder.n3.setBackgroundResource(R.color.grenn);
            mViewHolder.n3.setTextColor(Color.WHITE);
        }


        mViewHolder.n4.setText(String.valueOf(table.getNum4()));
        if ((table.getNum4() * 100) / all >= 50 && (table.getNum4() * 100) / all <= 70) {
            mViewHolder.n4.setBackgroundResource(R.color.yellow_1);
            mViewHolder.n4.setTextColor(Color.WHITE);
        } else if ((table.getNum4() * 100) / all > 70) {
            mViewHolder.n4.setBackgroundResource(R.color.grenn);
            mViewHolder.n4.setTextColor(Color.WHITE);
        }


        mViewHolder.n5.setText(String.valueOf(table.getNum5()));
        if ((table.getNum5() * 100) / all >= 50 && (table.getNum5() * 100) / all <= 70) {
            mViewHolder.n5.setBackgroundResource(R.color.yellow_1);
            mViewHolder.n5.setTextColor(Color.WHITE);
        } else if ((table.getNum5() * 100) / all > 70) {
            mViewHolder.n5.setBackgroundResource(R.color.grenn);
            mViewHolder.n5.setTextColor(Color.WHITE);
        }


        mViewHolder.n6.setText(String.valueOf(table.getNum6()));
        if ((table.getNum6() * 100) / all >= 50 && (table.getNum6() * 100) / all <= 70) {
            mViewHolder.n6.setBackgroundResource(R.color.yellow_1);
            mViewHolder.n6.setTextColor(Color.WHITE);
        } else if ((table.getNum6() * 100) / all > 70) {
            mViewHolder.n6.setBackgroundResource(R.color.grenn);
            mViewHolder.n6.setTextColor(Color.WHITE);
        }


        mViewHolder.n7.setText(String.valueOf(table.getNum7()));
        if ((table.getNum7() * 100) / all >= 50 && (table.getNum7() * 100) / all <= 70) {
            mViewHolder.n7.setBackgroundResource(R.color.yellow_1);
            mViewHolder.n7.setTextColor(Color.WHITE);
        } else if ((table.getNum7() * 100) / all > 70) {
            mViewHolder.n7.setBackgroundResource(R.color.grenn);
            mViewHolder.n7.setTextColor(Color.WHITE);
        }


        mViewHolder.n8.setText(String.valueOf(table.getNum8()));

        if ((table.getNum8() * 100) / all >= 50 && (table.getNum8() * 100) / all <= 70) {
            mViewHolder.n8.setBackgroundResource(R.color.yellow_1);
            mViewHolder.n8.setTextColor(Color.WHITE);
        } else if ((table.getNum8() * 100) / all > 70) {
            mViewHolder.n8.setBackgroundResource(R.color.grenn);
            mViewHolder.n8.setTextColor(Color.WHITE);
        }


        mViewHolder.n9.setText(String.valueOf(table.getNum9()));

        if ((table.getNum9() * 100) / all >= 50 && (table.getNum9() * 100) / all <= 70) {
            mViewHolder.n9.setBackgroundResource(R.color.yellow_1);
            mViewHolder.n9.setTextColor(Color.WHITE);
        } else if ((table.getNum9() * 100) / all > 70) {
            mViewHolder.n9.setBackgroundResource(R.color.grenn);
            mViewHolder.n9.setTextColor(Color.WHITE);
        }
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so RecyclerView never asks onBindViewHolder to read it.
        return (list != null) ? list.size() : 0;
    }
}
