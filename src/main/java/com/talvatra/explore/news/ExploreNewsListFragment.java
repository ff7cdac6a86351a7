/*
 * Shows a list of news links fetched from SOPService once the host activity exists, with a
 * blocking loading dialog while the request runs. onActivityCreated injects the services, shows
 * the dialog and enqueues the request. On success, initView builds the adapter and wires row taps
 * to open the chosen story through the navigator; any failure only shows a snackbar. The pending
 * call and the dialog are both kept in fields so onDestroyView can end them.
 */
package com.talvatra.explore.news;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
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
import com.talvatra.models.NewsLink;
import com.talvatra.models.NewsLinks;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExploreNewsListFragment extends RecyclerViewFragment<ExploreNewsListAdapter> {

    private static final String TAG = "ExploreNewsListFragment";

    @Inject
    SOPService sopService;
    @Inject
    Navigator navigator;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Built in onActivityCreated and dismissed either by the request callback or by onDestroyView.
     */
    Dialog loadingDialog;
    Call<NewsLinks> getNewsCall;

    public static ExploreNewsListFragment newInstance() {
        return new ExploreNewsListFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((MainActivity) Objects.requireNonNull(getActivity()))
                .getComponent()
                .inject(this);

        LinearLayout loadingLayout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_loading, null)
                .findViewById(R.id.dialog_loading_view);
        loadingDialog = new Dialog(getContext(), R.style.LoadingDialogStyle);
        loadingDialog.setCancelable(false); // You can't cancel it by pressing back button
        loadingDialog.setCanceledOnTouchOutside(false); // You can't cancel it by touching outside dialog
        loadingDialog.setContentView(loadingLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        loadingDialog.show();
        // The request runs asynchronously. With Retrofit on Android, its callbacks arrive on the
        // main thread, which lets them touch views and the dialog.
        getNewsCall = sopService.getNewsLinks(10, 0);
        getNewsCall.enqueue(new Callback<NewsLinks>() {
            @Override
            public void onResponse(Call<NewsLinks> call, Response<NewsLinks> response) {
                if (response.isSuccessful()) {
                    // Only the body's zh list is shown. The adapter is built here, so the list has
                    // no adapter at all until a successful response.
                    List<NewsLink> zh = response.body().zh;
                    initView(zh);
                } else {
                    // getView is null once the view is gone, and the message is then skipped.
                    if (getView() != null) {
                        Snackbar.make(getView(), "Unable to get news", Snackbar.LENGTH_LONG).show();
                    }
                }
                // The dialog is closed after either branch, so a failed response does not leave
                // the screen blocked.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<NewsLinks> call, Throwable t) {
                if (getView() != null) {
                    Snackbar.make(getView(), "Network Error", Snackbar.LENGTH_LONG).show();
                }
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A request still running is cancelled, and its dialog closed, with the view it fills.
        getNewsCall.cancel();
        loadingDialog.dismiss();
    }

    private void initView(List<NewsLink> newsLinks) {
        adapter = new ExploreNewsListAdapter(newsLinks);
        // The row position is ignored; only the tapped link is passed to the news fragment.
        adapter.setOnClickListener((newsLink, pos) ->
                navigator.navigate(ExploreNewsFragment.newInstance(newsLink)));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new AlternateBackgroundItemDecoration(android.R.color.white, R.color.light_grey));
        recyclerView.setAdapter(adapter);
    }

}
