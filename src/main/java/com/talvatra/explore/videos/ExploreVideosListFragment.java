/*
 * Shows the videos from the service in a RecyclerView, with a modal loading dialog while the
 * request runs. Once the activity is created, the fragment gets its navigator and service from the
 * main activity's component, shows the dialog and enqueues the request. The callback builds the
 * adapter from a successful body, or shows a snackbar on an error reply or a network failure, and
 * closes the dialog in every case. Tapping a video opens its URL in a web view fragment through
 * the navigator. Destroying the view cancels the request and dismisses the dialog.
 */
package com.talvatra.explore.videos;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.talvatra.R;
import com.talvatra.common.AlternateBackgroundItemDecoration;
import com.talvatra.common.Navigator;
import com.talvatra.common.RecyclerViewFragment;
import com.talvatra.common.SOPService;
import com.talvatra.common.WebViewFragment;
import com.talvatra.main.MainActivity;
import com.talvatra.models.Video;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExploreVideosListFragment extends RecyclerViewFragment<ExploreVideosListAdapter> {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  private static final String TAG = "ExploreVideosListFragment";

  Dialog loadingDialog;
  Call<List<Video>> call;
  @Inject
  Navigator navigator;
  @Inject
  SOPService sopService;

  public static ExploreVideosListFragment newInstance() {
    return new ExploreVideosListFragment();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    ((MainActivity) Objects.requireNonNull(getActivity())).getComponent().inject(this);

    // The dialog holds the layout's inner linear layout stretched to fill it, and ignores back
    // presses and outside touches, so it stays up until a callback or onDestroyView dismisses it.
    View loadingDialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_loading, null);
    LinearLayout linearLayout = loadingDialogView.findViewById(R.id.dialog_loading_view);
    loadingDialog = new Dialog(getContext(), R.style.LoadingDialogStyle);
    loadingDialog.setCancelable(false);
    loadingDialog.setCanceledOnTouchOutside(false);
    loadingDialog.setContentView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    loadingDialog.show();

    call = sopService.getVideos();
    call.enqueue(new Callback<List<Video>>() {
      @Override
      public void onResponse(Call<List<Video>> call, Response<List<Video>> response) {

        if (response.isSuccessful()) {
          initView(response.body());
        } else {
          // The view can be gone by the time the reply arrives, and a snackbar needs one to attach
          // to.
          if (getView() != null) {
            Snackbar.make(getView(), "Unable to get videos", Snackbar.LENGTH_LONG).show();
          }
        }

        if (loadingDialog.isShowing()) {
          loadingDialog.dismiss();
        }
      }

      @Override
      public void onFailure(Call<List<Video>> call, Throwable t) {
        if (loadingDialog.isShowing()) {
          loadingDialog.dismiss();
        }
        if (getView() != null) {
          Snackbar.make(getView(), "Network Error", Snackbar.LENGTH_LONG).show();
        }
      }
    });

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // A request still running is cancelled, and its dialog closed, with the view it fills.
    call.cancel();
    loadingDialog.dismiss();
  }

  private void initView(List<Video> videos) {
    // A new adapter is put in the inherited adapter field, filled with the reply's list.
    adapter = new ExploreVideosListAdapter(videos);
    adapter.setOnClickListener((video, position) -> {
      navigator.navigate(WebViewFragment.newInstance(new String[]{video.videoUrl}, getResources().getString(R.string.videos)));
    });
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.addItemDecoration(new AlternateBackgroundItemDecoration(android.R.color.white, R.color.light_grey));
    recyclerView.setAdapter(adapter);
  }
}
