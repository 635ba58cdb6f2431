/*
 * Builds the fourteen guide topics, each with a title and a drawable, and shows them as a
 * two-column grid of cards, with a banner ad at the top. Taps are handled in the adapter, which
 * opens Detail with the card's index, so the list order here sets which text Detail shows.
 */
package quavazo.myapps.com.subway_surfer_guide;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    private List<CarRecyclerViewItem> carItemList;
    /**
     * Holds the application context that is passed to the adapter.
     */
    Context context;
    private AdView mAdView;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The adapter starts Detail from this context, so its click handler adds the new-task
        // flag.
        context = getApplicationContext();
        // Initialize car item list data.
        initializeCarItemList();
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed banner load is retried at once with the same stored request.
                mAdView.loadAd(adRequest);
            }
            @Override
            public void onAdClosed() {
                mAdView.loadAd(adRequest);
            }

        });
        RecyclerView mRecyclerView= findViewById(R.id.card_view_recycler_list);
        // Set recycler view a grid layout manager.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // Create car recycler view data adapter with car item list data.
        CarRecyclerViewDataAdapter carDataAdapter = new CarRecyclerViewDataAdapter(carItemList, context);

        // Set data adapter to recycler view.
        mRecyclerView.setAdapter(carDataAdapter);
    }

    // Initialize car item list data.
    private void initializeCarItemList()
    {
        // The null check builds the list only once per instance; since Detail's back button opens
        // a new MainActivity, each new screen builds its own list.
        if(carItemList == null)
        {
            carItemList = new ArrayList<CarRecyclerViewItem>();
            // The order of these adds fixes each card's index: "Introduction" is 0 and "Trophies"
            // is 13, matching the position branches in Detail.
            carItemList.add(new CarRecyclerViewItem("Introduction", R.drawable.sub1));
            carItemList.add(new CarRecyclerViewItem("Controls", R.drawable.sub2));
            carItemList.add(new CarRecyclerViewItem("How to Get a Great Score", R.drawable.sub3));
            carItemList.add(new CarRecyclerViewItem("Boosters - Spending Your Coins", R.drawable.sub4));
            carItemList.add(new CarRecyclerViewItem("Earn Coins", R.drawable.sub5));
            carItemList.add(new CarRecyclerViewItem("Store", R.drawable.sub6));
            carItemList.add(new CarRecyclerViewItem("Score Multiplier Explained", R.drawable.sub7));
            carItemList.add(new CarRecyclerViewItem("Top 10 Hints and Tips", R.drawable.sub8));
            carItemList.add(new CarRecyclerViewItem("In Game Items", R.drawable.sub9));
            carItemList.add(new CarRecyclerViewItem("Missions", R.drawable.sub10));
            carItemList.add(new CarRecyclerViewItem("Daily Challenge", R.drawable.sub11));
            carItemList.add(new CarRecyclerViewItem("Characters", R.drawable.sub12));
            carItemList.add(new CarRecyclerViewItem("Bords", R.drawable.sub13));
            carItemList.add(new CarRecyclerViewItem("Trophies", R.drawable.sub14));
        }
    }
}
