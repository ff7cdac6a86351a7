/*
 * Shows one album photo in an image view. newInstance wraps the photo with Parceler into the
 * fragment arguments under "albumPhoto", onCreate unwraps it, and onViewCreated has Picasso load
 * it once the layout exists.
 */
package com.talvatra.explore.photos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.talvatra.R;
import com.talvatra.common.BaseFragment;
import com.talvatra.models.facebook.AlbumPhoto;
import com.squareup.picasso.Picasso;

import org.parceler.Parcels;

public class ExplorePhotosFragment extends BaseFragment {

    @BindView(R.id.imageView)
    ImageView imageView;

    /**
     * Null until onCreate finds arguments; only newInstance puts them there.
     */
    private AlbumPhoto albumPhoto;

    public static ExplorePhotosFragment newInstance(AlbumPhoto albumPhoto) {

        ExplorePhotosFragment fragment = new ExplorePhotosFragment();

        Bundle args = new Bundle();
        args.putParcelable("albumPhoto", Parcels.wrap(albumPhoto));
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments survive recreation of the fragment, so the photo is read back from them each
        // time onCreate runs.
        if (getArguments() != null) {
            albumPhoto = Parcels.unwrap(getArguments().getParcelable("albumPhoto"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(
                R.layout.fragment_imageview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the first entry of the photo's images list, so that list must not be empty.
        Picasso.with(getContext())
                .load(albumPhoto.images.get(0).source)
                .into(imageView);

    }

}
