package eu.zenvono.saza;
import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class MainActivity<ImageView> extends AppCompatActivity {

    GPSTracker gps;

    private String[] getGPS2(char adrPos) {
        // Always returns four entries: street line or latitude, city line or longitude, provider
        // info, and second provider info. The last is a single space when it equals the first.
        // Unknown entries stay empty.
        String[] gpsResultStr = {"", "", "", ""};

        // check if GPS enabled
        if(gps.canGetLocation()){
            try {
                double latitude = gps.getLatitude();
                double longitude = gps.getLongitude();
                gps.getProvider();
                gps.getAccurancy();
                gps.getTimeDiff();
                String gpsInfo =  gps.getProvider() + ": Radius " + gps.getAccurancy() + " m, " + gps.getTimeDiff() + " sek";
                String gpsInfo2 =  gps.getProvider2() + ": Radius " + gps.getAccurancy2() + " m, " + gps.getTimeDiff2() + " sek";

                // Raw coordinates are kept only when both are positive. Any other values leave
                // slots 0 and 1 empty unless the geocoder fills them.
                if(latitude>0 && longitude>0) {
                    gpsResultStr[0] = Double.toString(latitude);
                    gpsResultStr[1] = Double.toString(longitude);
                    gpsResultStr[2] = gpsInfo;
                    if (gpsInfo.equals(gpsInfo2)) {
                        gpsResultStr[3] = " ";
                    }else {
                        gpsResultStr[3] = gpsInfo2;
                    }

                };

                //Obtener adresse por GPS coordenadas.
                if (netConnection()) {
                    List<Address> addresses;
                    Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                    addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        Address returnAddressesResult = addresses.get(0);
                        String thoroughfareStr = returnAddressesResult.getThoroughfare();
                        String nmbStr = returnAddressesResult.getSubThoroughfare();
                        String cpStr = returnAddressesResult.getPostalCode();
                        String localityStr = returnAddressesResult.getLocality();
                        // Structured fields win only when all four are present and non-empty.
                        // Otherwise the first address line is split at commas.
                        if (thoroughfareStr != null && nmbStr != null && cpStr != null && localityStr != null
                                && !thoroughfareStr.isEmpty() && !nmbStr.isEmpty() && !cpStr.isEmpty() && !localityStr.isEmpty() ) {
                            gpsResultStr[0] = thoroughfareStr + " " + nmbStr;  //Obtener calle, número
                            gpsResultStr[1] = cpStr + " " + localityStr;  //Obtener CP, ciudad

                        } else if (returnAddressesResult.getAddressLine(0).indexOf(',') != -1){
                            String directAddress = returnAddressesResult.getAddressLine(0);
                            String[] directAddressArray = directAddress.split(",");
                            // Takes the first two comma parts, e.g. "Street 1, 12345 City, Land"
                            // gives "Street 1" and "12345 City".
                            for (int i=0; i<2; i++) {
                                gpsResultStr[i] = directAddressArray[i].trim();
                            }
                        }
                        gpsResultStr[2] = gpsInfo;
                    };
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "\nGEO 1: " + e.getMessage(), Toast.LENGTH_LONG).show();
            }

        }else{
            // can't get location
            // GPS or Network is not enabled
            // Ask user to enable GPS/network in settings
            gps.showSettingsAlert();
            Toast.makeText(this, "\nGEO 2: can not get location ", Toast.LENGTH_LONG).show();
        }

        return gpsResultStr;

    }

    public boolean netConnection() {

        Boolean connected = false;
        try {
            ConnectivityManager connectivityManager;
            connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

            // A network type the device lacks makes this throw. The catch then returns false
            // without the toast.
            Boolean wifiConnect = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
            Boolean mobileConnect  = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnected();

            // The toast appears only when both networks report disconnected.
            if (wifiConnect || mobileConnect) {
                connected = true;
            } else {
                String toastStr = getResources().getString(R.string.toast11);
                Toast.makeText(getApplicationContext(), toastStr, Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return connected;
    }

    public boolean emailValidator(final String email)
    {
        Pattern pattern;
        Matcher matcher;
        final String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@(?!qa.vendor.example)[A-Za-z0-9_-]+(\\.[A-Za-z0-9_-]+)*(\\.[A-Za-z]{2,})$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();

    }

    /**
     * Files are deleted first, then the in-memory tables are cleared, and only then are defaults
     * rebuilt. Always returns true.
     */
    public boolean resetAllData() {
        deleteFile("defaults.txt");
        deleteFile("projekte.txt");
        deleteFile("zeitmodell.txt");
        deleteFile("offline.txt");
        deleteFile("last.txt");
        deleteFile("aufgaben.txt");
        deleteFile("lastR.txt");
        deleteFile("einstellungen.txt");
        lastAllLeer();
        lastAllLeerReisen();
        lastAllLeerAufgaben();
        //der Rest
        initDefaultsWeb();
        initDefaultsLocal();
        initDefaultsProjekte();
        return true;
    }


    public boolean lastLeer(int row) {
        for(int col=0; col<7; col++) {
            // A single space, not an empty string, marks an empty cell. The send tasks likewise
            // treat " " as no project.
            One.lastK[row][col] = " ";
            One.lastG[row][col] = " ";
        }
        return true;
    }

    public boolean lastLeerAufgaben(int row) {
        for(int col=0; col<7; col++) {
            One.lastB[row][col] = " ";
            One.lastE[row][col] = " ";
        }
        return true;
    }


    /**
     * Rows below listNmb move up by one, and row 6 is then blanked. listNmb must be 0-6; a value
     * of 6 only blanks the last row. Row 7 is never touched.
     */
    public boolean listDel(int listNmb) {
        //nach dem Löschen werden alle Zeilen eins nach oben verschoben
        for(int row=listNmb; row<6; row++) {
            for(int col=0; col<7; col++) {
                One.lastK[row][col] = One.lastK[row + 1][col];
                One.lastG[row][col] = One.lastG[row + 1][col];
            }
        }

        for(int col=0; col<7; col++)
        {
            One.lastK[6][col] = " ";
            One.lastG[6][col] = " ";
        }
        return true;
    }


    public boolean lastAllLeer() {
        for(int row=0; row<7; row++) {
            lastLeer(row);
        }
        return true;
    }

    public boolean lastAllLeerReisen() {
        for(int row=0; row<7; row++) {
            lastLeerReisen(row);
        }
        return true;
    }

    public boolean lastAllLeerAufgaben() {
        for(int row=0; row<7; row++) {
            lastLeerAufgaben(row);
        }
        return true;
    }

    public boolean lastLeerReisen(int row) {
        for(int col=0; col<7; col++) {
            One.lastS[row][col] = " ";
            One.lastT[row][col] = " ";
            One.lastQ[row][col] = " ";
            One.lastH[row][col] = " ";
        }
        return true;
    }

    public boolean tauschenKG(int y1, int y2) {
        String tmpZ;

        for(int col=0; col<7; col++) {
            tmpZ = One.lastK[y1][col];
            One.lastK[y1][col] = One.lastK[y2][col];
            // Besides swapping rows y1 and y2, each column also copies the old y2 value into row
            // 7. The tables therefore need at least eight rows, and row 7 ends up holding the row
            // now at y1. This must run before the next line overwrites y2.
            One.lastK[7][col] = One.lastK[y2][col];
            One.lastK[y2][col] = tmpZ;
            tmpZ = One.lastG[y1][col];
            One.lastG[y1][col] = One.lastG[y2][col];
            One.lastG[7][col] = One.lastG[y2][col];
            One.lastG[y2][col] = tmpZ;
        }
        return true;
    }

    public boolean tauschenBE(int y1, int y2) {
        String tmpZ;

        for(int col=0; col<7; col++) {
            tmpZ = One.lastB[y1][col];
            One.lastB[y1][col] = One.lastB[y2][col];
            // Same row-7 copy as in tauschenKG, so lastB and lastE need at least eight rows.
            One.lastB[7][col] = One.lastB[y2][col];
            One.lastB[y2][col] = tmpZ;
            tmpZ = One.lastE[y1][col];
            One.lastE[y1][col] = One.lastE[y2][col];
            One.lastE[7][col] = One.lastE[y2][col];
            One.lastE[y2][col] = tmpZ;
        }
        return true;
    }

    public boolean tauschenSH(int y1, int y2) {
        String tmpZ;
        for(int col=0; col<7; col++) {
            tmpZ = One.lastS[y1][col];
            One.lastS[y1][col] = One.lastS[y2][col];
            // Same row-7 copy for all four travel tables.
            One.lastS[7][col] = One.lastS[y2][col];
            One.lastS[y2][col] = tmpZ;
            tmpZ = One.lastH[y1][col];
            One.lastH[y1][col] = One.lastH[y2][col];
            One.lastH[7][col] = One.lastH[y2][col];
            One.lastH[y2][col] = tmpZ;
            tmpZ = One.lastT[y1][col];
            One.lastT[y1][col] = One.lastT[y2][col];
            One.lastT[7][col] = One.lastT[y2][col];
            One.lastT[y2][col] = tmpZ;
            tmpZ = One.lastQ[y1][col];
            One.lastQ[y1][col] = One.lastQ[y2][col];
            One.lastQ[7][col] = One.lastQ[y2][col];
            One.lastQ[y2][col] = tmpZ;

        }
        return true;
    }

    /**
     * Same shift as listDel, applied to the four travel tables together so their rows stay
     * aligned.
     */
    public boolean listRDel(int listNmb) {
        //nach dem Löschen werden alle Zeilen eins nach oben verschoben
        for(int row=listNmb; row<6; row++) {
            for(int col=0; col<7; col++) {
                One.lastS[row][col] = One.lastS[row + 1][col];
                One.lastT[row][col] = One.lastT[row + 1][col];
                One.lastQ[row][col] = One.lastQ[row + 1][col];
                One.lastH[row][col] = One.lastH[row + 1][col];
            }
        }

        for(int col=0; col<7; col++)
        {
            One.lastS[6][col] = " ";
            One.lastT[6][col] = " ";
            One.lastQ[6][col] = " ";
            One.lastH[6][col] = " ";
        }
        return true;
    }



    private boolean checkIfAlreadyhavePermission() {
        if( ContextCompat.checkSelfPermission( this, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED  ) {
            return false;
        }
        if( ContextCompat.checkSelfPermission( this, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED  ) {
            return false;
        }

        if( ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED  ) {
            return false;
        }
        if( ContextCompat.checkSelfPermission( this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED  ) {
            return false;
        }
        return true;
    }

    private void requestForSpecificPermission() {
        // Request code 101 must match the case in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE  }, 101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 101:
                // a denied permission needs no further handling here
                if(grantResults.length > 0 && grantResults[0]  == PackageManager.PERMISSION_DENIED) {
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void createNotificationChannel() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "itec4_channel";
            String description = "itec4_channel_desc";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            // The channel id must equal the one passed to the builder in addNotification. Below
            // Android O no channel is created.
            NotificationChannel channel = new NotificationChannel("itec4channel", name, importance);
            channel.setDescription(description);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);

        }
    }

    private void addNotification(String task) {

        Uri soundUri = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.alarm7);

        Intent taskIntent = new Intent(this, MainActivity.class);
        taskIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // With request code 0 and FLAG_UPDATE_CURRENT, every notification reuses one PendingIntent
        // whose extras are replaced.
        PendingIntent intent = PendingIntent.getActivity(this, 0, taskIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "itec4channel")
                .setSmallIcon(R.drawable.itec4_saza)
                .setContentTitle(getResources().getString(R.string.zeiterfassung))
                .setContentText(task)
                .setContentIntent(intent)
                .setSound(soundUri)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true);

        NotificationManagerCompat manageCompat = NotificationManagerCompat.from(this);

        int permissionCheck = ActivityCompat.checkSelfPermission(MainActivity.this, android.Manifest.permission.POST_NOTIFICATIONS);
        // Without the permission nothing is posted, and One.showAlarm stays unchanged.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Id 234 is shared with delNotification. Re-posting replaces the notification, and
        // setOnlyAlertOnce keeps it from sounding again.
        manageCompat.notify( 234, builder.build());
        One.showAlarm = true;

    }

    private void delNotification() {
        NotificationManager manager = (NotificationManager)getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        manager.cancel( 234);
        One.showAlarm = false;
    }

    public double importWebDaten(boolean readAll) {
        int n = 0;
        Boolean checkReadWeb = false;
        Boolean defaultChecked = false;

        double threadSec;
        try{

            // wait up to 4 seconds for the downloaded temp files
            while (n < 40 && !checkReadWeb) {
                Thread.sleep(100);

                // A pass succeeds only if defaults were seen in this or an earlier pass and, when
                // readAll is set, all three booking temp files exist now.
                checkReadWeb = true;
                if (!defaultChecked) {
                    if (isFilePresent("defaults_tmp.txt")) defaultChecked = true;
                    else checkReadWeb = false;
                }
                if (readAll) {
                    if (!isFilePresent("kommen_tmp.txt")) checkReadWeb = false;
                    if (!isFilePresent("aufgaben_tmp.txt")) checkReadWeb = false;
                    if (!isFilePresent("reisen_tmp.txt")) checkReadWeb = false;
                }
                n++;
            }
            // Each pass sleeps 100 ms before it checks, so n counts tenths of a second. Files
            // found on the third pass give n=3 and 0.3 s; giving up gives n=40 and 4.0 s.
            threadSec = n / 10.0;
        } catch (InterruptedException e) {
            Log.d("sleep 5", e.toString());
            threadSec = 0.0;
        }

        // Defaults are applied even when the booking files never arrived within the wait.
        if (defaultChecked) {
            String buchungenCombo = readFile('D');
            setDefaultsWeb(buchungenCombo);
            writeFile('d', buchungenCombo);
            deleteFile("defaults_tmp.txt");
        }

        // Bookings are replaced only if every temp file arrived. Row 0 of each table is kept, and
        // rows 1-6 are cleared before parsing.
        if (checkReadWeb && readAll) {
            for(int row=1; row<7; row++) {
                lastLeer(row);
                lastLeerAufgaben(row);
                lastLeerReisen(row);
            }
            String buchungenCombo = readFile('K');
            setWebBuchungen(buchungenCombo, 'k');
            // After parsing, the local copy is emptied and the temp file removed, so a later
            // import needs a fresh download.
            writeFile('k', "");
            deleteFile("kommen_tmp.txt");
            buchungenCombo = readFile('B');
            setWebBuchungen(buchungenCombo, 'b');
            writeFile('b', "");
            deleteFile("aufgaben_tmp.txt");
            buchungenCombo = readFile('R');
            deleteFile("tracking.txt");
            setWebBuchungen(buchungenCombo, 'r');
            writeFile('r', "");
            deleteFile("reisen_tmp.txt");
        }

        readDefaultsProjekte();

        String newURL = "";
        // This is a string comparison. It orders dates correctly only because both sides use
        // yyyy-MM-dd, where text order equals date order.
        if(One.regDate.compareTo("2020-11-22") <= 0) {
            String languageStr = Locale.getDefault().getLanguage();
            switch (languageStr) {
                case "es":
                    newURL = "Nuevo WebSerber URL:";
                    break;
                case "en":
                    newURL = "New WebSerber URL:";
                    break;
                default:
                    newURL = "Neue WebSerber URL:";
                    break;
            }

            String beschreibungManual = "webapp.vendor.example";
            String toastStr = newURL + " " + beschreibungManual ;
            toastStr += "\n\nImport: " + threadSec + " Sec";
            Toast.makeText(getApplicationContext(), toastStr, Toast.LENGTH_LONG).show();
        }

        return  threadSec;
    }

    private static char charNext(char ch){
        if (ch == '9') return 'A';
        char newCh = (char) (ch + 1);
        return newCh;
    }

    private class ImportWebAsyncTask extends AsyncTask<String, Integer, Double> {
        @Override
        protected Double doInBackground(String... strings) {
            //IMPORT DATA
            String readAll = strings[0];
            // Only the exact string "all" also imports bookings; anything else imports defaults
            // only.
            Boolean readAllBuchungen = readAll.equals("all");
            return importWebDaten(readAllBuchungen);
        }
    }


    private class HttpSendAsyncBuchung extends AsyncTask<String, Integer, Double>{
        String androidID = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        @Override
        protected Double doInBackground(String... strings) {

            HttpClient client=new DefaultHttpClient();
            // strings must hold at least 12 values in the order read below. A project of " "
            // leaves the field out.
            HttpPost post = new HttpPost( One.WEB + "/android/buchungen.php");

            String buchType = strings[0];
            String art = strings[1];
            String lfdNr = strings[2];
            String projekt = strings[3];
            String kommen = strings[4];
            String gehen = strings[5];
            String pause = strings[6];
            String pause_std = strings[7];
            String gps = strings[8];
            String gps2 = strings[9];
            String info = strings[10];
            String info2 = strings[11];
            String version = "3.46" + One.lizenzChar;
            String errorNo = "";
            // true once the server confirmed the booking
            boolean errorBool = false;

            try{
                List<NameValuePair> localNameValuePairList=new ArrayList<NameValuePair>();
                localNameValuePairList.add(new BasicNameValuePair("buchType", buchType));
                localNameValuePairList.add(new BasicNameValuePair("art", art));
                localNameValuePairList.add(new BasicNameValuePair("androidID", androidID));
                localNameValuePairList.add(new BasicNameValuePair("version", version));
                localNameValuePairList.add(new BasicNameValuePair("lfdNr", lfdNr));
                if (!projekt.equals(" ")) localNameValuePairList.add(new BasicNameValuePair("projekt", projekt));
                localNameValuePairList.add(new BasicNameValuePair("kommen", kommen));
                localNameValuePairList.add(new BasicNameValuePair("gehen", gehen));
                localNameValuePairList.add(new BasicNameValuePair("pause", pause));
                localNameValuePairList.add(new BasicNameValuePair("pause2", pause_std));
                localNameValuePairList.add(new BasicNameValuePair("gps", gps));
                localNameValuePairList.add(new BasicNameValuePair("gps2", gps2));
                localNameValuePairList.add(new BasicNameValuePair("info", info));
                localNameValuePairList.add(new BasicNameValuePair("info2", info2));
                post.setEntity(new UrlEncodedFormEntity(localNameValuePairList));

                HttpResponse localHttpResponse = client.execute(post);
                int httpstatus= localHttpResponse.getStatusLine().getStatusCode();

                HttpEntity localHttpEntity=localHttpResponse.getEntity();

                if (localHttpEntity!= null && httpstatus == 200) {
                    String localHttpResponseStr1 = EntityUtils.toString(localHttpEntity).trim();
                    // Success needs status 200 and a trimmed body of exactly "1". Any other reply,
                    // including a 200 with other text, is queued offline.
                    if(localHttpResponseStr1.equals("1")) errorBool = true;
                } else {
                    // Keeps the first three digits of the status, e.g. 503 gives "503". Anything
                    // under 100 is recorded as "e99".
                    if (httpstatus > 99)
                        errorNo = Integer.toString(httpstatus).substring(0, 3);
                    else errorNo = "e99";
                }
            }
            catch (IOException e) {
                e.printStackTrace();
                errorNo = "IOE";
            }
            if (errorBool == false) {
                // keep the booking for a later offline upload
                String buXX = "";
                // The offline record is the error code followed by every parameter, each ending in
                // ';'. Values for which One.leerStr is true are written as empty. E.g. code "IOE"
                // with params "k","7" gives "IOE;k;7;".
                for(int i=0; i<strings.length; i++) {
                    buXX += (!One.leerStr(strings[i])) ? strings[i] : "";
                    buXX += ";";
                }
                writeFile('o', errorNo + ";" + buXX);
                One.offlinebuch = true;
            };

            return null;
        }
    }



    private class HttpSendAsyncTask extends AsyncTask<String, Integer, Double>{
        String androidID = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        @Override
        protected Double doInBackground(String... paramsRaw) {
            String params = paramsRaw[0];

            HttpClient client=new DefaultHttpClient();
            HttpPost post = new HttpPost( One.WEB + "/android/action.php");

            // params is a fixed-column record: chars 0-18 time, 20-21 status, 22 action, 23
            // project, 25-32 pause, 34-93 GPS, and info from 95 on. Chars 19, 24, 33 and 94 are
            // separators and are never sent. The record must be at least 33 chars long, and if it
            // is longer it must be at least 94, or substring throws. That exception is not an
            // IOException, so it is not caught here.
            String mtime = params.substring(0, 19);
            String status = params.substring(20, 22);
            String action = params.substring(22, 23);
            String projekt = params.substring(23, 24);
            String pause = params.substring(25, 33);
            String gps = (params.length() > 33) ? params.substring(34, 94) : "";
            gps = gps.trim();
            // Info is present only from length 96, so a 95-char record sends empty info.
            String buchInfo = (params.length() >= 96) ? params.substring(95, params.length()) : "";
            buchInfo = buchInfo.trim();

            String version = "3.46" + One.lizenzChar;

            try{
                List<NameValuePair> localNameValuePairList=new ArrayList<NameValuePair>();
                localNameValuePairList.add(new BasicNameValuePair("version", version));
                localNameValuePairList.add(new BasicNameValuePair("androidID", androidID));
                localNameValuePairList.add(new BasicNameValuePair("status", status));

                if (!projekt.equals(" ")) localNameValuePairList.add(new BasicNameValuePair("projekt", projekt));
                if (action.equals("d")) localNameValuePairList.add(new BasicNameValuePair("buchType", "delete"));
                localNameValuePairList.add(new BasicNameValuePair("mtime", mtime));
                localNameValuePairList.add(new BasicNameValuePair("pause", pause));
                localNameValuePairList.add(new BasicNameValuePair("buchInfo", buchInfo));
                localNameValuePairList.add(new BasicNameValuePair("gps", gps));
                post.setEntity(new UrlEncodedFormEntity(localNameValuePairList));


                HttpResponse localHttpResponse = client.execute(post);
                int httpstatus= localHttpResponse.getStatusLine().getStatusCode();

                HttpEntity localHttpEntity=localHttpResponse.getEntity();
                // true once the server confirmed the action
                boolean errorBool = false;
                if (localHttpEntity!= null && httpstatus == 200) {
                    String localHttpResponseStr1 = EntityUtils.toString(localHttpEntity).trim();
                    if(localHttpResponseStr1.equals("1")) errorBool = true;
                }
                if (errorBool == false) {
                    String errorN = "e99";
                    // The offline line is the code, a space, then the raw fixed-column record,
                    // e.g. "404 " followed by params.
                    if (httpstatus > 99) errorN = Integer.toString(httpstatus).substring(0, 3);
                    writeFile('o', errorN + " " + params);
                }
            }
            catch (IOException e) {
                e.printStackTrace();
                writeFile('o', "IOE " + params );
            }
            return null;
        }
    }


    private class HttpGetAsyncTask extends AsyncTask<String, Integer, Double>{

        @Override
        protected Double doInBackground(String... paramsString) {
            String webResultString = "";
            String androidID = paramsString[0];
            String doStr = paramsString[1];
            char doChar = 'd';
            if (doStr != null)  doChar = doStr.charAt(0);
            String pathDo = "/android/getprofil.php";
            // A null or unknown selector falls back to the profile request. k, b and r share one
            // endpoint and are told apart by the "art" field.
            switch (doChar){
                case 'p':
                    pathDo = "/android/getprojekte.php";
                    break;
                case 'k':
                    pathDo = "/android/getbuchungen.php";
                    break;
                case 'b':
                    pathDo = "/android/getbuchungen.php";
                    break;
                case 'r':
                    pathDo = "/android/getbuchungen.php";
                    break;
                case 'z':
                    pathDo = "/android/getzeitmodell.php";
                    break;
            }

            HttpClient client = new DefaultHttpClient();
            HttpPost post = new HttpPost(One.WEB + pathDo);
            try {
                List<NameValuePair> localNameValuePairList = new ArrayList<NameValuePair>();
                localNameValuePairList.add(new BasicNameValuePair("androidID", androidID));
                if(doChar == 'k' || doChar == 'b' || doChar == 'r') localNameValuePairList.add(new BasicNameValuePair("art", Character.toString(doChar)));
                post.setEntity(new UrlEncodedFormEntity(localNameValuePairList));

                HttpResponse localHttpResponse = client.execute(post);
                int httpstatus= localHttpResponse.getStatusLine().getStatusCode();
                HttpEntity localHttpEntity = localHttpResponse.getEntity();
                if (localHttpEntity != null && httpstatus == 200) {
                    String localHttpResponseStr1 = EntityUtils.toString(localHttpEntity);
                    // The first character of the body is always dropped before use, so "Xerror"
                    // counts as the error reply. An empty body throws here.
                    webResultString =  localHttpResponseStr1.substring(1);

                    // An "error" reply leaves all stored data unchanged.
                    if (!webResultString.equals("error")) {

                        // The upper-case keys K, B, R and D are the ones importWebDaten reads
                        // back. Projects and the time model are applied at once as well as stored.
                        if (doChar == 'k') {
                            writeFile('K', webResultString);
                        } else if (doChar == 'b') {
                            writeFile('B', webResultString);
                        } else if (doChar == 'p') {
                            setDefaultsProjekte(webResultString);
                            writeFile(doChar, webResultString);
                        } else if (doChar == 'r') {
                            writeFile('R', webResultString);
                        } else if (doChar == 'z') {
                            setDefaultsZeitmodell(webResultString);
                            writeFile(doChar, webResultString);
                        } else {
                            setDefaultsWeb(webResultString);
                            writeFile('D', webResultString);
                        }
                    }
                } else {
                    if (httpstatus > 99) Integer.toString(httpstatus).substring(0, 3);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }




    class NotificationRunner implements Runnable {

        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    // Waits two minutes between checks, which run only while One.background is
                    // set. Other exceptions are swallowed so the loop keeps going.
                    Thread.sleep(2*60*1000 );
                    if (One.background) doNotificationCheck();
                } catch (InterruptedException e) {
                    // Restore interrupt status.
                    Thread.currentThread().interrupt();
                } catch (Exception e) {
                }
            }
        }
    }

    class CountDownRunner implements Runnable{

        public void run(){
            while (!Thread.currentThread().isInterrupted()){

                try {
                    doWork();
                    // doWork runs about once a second plus its own run time. An interrupt ends the
                    // loop.
                    Thread.sleep(1000);
                }catch(InterruptedException e){
                    // Restore interrupt status.
                    Thread.currentThread().interrupt();
                } catch (Exception e) { }
            }
        }
    }

}
