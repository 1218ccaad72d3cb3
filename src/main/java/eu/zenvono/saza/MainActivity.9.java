package eu.zenvono.saza;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.List;

public class MainActivity<ImageView> extends AppCompatActivity {

    GPSTracker gps;
    private String  aktDate, aktTime;

    String addStr[];
    private String projektKurz = "    ";

    //positions for start-Dialog
    private EditText editTextStart;
    private TextView textViewWTagStart;
    private TextView	textViewGPS0Start, textViewGPS1Start, textViewGPS2Start, textViewGPS3Start;
    private Button buttonSetDateStartDialog, buttonSetTimeStartDialog;
    private Button buttonSetPauseStart, buttonPausePlusStart, buttonPauseMinusStart ;
    private Button buttonCancelStart, buttonSpeichernStart, buttonResetStart, buttonGPSStart;
    private Button buttonJetztStartDialog, buttonGEndStartDialog, buttonREndStartDialog;
    private Dialog startDialog;
    private DatePickerDialog startDPD;
    private TimePickerDialog startTPD, startPPD;

    //positions for Track-Dialog
    private TextView textViewTimeStartTrack, textViewSaldoTrack;
    private TextView textViewProjektTrack;
    private TextView textViewTrackGPS0, textViewTrackGPS1, textViewTrackGPS2, textViewTrackGPS3;
    private Button buttonSetTimeTrack;
    private Button buttonTrackJetzt, buttonResetTrack, buttonCancelTrack, buttonGPSTrack, buttonSpeichernTrack;
    private Dialog trackDialog;
    private TimePickerDialog trackTPD;
    private EditText editTextTrack;


//----------------------------------------------------------------------------------------------------
// start dialog
//----------------------------------------------------------------------------------------------------

    public void buttonStartReise_Click(View v) {

        List<String>spinnerArray = new ArrayList<>();
        int ii, j = 0;
        spinnerArray.add  (" ");
        // Index 0 of One.projekte is skipped and the loop stops at the first empty entry. Because
        // spinnerArray starts with a blank item, spinner position ii matches projekte index ii.
        for( ii=1; !One.leerStr(One.projekte[ii]); ii++ ) {
            spinnerArray.add  ( One.projekte[ii] );
            // Preselects the project whose first three characters equal the key saved in the start
            // row. This only happens when that row has a date, a time and a key. If nothing
            // matches, j stays 0, the blank item.
            if ( !One.leerStr( One.lastS[0][0] ) && ! One.leerStr( One.lastS[0][1] ) &&
                    !One.leerStr( One.lastS[0][3] ) && One.projekte[ii].length()>2 &&
                    One.lastS[0][3].equals( One.projekte[ii].substring(0,3))) {
                j = ii;
            }
        }

        startDialog = new Dialog(MainActivity.this, R.style.cust_dialog );
        startDialog.setContentView(R.layout.dialog_reisen_start);
        textViewWTagStart	= startDialog.findViewById(R.id.textViewWTagStart);
        editTextStart = startDialog.findViewById( R.id.editTextStart);
        editTextStart.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

        textViewGPS0Start = startDialog.findViewById(R.id.textViewGPS0Start);
        textViewGPS1Start = startDialog.findViewById(R.id.textViewGPS1Start);
        textViewGPS2Start = startDialog.findViewById(R.id.textViewGPS2Start);
        textViewGPS3Start = startDialog.findViewById(R.id.textViewGPS3Start);
        buttonSetDateStartDialog = startDialog.findViewById(R.id.buttonSetDateStartDialog);
        buttonSetTimeStartDialog = startDialog.findViewById(R.id.buttonSetTimeStartDialog);
        buttonSetPauseStart = startDialog.findViewById(R.id.buttonSetPauseStart);

        // Runs before aktDate and aktTime are read below. Location lookup starts when the dialog
        // opens and is stopped on cancel, reset and save.
        jetzt();
        gps.getLocation( One.standort );

        String tStart = getResources( ).getString( R.string.tStart);
        startDialog.setTitle( tStart );

        String zeitStr;
        // A single space in the stored date or time means no start has been recorded. In that case
        // the current date and time are offered and the pause starts at 00:00.
        if( " ".equals( One.lastS[0][0] ) ||  " ".equals( One.lastS[0][1] )) {
            buttonSetDateStartDialog.setText( aktDate );
            textViewWTagStart.setText( One.wDay( aktDate ) );

            buttonSetTimeStartDialog.setText( aktTime );

            zeitStr = "00:00";
        } else {
            buttonSetDateStartDialog.setText( One.lastS[0][0] );
            textViewWTagStart.setText( One.wDay( One.lastS[0][0]) );

            buttonSetTimeStartDialog.setText( One.lastS[0][1] );
            // The stored pause is HH:MM:SS, eight characters, while the button shows only HH:MM.
            // Any other length falls back to 00:00.
            zeitStr = One.lastS[0][4].length() == 8 ?
                    One.lastS[0][4].substring(0,5) : "00:00";
            String tripStr = One.lastS[0][5];
            editTextStart.setText( tripStr );
            if ( !" ".equals( One.lastS[0][6]) ) {
                String gStr[] = One.gps2str( One.lastS[0][6] );
                textViewGPS0Start.setText( gStr[0] );
                textViewGPS1Start.setText( gStr[1] );
            }
        }

        buttonJetztStartDialog = startDialog.findViewById(R.id.buttonJetztStartDialog);
        buttonJetztStartDialog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                jetzt();
                textViewWTagStart.setText( One.wDay ( aktDate ) );
                buttonSetDateStartDialog.setText( aktDate );
                buttonSetTimeStartDialog.setText( aktTime );
            }
        });

        buttonGEndStartDialog = startDialog.findViewById( R.id.buttonGEndStartDialog );
        buttonGEndStartDialog.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if(!" ".equals( One.lastG[1][0] )){
                    buttonSetDateStartDialog.setText( One.lastG[1][0] );
                    buttonSetTimeStartDialog.setText( One.lastG[1][1] );
                }else{
                    String toast1 = getResources( ).getString( R.string.noGEnd);
                    Toast.makeText( getApplicationContext( ), toast1, Toast.LENGTH_LONG).show();
                }
            }
        });

        buttonREndStartDialog = startDialog.findViewById( R.id.buttonREndStartDialog );
        buttonREndStartDialog.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if(!" ".equals( One.lastH[1][0] )){
                    buttonSetDateStartDialog.setText( One.lastH[1][0] );
                    buttonSetTimeStartDialog.setText( One.lastH[1][1] );
                }else{
                    String toast1 = getResources( ).getString( R.string.noREnd);
                    Toast.makeText( getApplicationContext( ), toast1, Toast.LENGTH_LONG).show();
                }
            }
        });

        buttonSetPauseStart.setText( zeitStr );
        buttonSetPauseStart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The picker is only preset when startPPD already exists. Otherwise it opens with
                // whatever showDialog set up.
                showDialog(33);
                if (startPPD != null) {
                    String tStr = buttonSetPauseStart.getText().toString();
                    // The button text must be "HH:MM": hours are chars 0-1 and minutes chars 3-4.
                    // Other text makes parseInt throw.
                    int hour = Integer.parseInt( tStr.substring( 0, 2 ) );
                    int min = Integer.parseInt( tStr.substring( 3, 5 ) );
                    startPPD.updateTime(hour, min);
                }
            }
        });

        buttonPausePlusStart = startDialog.findViewById( R.id.buttonPausePlusStart );
        buttonPausePlusStart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String a = buttonSetPauseStart.getText().toString();
                String b = "00:15";
                // The pause moves in 15-minute steps, and the result is cut to HH:MM for display.
                String pause = One.addZeitdauer( a, b ).substring(0, 5);
                buttonSetPauseStart.setText( pause );
            }
        });
        buttonPauseMinusStart = startDialog.findViewById( R.id.buttonPauseMinusStart );
        buttonPauseMinusStart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String a = buttonSetPauseStart.getText().toString();
                String b = "-00:15";
                String pause = One.addZeitdauer( a, b ).substring(0, 5);
                buttonSetPauseStart.setText( pause );
            }
        });

        Spinner spinner = startDialog.findViewById( R.id.spinnerStart);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Padding with three spaces before cutting keeps the key exactly three characters
                // long. For example, "AB" becomes "AB " and the blank item becomes three spaces.
                // This is the same length the loop above compares with substring(0,3).
                projektKurz = ( parent.getItemAtPosition( position ).toString()  + "   ").substring(0,3);

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                String toast1 = getResources( ).getString( R.string.toast2 );
                projektKurz = parent.toString();
                Toast.makeText( getApplicationContext( ), toast1 + projektKurz, Toast.LENGTH_LONG).show();
            }
        });

        ArrayAdapter<String> proAdapter = new ArrayAdapter<String>( this, android.R.layout.simple_spinner_item, spinnerArray  );
        proAdapter.setDropDownViewResource ( android.R.layout.simple_spinner_dropdown_item );
        spinner.setAdapter ( proAdapter );
        // Runs after setAdapter so that position j exists in the list.
        spinner.setSelection ( j );

        buttonSetDateStartDialog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                showDialog(31);
                if (startDPD != null) {
                    String tStr = buttonSetDateStartDialog.getText().toString();
                    // The button text is read as year in chars 0-3, month in 5-6 and day in 8-9.
                    // DatePickerDialog counts months from 0, so the month is decreased by one.
                    int year = Integer.parseInt( tStr.substring( 0,  4 ) );
                    int month = Integer.parseInt( tStr.substring( 5,  7 ) );
                    int day = Integer.parseInt( tStr.substring( 8,  10 ) );
                    startDPD.updateDate( year,  month - 1, day );
                }
            }
        });

        buttonSetTimeStartDialog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                showDialog(32);
                if (startTPD != null) {
                    String tStr = buttonSetTimeStartDialog.getText().toString();
                    int hour = Integer.parseInt( tStr.substring( 0,  2 ) );
                    int min = Integer.parseInt( tStr.substring( 3,  5 ) );
                    startTPD.updateTime(hour, min);
                }
            }
        });

        buttonCancelStart = startDialog.findViewById( R.id.buttonCancelStart );
        buttonCancelStart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gps.stopUsingGPS();
                startDialog.dismiss();
            }
        });

        buttonResetStart = startDialog.findViewById( R.id.buttonResetStart );
        buttonResetStart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gps.stopUsingGPS();
                lastLeerReisen( 0 );
                TabFragment2.updateView();
                startDialog.dismiss();
            }
        });

        buttonGPSStart= startDialog.findViewById( R.id.buttonGPSStart );
        buttonGPSStart.setOnClickListener(new View.OnClickListener() {

            //clears the location fields if filled, otherwise fetches the current location
            public void onClick(View v) {

                String gpsStr0 = textViewGPS0Start.getText().toString();
                String gpsStr1 = textViewGPS1Start.getText().toString();
                // A cleared field holds a single space, so a field counts as filled only when it
                // has more than one character. The button therefore toggles between clearing and
                // fetching.
                if ( gpsStr0.length() > 1 || gpsStr1.length() > 1 ) {
                    textViewGPS0Start.setText(" ");
                    textViewGPS1Start.setText(" ");
                    textViewGPS2Start.setText(" ");
                    textViewGPS3Start.setText(" ");

                } else {
                    gps.getLocation(One.standort);
                    addStr = getGPS2('a');
                    textViewGPS0Start.setText(addStr[0]);
                    textViewGPS1Start.setText(addStr[1]);
                    textViewGPS2Start.setText(addStr[2]);
                    textViewGPS3Start.setText(addStr[3]);
                }
                startDialog.show();
            }
        });

        buttonSpeichernStart = startDialog.findViewById( R.id.buttonSpeichernStart );
        buttonSpeichernStart.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                String dateStr = buttonSetDateStartDialog.getText().toString();
                String shNum = Character.toString(getSHnum(dateStr, 's'));

                String timeStr = buttonSetTimeStartDialog.getText().toString();
                // Times are stored as HH:MM:SS, so "08:30" becomes "08:30:00". Text of any other
                // length is kept unchanged.
                timeStr = timeStr + ( timeStr.length() == 5 ? ":00" : "");
                String pauseStr = buttonSetPauseStart.getText().toString();
                pauseStr = pauseStr + ( pauseStr.length() != 5 ? "" : ":00");
                String tripStr = editTextStart.getText().toString();
                // Start row columns: 0 date, 1 time, 2 number from getSHnum, 3 project key, 4
                // pause, 5 note, 6 location.
                One.lastS[0][0] = dateStr;
                One.lastS[0][1] = timeStr;
                One.lastS[0][2] = shNum;
                One.lastS[0][3] = projektKurz;
                One.lastS[0][4] = pauseStr;
                One.lastS[0][5] = tripStr;

                // The H, T and Q rows take the new date, number and project only when they already
                // hold a date. Empty rows stay empty.
                if( !One.leerStr( One.lastH[0][0] ) ) {
                    One.lastH[0][0] = One.lastS[0][0];
                    One.lastH[0][2] = shNum;
                    One.lastH[0][3] = One.lastS[0][3] ;
                }

                if( !One.leerStr( One.lastT[0][0] ) ) {
                    One.lastT[0][0] = One.lastS[0][0];
                    One.lastT[0][2] = shNum;
                    One.lastT[0][3] = One.lastS[0][3] ;
                }

                if( !One.leerStr( One.lastQ[0][0] ) ) {
                    One.lastQ[0][0] = One.lastS[0][0];
                    One.lastQ[0][2] = shNum;
                    One.lastQ[0][3] = One.lastS[0][3] ;
                }

                String gpsStr0 = textViewGPS0Start.getText().toString();
                String gpsStr1 = textViewGPS1Start.getText().toString();

                // The two location lines are joined as "first, second" only when the second has
                // content. Otherwise the first is stored alone.
                String gpsStr = ( gpsStr1.equals("") || " ".equals( gpsStr1 )   ? gpsStr0 : gpsStr0 + ", " +gpsStr1 );
                One.lastS[0][6] = gpsStr ;

                // The view is refreshed after the start row has been written, so it shows the
                // saved values.
                TabFragment2.updateView();
                gps.stopUsingGPS();
                startDialog.dismiss();

            }
        });

        startDialog.show();
    }

//----------------------------------------------------------------------------------------------------
// track dialog
//----------------------------------------------------------------------------------------------------

    public void buttonTrack_Click(View v) {

        // Tracking needs a recorded start. A single space in the start date means none exists, so
        // the dialog is not opened.
        if(" ".equals( One.lastS[ 0 ][ 0 ] )) {
            String toast1 = getResources( ) .getString( R.string.toast3 );
            Toast.makeText( getApplicationContext( ), toast1, Toast.LENGTH_LONG).show();
            return;
        }

        trackDialog = new Dialog( MainActivity.this, R.style.cust_dialog );
        trackDialog.setContentView( R.layout.dialog_reisen_track );
        TextView textViewDateStartTrack = trackDialog.findViewById( R.id.textViewDateStartTrack );
        textViewTimeStartTrack = trackDialog.findViewById( R.id.textViewTimeStartTrack );
        textViewSaldoTrack = trackDialog.findViewById( R.id.textViewSaldoTrack );
        editTextTrack = trackDialog.findViewById( R.id.editTextTrack );
        editTextTrack.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        textViewTrackGPS0 = trackDialog.findViewById( R.id.textViewTrackGPS0 );
        textViewTrackGPS1 = trackDialog.findViewById( R.id.textViewTrackGPS1 );
        textViewTrackGPS2 = trackDialog.findViewById( R.id.textViewTrackGPS2 );
        textViewTrackGPS3 = trackDialog.findViewById( R.id.textViewTrackGPS3 );
        buttonSetTimeTrack = trackDialog.findViewById( R.id.buttonSetTimeTrack );

        jetzt();
        gps.getLocation( One.standort );

        String tTrack = getResources( ).getString( R.string.tTrack);
        trackDialog.setTitle( tTrack );
        textViewTimeStartTrack.setText( One.lastS[0][ 1 ] );

        // Falls back to the current date when the stored start date is shorter than "YYYY-MM-DD".
        // The text shown is the weekday's first two characters followed by "DD.MM".
        String str = One.lastS[0][ 0 ].length() >= 10  ? One.lastS[0][ 0 ]  : aktDate ;
        textViewDateStartTrack.setText ( One.wDay( str ) .substring(0, 2)  + " "  +
                str.substring(8, 10 ) + "." + str.substring(5, 7 ) );

        textViewProjektTrack = trackDialog.findViewById( R.id.textViewProjektTrack );
        textViewProjektTrack.setText(  One.projektInfo( 0, 's' )  );
        // A single space in the track time means nothing has been tracked yet, so the current time
        // is offered.
        if( " ".equals( One.lastT[ 0 ][ 1 ] ) ) {
            buttonSetTimeTrack.setText( aktTime );
        } else {
            String timeStr = " ".equals( One.lastT[ 0 ][ 1 ] ) ? " " : One.lastT[0][ 1 ];
            buttonSetTimeTrack.setText( timeStr );
            String trackInfo = One.lastT[0][ 5 ] ;
            editTextTrack.setText( trackInfo );
            if ( !" ".equals( One.lastT[ 0 ][ 6 ]) ) {
                String gStr[] = One.gps2str( One.lastT[0][ 6 ] );
                textViewTrackGPS0.setText( gStr[ 0 ] );
                textViewTrackGPS1.setText( gStr[ 1 ] );
            }
        }
        updateSaldoTrack();


        buttonTrackJetzt = trackDialog.findViewById( R.id.buttonTrackJetzt );
        buttonTrackJetzt.setOnClickListener(new View.OnClickListener() {
            public void onClick( View v ) {
                jetzt();
                buttonSetTimeTrack.setText( aktTime );
                updateSaldoTrack();
            }
        });

        buttonSetTimeTrack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                showDialog(43);
                if (trackTPD != null) {
                    String tStr = buttonSetTimeTrack.getText().toString();
                    int hour = Integer.parseInt( tStr.substring( 0,  2 ) );
                    int min = Integer.parseInt( tStr.substring( 3,  5 ) );
                    trackTPD.updateTime(hour, min);
                }
            }
        });

        buttonGPSTrack = trackDialog.findViewById( R.id.buttonGPSTrack );
        buttonGPSTrack.setOnClickListener(new View.OnClickListener() {
            //clears the location fields if filled, otherwise fetches the current location
            public void onClick(View v) {

                String gpsStr0 = textViewTrackGPS0.getText().toString();
                // The location fields are cleared when filled and fetched from the current
                // location otherwise.
                String gpsStr1 = textViewTrackGPS0.getText().toString();
                if ( gpsStr0.length() > 1 || gpsStr1.length() > 1 ) {
                    textViewTrackGPS0.setText(" ");
                    textViewTrackGPS1.setText(" ");
                    textViewTrackGPS2.setText(" ");
                    textViewTrackGPS3.setText(" ");

                } else {
                    gps.getLocation(One.standort);
                    addStr = getGPS2('a');
                    textViewTrackGPS0.setText(addStr[0]);
                    textViewTrackGPS1.setText(addStr[1]);
                    textViewTrackGPS2.setText(addStr[2]);
                    textViewTrackGPS3.setText(addStr[3]);
                }

                trackDialog.show();
            }
        });


        buttonCancelTrack = trackDialog.findViewById( R.id.buttonCancelTrack );
        buttonCancelTrack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gps.stopUsingGPS();
                trackDialog.dismiss();
            }
        });
        buttonResetTrack = trackDialog.findViewById( R.id.buttonResetTrack );

        buttonResetTrack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gps.stopUsingGPS();
                String timeStr= " ";
                // The new column 2 value is read from Q before the loop below blanks Q. It is "t"
                // plus the first character of Q's column 2, or a single space when Q's column 2 is
                // empty.
                if(!" ".equals( One.lastQ[0][ 2 ] ) ) {
                    timeStr = "t" + One.lastQ[0][ 2 ].charAt( 0 ) ;
                }
                // Reset moves the Q row into the T row and leaves Q blank in all seven columns.
                for ( int i = 0; i < 7; i++ ) {
                    One.lastT[0][i] =  One.lastQ[0][i] ;
                    One.lastQ[0][i] = " ";
                }
                One.lastT[0][ 2 ] = timeStr;
                TabFragment2.updateView();
                trackDialog.dismiss();
            }
        });

        buttonSpeichernTrack = trackDialog.findViewById( R.id.buttonSpeichernTrack );
        buttonSpeichernTrack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                String str = buttonSetTimeTrack.getText().toString();
                // The time is stored as HH:MM:SS, matching the start row.
                str = str + ( str.length() == 5 ? ":00" : "");
                // The track row takes date, number and project from the start row. Column 4 is set
                // to a zero duration.
                One.lastT[ 0 ][ 0 ] = One.lastS[ 0 ][ 0 ];
                One.lastT[ 0 ][ 1 ] = str;
                One.lastT[ 0 ][ 2 ] = One.lastS[ 0 ][ 2 ];
                One.lastT[ 0 ][ 3 ] = One.lastS[ 0 ][ 3 ];
                One.lastT[ 0 ][ 4 ] = "00:00:00";
                String trackInfo = editTextTrack.getText().toString();
                // The note is kept unchanged only when the field holds a single space. Any other
                // text, including an empty string, replaces it.
                if( !" ".equals ( trackInfo ) ) {
                    One.lastT[ 0 ][ 5 ] = trackInfo ;
                }

                String gpsStr0 = textViewTrackGPS0.getText().toString();
                String gpsStr1 = textViewTrackGPS1.getText().toString();
                // Joined the same way as in the start dialog, with the second line added only when
                // it has content.
                gpsStr0 = ( gpsStr1.equals("") || " ".equals( gpsStr1 )   ? gpsStr0 : gpsStr0 + ", " +gpsStr1 );
                One.lastT[0][ 6 ] = gpsStr0 ;

                TabFragment2.updateView();
                // Location lookup is stopped on every path that closes the dialog.
                gps.stopUsingGPS();
                trackDialog.dismiss();
            }
        });

        trackDialog.show();
    }

}
