/*
 * Shows the names of SingleItemModel entries, one per list_single_card row, in the tv_number view,
 * with no click handling. The list is given at construction and read on each bind and count. A
 * null list yields zero rows.
 */
package com.cylenex.lottotoday.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylenex.lottotoday.Model.SingleItemModel;
import com.cylenex.lottotoday.R;

import java.util.ArrayList;

/* Number Adapter */
public class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.SingleItemRowHolder> {

    private ArrayList<SingleItemModel> itemsList;
    private Context mContext;

    public NumberAdapter(Context context, ArrayList<SingleItemModel> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Inflating with a null parent drops the layout_width and layout_height set on the XML
        // root, so the row takes the layout params the RecyclerView's layout manager supplies.
        View v = LayoutInflater.from(mContext).inflate(R.layout.list_single_card, null);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        SingleItemModel singleItem = itemsList.get(i);
        // The view holder reuses the tv_number view it looked up once at creation, so each bind
        // makes only this one call.
        holder.tv_number.setText(singleItem.getName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never reaches get on it.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tv_number;

        public SingleItemRowHolder(View view) {
            super(view);

            this.tv_number = view.findViewById(R.id.tv_number);
        }

    }

}
