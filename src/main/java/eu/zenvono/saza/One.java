/*
 * Holds the app's shared state in static fields and provides static helpers that format and
 * compute with it. The state covers the recent booking tables (lastK, lastG, lastS, lastH, lastB,
 * lastE and others), the project list, default times and location and alarm settings. Booking rows
 * are string arrays indexed by column, with 0 a yyyy-mm-dd date, 1 a time, 3 a project code, 4 a
 * pause, 5 an info text and 6 an address. Helpers such as lastStr0, pausenSumme4 and infoStrLast
 * read those columns to build display text. Time arithmetic turns HH:MM or HH:MM:SS strings into
 * seconds and pads the result back with pad. The createWrite methods flatten defaults, projects
 * and settings into semicolon-terminated strings.
 */
package eu.zenvono.saza;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.TimeZone;

public class One {
    static final String LEER = " ";
    static final String LEER5 = "     ";
    static final String LEER10 = "          ";
    static final String LEER60 = "                                                            ";

    static final int DISPLAYCHARMAX = 42;
    static final int ALINEMAX = 7;
    static final int ACOLMAX = 7;
    static final int BLINEMAX = 7;
    static final int BCOLMAX = 7;
    static final int RLINEMAX = 7;
    static final int RCOLMAX = 7;
    static final int ZMMAX = 8;
    static final int LDLINEMAX = 7;
    static final int WDLINEMAX = 10;
    static final int INFOLEN = 254;
    static final String defProjekt = " ";
    /********* LIZENZ Infos ****/
    public static String SKU1 = "sazaabo1m2e";
    public static String SKU3 = "sazaabo3m3e";
    public static boolean need_purchase = false;
    public static String googlePaylizenz;
    public static String adID;
    public static String WEB;

    // 0 Datum 1 Kommen 2 Info, 3 Kommen Auftrag, 4 Pause, 5 Kommen Info 6 GPS-Addresse
    public static String[][] lastK = new String[ALINEMAX + 1][RCOLMAX];
    /**
     * Each table has its MAX+1 rows (8) and 7 columns. Cells start as null, and helpers that call
     * equals, charAt or substring on them need the row filled, with a single space marking an
     * empty cell.
     */
    public static String[][] lastG = new String[BLINEMAX + 1][BCOLMAX];
    public static String[][] lastS = new String[RLINEMAX + 1][RCOLMAX];
    public static String[][] lastH = new String[RLINEMAX + 1][RCOLMAX];
    public static String[][] lastT = new String[RLINEMAX + 1][RCOLMAX];
    public static String[][] lastQ = new String[RLINEMAX + 1][RCOLMAX];
    public static String[][] lastB = new String[ACOLMAX + 1][RCOLMAX];
    public static String[][] lastE = new String[BCOLMAX + 1][RCOLMAX];
    /**
     * Lookups start at index 1 and stop at the first null or empty slot, so a gap ends the list.
     * createWriteProjekteStr starts at index 3 instead.
     */
    public static String[] projekte = new String[20]; // erst Wert[1] besetzen
    public static String[][] zeitmodell = new String[ZMMAX][5];
    public static int onStartCount = 0;
    public static int lastEdit = 0;
    public static int lastEditAufgaben = 0;
    public static int lastEditR = 0;
    public static final int DEFStandort = 3;
    public static int standort = DEFStandort;
    public static final int DEFRadiusNet = 10;
    public static int radiusNet = DEFRadiusNet;   // GPS Speicherort-Distanz
    public static final int DEFFrequenzNet = 10;
    public static int frequenzNet = DEFFrequenzNet; // Update Zeit in Sekunden
    public static final int DEFRadiusGPS = 5;
    public static int radiusGPS = DEFRadiusGPS;   // GPS Speicherort-Distanz
    public static final int DEFFrequenzGPS = 3;
    public static int frequenzGPS = DEFFrequenzGPS; // Update Zeit in Sekunden
    public static final String DEFRADIUSGPSALARM = "100";
    public static int radiusGPSAlarm = 0;
    static final public String DEFALARMWTAG = "d00";
    public static String alarmWTag =    DEFALARMWTAG;
    public static String address0GPSAlarm = "";
    public static String address1GPSAlarm = "";
    public static String webAdID = LEER;
    public static String eMail = LEER;
    public static String fEmail = LEER;      // zweite moegl. Email
    public static final String DEFKOMMEN = "08:00:00";
    public static String defKom = DEFKOMMEN;
    public static final String DEFPAUSE = "01:00:00";
    public static String defPause = DEFPAUSE;
    public static final String DEFGEHEN = "17:00:00";
    public static String defGeh = DEFGEHEN;
    public static final String DEFPAUSEMIN = "60";
    public static String defPauMin = DEFPAUSEMIN;
    public static final String DEFAZEIT = "08:00:00";
    public static String defAZeit = DEFAZEIT;
    public static String regDate = "";
    public static String paidDate = "";
    public static String unRegDate = "";
    public static Character lizenzChar = 'a'; // Lizenz-(noDemo)Zeichen
    public static boolean offlinebuch = false;
    public static boolean webReg = false;
    public static boolean showAlarm = false;
    public static boolean background = false;


    /**
     * Treats null, empty and whitespace-only strings alike, so a single-space cell counts as empty
     * here. Some helpers compare only against the literal " ".
     */
    static public boolean leerStr(String inStr) {
        return (inStr == null || inStr.trim().isEmpty());}

    /**
     * Zero-pads to two digits for 0 to 99; for example 7 gives "07" and 12 gives "12".
     */
    public static String pad(int c) {if (c >= 10) { return String.valueOf(c); } else { return "0" + String.valueOf(c); }  }
    /**
     * Prefixes "p" and pads to three characters: "5" gives "p05" and "45" gives "p45". A
     * three-character input is returned as is. Any other length, including empty, yields "mmm".
     */
    static public String padMin(String inStr) {
        String back = "mmm";
        switch (inStr.length()) {
            case 1: back = "p0"+inStr; break;
            case 2: back = "p"+inStr; break;
            case 3: back = inStr; break;
            default:
        }
        return back; }
    /**
     * Takes the first character of column 3 of the chosen row and compares it with the first
     * character of each project entry. On a match it returns the text from index 2 on, so "A-Bau"
     * gives "Bau". The last match wins; with no match the result is a single space.
     */
    static public String projektInfo(int AZeile, char k_or_s) { // 'k' fuer lastK, sonst lastS
        String strBack = LEER;
        char c3 = ' ';
        if (k_or_s == 'k') {c3 = lastK[AZeile][3].charAt(0); }
        else {c3 = lastS[AZeile][3].charAt(0);    }
        for (int i =1; !(projekte[i] == null || projekte[i].isEmpty() ); i++) {
            if (c3 == projekte[i].charAt(0)) {
                if (projekte[i].length() >= 2) {
                    strBack = projekte[i].substring(2);
                }
                else { strBack = "";}
            }
        } // loop projekte
        return strBack;
    }
    /**
     * Compares the whole trimmed code with the part of each entry before the first '-', so
     * "12-Kunde" matches "12" and yields "Kunde". Only the second split part is returned, so
     * "12-A-B" yields "A". The last match wins, and a blank input or no match gives "".
     */
    static public String projektInfo3(String projekt) {
        String projektinfo = "";
        String[] strar;
        if ( !One.leerStr(projekt) ) {
            for (int i = 1; (!One.leerStr(One.projekte[i]) ); i++) {
                strar = One.projekte[i].split("-");
                if (projekt.trim().equals(strar[0].trim() ) ) {
                    if (strar.length > 1 && !One.leerStr(strar[1])) {
                        projektinfo = strar[1].trim();}
                    else {projektinfo = "";}
                }
            }
        }
        return projektinfo;
    }

    /**
     * Parses yyyy-mm-dd by fixed positions and lowers the month by one for Calendar. The weekday
     * name comes from the default locale's symbols, indexed by DAY_OF_WEEK (1 is Sunday).
     */
    public static String wDay( String datestr)  { // Wochentagsname zu yyyy-mm-dd
        int _year, _month, _day;
        _year = Integer.parseInt(datestr.substring(0, 4));
        _month = Integer.parseInt(datestr.substring(5, 7)) - 1;
        _day = Integer.parseInt(datestr.substring(8, 10));
        String[] names = new DateFormatSymbols().getWeekdays();
        Calendar cal  = Calendar.getInstance();
        cal.set(_year, _month,_day);
        return (names[cal.get(Calendar.DAY_OF_WEEK)]);}
    /**
     * Calendar.add carries over month and year ends, so the last day of a month becomes day 01 of
     * the next, and December rolls into January of the next year. The result is formatted
     * yyyy-mm-dd.
     */
    public static String nextDay(String appointment) {
        int year = Integer.parseInt(appointment.substring(0, 4));
        int month = Integer.parseInt(appointment.substring(5, 7));
        int day = Integer.parseInt(appointment.substring(8, 10));
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("MEZ"));
        cal.set(year, month - 1, day);
        cal.add(Calendar.DATE, 1);
        int _year = cal.get(Calendar.YEAR);
        int _month = cal.get(Calendar.MONTH) + 1;
        int _day = cal.get(Calendar.DAY_OF_MONTH);
        return _year + "-" + pad(_month) + "-" + pad(_day);}
    /**
     * Mirrors nextDay with one day subtracted, so day 01 becomes the last day of the previous
     * month.
     */
    public static String gestern(String appointment) {
        int year = Integer.parseInt(appointment.substring(0, 4));
        int month = Integer.parseInt(appointment.substring(5, 7));
        int day = Integer.parseInt(appointment.substring(8, 10));
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("MEZ"));
        cal.set(year, month - 1, day);
        cal.add(Calendar.DATE, -1);
        int _year = cal.get(Calendar.YEAR);
        int _month = cal.get(Calendar.MONTH) + 1;
        int _day = cal.get(Calendar.DAY_OF_MONTH);
        return _year + "-" + pad(_month) + "-" + pad(_day);
    }

    /**
     * Reads only the HH:MM prefix, so "01:30:45" gives 90. Null, "" and " " give 0. On a parse
     * error the trace is printed and whatever was summed so far is returned.
     */
    public static int timeToMin(String time2min) {
        Integer min = 0;
        if (time2min != null && !LEER.equals(time2min) && !time2min.isEmpty() ) {
            try {
                min = Integer.parseInt(time2min.substring(3,5) );
                min = min + 60 * Integer.parseInt(time2min.substring(0,2) );} catch (Exception x) { x.printStackTrace();}}
        return min; }
    /**
     * "01:02:03" gives 3723 seconds. Seconds are read only when the length is exactly 8, so
     * "01:02" gives 3720.
     */
    public static int timeToSec(String time2sec) {
        int sec = 0;  // Sekunden als 3 Wert-Strings 00:00:00
        String strSec;
        if (time2sec != null && !LEER.equals(time2sec)  && !time2sec.isEmpty() ) {
            try {
                if (time2sec.length() == 8) {strSec = time2sec.substring(6, 8);
                    sec = Integer.parseInt(strSec);}
                sec = sec + 60 * Integer.parseInt(time2sec.substring(3,5) );
                sec = sec + 3600 * Integer.parseInt(time2sec.substring(0,2) );
            } catch (Exception x)     { x.printStackTrace();     }}
        return sec; }

    /**
     * @param  lastArr      Ausgangs-lastK oder B
     * @param lastGArr      Ausgangs-lastG oder E
     */
    public static String lastStr0 (String[] lastArr, String[] lastGArr) {
        // Builds a fixed-width line in this order: weekday (two letters) with dd.mm and column 2,
        // or ten spaces when there is no date; the project code; the come time; the summed pause;
        // the go time from the second row.
        String strBack;
        /**        Display String zusammenbauen  0 Datum 1 Kommen 2 Projekt Kommen BuchungLast 4 Pause 5 KInfo  **/
        strBack = (leerStr(lastArr[0])) ?  LEER10
                : wDay(lastArr[0]).substring(0, 2) + " "
                + lastArr[0].substring(8, 10) + "."
                + lastArr[0].substring(5, 7) + " " + lastArr[2];
        // Appending three spaces before cutting to three keeps the code field exactly three wide,
        // so "A" becomes "A  ".
        strBack = strBack + " " + (lastArr[3] + "   ").substring(0, 3) + " ";
        strBack = strBack + ((leerStr(lastArr[1])) ? "  :  " : lastArr[1].substring(0, 5)) + " ";
        String pause = pausenSumme4Arr(lastArr,lastGArr);
        // A zero pause is shown as five blanks so the columns stay aligned.
        strBack = strBack + ( pause.equals("00:00") ? LEER5 : pause ) + " " ;
        strBack = strBack + ((leerStr(lastGArr[1])) ? "  :  " : lastGArr[1].substring(0, 5));
        return strBack;
    }
    /**
     * Adds column 4 of both rows, treating " " as zero, and returns HH:MM; "00:30:00" plus
     * "00:15:00" gives "00:45". The next two methods do the same for row i of lastK/lastG and of
     * lastB/lastE.
     */
    public static String pausenSumme4Arr(String[] kLast, String[] gLast) {
        String kPause = "00:00:00";
        String gPause = "00:00:00";
        if (!kLast[4].equals(LEER)) {kPause = kLast[4]; }
        if (!gLast[4].equals(LEER)) { gPause = gLast[4]; }
        return addZeitdauer(kPause,gPause).substring(0,5); }
    public static String pausenSumme4(int i) {
        String kPause = "00:00:00";
        String gPause = "00:00:00";
        if (!lastK[i][4].equals(LEER)) {kPause = lastK[i][4]; }
        if (!lastG[i][4].equals(LEER)) { gPause = lastG[i][4]; }
        return addZeitdauer(kPause,gPause).substring(0,5); }
    public static String pausenSumme4Aufgabe(int i) {
        String kPause = "00:00:00";
        String gPause = "00:00:00";
        if (!lastB[i][4].equals(LEER)) {kPause = lastB[i][4]; }
        if (!lastE[i][4].equals(LEER)) { gPause = lastE[i][4]; }
        return addZeitdauer(kPause,gPause).substring(0,5); }
    /**
     * Takes the date and project prefix and come time from lastS and the go time from lastH, both
     * at the same index.
     */
    public static String buchStrReise(int iLS) {
        String iLast;
        iLast = dateStrLastR(lastS[iLS] )  + " " + lastS[iLS][1];  // Kommen
        iLast = iLast + " " + lastH[iLS][1];  // Gehen
        return iLast;
    }
    public static String getSaldoStr6(String kommenBuchung, String gehenBuchung, String pause4str) {
        /** Saldo-Berechnung mit Pausen  Gehen minus kommen minus Pause */
        String f = "00:00:00";
        // Both times must be HH:MM:SS, since seconds are parsed unconditionally. If either is
        // blank, "00:00:00" is returned.
        if (!leerStr(kommenBuchung) && !leerStr(gehenBuchung)) {
            Integer iBuS = (Integer.parseInt(kommenBuchung.substring(0, 2)) * 60 * 60)
                    + (Integer.parseInt(kommenBuchung.substring(3, 5)) * 60)+ (Integer.parseInt(kommenBuchung.substring(6, 8)));
            long itDiff = (Integer.parseInt(gehenBuchung.substring(0, 2)) * 60 * 60)
                    + (Integer.parseInt(gehenBuchung.substring(3, 5)) * 60 )
                    + (Integer.parseInt(gehenBuchung.substring(6, 8))) - iBuS;
            // A go time before the come time is taken as crossing midnight. For example, come
            // 22:00:00 and go 06:00:00 gives 28800 seconds, which is 08:00:00.
            if (itDiff < 0) { itDiff += 86400;  }
            // Only whole minutes of the pause are subtracted, because timeToMin ignores seconds.
            // The result is floored at zero on the next line.
            if (!" ".equals(pause4str) ) {itDiff -= ( 60 * timeToMin(pause4str) );}
            if (itDiff < 0) {itDiff = 0L; }
            f = pad(((int) (itDiff / 3600) % 24))+ ":" + pad(((int) (itDiff / 60) % 60)) + ":" + pad((int) (itDiff % 60));}
        return f;
    }

    public static String addZeitdauer(String kommenBuchung, String dauer) {
        int  iac;
        String f;
        boolean abziehen = false;
        // dauer must be non-empty, since its first character is read before the try block. A
        // leading '-' turns the addition into a subtraction.
        if (dauer.charAt(0) == '-') { abziehen = true; dauer = dauer.substring(1); }
        try {
            int ka = kommenBuchung.length();
            // An operand of five or more characters is read as HH:MM, plus seconds only when it is
            // exactly 8 long. Shorter strings count as 0.
            if (ka >= 5) { ka = (Integer.parseInt(kommenBuchung.substring(0, 2)) * 60 * 60)
                    + (Integer.parseInt(kommenBuchung.substring(3, 5)) * 60);
                if (kommenBuchung.length() == 8) ka = ka + (Integer.parseInt(kommenBuchung.substring(6, 8))); }  else { ka = 0;  }
            int da = dauer.length();
            if (da >= 5 ) { da = (Integer.parseInt(dauer.substring(0, 2)) * 60 * 60)
                    + (Integer.parseInt(dauer.substring(3, 5)) * 60);
                if (dauer.length() == 8) da = da + (Integer.parseInt(dauer.substring(6, 8))); } else { da = 0;  }
            if (!abziehen) { iac = ka + da; }
            else {iac = ka - da;}
            // A sum above one day wraps once: "23:30:00" plus "01:00:00" is 88200, which becomes
            // 1800, giving "00:30:00". Negative results become zero, and a parse failure gives
            // "00:00:00".
            if (iac > 86400)  {iac = iac - 86400; }
            if (iac < 0)  {iac = 0; }
            f = pad(((iac / 3600) % 24))+ ":" + pad(((iac / 60) % 60)) + ":" + pad((iac % 60));
        } catch (Exception e) {f = "00:00:00";    e.printStackTrace();    }
        return f;
    }
    /**
     * Returns end minus start as HH:MM:SS, parsed like addZeitdauer. An end before the start is
     * clamped to zero rather than wrapped, so 22:00 to 01:00 gives "00:00:00".
     */
    public static String dauer(String aufAnfang, String aufEnd) {
        int  ka, ge, iDiff;
        int Std, Min, Sek;
        String f;
        try {
            ka = aufAnfang.length();
            if (ka >= 5 ) { ka = (Integer.parseInt(aufAnfang.substring(0, 2)) * 60 * 60)
                    + (Integer.parseInt(aufAnfang.substring(3, 5)) * 60);
                if (aufAnfang.length() == 8) ka = ka + (Integer.parseInt(aufAnfang.substring(6, 8))); }
                else { ka = 0;}
            ge = aufEnd.length();
            if (ge >= 5 ) { ge =  (Integer.parseInt(aufEnd.substring(0, 2)) * 60 * 60)
                    + (Integer.parseInt(aufEnd.substring(3, 5)) * 60);
                if (aufEnd.length() == 8) ge = ge + (Integer.parseInt(aufEnd.substring(6, 8))); }
            else { ge = 0;}
            iDiff = ge - ka;
            if (iDiff > 86400)  {iDiff = iDiff - 86400; }
            if (iDiff < 0)  {iDiff = 0; }
            Std = (iDiff / 3600) % 24;
            Min = (iDiff / 60) % 60;
            Sek = (iDiff % 60);
            f = pad(Std)+ ":" + pad(Min) + ":" + pad(Sek);
        } catch (Exception e) {f = "00:00:00";    e.printStackTrace();    }
        return f;
    }

    /**
     * Like the date part of lastStr0, but tests column 0 only against " " and appends the full
     * column 3.
     */
    public    static String dateStrLastR(String[] kommenBuchung) {
        String strBack;
        /**        Display String zusammenbauen  0 Datum 1 Kommen 2 Projekt Kommen BuchungLast 4 Pause 5 KInfo      **/
        strBack = (" ".equals(kommenBuchung[0])) ?  LEER10 : wDay(kommenBuchung[0]).substring(0, 2) + " "
                + kommenBuchung[0].substring(8, 10) + "."
                + kommenBuchung[0].substring(5, 7) + " " + kommenBuchung[2];
        strBack = strBack + " " + (kommenBuchung[3]);
        return strBack;
    }

    /**
     * Joins trimmed column 5 and column 6 with ", " when both are set. It returns a single space
     * when both are blank, which callers test for.
     */
    public    static String infoStrLast(String[] kmmnBuchg) {
        String        infoStr = (leerStr(kmmnBuchg[5])) ? "" : kmmnBuchg[5].trim();
        if (!leerStr(kmmnBuchg[6])) { infoStr = ((leerStr(infoStr)) ? infoStr : (infoStr+", ") ) + kmmnBuchg[6] ;}
        if (infoStr.equals(""))  infoStr = (" ");
        return infoStr;
    }

    /**
     * Surrounds column 5 with spaces and appends column 6. When both are blank the result is " ".
     */
    public    static String infoStrLastK(String[] kmmnBuchg) {
        String strBack = (" ".equals(kmmnBuchg[5]) || kmmnBuchg[5].equals("")) ? " "
                        : (" " + kmmnBuchg[5] + " ");
            strBack = ((" ".equals(kmmnBuchg[6]) || kmmnBuchg[6].equals("")) ? strBack
                        : (strBack + kmmnBuchg[6]));
                   return strBack;
    }
    /**
     * Starts from lastK column 5 unchanged, even when it is " ". lastG's info is appended, with ",
     * " only when K's info is non-blank.
     */
    public    static String infoSumme(int lineLast) {
        String infoStr = lastK[lineLast][5] ;
        if (! (" ".equals(lastG[lineLast][5]) || lastG[lineLast][5].equals("")) ) {
            infoStr = ((" ".equals(lastK[lineLast][5]) || lastK[lineLast][5].equals("")) ? infoStr
                    : (infoStr + ", "))
                    +  lastG[lineLast][5] ;    }
        return infoStr;
    }

    static public String createWriteDefStr() {
        String defStr = "";
        // The record is positional: ten values, each terminated by ';'. Adding or reordering a
        // field shifts every later position, and a null field appears as the text null.
        defStr = adID + ";" + eMail + ";"
                + defKom + ";" + defGeh + ";"
                + defPause + ";" + defAZeit + ";"
                + regDate + ";" + paidDate + ";"
                + unRegDate + ";" + fEmail + ";";
        return defStr;}
    static public String createWriteProjekteStr() {        String prjktStr = "";
        // Projects are written from index 3 up to the first blank slot, each followed by ';'.
        // Entries 1 and 2 are not included.
        int i = 3;
        while (!leerStr(projekte[i]) ) {
            prjktStr = prjktStr + projekte[i] + ";";
            i++;}
        return prjktStr;}
    static public String createWriteEinstellungenStr() {
        String einstellungenStr = "";
        einstellungenStr = standort + ";" + radiusNet + ";" + frequenzNet + ";" + radiusGPS + ";" + frequenzGPS + ";";
        // The alarm flag is written as the word "showAlert" or "keinAlarm", followed by the
        // weekday string, radius and two addresses, ten fields in all.
        einstellungenStr = einstellungenStr + ( (showAlarm) ? "showAlert" : "keinAlarm") +";"+ alarmWTag + ";" + radiusGPSAlarm + ";" + address0GPSAlarm + ";" + address1GPSAlarm + ";";
        return einstellungenStr;    }

    static public String[] gps2str (String  strIn) {
        String[] f = new String[2]; // mit 0 = strasse, 1 = Ort
        String strStrasse, strOrt;
        String[] strar;
        // Everything before the last comma forms the street, with the middle parts joined with no
        // separator, so "a,b,c" gives street "ab" and place "c". A single part serves as both
        // street and place.
        strar = strIn.split(",");

        if (strar.length > 0) {
            strStrasse = strar[0];
            for (int i = 1;( i < (strar.length - 1)); i++)  {
                strStrasse = strStrasse + strar[i];   }
            strOrt = strar[strar.length - 1];
        }
        else {
            strStrasse = One.lastK[0][6];
            strOrt = " ";}
        f[0] = strStrasse.trim();
        f[1] = strOrt.trim();
        return f;
    }
}
