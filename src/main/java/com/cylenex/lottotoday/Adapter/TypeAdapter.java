/*
 * Lists sections, each with a title, a detail line and a four-column grid of its items shown by a
 * NumberAdapter. onBindViewHolder fills the header texts and gives the row's inner RecyclerView a
 * new grid adapter on every bind. A tap on a row passes its SectionDataModel to the listener given
 * at construction.
 */
package com.cylenex.lottotoday.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylenex.lottotoday.Model.SectionDataModel;
import com.cylenex.lottotoday.Model.SingleItemModel;
import com.cylenex.lottotoday.R;

import java.util.ArrayList;

public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.ItemRowHolder> {

    private ArrayList<SectionDataModel> dataList;
    private Context mContext;
    private RecyclerViewDataAdapterListener listener;

    public TypeAdapter(Context context, ArrayList<SectionDataModel> dataList, RecyclerViewDataAdapterListener listener) {
        this.dataList = dataList;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.list_type, parent, false);
        return new ItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(final ItemRowHolder itemRowHolder, final int i) {

        final String sectionName = dataList.get(i).getHeaderTitle();
        final String sectionDetail = dataList.get(i).getHeaderDetail();
        // A raw list, handed straight to NumberAdapter; its element type is not checked here.
        ArrayList singleSectionItems = dataList.get(i).getAllItemsInSection();

        itemRowHolder.tv_type.setText(sectionName);
        itemRowHolder.tv_detail.setText(sectionDetail);

        // Because each bind creates a new adapter, a recycled row never keeps the previous
        // section's items.
        NumberAdapter itemListDataAdapter = new NumberAdapter(mContext, singleSectionItems);

        itemRowHolder.recycler_view_list.setHasFixedSize(true);
        itemRowHolder.recycler_view_list.setLayoutManager(new GridLayoutManager(mContext, 4));
        itemRowHolder.recycler_view_list.setAdapter(itemListDataAdapter);
        // The inner grid does not take part in nested scrolling, which leaves scroll gestures to
        // the outer list.
        itemRowHolder.recycler_view_list.setNestedScrollingEnabled(false);

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tv_type;
        protected TextView tv_detail;
        protected RecyclerView recycler_view_list;

        public ItemRowHolder(View view) {
            super(view);

            this.tv_type = view.findViewById(R.id.tv_type);
            this.tv_detail = view.findViewById(R.id.tv_detail);

            this.recycler_view_list = view.findViewById(R.id.recycler_itemnumber);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at tap time, so the section reported is the one
                    // currently bound to this recycled row.
                    listener.onRecyclerViewDataSelected(dataList.get(getAdapterPosition()));
                }
            });

        }
    }

    /**
     * Implemented by the host to receive the section a row tap selects.
     */
    public interface RecyclerViewDataAdapterListener {
        void onRecyclerViewDataSelected(SectionDataModel data);

        void onListDataSelected(SingleItemModel itemList);
    }

}
