/*
 * Loads the Facebook feed into a list: after injection it shows a blocking loading dialog and
 * starts an asynchronous Retrofit request; a successful reply builds the adapter and list, and a
 * failure shows a snackbar. The dialog and the call are kept in fields so onDestroyView can cancel
 * the request and close the dialog. Tapping a row navigates to ExploreFacebookPostFragment for
 * that post.
 */
package com.talvatra.explore.facebook;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.talvatra.R;
import com.talvatra.common.AlternateBackgroundItemDecoration;
import com.talvatra.common.Navigator;
import com.talvatra.common.RecyclerViewFragment;
import com.talvatra.common.SOPService;
import com.talvatra.main.MainActivity;
import com.talvatra.models.facebook.Post;
import com.talvatra.models.facebook.Posts;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExploreFacebookListFragment extends RecyclerViewFragment<ExploreFacebookListAdapter> {

  private static final String TAG = "ExploreFacebookListFragment";
  @BindView(R.id.recyclerView) RecyclerView recyclerView;

  @Inject SOPService sopService;
  @Inject Navigator navigator;
  /**
   * Created and shown in onActivityCreated; both callbacks and onDestroyView dismiss it.
   */
  Dialog loadingDialog;
  /**
   * Kept so onDestroyView can cancel a request that is still running.
   */
  Call<Posts> call;

  public static ExploreFacebookListFragment newInstance() {
    return new ExploreFacebookListFragment();
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((MainActivity) getActivity()).getComponent().inject(this);

    // The injection above must come first, because sopService and navigator stay null until it
    // runs.
    LayoutInflater inflater = LayoutInflater.from(getContext());
    View loadingDialogContentView = inflater.inflate(R.layout.dialog_loading,null);
    LinearLayout loadingDialogView = loadingDialogContentView.findViewById(R.id.dialog_loading_view);

    loadingDialog = new Dialog(getContext(), R.style.LoadingDialogStyle);
    // With back press and outside touches disabled, the dialog stays up until a callback or
    // onDestroyView dismisses it.
    loadingDialog.setCancelable(false);
    loadingDialog.setCanceledOnTouchOutside(false);
    loadingDialog.setContentView(loadingDialogView, new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT));
    loadingDialog.show();


    call = sopService.getFacebookPosts();
    // On Android, Retrofit delivers these callbacks on the main thread, so they can touch views.
    // Cancelling the call leads to onFailure.
    call.enqueue(new Callback<Posts>(){

      @Override public void onResponse(Call<Posts> call, Response<Posts> response){
        if(response.isSuccessful()) {
          // The data list of the reply body becomes the adapter's backing list.
          List<Post> posts = response.body().data;
          initView(posts);
        } else {
          // getView() returns null once the view has been destroyed, so no snackbar is shown then.
          if(getView() != null) {
            Snackbar.make(getView(),"Unable to get facebook feed", Snackbar.LENGTH_LONG).show();

          }
        }

        // The dialog is dismissed only if it is still showing, since onDestroyView may already
        // have closed it.
        if(loadingDialog.isShowing()) {
          loadingDialog.dismiss();
        }
      }

      @Override public void onFailure(Call<Posts> call, Throwable t){

        if(loadingDialog.isShowing()) {
          loadingDialog.dismiss();
        }

        if(getView() != null) {
          Snackbar.make(getView(),"Network Error", Snackbar.LENGTH_LONG).show();

        }
      }
    });

  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // A request still running is cancelled, and its dialog closed, with the view it fills.
    call.cancel();
    loadingDialog.dismiss();
  }

  private void initView(List<Post> posts){
    adapter = new ExploreFacebookListAdapter(posts);
    // Each row tap opens the detail screen for the tapped post; the position argument is ignored.
    adapter.setOnClickListener((post, position) -> navigator.navigate(ExploreFacebookPostFragment.newInstance(post)));
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // Passes white and light grey color resources to the row decoration.
    recyclerView.addItemDecoration(new AlternateBackgroundItemDecoration(android.R.color.white,R.color.light_grey));
    recyclerView.setAdapter(adapter);
  }
}
