/*
 * Shows a list of GetDataItem entries as rows of date names and reports a tapped row to a
 * DateAdapterListener. The adapter keeps the caller's list and inflates item_date for each row.
 * Binding writes getDateName into the row's tv_title view. Each holder's click handler looks up
 * its row's current position in that same list and passes the element found there to the listener.
 */
package com.cylenex.lottotoday.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylenex.lottotoday.R;
import com.cylenex.lottotoday.pojo.GetDataItem;

import java.util.ArrayList;

/* Date Adapter */
public class AdapterDate extends RecyclerView.Adapter<AdapterDate.TrackViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, so the caller's later edits appear once the RecyclerView is
     * notified of them.
     */
    private ArrayList<GetDataItem> arrList;
    private DateAdapterListener listener;

    public AdapterDate(Context context, ArrayList<GetDataItem> arrList, DateAdapterListener listener) {
        this.context = context;
        this.arrList = arrList;
        this.listener = listener;
    }

    @Override
    public TrackViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_date, viewGroup, false);
        return new TrackViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TrackViewHolder viewHolder, int i) {
        final GetDataItem dataItem = arrList.get(i);
        viewHolder.tvNumber.setText(dataItem.getDateName());

    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }

    public Context getContext() {
        return context;
    }

    public class TrackViewHolder extends RecyclerView.ViewHolder {
        TextView tvNumber;

        public TrackViewHolder(View itemView) {
            super(itemView);
            tvNumber = itemView.findViewById(R.id.tv_title);

            // The position is read when the row is tapped, not when it was bound, so a recycled
            // row reports the item it shows now.
            itemView.setOnClickListener(view -> listener.onItemDateSelected(arrList.get(getAdapterPosition())));
        }
    }

    /* OnClick Action */
    public interface DateAdapterListener {
        /**
         * Called once per tap with the element of the adapter's list at the tapped row.
         */
        void onItemDateSelected(GetDataItem item);


    }
}
