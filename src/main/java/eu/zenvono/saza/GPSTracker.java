package eu.zenvono.saza;

import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.widget.Toast;

/**
 * GPSTracker
 */

public class GPSTracker extends Service implements LocationListener{

    /**
     * Context used for the location service, dialogs, the settings activity and the hint toast.
     */
    private final Context mContext;
    private static final long SEC_10 = 1000 * 10;
    private static final long SEC_5 = 1000 * 5;
    private static final long SEC_3 = 1000 * 3;
    private static final long SEC_2 = 1000 * 2;
    private static final long SEC_20 = 1000 * 20;
    /**
     * MIN_1 is 6 x 10000 ms = 60000 ms. MIN_2 is 6 x 20000 ms = 120000 ms, the recency limit in
     * isBetterLocation.
     */
    private static final long MIN_1 = SEC_10 * 6;
    private static final long MIN_2 = SEC_20 * 6;
    private static final long maxTimeDiffLocation = SEC_20;

    // flag for GPS status
    boolean isGPSEnabled = false;

    // flag for network/WLAN status
    boolean isNetworkEnabled = false;

    // flag for provider status
    boolean providerEnabled = false;

    // flag whether any location provider is enabled
    boolean canGetLocation = false;

    /**
     * Current best fix. It is null until some provider returns a last known location.
     */
    Location location ; // location
    Location location_net = null;
    Location location_GPS = null;
    /**
     * Best fix from the previous getLocation call, so a worse fresh fix does not replace it.
     */
    Location location_old = null;
    /**
     * Whichever fix lost the final comparison in getLocation. It feeds provider2, accuracy2 and
     * timeDiff2.
     */
    Location location2 = null;

    String longMin;
    String latMin;
    double latitude; // latitude
    double longitude; // longitude
    double acc;
    /**
     * "NO" until a provider is requested or a fix is copied in.
     */
    String provider = "NO";
    String provider2 = "NO";

    int accuracy;
    int accuracy2;
    /**
     * Age of the fix in seconds when it was copied. Later reads do not refresh it.
     */
    int timeDiff;
    int timeDiff2;

    // The minimum distance to change Updates in meters m
    private static final long MIN_DISTANCE_GPS = 5;

    // The minimum distance to change Updates in meters m
    private static final long MIN_DISTANCE_NET = 100;

    // The minimum time between updates in milliseconds msec
    private static final long MIN_TIME_GPS = SEC_5;

    // The minimum time between updates in milliseconds msec
    private static final long MIN_TIME_NET = MIN_1;

    // Declaring a Location Manager
    protected LocationManager locationManager;
    Criteria criteria = new Criteria();

    public GPSTracker(Context context, int standort) {
        this.mContext = context;
        // Providers are registered and read as soon as the object is built.
        getLocation(standort);
    }

    /* -------------------------------------------------------------------------------------------------------
       Globale Funktionen
       -------------------------------------------------------------------------------------------------------*/
     public Location getLocation(int standort) {
        // standort 1 uses the network provider, 2 uses GPS, and 3 uses both. GPS is checked
        // second, so a better GPS fix overrides the network one. Returns the best fix, possibly
        // null. Any exception is only shown in a toast, and fields keep whatever was set before
        // it.
        try {
            // Get the location manager
            locationManager = (LocationManager) mContext.getSystemService(LOCATION_SERVICE);

            if (locationManager != null) {
                // getting GPS status
                isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                // getting network status
                isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                // True if either provider is enabled, whichever standort was requested.
                if (!isGPSEnabled && !isNetworkEnabled) {
                    // no location provider is enabled
                    canGetLocation = false;
                } else {
                    this.canGetLocation = true;
                } // end of (!isGPSEnabled && !isNetworkEnabled)

                // If network is enabled and standort with Network
                if ((standort == 1) || (standort == 3)) {
                    if (isNetworkEnabled) {
                        //-----------------------------------------------------------------------------------
                        // First get location from Network Provider
                        //-----------------------------------------------------------------------------------
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, One.frequenzNet, One.radiusNet, this);
                        // Records the requested provider. updateLocationVar later replaces it with
                        // the chosen fix's own provider.
                        this.provider = LocationManager.NETWORK_PROVIDER;
                        // May be null. isBetterLocation then returns false and location keeps its
                        // value.
                        location_net = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (isBetterLocation(location_net, location, "Net-" +  standort))
                            location=location_net;
                    }
                    else
                        showSettingsAlert();
                } // end of i(standort == 1



                // if GPS Enabled and standort = 2 then get lat/long using GPS Services

                if ((standort == 2) || (standort == 3)) {
                    if (isGPSEnabled) {
                        //-----------------------------------------------------------------------------------
                        // Then get location from GPS Provider
                        //-----------------------------------------------------------------------------------
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, One.frequenzGPS, One.radiusGPS, this);
                        // With standort 3 this overwrites the network value, so provider ends as
                        // gps until updateLocationVar runs.
                        this.provider = LocationManager.GPS_PROVIDER;
                        location_GPS = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

                        // Compared against location, which may already hold this call's network
                        // fix.
                        if (isBetterLocation(location_GPS, location, "GPS-"+standort))
                            location=location_GPS;

                    } // end of (isGPSEnabled)
                    else
                        showSettingsAlert();
                } // end of (standort == 2)

                // Keeps the better of the new and previous fix in location and the other in
                // location2. A null new fix never wins, so the previous best stays. If nothing
                // beat it, both are the same object, and location2 ends up equal to location.
                if (isBetterLocation(location, location_old, "New-"+standort)) {
                    location2 = location_old;
                } else {
                    location2 = location;
                    location = location_old;
                }
                // updateLocationVar dereferences location without a check.
                if (location != null) {
                    updateLocationVar();
                }
                if (location2 != null) {
                    updateLocationVar2();
                }
                // Becomes the baseline for the next call.
                location_old=location; // last best known
            } //end of  (locationManager != null)

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "\nLocation: exception" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Null when no provider has ever produced a fix.
        return location;
    } // end of (Location getLocation)

    /* -------------------------------------------------------------------------------------------------------
       Show a hint when a more accurate location arrives
       -------------------------------------------------------------------------------------------------------*/
    @Override
    public void onLocationChanged(Location location_new) {
        // Call back when GPS / Network Location changes

        if (isBetterLocation(location_new, location, "Cha-" + One.standort) && location != null) {
            // Reached only when location is non-null. The incoming fix is never stored. A hint
            // appears only if the radius shrank by at least 1 m after truncation: 12.4 against
            // 13.0 gives -0.6, which becomes 0, so no toast.
            int zeigAccDiff=(int)(location_new.getAccuracy()-location.getAccuracy());
            if (zeigAccDiff < 0) {
                Toast toast = Toast.makeText(mContext, "Besse Standort-Info", Toast.LENGTH_SHORT);
                // Shown 400 px above the bottom edge, centred.
                toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 400);

                toast.show();
            }
        }
    }

    /* -------------------------------------------------------------------------------------------------------
      Check if the new Location is BETTER than old location ????
      -------------------------------------------------------------------------------------------------------*/
    protected boolean isBetterLocation(Location locationNew, Location locationOLD, String info) {
        // Decides whether locationNew should replace locationOLD. Order matters: a gap over two
        // minutes decides first, then accuracy, then recency within the same provider. info is
        // only reassigned locally, so callers never see the text.
        if (locationNew == null)
            return false;

        if (locationOLD == null) {
            // A new location is always better than no location
            return true;
        }

        // aktuelle Location in Bezug zum location-Old
        long diffTime = locationNew.getTime() - locationOLD.getTime();
        // More than 120000 ms newer wins even if far less accurate. More than 120000 ms older
        // always loses.
        boolean isSignificantlyNewer = diffTime > MIN_2;
        boolean isSignificantlyOlder = diffTime < -MIN_2;
        boolean isNewer = diffTime > 0;
        if (isSignificantlyNewer) {
            return true;
        } else if (isSignificantlyOlder) {
            return false;
        }

        // Check whether the new location fix is more or less accurate
        int accuracyDelta = (int) (locationNew.getAccuracy() - locationOLD.getAccuracy());
        // Accuracy is a radius in metres, so smaller is better. Truncation to int makes sub-metre
        // differences equal: 10.0 against 10.8 gives 0.
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isMoreAccurate = accuracyDelta < 0;
        // Over 200 m worse blocks the same-provider rule below.
        boolean isSignificantlyLessAccurate = accuracyDelta > 200;

        // If the old and new location are from the same provider
        boolean isFromSameProvider = isSameProvider(locationNew.getProvider(), locationOLD.getProvider());

        // Determine location quality using a combination of timeliness and accuracy
        if (isMoreAccurate) {
            // A more accurate fix wins even when up to two minutes older.
            info = "\nRadius " + locationNew.getAccuracy() + " meter";
            return true;
        } else if (isNewer && !isLessAccurate) {
            info = "\nZeitdiff " + diffTime / 1000 + " sec";
            return true;
        } else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
            // Newer and at most 200 m worse, but only from the same provider.
            info = "\nZeitdiff " + diffTime / 1000 + " sec";
            return true;
        }
        // Equal time and accuracy gives false, so a fix never replaces an identical one.
        return false;
    }

    /**
     * Two null providers count as equal. A single null does not.
     */
    private boolean isSameProvider(String provider1, String provider2) {
        if (provider1 == null) {
            return provider2 == null;
        }
        return provider1.equals(provider2);
    }
    /* -------------------------------------------------------------------------------------------------------
       Update the location values
       -------------------------------------------------------------------------------------------------------*/
    private void updateLocationVar() {
        // Every caller ensures location is non-null. latMin and longMin use Location.convert's
        // degrees:minutes form.
        try {
            this.latitude = location.getLatitude();
            this.longitude = location.getLongitude();
            this.latMin = Location.convert(latitude, Location.FORMAT_MINUTES);
            this.longMin = Location.convert(longitude, Location.FORMAT_MINUTES);
            this.provider = location.getProvider();
            this.accuracy = (int) location.getAccuracy();
            // Whole seconds since the fix: a fix 90500 ms old gives 90.
            this.timeDiff = (int) ((System.currentTimeMillis() - location.getTime()) / 1000);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "Update-Location error", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only provider, accuracy and age of the losing fix are kept, not its coordinates.
     */
    private void updateLocationVar2() {
        try {
            this.provider2 = location2.getProvider();
            this.accuracy2 = (int) location2.getAccuracy();
            this.timeDiff2 = (int) ((System.currentTimeMillis() - location2.getTime()) / 1000);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "Update-Location 2 error", Toast.LENGTH_LONG).show();
        }
    }


    /* -------------------------------------------------------------------------------------------------------
       Stop receiving location updates
       -------------------------------------------------------------------------------------------------------*/
    public void stopUsingGPS() {
        if (locationManager != null) {
            // Removes every registration made with this listener, for all providers.
            locationManager.removeUpdates(GPSTracker.this);
        }
    }

    /* -------------------------------------------------------------------------------------------------------
       Function to get latitude
       -------------------------------------------------------------------------------------------------------*/

    public double getLatitude() {
        // Cached from the last updateLocationVar.
        return (this.latitude);
    }

    public String getProvider() { return (this.provider); }

    public String getProvider2() { return (this.provider2); }
    /* -------------------------------------------------------------------------------------------------------
         Get Accuracy / Timediff

       -------------------------------------------------------------------------------------------------------*/

    public int getAccuracy() {
        return (this.accuracy);
    }
    public int getAccuracy2() {
        return (this.accuracy2);
    }
    public int getTimeDiff() {
        return (this.timeDiff);
    }
    public int getTimeDiff2() {
        return (this.timeDiff2);
    }

    /* -------------------------------------------------------------------------------------------------------
       Function to get longitude
       -------------------------------------------------------------------------------------------------------*/

    public double getLongitude() {
        // Unlike getLatitude, reads location directly whenever it is set.
        if (location != null) {
            longitude = location.getLongitude();
        }
        return (longitude);
    }

    /* -------------------------------------------------------------------------------------------------------
       Function to check GPS/wifi/mobile enabled
       -------------------------------------------------------------------------------------------------------*/
    public boolean canGetLocation() {
        // Reflects provider state at the last getLocation call.
        return (this.canGetLocation);
    }

    /* -------------------------------------------------------------------------------------------------------
       Function to show settings alert
       -------------------------------------------------------------------------------------------------------*/
    public void showSettingsAlert() {
        // Called when the requested provider is disabled. The positive button opens the system
        // location settings, and Cancel just closes the dialog.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle(mContext.getResources().getString(R.string.standortEinstellungen));
        alertDialog.setMessage(mContext.getResources().getString(R.string.messEnableGPS));
        alertDialog.setPositiveButton(mContext.getResources().getString(R.string.einstellungen), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mContext.startActivity(intent);
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Provider state changes are ignored. The enabled flags change only in getLocation.
     */
    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    /* -------------------------------------------------------------------------------------------------------
      Change Standort to GPS
      -------------------------------------------------------------------------------------------------------*/
    public void changeProviderToGPS() {
        // Picks the best enabled provider for fine accuracy, which need not be GPS. It registers
        // for 5000 ms and 5 m without removing existing registrations. location and the cached
        // values change only for a better fix.
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        this.provider = locationManager.getBestProvider(criteria, true);
        if (isGPSEnabled) {
            if (this.provider != null) {
                locationManager.requestLocationUpdates(provider, MIN_TIME_GPS, MIN_DISTANCE_GPS, this);
                if (locationManager != null) {
                    location_GPS = locationManager.getLastKnownLocation(provider);
                    if (isBetterLocation(location_GPS, location_old, "Neu")) {
                        location = location_GPS;
                        updateLocationVar();
                    }
                }
            }
        }
    }

    /* -------------------------------------------------------------------------------------------------------
     Change Standort to Network
     -------------------------------------------------------------------------------------------------------*/

    public void changeProviderToNetwork() {
        // Removes all registrations first, so only the coarse provider keeps reporting, at 60000
        // ms and 100 m.
        stopUsingGPS();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        this.provider = locationManager.getBestProvider(criteria, true);
        if (isNetworkEnabled) {
            if (this.provider != null) {
                locationManager.requestLocationUpdates(provider, MIN_TIME_NET, MIN_DISTANCE_NET, this);
                if (locationManager != null) {
                    location_net = locationManager.getLastKnownLocation(provider);
                    if (isBetterLocation(location_net, location_old, "Neu")) {
                        location = location_net;
                        updateLocationVar();
                    }
                }
            }
        }
    }

    /**
     * Status changes are ignored.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /* -------------------------------------------------------------------------------------------------------
      Update the Location ans set a new Location
       -------------------------------------------------------------------------------------------------------*/

    public void updateLocation(int standort) {
        // Here standort 1 adds GPS, unlike getLocation. The network fix and then the GPS fix
        // replace location only when better. Uses the MIN_TIME and MIN_DISTANCE constants rather
        // than the intervals getLocation passes.
        try {
            // Get the current location from the input provider
           // -----------------------------------------------------------------------------------
            //  Get location from Network Provider
            //------------------------------------------------------------------------------------
            if (isNetworkEnabled) {
                locationManager.requestLocationUpdates( LocationManager.NETWORK_PROVIDER,    MIN_TIME_NET, MIN_DISTANCE_NET, this);
                location_net = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (isBetterLocation(location_net, location, "Neu-Net"))
                    location=location_net; // Zuerst Location(= GPS) auf Net
           } // end of if (isNetworkEnabled)


            if (isGPSEnabled) {
                if (standort == 1) {
                    //-----------------------------------------------------------------------------------
                    // Then get location from GPS Provider
                    //-----------------------------------------------------------------------------------
                    locationManager.requestLocationUpdates( LocationManager.GPS_PROVIDER,    MIN_TIME_GPS, MIN_DISTANCE_GPS, this);
                    location_GPS = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                   // Compared with the best fix so far.
                   if (isBetterLocation(location_GPS, location, "Neu-Loc"))
                        location=location_GPS;
                }
            }
            // UPDATE location variable
            if (location!=null) {
                updateLocationVar();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            Toast.makeText(mContext, "\nUpdate-Except 2: " , Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public IBinder onBind(Intent arg0) {
        // Null means no client can bind.
        return null;
    }
}
