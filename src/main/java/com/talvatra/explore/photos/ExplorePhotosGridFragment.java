/*
 * Loads albums, then each album's photos, through SOPService and shows them as a vertical list of
 * album rows. One map, created in onCreate, is handed to the adapter, so adapter.add fills the
 * same map this fragment tests before fetching. Once any album has arrived, a new view of the
 * fragment reuses it instead of fetching again. Photo requests run in parallel and land in any
 * order, and each success adds a row. The adapter's click listener opens a pager fragment with the
 * photos and position it is given.
 */
package com.talvatra.explore.photos;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvatra.R;
import com.talvatra.common.Navigator;
import com.talvatra.common.RecyclerViewFragment;
import com.talvatra.common.SOPService;
import com.talvatra.main.MainActivity;
import com.talvatra.models.facebook.Album;
import com.talvatra.models.facebook.AlbumList;
import com.talvatra.models.facebook.AlbumPhoto;
import com.talvatra.models.facebook.AlbumPhotos;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExplorePhotosGridFragment extends RecyclerViewFragment<ExplorePhotosGridAdapter> {

    private static final String TAG = "ExplorePhotosGrid";

    @Inject
    SOPService sopService;
    @Inject
    Navigator navigator;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    Dialog loadingDialog;

    private HashMap<Album, List<AlbumPhoto>> albumPhotosHashMap;

    /**
     * Albums whose id is in this list are skipped in fetchAlbumPhotos and never requested.
     */
    List<String> hideAlbumID = Arrays.asList("251640020289", "10159282354035290", "10153409266765290",
            "10150246040735290", "10151398135395290");

    public static ExplorePhotosGridFragment newInstance() {
        return new ExplorePhotosGridFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        albumPhotosHashMap = new HashMap<>();

        adapter = new ExplorePhotosGridAdapter(albumPhotosHashMap);
        // The lambda reads navigator at click time, so injection in onActivityCreated, which runs
        // later, still comes first.
        adapter.setOnClickListener((photos, pos) ->
                navigator.navigate(ExplorePhotosViewPagerFragment.newInstance(photos, pos)));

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

        // Only an empty map starts a fetch. If the album list arrives but no photo request
        // succeeds, the map stays empty and the next onActivityCreated fetches again.
        if (albumPhotosHashMap.isEmpty()) {
            loadingDialog.show();
            final Call<AlbumList> getFacebookAlbumList = sopService.getFacebookAlbumList();
            getFacebookAlbumList.enqueue(new Callback<AlbumList>() {
                @Override
                public void onResponse(Call<AlbumList> call, Response<AlbumList> response) {
                    if (response.isSuccessful()) {
                        // The dialog closes as soon as the album list is handled; the photo
                        // requests started by fetchAlbumPhotos keep running with no dialog.
                        fetchAlbumPhotos(response.body().data);
                    } else {
                        showMessage("Unable to get facebook feed");
                    }
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<AlbumList> call, Throwable t) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    showMessage("Network Error");
                }
            });
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter already exists from onCreate, so the list can be attached before any data
        // arrives and grows as albums are added.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is closed with the view; the albums still arriving fill the map for the next
        // view.
        loadingDialog.dismiss();
    }

    private void fetchAlbumPhotos(List<Album> albums) {
        for (int i = 0; i < albums.size(); i++) {
            if (!hideAlbumID.contains(albums.get(i).getId())) {
                // This copy of i is effectively final, so the anonymous callback can read it; the
                // loop variable itself cannot be captured.
                int index = i;
                final Call<AlbumPhotos> getFacebookAlbumPhotos = sopService.getFacebookAlbumPhotos(albums.get(i).getId());
                getFacebookAlbumPhotos.enqueue(new Callback<AlbumPhotos>() {
                    @Override
                    public void onResponse(Call<AlbumPhotos> call, Response<AlbumPhotos> response) {
                        if (response.isSuccessful()) {
                            // Each success adds one map entry and rebinds the list; an album's row
                            // position is not its index in the response.
                            adapter.add(albums.get(index), response.body().data);
                        }
                    }

                    @Override
                    public void onFailure(Call<AlbumPhotos> call, Throwable t) {
                        // A failed album is left out, with no message to the user.
                        t.printStackTrace();
                    }
                });
            }
        }
    }

}
