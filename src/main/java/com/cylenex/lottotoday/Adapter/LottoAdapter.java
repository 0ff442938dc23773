/*
 * Shows ImgLoto thumbnails from a list given at construction and passes a tapped item to a
 * RecyAdapterListener. Each row inflates list_lotto_main. Binding loads the thumbnail with Glide
 * at 180x180 behind a loading placeholder, or clears the row's image when the thumbnail is empty
 * or null. The list is read by reference, so the caller's edits appear once the adapter is
 * notified; a null list shows zero rows.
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

import java.util.List;

public class LottoAdapter extends RecyclerView.Adapter<LottoAdapter.CustomViewHolder> {

    private List<ImgLoto> list;
    private Context context;
    private RecyAdapterListener listener;

    public LottoAdapter(Context context, List<ImgLoto> list, RecyAdapterListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }


    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context; the stored context is used only for Glide.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_lotto_main, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {

        ImgLoto item = list.get(position);
        // TextUtils.isEmpty is true for both null and "", so either kind of missing thumbnail
        // takes the clear branch.
        if (!TextUtils.isEmpty(item.getThumbnail())) {
            // Glide is used to download and display the image
            Glide.with(context).load(item.getThumbnail()).apply(new RequestOptions().override(180, 180)).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.loading).into(holder.imageView);


        } else {
            // A recycled row drops the earlier item's picture and any load still pending for it.
            Glide.with(context).clear(holder.imageView);
        }
    }

    /* OnClick Action */
    public interface RecyAdapterListener {
        void onItemSelected(ImgLoto model);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to call get on it.
        return list != null ? list.size() : 0;
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {
        protected ImageView imageView;

        public CustomViewHolder(View view) {
            super(view);

            imageView = view.findViewById(R.id.thumbnail);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so the listener gets the item the row
                    // shows now rather than the one it first held.
                    listener.onItemSelected(list.get(getAdapterPosition()));
                }
            });
        }
    }


}
