/*
 * Shows News entries as rows of a thumbnail and a title from item_news, and passes a tapped entry
 * to a RecyAdapterListener. The list comes from the constructor and is read by reference. A null
 * list shows zero rows. Binding loads the thumbnail with Glide at 180x180 behind a loading
 * placeholder, or clears the image when there is none. The title is written on every bind.
 */
package com.cylenex.lottotoday.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cylenex.lottotoday.Model.News;
import com.cylenex.lottotoday.R;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.CustomViewHolder> {

    private List<News> list;
    private Context context;
    private RecyAdapterListener listener;

    public NewsAdapter(Context context, List<News> list, RecyAdapterListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }


    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // item_news has to provide both tv_title and img, which the holder looks up once.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {

        News news = list.get(position);
        // Both null and empty thumbnails fall to the clear branch.
        if (!TextUtils.isEmpty(news.getThumbnail())) {
            // Glide is used to download and display the image
            Glide.with(context).load(news.getThumbnail()).apply(new RequestOptions().override(180, 180)).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.loading).into(holder.imageView);

        } else {
            // A recycled row drops the earlier item's picture and any load still pending for it.
            Glide.with(context).clear(holder.imageView);
        }

        // Set outside the image branches, so a recycled row never keeps an earlier entry's title,
        // even when the new entry has no picture.
        holder.title.setText(news.getTitle());
    }

    /* OnClick Action */
    public interface RecyAdapterListener {
        void onItemSelected(News model);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so binding never reads from it.
        return list != null ? list.size() : 0;
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView imageView;

        public CustomViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
            imageView = view.findViewById(R.id.img);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is taken when the row is tapped, matching the entry the row
                    // currently shows.
                    listener.onItemSelected(list.get(getAdapterPosition()));
                }
            });
        }
    }
}
