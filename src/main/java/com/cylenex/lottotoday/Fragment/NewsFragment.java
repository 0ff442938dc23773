package com.cylenex.lottotoday.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylenex.lottotoday.Adapter.NewsAdapter;
import com.cylenex.lottotoday.Model.News;
import com.cylenex.lottotoday.R;
import com.cylenex.lottotoday.databinding.FragmentNewsBinding;
import com.cylenex.lottotoday.manager.RestClientNews;
import com.cylenex.lottotoday.pojo.CallAction;
import com.cylenex.lottotoday.pojo.news.ResponseNews;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the news of the news API. The progress area shows while they load, or the load-error text
 * if the call fails; tapping an item opens its link.
 */
public class NewsFragment extends Fragment implements NewsAdapter.RecyAdapterListener {

    FragmentNewsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerNews.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.layoutProgess.setVisibility(View.VISIBLE);

        // The news API answers the list named by content.
        CallAction callAction = new CallAction();
        callAction.setContent("news");
        RestClientNews.getApiService().getContent(callAction).enqueue(new Callback<ResponseNews>() {
            @Override
            public void onResponse(Call<ResponseNews> call, Response<ResponseNews> response) {
                // A reply that comes after the fragment has left its activity shows nothing.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    binding.layoutProgess.setVisibility(View.GONE);
                    binding.recyclerNews.setAdapter(new NewsAdapter(requireContext(), response.body().getNews(), NewsFragment.this));
                } else {
                    showLoadError();
                }
            }

            @Override
            public void onFailure(Call<ResponseNews> call, Throwable t) {
                if (!isAdded()) return;
                showLoadError();
            }
        });
    }

    /**
     * As on the other screens, the progress bar goes and the loading area stays with the error text.
     */
    private void showLoadError() {
        binding.progressBar.setVisibility(View.GONE);
        binding.layoutProgess.setVisibility(View.VISIBLE);
        binding.tvLoading.setText(getString(R.string.load_error));
    }

    @Override
    public void onItemSelected(News model) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getLink())));
    }
}
