package eu.zenvono.saza;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.ImmutableList;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MainActivity<ImageView> extends AppCompatActivity {

    private int mHour;
    private int mMinute;
    private int mSecond;
    private String aktDate;
    private int mWeekDay;
    private BillingClient billingClient;
    private Purchase purchase;
    private ProductDetails productDetail1M;
    private ProductDetails productDetail3M;
    private Dialog lizenzDialog;
    private Button buttonOKLizenz;
    GPSTracker gps;

    static boolean sendArbeit;
    static boolean sendAufgabe;
    static boolean sendReise;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Log.d("Jonas", "onCreate");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        String tabTitleK = getResources().getString(R.string.tab1);
        String tabTitleB = getResources().getString(R.string.tab15);
        String tabTitleSR = getResources().getString(R.string.tab2);
        String tabTitleU = getResources().getString(R.string.tab3);
        tabLayout.addTab(tabLayout.newTab().setText(tabTitleK));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitleB));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitleSR));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitleU));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);


        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        final PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // device id of the app
        One.adID = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        One.WEB = "http://" + getResources().getString(R.string.www);

        jetzt();

        Log.i("Jonas", "message = start app");

        if (Build.VERSION.SDK_INT > 22) {
            if (!checkIfAlreadyhavePermission()) {
                requestForSpecificPermission();
            }
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        readDefaultsLocal();
        readDefaultsWeb();
        initDefaultsProjekte();
        readDefaultsProjekte();
        readDefaultsZeitmodell();
        lastAllReadFiles();
        if (netConnection()) {
            One.need_purchase = true;
            new HttpGetAsyncTask().execute(One.adID, "d");
            new HttpGetAsyncTask().execute(One.adID, "p");
            new HttpGetAsyncTask().execute(One.adID, "z");
            importWebDaten(false);
        }

        gps = new GPSTracker(MainActivity.this, One.standort);
        gps.stopUsingGPS();

        createNotificationChannel();
        CountDownRunner runner = new CountDownRunner();
        Thread t = new Thread(runner);
        t.start();
        billingSetup();


    }

    private void billingSetup() {//Purchase
        Log.d("purchase", "billingSetup start Jonas ");
        billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    Log.i("purchase", "OnBillingSetupFinish connected");
                    queryProduct();
                    queryPurchased();
                } else {
                        Log.i("purchase", "OnBillingSetupFinish failed");
                    }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.i("purchase", "OnBillingSetupFinish connection lost");
            }
        });
    }
    private void queryPurchased(){

        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build();

        billingClient.queryPurchasesAsync(queryPurchasesParams, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(
                    BillingResult billingResult, List<Purchase> purchases) {

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases.size() > 0) {
                    for (Purchase purchase : purchases) {
                        checkPurchase(purchase);
                    }
                }
                else {
                    Log.i("purchase", "onQueryPurchases getResponseCode():  " + billingResult.getResponseCode() + " PurchaseSize:  " + purchases.size());
                    One.need_purchase = true;
                }
            }
        });
    }

    private void queryProduct() {

        Log.i("purchase", "queryProduct Jonas ");

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("sazaabo1m2e")
                                                .setProductType(BillingClient.ProductType.SUBS)
                                                .build(),
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("sazaabo3m3e")
                                                .setProductType(BillingClient.ProductType.SUBS)
                                                .build()))
                        .build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {

            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
                if (!productDetailsList.isEmpty()) {

                    productDetail1M = (ProductDetails) productDetailsList.get(0);
                    if (productDetailsList.size() > 1) {
                        productDetail3M = (ProductDetails) productDetailsList.get(1);
                    }
                    runOnUiThread(() -> {
                        Log.i("purchase", "onProductDetailsResponse, productDetail1M: " + String.valueOf(productDetail1M));
                        Log.i("purchase", "onProductDetailsResponse, productDetail3M: " + String.valueOf(productDetail3M));
                    });
                }
                else {
                    Log.i("purchase", "onProductDetailsResponse: No products");
                }
            }
        });
    }

    private void checkPurchase(Purchase item){
        purchase = item;
        if(item.getPurchaseState() == Purchase.PurchaseState.PURCHASED){
            Log.i("purchase", "Purchase.PurchaseState.PURCHASED Jonas");
            One.need_purchase = false;

        }
    }

    public void buyGoogleLizenz(int months){
        ProductDetails prodDetails = (months == 1 ? productDetail1M : productDetail3M);
        String offerToken = prodDetails.getSubscriptionOfferDetails().get(0).getOfferToken();

        ImmutableList productDetailsParamsList =
                ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                .setProductDetails(prodDetails)
                                // to get an offer token, call ProductDetails.getSubscriptionOfferDetails()
                                // for a list of offers that are available to the user
                                .setOfferToken(offerToken)
                                .build()
                );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

// Launch the billing flow
        billingClient.launchBillingFlow(this, billingFlowParams);
    }

    public boolean needWebLizenz() {
        boolean need = false;

        jetzt();

        if (!One.leerStr(One.paidDate)) {
            if (One.paidDate.compareTo(aktDate) >= 0){
                One.lizenzChar = 'w';
            }
            else{
                One.lizenzChar = 'k';
                need = true;
            }
        } else  One.lizenzChar = 'n';

        return need;
    }

    public boolean lizenzDialog(Activity act) {

        lizenzDialog = new Dialog(this, R.style.myTagStyle);
        lizenzDialog.setContentView(R.layout.dialog_lizenz);
        String titleLizenz = getResources().getString(R.string.lizenz);
        lizenzDialog.setTitle(titleLizenz);
        RadioButton radio_M = (RadioButton) lizenzDialog.findViewById(R.id.radioLiz1m2e);
        radio_M.setChecked(true);

        buttonOKLizenz = (Button) lizenzDialog.findViewById(R.id.buttonOKLizenz);
        buttonOKLizenz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //On-Click-Listener Implementation
                RadioButton radio_M = (RadioButton) lizenzDialog.findViewById(R.id.radioLiz1m2e);
                RadioButton radio_T = (RadioButton) lizenzDialog.findViewById(R.id.radioLiz3m3e);
                RadioButton radio_f = (RadioButton) lizenzDialog.findViewById(R.id.radioFreeLiz);


                if (radio_M.isChecked()) {
                    buyGoogleLizenz(1);
                    One.lizenzChar = 'M';
                } else if (radio_T.isChecked()) {
                    buyGoogleLizenz(3);
                    One.lizenzChar = 'T';
                } else if (radio_f.isChecked()) {
                    One.lizenzChar = 'f';
                    String titleLizenz = getResources().getString(R.string.lizenzFree);
                    String message = getResources().getString(R.string.alert5);
                    jaAlert(titleLizenz, message);
                }
                lizenzDialog.dismiss();
            }
        });

        lizenzDialog.show();
        return true;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    class CountDownRunner implements Runnable {
        @Override
        public void run() {
            while(!Thread.currentThread().isInterrupted()) {

                try {
                    doWork();
                    Thread.sleep(1000); // Pause of 1 Second
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                } catch(Exception e) {

                }
            }
        }
    }
    public void doWork() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    jetzt();
                    String dateStart = null;
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date dateStop = new Date();
                    long dateDiff;
                    String txt = null;
                    TextView dateDiffTextView = (TextView) findViewById(R.id.textViewSaldoLast);
                    TextView dateBetriebTextView = (TextView) findViewById(R.id.textViewSaldoAufgabe);
                    TextView dateBetriebSRTextView = (TextView) findViewById(R.id.textViewSaldoLastR);
                    if (!" ".equals(One.lastK[0][1]) && " ".equals(One.lastG[0][1])) {
                        dateStart = One.lastK[0][0] + "T" + One.lastK[0][1];
                        Date dateSaldo = dateFormat.parse(dateStart);
                        dateDiff = (dateStop.getTime() / 1000) - (dateSaldo.getTime() / 1000);

                        if (!" ".equals(One.lastK[0][4])) dateDiff = dateDiff - One.timeToSec(One.lastK[0][4]);

                        int hours = (int) dateDiff / 3600;
                        int minutes =(int) ((dateDiff / 60) % 60);
                        int seconds = (int) (dateDiff % 60);

                        txt = One.pad(hours) + ":" + One.pad(minutes) + ":" + One.pad(seconds);
                        if (dateDiff > 0)  dateDiffTextView.setText(txt);
                    }


                    if (!One.leerStr(One.lastB[0][1]) && One.leerStr(One.lastE[0][1])) {
                        dateStart = One.lastB[0][0] + "T" + One.lastB[0][1];
                        Date dateSaldo = dateFormat.parse(dateStart);
                        dateDiff = (dateStop.getTime() / 1000) - (dateSaldo.getTime() / 1000);

                            String zeitdauer = One.addZeitdauer(One.addZeitdauer(One.lastB[0][4], One.lastE[0][4]), One.lastE[0][4]);
                            if (!zeitdauer.equals("00:00:00")) {
                                dateDiff = dateDiff - One.timeToSec(zeitdauer);
                            }
                        int hours = (int) dateDiff / 3600;
                        int minutes = (int) ((dateDiff / 60) % 60);
                        int seconds = (int) (dateDiff % 60);

                        txt = One.pad(hours) + ":" + One.pad(minutes) + ":" + One.pad(seconds);


                        if (dateDiff > 0) dateBetriebTextView.setText(txt);
                    }

                    if (!" ".equals(One.lastS[0][1]) && " ".equals(One.lastH[0][1])) {
                        dateStart = One.lastS[0][0] + "T" + One.lastS[0][1];
                        Date dateSaldo = dateFormat.parse(dateStart);
                        dateDiff = (dateStop.getTime() / 1000) - (dateSaldo.getTime() / 1000);

                            String zeitdauer = One.addZeitdauer(One.addZeitdauer(One.lastS[0][4], One.lastT[0][4]), One.lastT[0][4]);
                            if (!zeitdauer.equals("00:00:00")) {
                                dateDiff = dateDiff - One.timeToSec(zeitdauer);
                            }

                        int hours = (int) dateDiff / 3600;
                        int minutes = (int) ((dateDiff / 60) % 60);
                        int seconds = (int) (dateDiff % 60);

                        txt = One.pad(hours) + ":" + One.pad(minutes) + ":" + One.pad(seconds);
                        if (dateDiff > 0) dateBetriebSRTextView.setText(txt);
                    }

                }
                catch (Exception e) {
                    ;
                }
            }
        });
    }


    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public void doNotificationCheck(){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                boolean notify = false;
                String msg = "";
                try{
                    jetzt();
                    String dateStart = null;
                    SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date dateNow = new Date();
                    long dateDiff;
                    boolean kommen = false;
                    for (int i = 0; i < 6; i++) if (!One.leerStr(One.lastK[i][1]) && aktDate.equals(One.lastK[i][0])) kommen = true;
                    boolean gehen = false;
                    for (int i = 0; i < 6; i++) if (!One.leerStr(One.lastG[i][1]) && aktDate.equals(One.lastG[i][0])) gehen = true;
                    if (!kommen && !One.leerStr(One.defKom)) {
                        dateStart = aktDate + "T" + One.defKom;
                        Date dateSaldo = df2.parse(dateStart);
                        dateDiff = (dateNow.getTime() / 1000) - (dateSaldo.getTime() / 1000);
                        if (dateDiff > 0 && One.alarmWTag.charAt(1) == '1') {
                            notify = true;
                            msg = getResources().getString(R.string.kommenAlarm) + " " + One.defKom.substring(0,5);
                        }
                    } else if (!gehen && !One.leerStr(One.defGeh)) {
                        dateStart = aktDate + "T" + One.defGeh;
                        Date dateSaldo = df2.parse(dateStart);
                        dateDiff = (dateNow.getTime() / 1000) - (dateSaldo.getTime() / 1000);
                        if (dateDiff > 0 && One.alarmWTag.charAt(2) == '1') {
                            notify = true;
                            msg = getResources().getString(R.string.gehenAlarm) + " " + One.defGeh.substring(0,5);
                        }
                    }
                    if (notify && (mWeekDay == 7 || mWeekDay == 1)){
                        notify = false;
                        for (int k = 1; k < 8; k++) {
                            if (One.zeitmodell[k][0] != null && Integer.valueOf(One.zeitmodell[k][0]) == mWeekDay) notify = true;
                        }
                    }
                    if (notify &&  One.radiusGPSAlarm > 0 &&!One.leerStr(One.address0GPSAlarm)&&!One.leerStr(One.address1GPSAlarm)){
                        double dist = One.radiusGPSAlarm;
                        Geocoder coder = new Geocoder(getApplicationContext(), Locale.getDefault());
                        List<Address> adresses = coder.getFromLocationName(One.address0GPSAlarm + ", " + One.address1GPSAlarm, 1);
                        if (adresses.size() > 0) {
                            double latitude = adresses.get(0).getLatitude();
                            double longitude = adresses.get(0).getLongitude();
                            Location ziel = new Location("Point A");
                            ziel.setLatitude(latitude);
                            ziel.setLongitude(longitude);
                            gps.getLocation(One.standort);
                            dist = ziel.distanceTo(gps.location);
                            gps.stopUsingGPS();
                        }
                        // only notify when within the alarm radius
                        if (dist < One.radiusGPSAlarm){
                            msg += ", GPS-Dist: " + new DecimalFormat("#0.00").format(dist);
                            notify = true;
                        } else {
                            notify = false;
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    notify = false;
                }

                if (notify) {
                    if (!One.showAlarm) addNotification(msg);
                } else if (One.showAlarm) delNotification();

            }
        };
        runOnUiThread(runnable);
    }

    public void onStart(){
        super.onStart();

        One.background = false;
        readDefaultsLocal();
        readDefaultsWeb();
        readDefaultsProjekte();
        readDefaultsZeitmodell();
        lastAllReadFiles();

        if (One.showAlarm) delNotification();
        One.background = false;
        if (One.offlinebuch) if (sendAllOffline()){
            One.offlinebuch = false;
            TabFragment1.updateView();
        }

        jetzt();

        sendArbeit =  ( One.lastEdit == 0 &&  !One.leerStr(One.lastK[0][1]) && !One.leerStr(One.lastG[0][1]) && !One.lastK[0][0].equals(aktDate) && !One.lastG[0][0].equals(aktDate));
        sendAufgabe =  ( One.lastEditAufgaben == 0 &&  !One.leerStr(One.lastB[0][1]) && !One.leerStr(One.lastE[0][1]) && !One.lastB[0][0].equals(aktDate) && !One.lastE[0][0].equals(aktDate));
        sendReise =  ( One.lastEditR == 0 &&  !One.leerStr(One.lastS[0][1]) && !One.leerStr(One.lastH[0][1]) && !One.lastS[0][0].equals(aktDate) && !One.lastH[0][0].equals(aktDate));

        if ((sendArbeit || sendAufgabe || sendReise)) {
            final String msgSend = getResources().getString(R.string.alertnichtgesendet);
            String msg = "";
            if (sendArbeit) msg = getResources().getString(R.string.tab1) + "\n" + One.lastK[0][0] + "  " +  One.lastK[0][1] + " - " +  One.lastG[0][1] + "\n";
            if (sendAufgabe) msg += getResources().getString(R.string.tab15) + "\n" + One.lastB[0][0] + "  " +  One.lastB[0][1] + " - " +  One.lastE[0][1]+ "\n";
            if (sendReise) msg += getResources().getString(R.string.tab2) + "\n" + One.lastS[0][0] + "  " +  One.lastS[0][1] + " - " +  One.lastH[0][1]+ "\n";

            String yes = getResources().getString(R.string.alert3);
            String no =   getResources().getString(R.string.close);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(msgSend);
            builder.setMessage(msg);
            builder.setPositiveButton(yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    if (sendArbeit) {
                        sendPaar('k', 0, 'a');
                        insertBuchList('k');
                        TabFragment1.updateView();
                    }

                    if (sendAufgabe) {
                        sendPaar('b', 0, 'a');
                        insertBuchList('b');
                        TabFragmentAufgaben.updateView();
                    }

                    if (sendReise) {
                        sendPaar('r', 0, 'a');
                        insertLastRPaar();
                        TabFragment2.updateView();
                    }
                }
            });
            builder.setNegativeButton(no, null);
            builder.show();
        }
    }
    public void onStop(){
        super.onStop();
        writeFile('d', One.createWriteDefStr());
        writeFile('p', One.createWriteProjekteStr());

        writeFile('k', "");
        writeFile('b', "");
        writeFile('r', "");
        writeFile('t', "");
        One.background = true;
        doNotificationCheck();
        writeFile('e', One.createWriteEinstellungenStr());
    }

    public void onDestroy(){
        super.onDestroy();
    }

    private TimePickerDialog.OnTimeSetListener mTimeSetTrack2Listener =
            new TimePickerDialog.OnTimeSetListener() {

                @Override
                public void onTimeSet(TimePicker view, int hourOfDay,
                                      int minute) {
                    mHour = hourOfDay;
                    mMinute = minute;
                    mSecond = 0;
                    updateDisplay_2(44);
                }
            };
    private TimePickerDialog.OnTimeSetListener mPauseSetStartListener =
            new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePickerKommen, int hourOfDay,
                                      int minute) {
                    mHour = hourOfDay;
                    mMinute = minute;
                    mSecond = 0;
                    updateDisplay_2(33);
                }
            };
    private TimePickerDialog.OnTimeSetListener mPauseSetHaltListener =
            new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePickerKommen, int hourOfDay,
                                      int minute) {
                    mHour = hourOfDay;
                    mMinute = minute;
                    mSecond = 0;
                    updateDisplay_2(45);
                }
            };

}
