/*
 * Shows ImgLoto thumbnails as image rows and forwards a tapped entry to a RecyAdapterListener.
 * setData appends items to an internal list typed as Object, and onBindViewHolder casts each entry
 * back to ImgLoto. Each row inflates list_lotto_main. Binding loads the thumbnail with Glide at
 * 180x180 behind a loading placeholder, or clears the image when the thumbnail is empty. Clicks
 * read the row's current position and hand the raw list entry to the listener.
 */
package com.cylenex.lottotoday.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cylenex.lottotoday.Model.ImgLoto;
import com.cylenex.lottotoday.R;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

public class AdapterLottoItem extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Every entry is cast to ImgLoto on bind, so anything else stored here makes onBindViewHolder
     * throw ClassCastException.
     */
    private ArrayList<Object> data = new ArrayList<>();
    private final ArrayList<NativeAd> ads = new ArrayList<>();



    private final Context context;
    RecyAdapterListener listener;

    public AdapterLottoItem(Context context, RecyAdapterListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Appends rather than replaces, so passing the same three items twice yields six rows; no
     * notify call is made here, so the caller has to notify the adapter after adding.
     */
    public void setData(List<ImgLoto> items) {
        data.addAll(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single row layout; viewType is not consulted.
        View view = LayoutInflater.from(this.context).inflate(R.layout.list_lotto_main, parent, false);
        return new DataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ImgLoto imgLoto = (ImgLoto) data.get(position);
        DataViewHolder dataViewHolder = (DataViewHolder) holder;
        if (!TextUtils.isEmpty(imgLoto.getThumbnail())) {
            // The 180x180 override keeps decoded bitmaps small, and DiskCacheStrategy.NONE keeps
            // no disk copy, so a row bound again after leaving Glide's memory cache downloads the
            // image again.
            Glide.with(this.context).load(imgLoto.getThumbnail()).apply(new RequestOptions().override(180, 180)).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.loading).into(dataViewHolder.imageView);
        } else {
            // A recycled row drops the earlier item's picture and any load still pending for it.
            Glide.with(this.context).clear(dataViewHolder.imageView);
        }


    }

    // AdapterView Listener ( OnClick Action)
    public interface RecyAdapterListener {
        /**
         * Receives the entry exactly as stored in the list, typed as Object; setData only ever
         * adds ImgLoto values.
         */
        void onItemSelected(Object model);

    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {

        protected ImageView imageView;

        public DataViewHolder(View itemView) {
            super(itemView);

            this.imageView = itemView.findViewById(R.id.thumbnail);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time so the reported entry matches what the row
                    // currently shows.
                    listener.onItemSelected(data.get(getAdapterPosition()));
                }
            });


        }
    }


}
