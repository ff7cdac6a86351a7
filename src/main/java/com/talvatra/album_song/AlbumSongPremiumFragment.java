/*
 * Shows the subscription offer for an album song, with the action bar hidden, the window
 * fullscreen and the screen locked to portrait while it is open. Each price button queries the
 * store through the activity's billing client and passes the first product returned to
 * MainActivity to launch the purchase. The result comes back through a Handler that the fragment
 * registers on MainActivity. On an OK code the handler marks the user premium, restores the window
 * and opens the album song screen. If the user leaves without buying, onDestroy restores the
 * window instead.
 */
package com.talvatra.album_song;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.talvatra.R;
import com.talvatra.common.BaseFragment;
import com.talvatra.common.Navigator;
import com.talvatra.common.PremiumClass;
import com.talvatra.main.MainActivity;
import com.talvatra.models.Album;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Displays the user the option to go premium.
 */
public class AlbumSongPremiumFragment extends BaseFragment {

  @BindView(R.id.cancel_button)
  ImageButton cancelButton;

  @BindView(R.id.newUserPromo)
  TextView newUserPromo;

  @BindView(R.id.premiumButton1)
  Button premiumButton1;

  @BindView(R.id.premiumButton2)
  Button premiumButton2;

  @Inject
  Navigator navigator;

  private Album album;

  private Integer position;

  /**
   * The three prices are held only in fields, not in the arguments bundle, so a fragment that the
   * system recreates through the empty constructor has none of them.
   */
  private String newUserPromoPrice;

  private String premiumButton1Price;

  private String premiumButton2Price;

  public AlbumSongPremiumFragment() {}

  /**
   * price1 is the new-user promo price, price2 the monthly button's price and price3 the yearly
   * button's price, matching their use in onViewCreated.
   */
  public static AlbumSongPremiumFragment newInstance(Album album, Integer position,String price1, String price2, String price3) {
    AlbumSongPremiumFragment fragment = new AlbumSongPremiumFragment();
    Bundle args = new Bundle();
    args.putParcelable("album", Parcels.wrap(album));
    args.putInt("position", position);
    fragment.setArguments(args);
    fragment.newUserPromoPrice = price1;
    fragment.premiumButton1Price = price2;
    fragment.premiumButton2Price = price3;
    return fragment;
  }

  @Override
  public void onResume() {
    super.onResume();
    Objects.requireNonNull(getActivity()).setTitle(getResources().getString(R.string.subscribe_premium));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ((MainActivity) Objects.requireNonNull(getActivity())).purchaseHandler = null;
    // The window changes are undone here only if no purchase succeeded, because the success path
    // in the handler has already undone them.
    if(!PremiumClass.isPremium) {
      Objects.requireNonNull(((MainActivity)Objects.requireNonNull(getActivity())).getSupportActionBar()).show();
      Objects.requireNonNull(getActivity()).getWindow().clearFlags(FLAG_FULLSCREEN);
      Objects.requireNonNull(getActivity()).setRequestedOrientation(SCREEN_ORIENTATION_UNSPECIFIED);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // These three window changes last for the fragment's lifetime and are reversed either by
    // onDestroy or by the purchase handler.
    Objects.requireNonNull(((MainActivity)Objects.requireNonNull(getActivity())).getSupportActionBar()).hide();
    Objects.requireNonNull(getActivity()).getWindow().setFlags(FLAG_FULLSCREEN, FLAG_FULLSCREEN);
    Objects.requireNonNull(getActivity()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    if(getArguments() != null) {
      album = Parcels.unwrap(getArguments().getParcelable("album"));
      position = getArguments().getInt("position");
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The handler receives the billing response code in what. Any code other than OK is ignored,
    // which leaves the offer open so the user can try again or cancel. Returning false lets the
    // Handler's own handleMessage run as well.
    Handler mHandler = new Handler((e) -> {
      if (e.what == BillingClient.BillingResponseCode.OK) {
        PremiumClass.isPremium = true;
        Objects.requireNonNull(((MainActivity)Objects.requireNonNull(getActivity())).getSupportActionBar()).show();
        Objects.requireNonNull(getActivity()).getWindow().clearFlags(FLAG_FULLSCREEN);
        Objects.requireNonNull(getActivity()).setRequestedOrientation(SCREEN_ORIENTATION_UNSPECIFIED);
        // Opens the album song screen for the same album and position this offer was opened with.
        navigator.navigate(AlbumSongFragment.newInstance(album, position));
      }

      return false;
    });
    // MainActivity's purchases listener hands the billing result code to this handler.
    ((MainActivity) Objects.requireNonNull(getActivity())).purchaseHandler = mHandler;

    cancelButton.setOnClickListener(e -> {
        // getFragmentManager returns null once the fragment is detached, so a late tap does
        // nothing.
        if (getFragmentManager() != null) {
          getFragmentManager().popBackStack();
        }
    });

    // An empty promo price hides the promo line but keeps its space, because INVISIBLE, unlike
    // GONE, still takes part in layout. Otherwise the price is appended after the layout's own
    // text.
    if(Objects.equals(newUserPromoPrice, "")) {
      newUserPromo.setVisibility(View.INVISIBLE);
    }
    else {
      newUserPromo.append(" "+newUserPromoPrice);
    }
    // The run of spaces separates the label from the price on the button.
    premiumButton1.setText(getString(R.string.monthly_subscription)+"                     "+premiumButton1Price);
    premiumButton2.setText(getString(R.string.yearly_subscription)+"                       "+premiumButton2Price);

    premiumButton1.setOnClickListener(e -> {
      startSubscribe("premium");
    });

    premiumButton2.setOnClickListener(e -> {
      startSubscribe("premium_annual");
    });
  }

  void startSubscribe(String productId) {
    List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
    productList.add(
            QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());

    QueryProductDetailsParams queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build();

    MainActivity main = (MainActivity) Objects.requireNonNull(getActivity());
    main.bc.queryProductDetailsAsync(
            queryProductDetailsParams, (billingResult, productDetailsList) -> {
              // Assumes a returned product has at least one offer and pricing phase; the store
              // answering for no product (as when billing is unavailable) starts nothing.
              if (productDetailsList.isEmpty()) return;
              main.startSubscribe(productDetailsList.get(0));
              Log.d("TAG", "Product Price" + productDetailsList.get(0).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
            }
    );

  }

  /**
   * navigator is injected here, after onViewCreated. It is only read once the purchase handler
   * fires, which happens later.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((MainActivity) Objects.requireNonNull(getActivity())).getComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return Objects.requireNonNull(inflater).inflate(R.layout.fragment_album_song_premium, container, false);
  }
}
