/*
 * Shows one Facebook post. newInstance stores the post in the arguments through Parceler, and
 * onCreate unwraps it. onActivityCreated renders the message as HTML, loads the picture with
 * Picasso and labels the button by post type. The button opens the post's link in a
 * WebViewFragment through the injected Navigator.
 */
package com.talvatra.explore.facebook;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvatra.R;
import com.talvatra.common.BaseFragment;
import com.talvatra.common.Navigator;
import com.talvatra.common.WebViewFragment;
import com.talvatra.main.MainActivity;
import com.talvatra.models.facebook.Post;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import org.parceler.Parcels;

public class ExploreFacebookPostFragment extends BaseFragment {

  @BindView(R.id.facebookPostImage) ImageView facebookPostImage;
  @BindView(R.id.facebookPostMessage) TextView facebookPostMessage;
  @BindView(R.id.goToWebsiteBtn) TextView goToWebsiteBtn;
  @Inject Navigator navigator;

  private Post post;

  public static ExploreFacebookPostFragment newInstance(Post post) {
    ExploreFacebookPostFragment fragment = new ExploreFacebookPostFragment();
    Bundle args = new Bundle();
    // Parcels.wrap turns the plain model into a Parcelable, so it can live in the argument Bundle
    // when the fragment is re-created.
    args.putParcelable("post",Parcels.wrap(post));
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments, post stays null for every later step.
    if(getArguments() != null){
      post =  Parcels.unwrap(getArguments().getParcelable("post"));
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_explore_facebook_post,container,false);
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((MainActivity) getActivity()).getComponent().inject(this);

    try {
      if(post.getMessage() != null) {
        // Html.FROM_HTML_MODE_LEGACY exists only from API 24 (N); older devices use the
        // one-argument fromHtml.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
          facebookPostMessage.setText(Html.fromHtml(post.getMessage(),Html.FROM_HTML_MODE_LEGACY));
        } else {
          facebookPostMessage.setText(Html.fromHtml(post.getMessage()));
        }
      }
      if(post.getPicture() != null){
        Picasso.with(getContext()).load(post.getPicture()).into(facebookPostImage);
      }

      // Only video, status and link change the label; other types keep the layout's text. A null
      // type throws inside the try and is logged, like any other failure in this block.
      if(post.getType().equals("video")){
        goToWebsiteBtn.setText(getResources().getText(R.string.go_to_video));
      } else if(post.getType().equals("status") || post.getType().equals("link")){
        goToWebsiteBtn.setText(getResources().getText(R.string.go_to_website));
      }

    } catch (Exception e){
      Log.e("Facebook Post", e.getMessage());
    }

  }

  @Override public void onResume() {
    super.onResume();
    getActivity().setTitle(getResources().getString(R.string.facebook));
  }

  @OnClick(R.id.goToWebsiteBtn) void onClickGoToWebsiteBtn() {
    String type = getResources().getString(R.string.link);
    // Both labels lead to the same action: the post's link opened with the link type string.
    String url = post.getLink();
    navigator.navigate(WebViewFragment.newInstance(new String[]{url},type));
  }
}
