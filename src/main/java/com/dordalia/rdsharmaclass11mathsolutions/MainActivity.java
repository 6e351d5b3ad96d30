/*
 * Shows a two-column grid of title cards and opens ChildActivity for the tapped card, passing its
 * position. onCreate reads the titles from resources, builds the grid through setupRecyclerView
 * and loads a banner ad. A tap on certain positions, while a network connection is present, first
 * loads an interstitial; its listener opens the child screen when the ad closes or fails, and
 * showAdOrOpen opens it at once if the ad is not ready. Back presses follow the same pattern but
 * end the activity, and the toolbar menu links to the store, rating and sharing.
 */
package com.dordalia.rdsharmaclass11mathsolutions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;

public class MainActivity extends AppCompatActivity {

    int[] icons = {R.drawable.logo,};
    String[] titles;
    private ArrayList itemList;
    private ArrayList placeholderList;
    InterstitialAd interstitialAd;
    AdRequest adRequest;
    /**
     * Written by the touch listener before any ad or child screen starts, and read by
     * startChildActivity whenever it runs, which may be after an interstitial closes; a later tap
     * overwrites it.
     */
    int selectedPosition;

    private void setupRecyclerView()
    {
        RecyclerView recyclerView = findViewById(R.id.card_recycler_view);
        recyclerView.setHasFixedSize(true);
        new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        itemList = new ArrayList();
        placeholderList = new ArrayList();
        // Copies every title into the list the adapter counts rows from, so the grid has one card
        // per title.
        for (int i = 0; i < titles.length; i++) {
            itemList.add(titles[i]);
        }

        recyclerView.setAdapter(new CardAdapter(itemList, icons, this));

        // Taps are handled in the intercept phase rather than through click listeners on the card
        // views.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override //implements RecyclerView.OnItemTouchListener
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                // gestureDetector reports true when a single tap is lifted, so scrolls and flings
                // do not open anything; child is null when the touch lands between cards.
                if (child != null && gestureDetector.onTouchEvent(motionEvent)) {
                    // Get clicked position
                    selectedPosition = recyclerView.getChildAdapterPosition(child);
                    // With no connection no interstitial is tried and the child screen opens
                    // directly.
                    if (isNetworkAvailable()) {
                        // Only these six positions (the second, fifth, eighth, eleventh,
                        // thirteenth and fifteenth cards) get an interstitial first.
                        if (selectedPosition == 1 || selectedPosition == 4 || selectedPosition == 7 || selectedPosition == 10 || selectedPosition == 12 || selectedPosition == 14) {

                            showInterstitialThenOpen();
                        } else {
                            startChildActivity();
                        }
                    } else {
                        startChildActivity();
                    }
                }

                // Returning false leaves the gesture with the RecyclerView so scrolling keeps
                // working.
                return false;
            }

            GestureDetector gestureDetector = new GestureDetector(MainActivity.this.getApplicationContext(),new GestureDetector.SimpleOnGestureListener(){
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

            });

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {}
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept){}
        });
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means no connection, and the && guard keeps isConnected from being
        // called on null.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void startChildActivity(){
        Intent i = new Intent(MainActivity.this, ChildActivity.class);
        // The position is sent as a string, so position 5 becomes "5".
        i.putExtra("EXTRA_SESSION_ID",""+ selectedPosition);
        startActivity(i);
    }

    public void openDeveloperPage(){

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps+Studio"));
        startActivity(intent);

    }

    public void loadBannerAd(){
        final AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });
    }

    public void shareApp(){

        String packageName = getApplicationContext().getPackageName();
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.app_name) + " is in Your Hand: https://play.google.com/store/apps/details?id="  + packageName);
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);

    }

    public void rateApp() {

        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // These flags keep the store page out of this activity's history and open it as a separate
        // task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + getPackageName())));
        }


    }

    @Override
    public void onBackPressed() {
        // With a connection the default back handling is skipped; the activity ends only when the
        // listener reports that the ad closed or failed to load.
        if (isNetworkAvailable()) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.inetr));
            adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    showAdOrOpen();
                }

                @Override
                public void onAdClosed() {
                    finish();
                }
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    finish();
                }

            });
        }
        else {
            // Offline, back behaves as usual.
            super.onBackPressed();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        myToolbar.setTitle(R.string.app_name);
        setSupportActionBar(myToolbar);

        TypedArray myimage=getResources().obtainTypedArray(R.array.array);


        String[] imageNames=getResources().getStringArray(myimage.getResourceId(0,0));
        myimage.recycle();

        ArrayList<String> imagesArray=new ArrayList<>(Arrays.asList(imageNames));


        // Titles must be read before setupRecyclerView, which iterates over them.
        titles = getResources().getStringArray(R.array.Name);

        setupRecyclerView();

        loadBannerAd();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.moreapp){
            openDeveloperPage();
            return true;

        }
        if (id == R.id.rateus) {
            rateApp();
            return  true;
        }
        if (id == R.id.share) {
            shareApp();
            return true;
        }
        // Ids not matched above go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a fresh interstitial on each call and opens the child screen whether the ad is shown
     * and then closed or fails to load; selectedPosition is read only when one of these callbacks
     * fires.
     */
    public void showInterstitialThenOpen() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.inetr));

        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showAdOrOpen();
            }

            @Override
            public void onAdClosed() {
                startChildActivity();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                startChildActivity();
            }
        });
    }

    public void showAdOrOpen(){
        // Guards the show call; if the ad is not ready the child screen opens right away, and this
        // also happens when reached from the back-press path.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            startChildActivity();
        }
    }
}
