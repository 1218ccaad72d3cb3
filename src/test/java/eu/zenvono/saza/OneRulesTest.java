/*
 * Calls One's static time helpers directly, and MainActivity's private insertBuchList, getLfdNum
 * and readFileBuchungen through Host.call. The booking tables are One's static arrays, filled with
 * Host.row and read back after each call. Each table test launches in flight mode, so prepare
 * gives it fresh statics and no server is waited for.
 */
package eu.zenvono.saza;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

import static eu.zenvono.saza.Host.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** The rules the bookings rest on: One's time helpers, the list order, the sequence number, the booking files. */
@RunWith(RobolectricTestRunner.class)
public class OneRulesTest {

    /**
     * The first cell, the date, of rows 0 to 6, each followed by '|'.
     */
    static String dates(String[][] t) {
        StringBuilder s = new StringBuilder();
        for (int r = 0; r < 7; r++) s.append(t[r][0]).append('|');
        return s.toString();
    }

    @Test
    public void timeHelpersCountAcrossMidnightLessPausesAndWalkTheCalendar() {
        // Traced: from 22:00 to 06:00 runs over midnight for 8 h, less a 30 min pause, giving
        // 07:30. A blank pause counts as zero, a pause longer than the span gives zero, and a
        // blank start gives zero.
        assertEquals("07:30:00", One.getSaldoStr6("22:00:00", "06:00:00", "00:30:00"));
        assertEquals("09:00:00", One.getSaldoStr6("08:00:00", "17:00:00", " "));
        assertEquals("00:00:00", One.getSaldoStr6("08:00:00", "09:00:00", "02:00:00"));
        assertEquals("00:00:00", One.getSaldoStr6(" ", "17:00:00", "00:30:00"));
        // Adding wraps past midnight: 23:30 plus 01:00 gives 00:30. A subtraction below zero stops
        // at 00:00:00, and inputs may omit seconds.
        assertEquals("00:30:00", One.addZeitdauer("23:30:00", "01:00"));
        assertEquals("00:00:00", One.addZeitdauer("00:10", "-00:15"));
        // From 08:15 to 10:00:30 is 01:45:30. Unlike getSaldoStr6, an end before the start gives
        // zero, not a span over midnight.
        assertEquals("01:45:30", One.dauer("08:15", "10:00:30"));
        assertEquals("00:00:00", One.dauer("10:00:00", "08:00:00"));
        // Adds the fifth cell of both rows and returns HH:mm: 00:30 plus 00:15 gives 00:45, and a
        // blank cell counts as zero.
        assertEquals("00:45", One.pausenSumme4Arr(new String[] {"", "", "", "", "00:30:00"}, new String[] {"", "", "", "", "00:15:00"}));
        assertEquals("00:30", One.pausenSumme4Arr(new String[] {"", "", "", "", "00:30:00"}, BLANK));
        // nextDay crosses the end of a year and a leap day; gestern steps back over one.
        assertEquals("2024-01-01", One.nextDay("2023-12-31"));
        assertEquals("2024-02-29", One.nextDay("2024-02-28"));
        assertEquals("2024-02-29", One.gestern("2024-03-01"));
        // The weekday name comes from DateFormatSymbols in the default locale.
        assertEquals(new DateFormatSymbols().getWeekdays()[Calendar.THURSDAY], One.wDay("2024-03-07"));
    }

    @Test
    public void insertBuchListKeepsTheListNewestFirst() throws Exception {
        MainActivity a = launchInFlightMode();
        row(One.lastK, 1, "2024-03-07", "08:00:00", "1");
        row(One.lastK, 2, "2024-03-05", "08:00:00", "1");
        row(One.lastK, 0, "2024-03-06", "08:00:00", "1", "Hol");
        row(One.lastG, 0, "2024-03-06", "16:00:00", "1", "Hol");
        // Row 0's pair is dated between rows 1 and 2, so it lands in row 2 and the older row moves
        // down. The end table's row 0 moves with it and is left blank.
        assertEquals(2, call(a, "insertBuchList", 'k'));
        assertEquals(" |2024-03-07|2024-03-06|2024-03-05| | | |", dates(One.lastK));
        assertEquals("16:00:00", One.lastG[2][1]);
        assertArrayEquals(BLANK, Arrays.copyOf(One.lastG[0], 7));
        row(One.lastK, 0, "2024-03-08", "07:00:00", "1");
        // A pair newer than every listed row goes to row 1 and the others shift down; the returned
        // value is 0 here.
        assertEquals(0, call(a, "insertBuchList", 'k'));
        assertEquals(" |2024-03-08|2024-03-07|2024-03-06|2024-03-05| | |", dates(One.lastK));
        // a full task list: a pair older than rows 1-5 takes row 6 with the next letter after row 6's
        for (int r = 1; r < 7; r++) row(One.lastB, r, "2024-03-1" + (7 - r), "08:00:00", "1");
        row(One.lastB, 0, "2024-03-01", "08:00:00", "1");
        // Rows 1 to 6 are full and all newer, so row 6's old entry is dropped and the new pair
        // takes its place.
        assertEquals(6, call(a, "insertBuchList", 'b'));
        assertEquals(" |2024-03-16|2024-03-15|2024-03-14|2024-03-13|2024-03-12|2024-03-01|", dates(One.lastB));
        // Both tables' number cell in row 6 becomes the same letter.
        assertEquals("a a", One.lastB[6][2] + " " + One.lastE[6][2]);
    }

    @Test
    public void getLfdNumCountsOnFromTheHighestOfThatDay() throws Exception {
        MainActivity a = launchInFlightMode();
        row(One.lastK, 1, "2024-03-07", "13:00:00", "3");
        row(One.lastK, 2, "2024-03-07", "08:00:00", "1");
        row(One.lastK, 3, "2024-03-06", "08:00:00", "7");
        row(One.lastB, 1, "2024-03-07", "08:00:00", "9");
        // One more than the day's highest listed number: 3 gives 4, 7 gives 8, and a day with no
        // rows gives 1. In the task table, 9 is followed by A.
        assertEquals("4", call(a, "getLfdNum", 'k', "2024-03-07"));
        assertEquals("8", call(a, "getLfdNum", 'k', "2024-03-06"));
        assertEquals("1", call(a, "getLfdNum", 'k', "2024-03-08"));
        assertEquals("A", call(a, "getLfdNum", 'b', "2024-03-07"));
    }

    @Test
    public void bookingFileRoundTripSkipsShortLinesAndBlanksWhenEmpty() throws Exception {
        MainActivity a = launchInFlightMode();
        row(One.lastB, 0, "2024-03-07", "08:00:00", "1", "Hol", "00:30:00", "Info", "S, O");
        row(One.lastE, 0, "2024-03-07", "17:00:00", "1", "Hol");
        row(One.lastB, 3, "2024-03-04", "09:00:00", "2");
        // Saves both task tables into one file, read back from aufgaben.txt below.
        a.writeFile('b', "");
        String[] lines = a.readFile('b').split("\n");
        // Fourteen lines for seven rows of two tables; a blank row is written as blank cells, each
        // ending in a semicolon.
        assertEquals(14, lines.length);
        assertEquals("2024-03-07;08:00:00;1;Hol;00:30:00;Info;S, O;", lines[0]);
        assertEquals(" ; ; ; ; ; ; ;", lines[2]);
        // Copies taken before every row is filled with "x", so the read must restore each cell.
        String[][] b = new String[8][], e = new String[8][];
        for (int r = 0; r < 7; r++) {
            b[r] = One.lastB[r].clone();
            e[r] = One.lastE[r].clone();
            row(One.lastB, r, "x");
            row(One.lastE, r, "x");
        }
        // Returns true when the file had content.
        assertEquals(true, call(a, "readFileBuchungen", One.lastB, One.lastE, 'b'));
        for (int r = 0; r < 7; r++) {
            assertArrayEquals(Arrays.copyOf(b[r], 7), Arrays.copyOf(One.lastB[r], 7));
            assertArrayEquals(Arrays.copyOf(e[r], 7), Arrays.copyOf(One.lastE[r], 7));
        }
        // a line short of seven fields leaves its row; an empty file blanks both tables
        try (OutputStream out = a.openFileOutput("aufgaben.txt", 0)) {
            // The first line holds two fields and is skipped; the second line is stored, so the
            // begin table keeps its row 0 and only the end table's row 0 changes.
            out.write("2024-01-01;09:00:00;\n2024-01-01;10:00:00;1; ; ; ; ;\n".getBytes());
        }
        call(a, "readFileBuchungen", One.lastB, One.lastE, 'b');
        assertEquals("2024-03-07 2024-01-01", One.lastB[0][0] + " " + One.lastE[0][0]);
        a.openFileOutput("aufgaben.txt", 0).close();
        // An empty file returns false and blanks every row of both tables.
        assertEquals(false, call(a, "readFileBuchungen", One.lastB, One.lastE, 'b'));
        assertArrayEquals(BLANK, Arrays.copyOf(One.lastB[3], 7));
        assertArrayEquals(BLANK, Arrays.copyOf(One.lastE[0], 7));
    }
}
