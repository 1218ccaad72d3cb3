package eu.zenvono.saza;

import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * The tables in One have 7 rows of 7 columns. Row 0 holds the pair being worked on, which
 * insertBuchList files and setWebBuchungen leaves alone. Rows 1 to 6 hold filed pairs, newest
 * first.
 */
public class MainActivity<ImageView> extends AppCompatActivity {
        private Button buttonSetDateTagbuchDialog;
        private Button buttonSetDateStartDialog;
        private Button buttonSetTimeKommen;
        private Button buttonSetTimeGehenDialog;
        private Button buttonSetTimeGehenAlarmDialog;
        private Button buttonSetTimeStartDialog;
        private Button buttonSetTimeKommenAlarmDialog;
        private Button buttonSetTimeTrack;
        private Button buttonSetTimeTrack2;
        private Button buttonSetTimeHalt;
        private Button buttonSetTimeBegin;
        private Button buttonAddDauer;
        private Button buttonSetTimeEnde;
        private Button buttonSetPauseKommen;
        private Button buttonSetPauseGehenDialog;
        private Button buttonSetPauseStart;
        private Button buttonSetPauseHalt;
        private Button buttonSetPauseBegin;
        private Button buttonSetPauseEnde;
        private TextView textViewWTagTagbuch;
        private TextView textViewWTagStart;
        private TextView textViewTimeKommentarBegin;
        private TextView textViewBeginDauer;
        private TextView textViewEndDauer;

        /**
         * mMonth is zero-based; the display adds 1.
         */
        private int mYear;
        private int mMonth;
        private int mDay;
        private int mHour;
        private int mMinute;
        private int mSecond;

        // show the picked date or time for the dialog with the given id
        private void updateDisplay_2(int id) {
            String datestr = One.pad(mYear) +"-"+ One.pad(mMonth+1) +"-"+ One.pad(mDay);
            // Pause buttons show hh:mm and time buttons show hh:mm:ss.
            String timestrN = One.pad(mHour) +":"+ One.pad(mMinute);
            String timestrS = timestrN +":"+ One.pad(mSecond);
            String wtag;
            switch (id) {
                case 11:
                    updateKommen(datestr);
                    break;
                case 12:
                    buttonSetTimeKommen.setText(timestrS);
                    break;
                case 13:
                    buttonSetPauseKommen.setText(timestrN);
                    break;

                case 21:
                    buttonSetTimeGehenDialog.setText(timestrS);
                    updateSaldoGehen();
                    break;
                case 22:
                    {
                        String kmax = One.lastK[0][1];
                        String kBis = buttonSetTimeGehenDialog.getText().toString();
                        String zsumme = One.addZeitdauer(One.lastK[0][4], timestrS);

                        // If the span from kmax to kBis exceeds the stored idle time plus the
                        // picked pause, the picked pause is kept. Otherwise the pause becomes the
                        // span's first five characters, hh:mm. The string comparison only orders
                        // correctly while both sides have the same width.
                        if (One.getSaldoStr6(kmax, kBis, " ").compareTo(zsumme) > 0)
                            buttonSetPauseGehenDialog.setText(timestrN);
                        else {
                            String zdiff = One.getSaldoStr6(kmax, kBis, " ");
                            buttonSetPauseGehenDialog.setText(zdiff.substring(0, 5));
                        }
                        updateSaldoGehen();
                    }
                    break;

                case 31:
                    buttonSetDateStartDialog.setText(datestr);
                    wtag = One.wDay(datestr);
                    textViewWTagStart.setText(wtag);
                    break;
                case 32:
                    buttonSetTimeStartDialog.setText(timestrS);
                    break;
                case 33:
                    buttonSetPauseStart.setText(timestrN);
                    break;

                case 42:
                    {
                        buttonSetTimeHalt.setText(timestrS);
                        updateSaldoHalt();
                    }
                    break;
                case 43:
                    {
                        buttonSetTimeTrack.setText(timestrS);
                        updateSaldoTrack();
                    }
                    break;
                case 44:
                    {
                        buttonSetTimeTrack2.setText(timestrS);
                        updateSaldoTrack2();
                    }
                    break;
                case 45:
                    {
                        String smax = One.lastS[0][1];
                        String zbis = buttonSetTimeHalt.getText().toString();
                        String zsumme = One.addZeitdauer(One.lastT[0][4], timestrS);

                        // Same rule as for Gehen, with the idle time taken from lastT and the
                        // start from lastS.
                        if (One.getSaldoStr6(smax, zbis, " ").compareTo(zsumme) > 0)
                            buttonSetPauseHalt.setText(timestrN);
                        else {
                            String zdiff = One.getSaldoStr6(smax, zbis, " ");
                            buttonSetPauseHalt.setText(zdiff.substring(0,5));
                        }
                        updateSaldoHalt();
                    }
                    break;

                case 51:
                    buttonSetDateTagbuchDialog.setText(datestr);
                    wtag = One.wDay(datestr);
                    textViewWTagTagbuch.setText(wtag);
                    break;
                case 61:
                    buttonSetTimeKommenAlarmDialog.setText(timestrS);
                    break;
                case 62:
                    buttonSetTimeGehenAlarmDialog.setText(timestrS);
                    break;

                case 71:
                    updateBegin(datestr);
                    break;
                case 72:
                    buttonSetTimeBegin.setText(timestrS);
                    textViewTimeKommentarBegin.setText(getResources().getString(R.string.modifiziert));
                    break;
                case 73:
                    buttonSetPauseBegin.setText(timestrN);
                    break;
                case 74:
                    buttonSetTimeEnde.setText(timestrS);
                    updateSaldoEnde();
                    break;
                case 75:
                    {
                        String gmax = One.lastB[0][1];
                        String zbis = buttonSetTimeEnde.getText().toString();
                        String zsumme = One.addZeitdauer(One.lastB[0][4], timestrS);

                        // Same rule again, for the lastB pair ending at buttonSetTimeEnde.
                        if (One.getSaldoStr6(gmax, zbis, " ").compareTo(zsumme) > 0)
                            buttonSetPauseEnde.setText(timestrN);
                        else {
                            String zdiff = One.getSaldoStr6(gmax, zbis, " ");
                            buttonSetPauseEnde.setText(zdiff.substring(0, 5));
                        }
                        updateSaldoEnde();
                    }
                    break;
                case 81:
                    updateDauer(datestr);
                    break;
                case 82:
                    {
                        buttonAddDauer.setText(timestrN);
                        String zdauer = One.addZeitdauer(textViewBeginDauer.getText().toString(), timestrN);
                        textViewEndDauer.setText(zdauer);
                    }
                    break;

                default:
            }
        } // updateDisplay

        /**
         * Always returns true, whatever the individual reads return.
         */
        private boolean lastAllReadFiles() {
        checkOffline();
        readFileBuchungen(One.lastK, One.lastG, 'k'); // alle Kommen/Gehen-Buchungen aus FlatFiles
        readFileBuchungen(One.lastB, One.lastE, 'b'); // alle Aufträge (Beginn-Ende) aus FlatFiles
        readFileBuchungen(One.lastS, One.lastH, 'r'); // all Reisen (ab-an) aus FlatFiles
        readFileBuchungen(One.lastT, One.lastQ, 't'); // alle trackings aus FlatFiles
        return true;
    }

    private boolean readFileBuchungen(String[][] lastA, String[][] lastB, char fileArt) { // FlatFiles buchungen lesen

            boolean ret = false;
            try {
                String lastStr = readFile(fileArt);
                if (!One.leerStr(lastStr)) {
                    String[] lastF = null;
                    // Lines alternate: even lines fill lastA and odd lines fill lastB, both at row
                    // ze/2. So at most 14 lines fit into the 7 rows.
                    String[] lastE = lastStr.split("\n");
                    for (int ze = 0; ze < lastE.length; ze++) {
                        lastF = lastE[ze].split(";");
                        // A line with fewer than 7 fields is skipped, and that row keeps its
                        // previous values.
                        if (lastF != null && lastF.length >= 7) {
                            for (int sp = 0; sp < 7; sp++) {
                                if (ze % 2 == 0)
                                    lastA[ze / 2][sp] = One.leerStr(lastF[sp].trim()) ? " " : lastF[sp];
                                else lastB[ze / 2][sp] = One.leerStr(lastF[sp].trim()) ? " " : lastF[sp];
                            }
                        }
                    }
                    // Reached only when the whole parse succeeded. A 15th line runs past row 6 and
                    // throws, and then both tables are blanked below.
                    ret = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // After an empty or unreadable file, both tables are reset to 7 by 7 blanks, so no old
            // rows remain.
            if (!ret) {for(int z=0;z<7;z++) for(int s=0;s<7;s++) lastA[z][s]=lastB[z][s]=" ";}
            return ret;
        } // readfile3buchung

    public void writeFile(char art, String s) { // write local Files
    int modi = MODE_PRIVATE; String filename="";
    switch (art) {
        case 'k':
            // For 'k', 'b', 't' and 'r' the passed string is ignored. The file is rebuilt from the
            // tables as 14 lines: an a row, then a b row, for each of the 7 rows.
            filename="kommen.txt"; s="";
            for (int z = 0; z < 7; z++) {
                for (int sp = 0; sp < 7; sp++)
                    s += One.leerStr(One.lastK[z][sp]) ? " ;" : One.lastK[z][sp] + ";";
                s += "\n";
                for (int sp = 0; sp < 7; sp++)
                    s += One.leerStr(One.lastG[z][sp]) ? " ;" : One.lastG[z][sp] + ";";
                s += "\n";
            }
            break;
        case 'K':
            filename="kommen_tmp.txt"; break;
        // Only 'O' and 'o' append; every other art replaces the file.
        case 'O': // offline files are appended
            modi = MODE_APPEND; s=s+"\n"; filename="offKGBuch.txt"; break;
        case 'o':
            modi = MODE_APPEND; s=s+"\n"; filename="offline.txt"; break;

        case 'b':
            filename="aufgaben.txt"; s="";
            for (int z = 0; z < 7; z++) {
                for (int sp = 0; sp < 7; sp++)
                    s += One.leerStr(One.lastB[z][sp]) ? " ;" : One.lastB[z][sp] + ";";
                s += "\n";
                for (int sp = 0; sp < 7; sp++)
                    s += One.leerStr(One.lastE[z][sp]) ? " ;" : One.lastE[z][sp] + ";";
                s += "\n";
            }
            break;
        case 'B':
            filename="aufgaben_tmp.txt"; break;
        case 't':
            filename="tracking.txt"; s="";
            for (int z = 0; z < 7; z++) {
                for (int sp = 0; sp < 7; sp++)
                    s += One.leerStr(One.lastT[z][sp]) ? " ;" : One.lastT[z][sp] + ";";
                s += "\n";
                for (int sp = 0; sp < 7; sp++)
                    s += One.leerStr(One.lastQ[z][sp]) ? " ;" : One.lastQ[z][sp] + ";";
                s += "\n";
            }
            break;
        case 'r':
            filename="reisen.txt"; s="";
            for (int z = 0; z < 7; z++) {
                for (int sp = 0; sp < 7; sp++)
                    s += One.leerStr(One.lastS[z][sp]) ? " ;" : One.lastS[z][sp] + ";";
                s += "\n";
                for (int sp = 0; sp < 7; sp++)
                    s += One.leerStr(One.lastH[z][sp]) ? " ;" : One.lastH[z][sp] + ";";
                s += "\n";
            }
            break;
        case 'R':
            filename="reisen_tmp.txt"; break;

        case 'z':
            filename="zeitmodell.txt"; break;
        case 'e':
            s=s+"\n"; filename="einstellungen.txt"; break;
        case 'd':
            filename="defaults.txt"; break;
        case 'D':
            filename="defaults_tmp.txt"; break;
        case 'p':
            s=s+"\n"; filename="projekte.txt"; break;

        default: s="";
    }
    try {
        FileOutputStream fileos= openFileOutput( filename, modi);
        OutputStreamWriter outD = new OutputStreamWriter( fileos);
        outD.write(s);
        outD.flush();
        outD.close();
    }
    catch (IOException e) {
        e.printStackTrace();
    }
} // end writeflatfile

    public String readFile(char art) {
        // Makes a single read into a 16000-char buffer, so at most that many chars come back. A
        // missing file or a read error returns "".
        char[] ein = new char[16000]; String s = ""; String filename="";
        switch (art) {
            case 'k': filename="kommen.txt"; break;
            case 'K': filename="kommen_tmp.txt"; break;

            case 'b': filename="aufgaben.txt"; break;
            case 'B': filename="aufgaben_tmp.txt"; break;

            case 't': filename="tracking.txt"; break;
            case 'r': filename="reisen.txt"; break;
            case 'R': filename="reisen_tmp.txt"; break;

            case 'z': filename="zeitmodell.txt"; break;
            case 'd': filename="defaults.txt"; break;
            case 'e': filename="einstellungen.txt"; break;
            case 'D': filename="defaults_tmp.txt"; break;
            case 'p': filename="projekte.txt"; break;
            case 'o': filename="offline.txt"; break;
            // Any art not listed, including 'O', returns "" without opening a file.
            default: return "";
        }
        try {
            FileInputStream fileIS = openFileInput(filename);
            InputStreamReader ddfd = new InputStreamReader(fileIS);
            int l= 0;
            l= ddfd.read( ein);
            if (l>0) { s = new String(ein, 0, l); }
            ddfd.close();
        }
        catch (IOException e) {
            // Fehler beim Einlesen
            e.printStackTrace();
        }
        return s;
    }

    private boolean setWebBuchungen(String readstr, char art) {

        String[][] lastwa = null;
        String[][] lastwb = null;
        switch (art) {
            case 'b': lastwa = One.lastB; lastwb = One.lastE; break;
            case 'r': lastwa = One.lastS; lastwb = One.lastH; break;
            // 't' and any other art also land in the k/g tables.
            default: lastwa = One.lastK; lastwb = One.lastG; break;
        }

        boolean ret=false;
        try {
            String[] lastF = null;
            // Uses the same line format as the local files but fills from row 1 on. Row 0 stays
            // untouched, and at most 12 lines fit.
            String[] lastE = readstr.split("\n");
            if (lastE != null) {
                for (int ze = 0; ze < lastE.length; ze++) {
                    lastF = lastE[ze].split(";");
                    if (lastF != null && lastF.length >= 7) {
                        for (int sp = 0; sp < 7; sp++) {
                            if (ze % 2 == 0)
                                lastwa[ze / 2 + 1][sp] = One.leerStr(lastF[sp].trim()) ? " " : lastF[sp];
                            else lastwb[ze / 2 + 1][sp] = One.leerStr(lastF[sp].trim()) ? " " : lastF[sp];
                        }
                    }
                }
            }
            ret=true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike readFileBuchungen, a failure here keeps the rows already written, and nothing is
        // blanked.
        return ret;
    } //webbuchung

    /**
     * The pair is taken from row ze of the tables that art selects: 'b', 'r', or the k/g tables
     * for anything else. add is passed on as the first send value.
     */
    private boolean sendPaar(char art, int ze, char add) { // send one pair a - b

        String[] lastWa = null;
        String[] lastWb = null;
        switch (art) {
            case 'b': lastWa = One.lastB[ze]; lastWb = One.lastE[ze]; break;
            case 'r': lastWa = One.lastS[ze]; lastWb = One.lastH[ze]; break;
            default: lastWa = One.lastK[ze]; lastWb = One.lastG[ze]; break;
        }

        String add1 = Character.toString(add);
        String add2 = Character.toString(art);

        try {
            String lfdc = getLfdNum(art, lastWa[0]);
            lastWa[2] = lastWb[2] = lfdc;
            // Padding and then cutting always gives exactly three characters, e.g. "ab" becomes
            // "ab ".
            String hashc = lastWa[3]+"   ";
            hashc = hashc.substring(0,3);

            String add3 = lastWa[0]+" "+ lastWa[1]; // date/time a
            String add4 = lastWb[0]+" "+ lastWb[1]; // date/time b

            String add5 = lastWa[4]; // idle times
            String add6 = lastWb[4];

            String add7 = "";
            String add8 = "";
            String add9 = "";
            String add10 = "";

            // With lizenzChar 'f' the last four send values go out empty.
            if (One.lizenzChar != 'f') {
                add7 = lastWa[6];
                add8 = lastWb[6];
                add9 = lastWa[5].trim();
                add10 = lastWb[5].trim();
            }
            // a/b on different days
            if (lastWa[1].compareTo(lastWb[1])>0) {

                // Keeps b as it was, because b is first rewritten as the end of day one. Example:
                // 22:00:00 to 02:00:00 goes out as 22:00:00 to 23:59:59 on the first date, then
                // 00:00:00 to 02:00:00 on nextDay of that date.
                String[] temp0 = new String[7];
                for (int read = 0; read < 7; read++)
                    temp0[read] = lastWb[read];

                lastWb[0] = lastWa[0]; // buchDat2 = buchDat1
                String buchDat01 = One.nextDay(lastWa[0]); // next day

                lastWb[1] = "23:59:59"; // new endtime
                lastWb[3] = hashc;
                lastWb[4] = "00:00:00";

                for (int simd=5; simd<7;simd++) lastWb[simd] = " ";
                add4 = lastWb[0]+" "+ lastWb[1]; // date/time b now 23:59:59
                String add5b = lastWa[4];

                // first day is sent immediately
                new HttpSendAsyncBuchung().execute(add1, add2, lfdc, hashc, add3, add4, add5b, add6, add7, add8, add9, add10);
                // insertBuchList files and blanks row 0, so it has to run before the day-two
                // values are written into lastWa.
                insertBuchList(art);

                lastWa[0] = buchDat01; // day 2
                lastWa[1] = "00:00:00";
                // Day two goes out with "0" in column 2, not the value from getLfdNum.
                lastWa[2] = "0";
                lastWa[3] = hashc;
                lastWa[4] = "00:00:00";
                for (int simd=5; simd<7;simd++) lastWa[simd] = " ";

                lastWb[0] = lastWa[0]; // day 2
                lastWb[1] = temp0[1];
                for (int read=2;read<7;read++) lastWb[read] = temp0[read];
                lastWb[2] = "0";

                add3 = lastWa[0]+" "+ lastWa[1]; // date/time a
                add4 = lastWb[0]+" "+ lastWb[1]; // date/time b

                lfdc = lastWa[2];
                add5 = lastWa[4]; // idle times
                add6 = lastWb[4];
            }
            // send possibly modified ab
            new HttpSendAsyncBuchung().execute(add1, add2, lfdc, hashc, add3, add4, add5, add6, add7, add8, add9, add10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always false, whatever was sent.
        return false;
    } // end send a-b pair

    private boolean sendAllOffline() {
        Boolean ret=false;
        boolean network = netConnection();
        // Without a network nothing is read, no toast is shown and false is returned.
        if (network) {
            ret=true;
            try {
                String s = readFile('o');
                // The file is deleted right after reading and before any send, so each stored line
                // is handed to a send only once.
                deleteFile("offline.txt");

                if (!One.leerStr(s)) {
                    String[] ze = s.split("\n");
                    String add1,add2,lfdc,hashc,add3,add4,add5,add5b,add7,add8,add9,add10;
                    for (int z = 0; z < ze.length; z++) {
                        if (One.leerStr(ze[z])) continue;
                        String[] zf = ze[z].split(";");
                        // Field 0 of a stored line is skipped. Fields 1 to 12 map to the twelve
                        // send values, and any missing field becomes " ".
                        add1 = zf.length>1 && zf[1] != null ? zf[1] : " "; // buchart
                        add2 = zf.length>2 && zf[2] != null ? zf[2] : " "; // art
                        lfdc = zf.length>3 && zf[3] != null ? zf[3] : " "; // lfd
                        hashc = zf.length>4 && zf[4] != null ? zf[4] : " "; // hashc
                        add3 = zf.length>5 && zf[5] != null ? zf[5] : " "; // date/time a <= b
                        add4 = zf.length>6 && zf[6] != null ? zf[6] : " "; // date/time b
                        add5 = zf.length>7 && zf[7] != null ? zf[7] : " "; // idle times a
                        add5b = zf.length>8 && zf[8] != null ? zf[8] : " "; // idle times b
                        add7 = zf.length>9 && zf[9] != null ? zf[9] : " ";
                        add8 = zf.length>10 && zf[10] != null ? zf[10] : " ";
                        add9 = zf.length>11 && zf[11] != null ? zf[11] : " ";
                        add10 = zf.length>12 && zf[12] != null ? zf[12] : " ";
                        new HttpSendAsyncBuchung().execute(add1, add2, lfdc, hashc, add3, add4, add5, add5b, add7, add8, add9, add10);
                    } // end for
                } // end if
            } catch (Exception e) {
                e.printStackTrace();
                ret=false;
            }

            String stemp = ret ? getResources().getString(R.string.toastsendoffline) : "SEND ERROR";
            Toast.makeText(getApplicationContext(), stemp, Toast.LENGTH_LONG).show();
        } // end if  network
        return ret;
    } // senden fehlgeschlagener Buchungen von offline.txt

    /**
     * Files the pair in row 0 into rows 1 to 6, ordered newest first by "yyyy-MM-dd HH:mm:ss"
     * string order, then blanks row 0. A result of 0 means the pair went to the top and now sits
     * in row 1; any other result is the row it now fills.
     */
    private int insertBuchList(char art) { // / zurückgelieferte oder gesendete buchung in liste einsortieren

        String[][] lastwa = null;
        String[][] lastwb = null;
        switch (art) {
            case 'b': lastwa = One.lastB; lastwb = One.lastE; break;
            case 'r': lastwa = One.lastS; lastwb = One.lastH; break;
            default: lastwa = One.lastK; lastwb = One.lastG; break;
        }

        Boolean newAdd = false;
        int i1=0;

        String datetime0 = lastwa[0][0] + " " + lastwa[0][1];
        String datetime1 = lastwa[1][0] + " " + lastwa[1][1];

        // A pair not older than row 1 goes to the top, as does any pair while row 1 is empty. An
        // equal date-time also counts as newest here.
        if (One.leerStr(lastwa[1][0]) ? false : (datetime0.compareTo(datetime1)<0)) {
            for (int p1 = 1; p1 < 6; p1++ ) {
                String datetime_p1 = lastwa[p1][0] + " " + lastwa[p1][1];

                // The slot is the first row that is empty or strictly older than the new pair; on
                // a tie the search moves on to the next row.
                if (One.leerStr(lastwa[p1][0]) ? true : (datetime0.compareTo(datetime_p1)>0)) {
                    i1 = p1;
                    newAdd = true;
                    break;
                }
            }  if (!newAdd) i1 = 6;
        } else { // 0: neuester Eintrag
            newAdd = true; i1 = 0; // neu an Stelle 0
        }

        // Moves rows i1 to 5 down by one and drops row 6. For i1 0 this also copies row 0 into row
        // 1.
        if (i1 != 6) { for (int z0 = 6; z0 > i1; z0--)
            for (int sp = 0; sp < 7; sp++) {
                lastwa[z0][sp] = lastwa[z0-1][sp];
                lastwb[z0][sp] = lastwb[z0-1][sp];
            }
        }

        if (!newAdd) {
            // Only for a row-6 insert: column 2 gets the character after row 6's, or 'a' when that
            // is below 'a'. So "0" gives "a" and "a" gives "b".
            char lfd = lastwa[6][2].charAt(0);
            lfd = (char) (lfd < 'a' ? 'a' : lfd + 1);
            lastwa[0][2] = String.valueOf(lfd);
            lastwb[0][2] = String.valueOf(lfd);
        }

        for (int sp=0; sp<7;sp++) {
            lastwa[i1][sp] = lastwa[0][sp];
            lastwb[i1][sp] = lastwb[0][sp];
        }

        for (int sp=0; sp<7;sp++) {
            lastwa[0][sp] = " ";
            lastwb[0][sp] = " ";
        }

        return i1;
    } // insertlistitem

}
