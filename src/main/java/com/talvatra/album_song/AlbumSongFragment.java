/*
 * Builds the song screen from an album and a song index. onCreate unpacks both, and onViewCreated
 * fills in the cover, titles, credits and time and sets up the download button. Each handler opens
 * another screen through the injected navigator and passes the album's full song list with the
 * same index. Purchases and subscriptions go through the billing client held by MainActivity: each
 * product query runs asynchronously, and its callback either starts a purchase or opens the
 * premium screen with prices. Downloaded audio lives at the path songFile builds, and the download
 * icon always reflects whether that file exists.
 */
package com.talvatra.album_song;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.squareup.picasso.Picasso;
import com.talvatra.R;
import com.talvatra.common.BaseFragment;
import com.talvatra.common.HTTPDownload;
import com.talvatra.common.Navigator;
import com.talvatra.common.PremiumClass;
import com.talvatra.common.WebViewFragment;
import com.talvatra.main.MainActivity;
import com.talvatra.models.Album;
import com.talvatra.models.Song;
import com.talvatra.setlist.SetListsFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * The song screen: the song's details and a card for each way to open it.
 */
public class AlbumSongFragment extends BaseFragment {

  /**
   * These views are bound in BaseFragment.onViewCreated and cleared on unbind; the download
   * callback checks for that cleared state.
   */
  @BindView(R.id.songCover) ImageView songCover;
  @BindView(R.id.songTitle) TextView songTitle;
  @BindView(R.id.songSubtitle) TextView songSubtitle;
  @BindView(R.id.songPublisher) TextView songPublisher;
  @BindView(R.id.songLyricist) TextView songLyricist;
  @BindView(R.id.songTime) TextView songTime;
  @BindView(R.id.downloadButton) ImageButton downloadButton;
  @BindView(R.id.purchaseSongCard) CardView purchaseSongCard;
  @BindView(R.id.listenFullSongCard) CardView listenFullSongCard;
  @BindView(R.id.listenSongCard) CardView listenSongCard;
  @BindView(R.id.playVideoCard) CardView playVideoCard;
  @BindView(R.id.subscribeMusicCard) CardView subscribeMusicCard;
  @BindView(R.id.subscribeVideoCard) CardView subscribeVideoCard;
  @BindView(R.id.viewPianoScoreCard) CardView viewPianoScoreCard;
  @BindView(R.id.viewGuitarChordsCard) CardView viewGuitarChordsCard;
  @BindView(R.id.viewLyricsSongCard) CardView viewLyricsSongCard;
  @BindView(R.id.addToSetListCard) CardView addToSetListCard;
  @BindView(R.id.viewLeadSheetsCard) CardView viewLeadSheetsCard;

  /**
   * Injected in onActivityCreated, so the handlers depend on that having run.
   */
  @Inject Navigator navigator;

  private Album album;
  /**
   * Index into album.getSongs(); song is the entry at that index.
   */
  private Integer position;
  private Song song;

  public AlbumSongFragment() {}

  public static AlbumSongFragment newInstance(Album album, Integer position) {
    AlbumSongFragment fragment = new AlbumSongFragment();
    Bundle args = new Bundle();
    args.putParcelable("album", Parcels.wrap(album));
    args.putInt("position", position);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      album = Parcels.unwrap(getArguments().getParcelable("album"));
      position = getArguments().getInt("position");
      // Throws IndexOutOfBoundsException when the index is outside the album's song list.
      song = album.getSongs().get(position);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_album_song, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((MainActivity) Objects.requireNonNull(getActivity())).getComponent().inject(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    Objects.requireNonNull(getActivity()).setTitle(song.getTitle());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Picasso.with(getContext())
        .load("file:///android_asset/album_cover/" + Uri.parse(album.imagePath).getLastPathSegment())
        .into(songCover);
    songTitle.setText(song.getTitle());
    songSubtitle.setText(album.getTitle());
    songPublisher.setText(String.format(Locale.getDefault(), "曲: %s", song.getComposer()));
    songLyricist.setText(String.format(Locale.getDefault(), "詞: %s", song.getLyricist()));
    songTime.setText(song.getTime());

    // Downloads are for premium users only, as on the listen screen.
    if (PremiumClass.isPremium) {
      // The icon shows delete when the file is already on disk and download otherwise.
      setDownloadIcon();
      downloadButton.setOnClickListener(v -> onClickDownload());
    } else {
      // INVISIBLE hides the button but keeps its space in the layout.
      downloadButton.setVisibility(View.INVISIBLE);
    }
  }

  public void onClickViewSongLyrics(View view) {
    // The whole list goes along with the index so the target screen can step to neighbouring
    // songs.
    navigator.navigate(AlbumSongLyricsFragment.newInstance(album.getSongs(), position));
  }

  public void onClickViewSongChords(View view) {
    navigator.navigate(AlbumSongChordsFragment.newInstance(album.getSongs(), position));
  }

  public void onClickViewSongLeadSheets(View view) {
    navigator.navigate(AlbumSongSheetsFragment.newInstance(album.getSongs(), position));
  }

  public void onClickViewSongPianoScore(View view) {
    navigator.navigate(AlbumSongPianoScoreFragment.newInstance(album.getSongs(), position));
  }

  public void onClickListenSong(View view) {
    navigator.navigate(AlbumSongListenFragment.newInstance(album.getSongs(), position));
  }

  public void onClickListenFullSong(View view) {
    if (PremiumClass.isPremium) {
      // Premium users get the same listen screen that onClickListenSong opens; everyone else is
      // sent to the subscription offer.
      navigator.navigate(AlbumSongListenFragment.newInstance(album.getSongs(), position));
    } else {
      openPremium();
    }
  }

  public void onClickPlayVideo(View view) {
    // A one-element array, because WebViewFragment loads only the first url.
    navigator.navigate(WebViewFragment.newInstance(new String[]{song.getVimeoFilePath()}, song.getTitle()));
  }

  public void onClickAddToSetList(View view) {
    navigator.navigate(SetListsFragment.newInstance(song));
  }

  public void onClickPurchaseSong(View view) {
    MainActivity main = (MainActivity) Objects.requireNonNull(getActivity());
    // The query for the song's sku runs asynchronously, and only the first returned product is
    // bought.
    main.bc.queryProductDetailsAsync(productQuery(BillingClient.ProductType.INAPP, song.getSku()),
        (billingResult, productDetailsList) -> {
          // When the store returns no product for the sku, the tap does nothing.
          if (!productDetailsList.isEmpty()) {
            main.startPurchase(productDetailsList.get(0));
          }
        });
  }

  public void onClickSubscribeMusic(View view) {
    openPremium();
  }

  public void onClickSubscribeVideo(View view) {
    openPremium();
  }

  /**
   * Opens the subscription offer with the prices the store gives; a product it does not answer
   * for shows no price.
   */
  private void openPremium() {
    MainActivity main = (MainActivity) Objects.requireNonNull(getActivity());
    main.bc.queryProductDetailsAsync(
        productQuery(BillingClient.ProductType.SUBS, PremiumClass.PREMIUM, PremiumClass.PREMIUM_ANNUAL),
        (billingResult, productDetailsList) -> {
          String monthly = "";
          String yearly = "";
          for (ProductDetails details : productDetailsList) {
            // Each subscription's price is the formatted price of the first pricing phase of its
            // first offer.
            String price = details.getSubscriptionOfferDetails().get(0).getPricingPhases()
                .getPricingPhaseList().get(0).getFormattedPrice();
            // Any product id other than the monthly one is treated as annual; the query asked only
            // for these two ids.
            if (details.getProductId().equals(PremiumClass.PREMIUM)) {
              monthly = price;
            } else {
              yearly = price;
            }
          }
          navigator.navigate(AlbumSongPremiumFragment.newInstance(album, position, "", monthly, yearly));
        });
  }

  /**
   * Builds one product entry per id, all of the same type, for example (SUBS, monthly id, annual
   * id) yields two entries.
   */
  private QueryProductDetailsParams productQuery(String productType, String... productIds) {
    List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
    for (String productId : productIds) {
      productList.add(QueryProductDetailsParams.Product.newBuilder()
          .setProductId(productId)
          .setProductType(productType)
          .build());
    }
    return QueryProductDetailsParams.newBuilder().setProductList(productList).build();
  }

  /**
   * Deletes the downloaded song, or downloads it to the path the listen screen plays it from.
   */
  private void onClickDownload() {
    File file = songFile();
    if (file.exists()) {
      // The icon is refreshed only when the delete succeeds; on failure the icon stays as it was.
      if (file.delete()) {
        setDownloadIcon();
      }
      return;
    }
    // The download runs off the main thread, and the result comes back through runOnUiThread.
    new Thread(() -> {
      // An empty mp3 address skips the request and counts as a failure (-1); only a result of 0
      // counts as success below.
      int state = song.getMp3().isEmpty() ? -1 : new HTTPDownload().downloadFile(song.getMp3(), file.getPath());
      // The fragment may have been detached while the download ran, and then there is no activity
      // to post to.
      if (getActivity() == null) return;
      getActivity().runOnUiThread(() -> {
        // A null button means the view was destroyed and unbound in the meantime, so there is
        // nothing to update.
        if (downloadButton == null) return;
        if (state == 0) {
          setDownloadIcon();
        } else {
          Toast.makeText(getContext(), R.string.notification_download_failed, Toast.LENGTH_LONG).show();
        }
      });
    }).start();
  }

  private void setDownloadIcon() {
    // The state is read from disk on each call and never stored.
    downloadButton.setImageResource(songFile().exists() ? R.drawable.demo_delete_2x : R.drawable.demo_download_2x);
  }

  private File songFile() {
    // Locale.US keeps the digits in ASCII, for example files dir "/data/x/files", album 7 and song
    // 42 give "/data/x/files/7/42.mp3".
    return new File(String.format(Locale.US, "%s/%d/%d.mp3",
        Objects.requireNonNull(getContext()).getFilesDir().getPath(), song.getAlbumId(), song.getId()));
  }
}
