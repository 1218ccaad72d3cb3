package eu.zenvono.saza;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

public class MainActivity<ImageView> extends AppCompatActivity {
    private String aktDate;
    private String aktDateTime;
    private String aktTime;
    private int mDay;
    private int mHour;
    private int mMinute;
    private int mMonth;
    private int mSecond;
    private int mWeekDay;
    private int mYear;
    private Button buttonSetPauseEnde;
    private Button buttonSetPauseGehenDialog;
    private Button buttonSetPauseHalt;
    private Button buttonSetTimeEnde;
    private Button buttonSetTimeGehenDialog;
    private Button buttonSetTimeHalt;
    private Button buttonSetTimeTrack;
    private Button buttonSetTimeTrack2;
    private TextView textViewDiffHalt;
    private TextView textViewDiffTrack2;
    private TextView textViewSaldoEnde;
    private TextView textViewSaldoGehenDialog;
    private TextView textViewSaldoHalt;
    private TextView textViewSaldoTrack;
    private TextView textViewSaldoTrack2;
    private String[] sendKG = new String[2];
    private String[] sendSH = new String[4];

    // Sorts the pair in row 0 into the history by date and time and returns the row it went to.
    private int insertLastPaar() {
        boolean gefunden = false;
        String neuStr = One.lastK[0][0] + " " + One.lastK[0][1];
        int i;
        if ((" ".equals(One.lastK[1][0]) ? 1 : neuStr.compareTo(One.lastK[1][0] + " " + One.lastK[1][1])) > 0) {
            i = 0;
            gefunden = true;
        } else {
            i = 6;
            for (int pos = 1; pos < 6; pos++) {
                if ((" ".equals(One.lastK[pos][0]) ? 1 : neuStr.compareTo(One.lastK[pos][0] + " " + One.lastK[pos][1])) > 0) {
                    i = pos;
                    gefunden = true;
                    break;
                }
            }
        }
        if (i != 6) {
            for (int l = 6; l > i; l--) {
                for (int cnt = 0; cnt < 7; cnt++) {
                    One.lastK[l][cnt] = One.lastK[l - 1][cnt];
                    One.lastG[l][cnt] = One.lastG[l - 1][cnt];
                }
            }
        }
        if (!gefunden) {
            One.lastK[0][2] = Character.toString(One.lastK[6][2].charAt(0) >= 'a' ? (char)(One.lastK[6][2].charAt(0) + 1) : 'a');
            One.lastG[0][2] = One.lastK[0][2];
        }
        for (int cnt = 0; cnt < 7; cnt++) {
            One.lastK[i][cnt] = One.lastK[0][cnt];
            One.lastG[i][cnt] = One.lastG[0][cnt];
        }
        lastLeer(0);
        return i;
    }

    // Same as insertLastPaar for the travel rows (lastS, lastT, lastQ, lastH).
    private int insertLastRPaar() {
        int l;
        boolean gefunden = false;
        String neuStr = One.lastS[0][0] + " " + One.lastS[0][1];
        if ((" ".equals(One.lastS[1][0]) ? 1 : neuStr.compareTo(One.lastS[1][0] + " " + One.lastS[1][1])) > 0) {
            l = 0;
            gefunden = true;
        } else {
            l = 6;
            for (int pos = 1; pos < 6; pos++) {
                if ((" ".equals(One.lastS[pos][0]) ? 1 : neuStr.compareTo(One.lastS[pos][0] + " " + One.lastS[pos][1])) > 0) {
                    l = pos;
                    gefunden = true;
                    break;
                }
            }
        }
        for (int pos = 6; pos > l; pos--) {
            for (int cnt = 0; cnt < 7; cnt++) {
                One.lastS[pos][cnt] = One.lastS[pos - 1][cnt];
                One.lastT[pos][cnt] = One.lastT[pos - 1][cnt];
                One.lastQ[pos][cnt] = One.lastQ[pos - 1][cnt];
                One.lastH[pos][cnt] = One.lastH[pos - 1][cnt];
            }
        }
        if (!gefunden) {
            char suffix = " ".equals(One.lastS[6][2]) ? 'a' : One.lastS[6][2].charAt(0) >= 'a' ? (char)(One.lastS[6][2].charAt(0) + 1) : 'a';
            One.lastS[0][2] = "s" + suffix;
            One.lastT[0][2] = "t" + suffix;
            One.lastQ[0][2] = "q" + suffix;
            One.lastH[0][2] = "h" + suffix;
        }
        for (int cnt = 0; cnt < 7; cnt++) {
            One.lastS[l][cnt] = One.lastS[0][cnt];
            One.lastT[l][cnt] = One.lastT[0][cnt];
            One.lastQ[l][cnt] = One.lastQ[0][cnt];
            One.lastH[l][cnt] = One.lastH[0][cnt];
        }
        lastLeerReisen(0);
        return l;
    }

    private boolean updateSendKG(int lastPos, char art) {
        this.sendKG[0] = sendStr(One.lastK[lastPos], art);
        this.sendKG[1] = sendStr(One.lastG[lastPos], art);
        return true;
    }

    private boolean updateSendSH(int lastPos, char art) {
        this.sendSH[0] = sendStr(One.lastS[lastPos], art);
        this.sendSH[1] = sendStr(One.lastH[lastPos], art);
        this.sendSH[2] = sendStr(One.lastT[lastPos], art);
        this.sendSH[3] = sendStr(One.lastQ[lastPos], art);
        return true;
    }

    public static String sendStr(String[] last, char art) {
        String sendAuf = " ";
        String doLoeschen = art == 'd' ? "d" : " ";
        if (!" ".equals(last[1])) {
            sendAuf = last[0] + " " + last[1] + " " + last[2] + doLoeschen + last[3] + " " + last[4];
            if (One.lizenzChar.charValue() != 'f') {
                // field 6 padded to a fixed width of 61 characters
                sendAuf = sendAuf + (" " + last[6] + "                                                            ").substring(0, 61);
                if (!One.leerStr(last[5])) {
                    String tmpStr = " " + last[5];
                    if (tmpStr.length() > 255) {
                        tmpStr = tmpStr.substring(0, 255);
                    }
                    sendAuf = sendAuf + tmpStr;
                }
            }
        }
        return sendAuf;
    }

    private String minToTime(int zbuf) {
        int zbuficheck = zbuf * 60;
        int zsh = (zbuficheck / 3600) % 24;
        int zsm = (zbuficheck / 60) % 60;
        int zss = zbuficheck % 60;
        return One.pad(zsh) + ":" + One.pad(zsm) + ":" + One.pad(zss);
    }

    private int checkOffline() {
        String ofuetStr = readFile('o');
        int countFile = 0;
        for (int i = 0; i < ofuetStr.length(); i++) {
            if (ofuetStr.charAt(i) == 10) {
                countFile++;
            }
        }
        if (countFile > 0) {
            One.offlinebuch = true;
        } else {
            One.offlinebuch = false;
        }
        return countFile;
    }

    private String jetzt() {
        Calendar calendar = Calendar.getInstance();
        this.mYear = calendar.get(1);
        this.mMonth = calendar.get(2);
        this.mDay = calendar.get(5);
        this.mWeekDay = calendar.get(7);
        this.mHour = calendar.get(11);
        this.mMinute = calendar.get(12);
        this.mSecond = calendar.get(13);
        aktDateTime = One.pad(this.mYear) + "-" + One.pad(this.mMonth + 1) + "-" + One.pad(this.mDay) + " " + One.pad(this.mHour) + ":" + One.pad(this.mMinute) + ":" + One.pad(this.mSecond);
        aktDate = One.pad(this.mYear) + "-" + One.pad(this.mMonth + 1) + "-" + One.pad(this.mDay);
        aktTime = One.pad(this.mHour) + ":" + One.pad(this.mMinute) + ":" + One.pad(this.mSecond);
        return aktDateTime;
    }

    public boolean initDefaultsWeb() {
        One.webReg = false;
        One.defKom = "08:00:00";
        One.defGeh = "17:00:00";
        One.defPause = "01:00:00";
        One.defAZeit = "08:00:00";
        One.webAdID = " ";
        One.eMail = " ";
        One.fEmail = " ";
        return true;
    }

    public boolean initDefaultsLocal() {
        One.standort = 3;
        One.alarmWTag = "d00";
        return true;
    }

    public boolean initDefaultsProjekte() {
        One.projekte[0] = " ";
        String lan = Locale.getDefault().getLanguage();
        char c = 65535;
        int hashCode = lan.hashCode();
        if (hashCode != 3241) {
            if (hashCode != 3246) {
                if (hashCode == 3201 && lan.equals("de")) {
                    c = 0;
                }
            } else if (lan.equals("es")) {
                c = 1;
            }
        } else if (lan.equals("en")) {
            c = 2;
        }
        if (c == 0) {
            One.projekte[1] = "Url - Urlaub";
            One.projekte[2] = "Kra - Krank";
        } else if (c != 1) {
            One.projekte[1] = "Hol - Holiday";
            One.projekte[2] = "Ill - Illness";
        } else {
            One.projekte[1] = "Vac - Vacaciones";
            One.projekte[2] = "Enf - Enfermedat";
        }
        return true;
    }

    private boolean readDefaultsWeb() {
        setDefaultsWeb(readFile('d'));
        return true;
    }

    private boolean readDefaultsProjekte() {
        setDefaultsProjekte(readFile('p'));
        return true;
    }

    private boolean readDefaultsZeitmodell() {
        return setDefaultsZeitmodell(readFile('z'));
    }

    private boolean setDefaultsZeitmodell(String tageStr) {
        jetzt();
        try {
            if (!One.leerStr(tageStr)) {
                int zeile = 0;
                for (String tageStrFile2 : tageStr.split("\n")) {
                    if (!One.leerStr(tageStrFile2)) {
                        int field = 0;
                        for (String tageStrLine2 : tageStrFile2.split(";")) {
                            One.zeitmodell[zeile][field] = tageStrLine2;
                            field++;
                        }
                        if (Integer.parseInt(One.zeitmodell[zeile][0]) == this.mWeekDay || zeile == 0) {
                            One.defKom = One.zeitmodell[zeile][1];
                            One.defGeh = One.zeitmodell[zeile][2];
                            One.defPause = One.zeitmodell[zeile][3];
                            One.defAZeit = One.zeitmodell[zeile][4];
                        }
                    }
                    zeile++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            initDefaultsProjekte();
        }
        return true;
    }

    private boolean updateDefaultZeiten(String atmp) {
        try {
            int myear = Integer.parseInt(atmp.substring(0, 4));
            int mmonth = Integer.parseInt(atmp.substring(5, 7)) - 1;
            int mday = Integer.parseInt(atmp.substring(8, 10));
            Calendar calendar = Calendar.getInstance();
            calendar.set(myear, mmonth, mday);
            int mweekday = calendar.get(7);
            for (int zliste = 0; zliste < One.zeitmodell.length; zliste++) {
                if (!One.leerStr(One.zeitmodell[zliste][0])) {
                    if (Integer.parseInt(One.zeitmodell[zliste][0]) == mweekday || zliste == 0) {
                        One.defKom = One.zeitmodell[zliste][1];
                        One.defGeh = One.zeitmodell[zliste][2];
                        One.defPause = One.zeitmodell[zliste][3];
                        One.defAZeit = One.zeitmodell[zliste][4];
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private boolean setDefaultsWeb(String ostr) {
        String tmpStr;
        String tmpStr2;
        String tmpStr3;
        String tmpStr4;
        String str = ostr;
        boolean ok = true;
        try {
            if (One.leerStr(str)) {
                ok = false;
            } else {
                String[] ostrline = str.split("\n");
                if (One.leerStr(ostrline[0])) {
                    ok = false;
                } else {
                    String[] tmpStrings = ostrline[0].split(";");
                    int n = tmpStrings.length;
                    if (n <= 0 || tmpStrings[0] == null) {
                        tmpStr2 = " ";
                    } else {
                        tmpStr2 = tmpStrings[0];
                    }
                    One.webAdID = tmpStr2;
                    if (n <= 1 || tmpStrings[1] == null) {
                        tmpStr3 = " ";
                    } else {
                        tmpStr3 = tmpStrings[1];
                    }
                    One.eMail = tmpStr3;
                    if (n <= 2 || tmpStrings[2] == null) {
                        tmpStr4 = "08:00:00";
                    } else {
                        tmpStr4 = tmpStrings[2];
                    }
                    One.defKom = tmpStr4;
                    if (n <= 3 || tmpStrings[3] == null) {
                        tmpStr4 = "17:00:00";
                    } else {
                        tmpStr4 = tmpStrings[3];
                    }
                    One.defGeh = tmpStr4;
                    if (n <= 4 || tmpStrings[4] == null) {
                        tmpStr4 = "01:00:00";
                    } else {
                        tmpStr4 = tmpStrings[4];
                    }
                    One.defPause = tmpStr4;
                    if (n <= 5 || tmpStrings[5] == null) {
                        tmpStr4 = "08:00:00";
                    } else {
                        tmpStr4 = tmpStrings[5];
                    }
                    One.defAZeit = tmpStr4;
                    if (n <= 6 || tmpStrings[6] == null) {
                        tmpStr = " ";
                    } else {
                        tmpStr = tmpStrings[6];
                    }
                    One.regDate = tmpStr;
                    if (n <= 7 || tmpStrings[7] == null) {
                        tmpStr = " ";
                    } else {
                        tmpStr = tmpStrings[7];
                    }
                    One.paidDate = tmpStr;
                    if (n <= 8 || tmpStrings[8] == null) {
                        tmpStr = " ";
                    } else {
                        tmpStr = tmpStrings[8];
                    }
                    One.unRegDate = tmpStr;
                    if (n <= 9 || tmpStrings[9] == null) {
                        tmpStr = " ";
                    } else {
                        tmpStr = tmpStrings[9];
                    }
                    One.fEmail = tmpStr;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ok = false;
        }
        if (!ok) {
            initDefaultsWeb();
        }
        if (One.webAdID.equals(One.adID)) {
            One.webReg = true;
        } else {
            One.webReg = false;
        }
        return true;
    }

    private boolean setDefaultsProjekte(String ostr) {
        try {
            if (!One.leerStr(ostr)) {
                String[] ostrline = ostr.split("\n");
                if (!One.leerStr(ostrline[0])) {
                    String[] tmpStrings = ostrline[0].split(";");
                    // user projects start after the three fixed entries
                    int i = 3;
                    for (String tmpStr : tmpStrings) {
                        One.projekte[i] = tmpStr;
                        i++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            initDefaultsProjekte();
        }
        return true;
    }

    private boolean readDefaultsLocal() {
        String tmpStr;
        int tmpInt;
        Pattern.compile("^[0-2][0-9]:[0-5][0-9]:[0-5][0-9]");
        try {
            String ostr = readFile('e');
            if (!One.leerStr(ostr)) {
                String[] ostrline = ostr.split("\n");
                if (!One.leerStr(ostrline[0])) {
                    String[] tmpStrings = ostrline[0].split(";");
                    int n = tmpStrings.length;
                    One.standort = ((n <= 0 || tmpStrings[0] == null) ? 3 : Integer.parseInt(tmpStrings[0]));
                    One.radiusNet = ((n <= 1 || tmpStrings[1] == null) ? 10 : Integer.parseInt(tmpStrings[1]));
                    One.frequenzNet = ((n <= 2 || tmpStrings[2] == null) ? 10 : Integer.parseInt(tmpStrings[2]));
                    One.radiusGPS = ((n <= 3 || tmpStrings[3] == null) ? 5 : Integer.parseInt(tmpStrings[3]));
                    One.frequenzGPS = ((n <= 4 || tmpStrings[4] == null) ? 3 : Integer.parseInt(tmpStrings[4]));
                    if (n > 5 && !One.leerStr(tmpStrings[5]) && tmpStrings[5].equals("showAlert")) {
                        One.showAlarm = true;
                    }
                    if (n <= 6 || tmpStrings[6] == null) {
                        tmpStr = "d00";
                    } else {
                        tmpStr = tmpStrings[6];
                    }
                    One.alarmWTag = tmpStr;
                    if (n <= 7 || tmpStrings[7] == null) {
                        tmpInt = 0;
                    } else {
                        tmpInt = Integer.parseInt(tmpStrings[7]);
                    }
                    One.radiusGPSAlarm = tmpInt;
                    if (n <= 8 || tmpStrings[8] == null) {
                        tmpStr = "";
                    } else {
                        tmpStr = tmpStrings[8];
                    }
                    One.address0GPSAlarm = tmpStr;
                    if (n <= 9 || tmpStrings[9] == null) {
                        tmpStr = "";
                    } else {
                        tmpStr = tmpStrings[9];
                    }
                    One.address1GPSAlarm = tmpStr;
                }
            } else {
                initDefaultsLocal();
            }
        } catch (Exception e) {
            e.printStackTrace();
            initDefaultsLocal();
        }
        return true;
    }

    private boolean readDefaults(char art) {
        if (art != 'd') {
            if (art != 'e') {
                if (art != 'p') {
                    if (art != 'z') {
                        readDefaultsWeb();
                        readDefaultsLocal();
                        readDefaultsProjekte();
                        readDefaultsZeitmodell();
                    } else {
                        readDefaultsZeitmodell();
                    }
                } else {
                    readDefaultsProjekte();
                }
            } else {
                readDefaultsLocal();
            }
        } else {
            readDefaultsWeb();
        }
        return true;
    }

    private boolean updateSaldoGehen() {
        String saldoResultStr6 = One.getSaldoStr6(One.lastK[0][1], this.buttonSetTimeGehenDialog.getText().toString() + (this.buttonSetTimeGehenDialog.getText().toString().length() == 5 ? ":00" : ""), One.addZeitdauer(One.lastK[0][4], this.buttonSetPauseGehenDialog.getText().toString()));
        this.textViewSaldoGehenDialog.setText(saldoResultStr6);
        return true;
    }

    private boolean updateSaldoEnde() {
        String saldoResultStr6 = One.getSaldoStr6(One.lastB[0][1], this.buttonSetTimeEnde.getText().toString() + (this.buttonSetTimeEnde.getText().toString().length() == 5 ? ":00" : ""), One.addZeitdauer(One.lastB[0][4], this.buttonSetPauseEnde.getText().toString()));
        this.textViewSaldoEnde.setText(saldoResultStr6);
        return true;
    }

    private boolean updateSaldoTrack() {
        String saldoResultStr6 = One.getSaldoStr6(One.lastS[0][1], this.buttonSetTimeTrack.getText().toString() + (this.buttonSetTimeTrack.getText().toString().length() == 5 ? ":00" : ""), " ");
        this.textViewSaldoTrack.setText(saldoResultStr6);
        return true;
    }

    private boolean updateSaldoTrack2() {
        String aktStr = this.buttonSetTimeTrack2.getText().toString() + (this.buttonSetTimeTrack2.getText().toString().length() == 5 ? ":00" : "");
        String saldoResultStr6 = One.getSaldoStr6(One.lastT[0][1], aktStr, " ");
        this.textViewSaldoTrack2.setText(saldoResultStr6);
        String diffStr = One.getSaldoStr6(One.lastS[0][1], aktStr, " ");
        this.textViewDiffTrack2.setText(diffStr);
        return true;
    }

    private boolean updateSaldoHalt() {
        String aktStr = this.buttonSetTimeHalt.getText().toString() + (this.buttonSetTimeHalt.getText().toString().length() == 5 ? ":00" : "");
        String saldoResultStr6 = One.getSaldoStr6(One.lastS[0][1], aktStr, One.addZeitdauer(One.addZeitdauer(One.lastS[0][4], One.lastT[0][4]), this.buttonSetPauseHalt.getText().toString()));
        this.textViewSaldoHalt.setText(saldoResultStr6);
        String diffStr = One.getSaldoStr6(One.lastS[0][1], aktStr, " ");
        this.textViewDiffHalt.setText(diffStr);
        return true;
    }

    private char getGehenNum(int workNum) {
        try {
            return One.lastK[workNum][2].charAt(0);
        } catch (Exception e) {
            e.printStackTrace();
            return '0';
        }
    }

    private char getEndeNum(int workNum) {
        char lfdNum = '0';
        try {
            if (!One.leerStr(One.lastB[workNum][2])) {
                lfdNum = One.lastB[workNum][2].charAt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lfdNum;
    }

    private Integer projektPos(String projekt) {
        int i = 0;
        for (int ii = 0; !One.leerStr(One.projekte[ii]); ii++) {
            if (!One.leerStr(projekt) && projekt.equals(One.projekte[ii])) {
                i = ii;
            }
        }
        return Integer.valueOf(i);
    }

    private char getKommenNum(String date) {
        char lfdNum = '0';
        try {
            boolean gleichesDatum = " ".equals(One.lastK[0][0]) ? false : date.equals(One.lastK[0][0]);
            if (" ".equals(One.lastG[0][1]) || !gleichesDatum) {
                lfdNum = '1';
                for (int i = 1; i < 7; i++) {
                    if ((" ".equals(One.lastK[i][0]) ? false : date.equals(One.lastK[i][0]))
                            && One.lastK[i][2].charAt(0) >= lfdNum) {
                        lfdNum = charNext(One.lastK[i][2].charAt(0));
                    }
                }
            } else {
                lfdNum = One.lastK[0][2].charAt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lfdNum;
    }

    private String getLfdNum(char inTyp, String dateStr) {
        String[][] array;
        if (inTyp == 'b') {
            array = One.lastB;
        } else if (inTyp != 'r') {
            array = One.lastK;
        } else {
            array = One.lastS;
        }
        char lfdNum = '1';
        int i = 1;
        while (i < 7) {
            try {
                boolean equals = One.leerStr(array[i][0]) ? false : dateStr.equals(array[i][0]);
                if (equals && array[i][2].charAt(0) >= lfdNum) {
                    lfdNum = charNext(array[i][2].charAt(0));
                }
                i++;
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        return Character.toString(lfdNum);
    }

    private char getBEnum(String dateStr) {
        char lfdNum = '1';
        int i = 1;
        while (i < 7) {
            try {
                boolean vorhanden2 = true;
                if (One.leerStr(One.lastB[i][0]) || !dateStr.equals(One.lastB[i][0])) {
                    vorhanden2 = false;
                }
                if (vorhanden2 && One.lastB[i][2].charAt(0) >= lfdNum) {
                    lfdNum = charNext(One.lastB[i][2].charAt(0));
                }
                i++;
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        return lfdNum;
    }

    private char getKGnum(String inDate) {
        char lfdNum = '1';
        int i = 1;
        while (i < 7) {
            try {
                boolean vorhanden2 = true;
                if (One.leerStr(One.lastK[i][0]) || !inDate.equals(One.lastK[i][0])) {
                    vorhanden2 = false;
                }
                if (vorhanden2 && One.lastK[i][2].charAt(0) >= lfdNum) {
                    lfdNum = charNext(One.lastK[i][2].charAt(0));
                }
                i++;
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        return lfdNum;
    }

    private char getSHnum(String inDate, char inStatusChar) {
        char lfdNum = '0';
        try {
            if (inStatusChar != 's') {
                return One.lastS[0][2].charAt(0);
            }
            lfdNum = '1';
            int i = 1;
            while (true) {
                if (i < 7) {
                    if (!(" ".equals(One.lastS[i][0]) ? false : inDate.equals(One.lastS[i][0]))) {
                        i++;
                    } else {
                        lfdNum = charNext(One.lastS[i][2].charAt(0));
                        break;
                    }
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lfdNum;
    }
}
