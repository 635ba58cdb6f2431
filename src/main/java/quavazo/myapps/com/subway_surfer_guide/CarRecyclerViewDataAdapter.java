package quavazo.myapps.com.subway_surfer_guide;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

/**
 * Adapter that binds each guide topic to a grid card. A tap opens Detail with the item's adapter
 * position, so list order is the key Detail uses to pick its text.
 */
public class CarRecyclerViewDataAdapter extends RecyclerView.Adapter<CarRecyclerViewDataAdapter.CarRecyclerViewItemHolder> {
    private List<CarRecyclerViewItem> carItemList;
    Context context;
    private InterstitialAd mInterstitialAd;

    /**
     * The list is stored as passed in, and a null list is treated as empty. The context starts
     * Detail, so it may be an application context.
     */
    public CarRecyclerViewDataAdapter(List<CarRecyclerViewItem> carItemList, Context context) {
        this.carItemList = carItemList;
        this.context = context;
    }

    @Override
    @NonNull
    public CarRecyclerViewItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Create a new view by inflating the row item xml.
        View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_card_view_item, viewGroup, false);
        // Create car view holder.
        return new CarRecyclerViewItemHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull final CarRecyclerViewItemHolder carRecyclerViewItemHolder, final int position) {
        // One interstitial serves every card. It is built and starts loading on the first bind, so
        // it can be ready when a card is tapped.
        if (mInterstitialAd == null) {
            mInterstitialAd = new InterstitialAd(context);
            // Set the ad unit ID for the InterstitialAd
            mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            // After an ad is closed, the next one starts loading so a later show has one to display.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Load the next interstitial.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
        // Get current car item.
        if (carItemList != null) {
            final CarRecyclerViewItem carItem = carItemList.get(position);
            carRecyclerViewItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when tapped, not taken from the bound index, so it
                    // follows moves. For a removed item it is RecyclerView.NO_POSITION (-1), which
                    // matches no topic in Detail.
                    int itemPosition = carRecyclerViewItemHolder.getAdapterPosition();
                    Intent myIntent = new Intent(context, Detail.class);
                    myIntent.putExtra("position", itemPosition);
                    // The context may be the application context, which needs a new task to start an activity.
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Only an ad that has finished loading can show.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    context.startActivity(myIntent);
                }
            });

            // A null item skips binding, so a recycled card keeps its previous title and image.
            if (carItem != null) {
                // Show car title text.
                carRecyclerViewItemHolder.getCarTitleText().setText(carItem.getCarName());
                // Show car image.
                carRecyclerViewItemHolder.getCarImageView().setImageResource(carItem.getCarImageId());
            }
        }
    }

    // Return the count of all car items.
    @Override
    public int getItemCount() {
        // A null list counts as zero items instead of throwing.
        int ret = 0;
        if (carItemList != null) {
            ret = carItemList.size();
        }
        return ret;
    }

    /**
     * Looks up the title and image views once per card, so binding does not search the layout each
     * time.
     */
    class CarRecyclerViewItemHolder extends RecyclerView.ViewHolder {

        public CarRecyclerViewItemHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView != null) {
                carTitleText = itemView.findViewById(R.id.card_view_image_title);
                carImageView = itemView.findViewById(R.id.card_view_image);
            }
        }
        /**
         * These initializers run right after super() and before the constructor body, so the
         * lookups above are not overwritten with null.
         */
        private TextView carTitleText = null;
        private ImageView carImageView = null;
        public TextView getCarTitleText() {
            return carTitleText;
        }
        public ImageView getCarImageView() {
            return carImageView;
        }
    }
}
