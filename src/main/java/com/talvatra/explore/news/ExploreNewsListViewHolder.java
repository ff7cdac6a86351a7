/*
 * Holds one news row. ButterKnife binds its image and title views, bindNews fills them from a
 * NewsLink, and a tap anywhere on the row reports the bound link and its position to the listener
 * the adapter sets.
 */
package com.talvatra.explore.news;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvatra.R;
import com.talvatra.common.ServerSetting;
import com.talvatra.models.NewsLink;
import com.squareup.picasso.Picasso;

public class ExploreNewsListViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {


    private NewsLink newsLink;
    private OnClickListener onClickListener;
    private Context context;

    @BindView(R.id.newsListImage)
    ImageView newsListImage;

    @BindView(R.id.newsListText)
    TextView newsListText;

    /**
     * The row view itself is the click target; its context is kept for Picasso in bindNews.
     */
    public ExploreNewsListViewHolder(@NonNull View view) {
        super(view);
        context = view.getContext();
        view.setOnClickListener(this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onClick(View view) {
        if (onClickListener != null) {
            // getAdapterPosition gives RecyclerView.NO_POSITION, which is -1, if the row is tapped
            // while it is not tied to adapter data.
            onClickListener.onClickNewsLink(newsLink, getAdapterPosition());
        }
    }

    public interface OnClickListener {
        void onClickNewsLink(NewsLink newsLink, Integer position);
    }

    public void bindNews(NewsLink news) {
        newsLink = news;
        newsListText.setText(newsLink.getPostTitle());
        final String path = ServerSetting.address("https://media.example/wp-content/uploads/");
        // The thumbnail path is appended to the base from ServerSetting.address. fit waits for the
        // image view to be measured, and centerInside scales the picture to lie within it.
        Picasso.with(context).load(path + newsLink.getThumbnailUrl())
                .fit()
                .centerInside()
                .into(newsListImage);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
