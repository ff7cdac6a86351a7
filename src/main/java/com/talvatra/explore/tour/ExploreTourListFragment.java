/*
 * Loads the tour schedule list from the server and shows it in a RecyclerView. Once the activity
 * exists the fragment is injected, a loading dialog that cannot be cancelled is shown, and a
 * Retrofit call for the schedules is queued. Success fills the list with the response's zh
 * schedules; an HTTP error or network failure shows a snackbar if the view is still there. Both
 * paths close the dialog. Tapping a schedule opens ExploreTourFragment for it, and onDestroyView
 * cancels the call and closes the dialog.
 */
package com.talvatra.explore.tour;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.talvatra.R;
import com.talvatra.common.AlternateBackgroundItemDecoration;
import com.talvatra.common.Navigator;
import com.talvatra.common.RecyclerViewFragment;
import com.talvatra.common.SOPService;
import com.talvatra.common.ServerSetting;
import com.talvatra.main.MainActivity;
import com.talvatra.models.Schedule;
import com.talvatra.models.Schedules;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ExploreTourListFragment extends RecyclerViewFragment<ExploreTourListAdapter> {
    private static final String TAG= "ExploreTourListFragment";
    @Inject
    Navigator navigator;
    @Inject
    SOPService sopService;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shared by the request callbacks and onDestroyView, both of which close it.
     */
    Dialog loadingDialog;
    /**
     * Kept so onDestroyView can cancel a request that is still running.
     */
    Call<Schedules> call;

    public static ExploreTourListFragment newInstance() {
        return new ExploreTourListFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainActivity) getActivity()).getComponent().inject(this);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent, so the layout params come from the setContentView call below.
        View customLayoutView = inflater.inflate(R.layout.dialog_loading,null);
        LinearLayout linearLayout = customLayoutView.findViewById(R.id.dialog_loading_view);

        // Non-cancelable loading dialog shown while the schedules are fetched
        loadingDialog = new Dialog(this.getContext(), R.style.LoadingDialogStyle);

        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(linearLayout, new LinearLayout.LayoutParams(   LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT));

        loadingDialog.show();


        // The connect, write and read timeouts are each 120 seconds, so on a stalled network the
        // dialog can stay up about two minutes before onFailure.
        OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .addInterceptor(ServerSetting.INTERCEPTOR)
            .build();

        Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://mobile-api.example/app_api/index.php/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .callbackExecutor(ContextCompat.getMainExecutor(getContext()))
            .build();
        // This local service, not the injected field, issues the request.
        SOPService sopService = retrofit.create(SOPService.class);

        call = sopService.getSchedules();

        call.enqueue(new Callback<Schedules>() {
            @Override
            public void onResponse(Call<Schedules> call, Response<Schedules> response) {
                // Only 2xx responses reach initView; any other status shows a message instead.
                if(response.isSuccessful()) {
                    initView(response.body().zh);
                } else {
                    // The view is null once it has been destroyed, so the snackbar is skipped
                    // then.
                    if(getView() != null) {
                        Snackbar.make(getView(), "Unable to get schedules", Snackbar.LENGTH_LONG)
                            .show();
                    }
                }

                // Checking isShowing avoids dismissing a dialog that onDestroyView has already
                // closed.
                if(loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<Schedules> call, Throwable t) {
                // Retrofit also calls this after cancel; by then the view is gone, so only the
                // dialog check below runs.
                if(getView() != null) {
                    System.out.println("onFailure called.");
                    Snackbar.make(getView(), "Network Error", Snackbar.LENGTH_LONG)
                        .show();
                }

                if(loadingDialog.isShowing()){
                    loadingDialog.dismiss();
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

    private void initView(List<Schedule> schedules) {
        // Each call builds a new adapter over the schedules from the response.
        adapter = new ExploreTourListAdapter(schedules);
        adapter.setOnClickListener(((schedule, position) -> {
            // The navigator shows a new detail fragment carrying the tapped schedule.
            navigator.navigate(ExploreTourFragment.newInstance(schedule));
        }));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows alternate between a white background and a light grey one.
        recyclerView.addItemDecoration(new AlternateBackgroundItemDecoration(android.R.color.white,R.color.light_grey));
        recyclerView.setAdapter(adapter);
    }
}
