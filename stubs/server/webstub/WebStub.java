// Test stand-in for the app's web server (not the real server), served over HTTPS with the key in
// javax.net.ssl.keyStore. It keeps what the app sends in memory and answers from that: registration,
// profile, projects, time model and bookings under /android/, and the web view's index.php.
package webstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.*;
import javax.net.ssl.SSLContext;

/**
 * Keeps in memory the accounts, the devices linked to them, their projects, time model and
 * bookings, and logs every request's parameters by path. Each request runs through handle, then
 * parse for the query and the form body, then answer, which records the map and picks a reply by
 * path; most replies are plain text that starts with '#' and splits fields by ';'. Tests seed data
 * through register, addProjekt and setZeitmodell and read the log through requests; addProjekt and
 * setZeitmodell need the device registered first or they throw IllegalStateException. The shared
 * maps are touched only inside synchronized methods or methods they call, so test threads and
 * server threads share one lock.
 */
public class WebStub {
    // copied from One.DEFKOMMEN, One.DEFGEHEN, One.DEFPAUSE, One.DEFAZEIT
    static final String DEF_KOMMEN = "08:00:00", DEF_GEHEN = "17:00:00", DEF_PAUSE = "01:00:00", DEF_AZEIT = "08:00:00";
    /**
     * These are the booking kinds listed on the web view's tab 1, in this order; bookings of any
     * other art are stored and returned by getbuchungen.php but not listed there.
     */
    static final String[] ARTEN = {"k", "b", "r"};

    static class Account {
        /**
         * An empty unRegDate marks the account as registered; devunregister.php sets it to today
         * and register clears it again.
         */
        String email, passwd, regDate, paidDate, unRegDate = "", fEmail = "";
        String defKom = DEF_KOMMEN, defGeh = DEF_GEHEN, defPause = DEF_PAUSE, defAZeit = DEF_AZEIT;
        final List<String> projekte = new ArrayList<>();             // "ABC - Name"
        final TreeMap<Integer, String[]> zeitmodell = new TreeMap<>(); // W -> kommen, gehen, pause, azeit
        final Map<String, TreeMap<String, Map<String, String>>> buchungen = new HashMap<>(); // art -> kommen -> params
    }

    private final HttpsServer server;
    private final Map<String, Account> accounts = new HashMap<>(); // e-mail -> account
    /**
     * Several devices may point to one account, and registering a device again with another e-mail
     * moves it to that account.
     */
    private final Map<String, Account> devices = new HashMap<>();  // androidID -> account
    /**
     * Each logged map is the very object parsed for that request, and the booking maps kept in
     * Account.buchungen are these same objects, which is why requests() hands out copies.
     */
    private final Map<String, List<Map<String, String>>> requests = new HashMap<>(); // path -> params

    private WebStub(int port) throws IOException, NoSuchAlgorithmException {
        // Binds to the loopback address only; a backlog of 0 leaves the system default.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        // One context at the root sends every path to handle, and answer sorts them by path and
        // gives 404 for the rest.
        server.createContext("/", this::handle);
    }

    public static WebStub start(int port) {
        try {
            WebStub s = new WebStub(port);
            s.server.start();
            return s;
        } catch (IOException | NoSuchAlgorithmException e) {
            // Wraps the checked failure, such as a port already in use, so tests can call start
            // without a throws clause.
            throw new IllegalStateException("WebStub: cannot start on port " + port, e);
        }
    }

    /**
     * The delay of 0 stops at once, with no grace period for exchanges in progress.
     */
    public void stop() { server.stop(0); }

    public static void main(String[] args) {
        // The server stays up until the process ends, since nothing here calls stop.
        start(8088);
        System.out.println("WebStub listening on https://localhost:8088");
    }

    // ---- for tests

    /** Parameter maps received at path (e.g. "/android/buchungen.php"), in order. */
    public synchronized List<Map<String, String>> requests(String path) {
        List<Map<String, String>> l = new ArrayList<>();
        // Copying each map means a test that changes the result leaves the log and the stored
        // bookings untouched; an unknown path gives an empty list.
        for (Map<String, String> m : requests.getOrDefault(path, List.of())) l.add(new LinkedHashMap<>(m));
        return l;
    }

    /** Links the device to the account of email; creates it if new. False if the password is wrong. */
    public synchronized boolean register(String androidID, String email, String passwd) {
        // A blank id or e-mail fails before any account is made, so devregister.php answers 0 when
        // either parameter is missing.
        if (blank(androidID) || blank(email)) return false;
        Account a = accounts.get(email);
        if (a == null) {
            a = new Account();
            a.email = email;
            // A null password is stored as empty, so later logins must pass the empty string.
            a.passwd = passwd == null ? "" : passwd;
            a.regDate = LocalDate.now().toString();
            a.paidDate = LocalDate.now().minusDays(1).toString(); // never today or later
            accounts.put(email, a);
        } else if (!a.passwd.equals(passwd)) return false;
        // Registering again undoes an earlier devunregister.php.
        a.unRegDate = "";
        devices.put(androidID, a);
        return true;
    }

    /** Adds project "kurz - name" (kurz: at most 3 chars, no '-'), at most 16 per account. */
    public synchronized void addProjekt(String androidID, String kurz, String name) {
        // Semicolons and line breaks would split the fields and lines of getprojekte.php, and with
        // no '-' in kurz the first ' - ' of a stored entry always ends kurz; arguments are checked
        // before the device lookup.
        if (kurz.length() > 3 || kurz.contains("-") || bad(kurz) || bad(name)) throw new IllegalArgumentException(kurz + " - " + name);
        Account a = account(androidID);
        // Duplicate entries are allowed and count toward the limit.
        if (a.projekte.size() >= 16) throw new IllegalStateException("at most 16 projects");
        a.projekte.add(kurz + " - " + name);
    }

    /** Sets the row for weekday w (0 = every day and the profile defaults, 1 = Sunday … 7 = Saturday); times HH:mm:ss. */
    public synchronized void setZeitmodell(String androidID, int w, String kommen, String gehen, String pause, String azeit) {
        if (w < 0 || w > 7) throw new IllegalArgumentException("w " + w);
        // The pattern checks shape only, so '8:00:00' fails while '99:99:99' passes.
        for (String t : new String[]{kommen, gehen, pause, azeit})
            if (t == null || !t.matches("\\d\\d:\\d\\d:\\d\\d")) throw new IllegalArgumentException("time " + t);
        Account a = account(androidID);
        // A second call for the same w replaces the row, and the TreeMap keeps rows in w order for
        // getzeitmodell.php and the web view.
        a.zeitmodell.put(w, new String[]{kommen, gehen, pause, azeit});
        // Row 0 also becomes the defaults that getprofil.php and the web view's profile report.
        if (w == 0) { a.defKom = kommen; a.defGeh = gehen; a.defPause = pause; a.defAZeit = azeit; }
    }

    private Account account(String androidID) {
        Account a = devices.get(androidID);
        if (a == null) throw new IllegalStateException("device not registered: " + androidID);
        return a;
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        // The try-with-resources closes the exchange even when parsing or answering throws.
        try (ex) {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = new LinkedHashMap<>();
            // the WebView puts e-mail etc. unencoded into the query, so a '+' there is a '+';
            // raw non-ASCII bytes arrive as Latin-1 chars and are read back as UTF-8
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) parse(new String(q.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).replace("+", "%2B"),
                    StandardCharsets.UTF_8, p);
            // The body is parsed after the query, so a key present in both takes the body's value.
            if ("POST".equals(ex.getRequestMethod())) {
                // UrlEncodedFormEntity without a charset: HttpClient's default ISO-8859-1
                Charset cs = StandardCharsets.ISO_8859_1;
                String ct = ex.getRequestHeaders().getFirst("Content-Type");
                // For example 'application/x-www-form-urlencoded; charset=UTF-8' yields 'UTF-8',
                // while an unknown name is caught and leaves ISO-8859-1.
                if (ct != null && ct.toLowerCase().contains("charset="))
                    try { cs = Charset.forName(ct.substring(ct.toLowerCase().indexOf("charset=") + 8).split(";")[0].trim()); } catch (Exception ignored) { }
                // Reading the bytes as ISO-8859-1 maps each byte to one char, so percent escapes
                // reach dec unchanged and are decoded there with cs.
                parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1), cs, p);
            }
            String[] r = answer(path, p);
            byte[] b = r[2].getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", r[1] + "; charset=UTF-8");
            // Every body here has at least one character, which matters because a length of 0
            // would make HttpServer send a chunked body instead.
            ex.sendResponseHeaders(Integer.parseInt(r[0]), b.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(b); }
        }
    }

    private static void parse(String s, Charset cs, Map<String, String> p) {
        // Splits on '&' and then on the first '=', so 'a=1&b&&c=x=y' gives a to '1', b to empty
        // and c to 'x=y'; a repeated key keeps its last value.
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            p.put(dec(i < 0 ? kv : kv.substring(0, i), cs), i < 0 ? "" : dec(kv.substring(i + 1), cs));
        }
    }

    private static String dec(String s, Charset cs) {
        // A malformed escape such as '%G1' makes URLDecoder throw, and the raw text is kept
        // instead.
        try { return URLDecoder.decode(s, cs); } catch (IllegalArgumentException e) { return s; }
    }

    /** Returns status, content type, body. */
    private synchronized String[] answer(String path, Map<String, String> p) {
        // The map is recorded before dispatch, so unknown paths and failed logins are logged too.
        requests.computeIfAbsent(path, k -> new ArrayList<>()).add(p);
        String id = p.getOrDefault("androidID", "");
        // A missing or unregistered androidID gives null here, since register never links a blank
        // id, and most paths then answer a bare '#'.
        Account a = devices.get(id);
        switch (path) {
            case "/android/devregister.php": case "/android/dev2register.php":
                return text(register(id, p.get("email"), p.get("passwd")) ? "1" : "0");
            case "/android/devunregister.php":
                // The device stays linked, so its later requests still reach the account, and an
                // unknown device also gets 1.
                if (a != null) a.unRegDate = LocalDate.now().toString();
                return text("1");
            case "/android/getprofil.php":
                // The reply is '#' and ten fields: id, e-mail, the four default times, regDate,
                // paidDate, unRegDate and fEmail, where sp turns the empty unRegDate into ' '.
                return text(a == null ? "#" : "#" + String.join(";", id, sp(a.email), a.defKom, a.defGeh, a.defPause,
                        a.defAZeit, sp(a.regDate), sp(a.paidDate), sp(a.unRegDate), sp(a.fEmail)));
            case "/android/getprojekte.php":
                // For example projects 'A - X' and 'B - Y' give '#A - X;B - Y; ', with a trailing
                // '; '.
                return text(a == null || a.projekte.isEmpty() ? "#" : "#" + String.join(";", a.projekte) + "; ");
            case "/android/getzeitmodell.php": {
                StringBuilder sb = new StringBuilder("#");
                // Rows 0 and 2 give '#0;08:00:00;17:00:00;01:00:00;08:00:00', a newline, then the
                // row for 2; a length above 1 means a row is already written.
                if (a != null) for (Map.Entry<Integer, String[]> e : a.zeitmodell.entrySet())
                    sb.append(sb.length() > 1 ? "\n" : "").append(e.getKey()).append(';').append(String.join(";", e.getValue()));
                return text(sb.toString());
            }
            case "/android/buchungen.php":
                if (a != null) buchung(a, p);
                return text("1"); // always: anything else makes the app resend forever
            case "/android/getbuchungen.php": {
                StringBuilder sb = new StringBuilder("#");
                if (a != null) {
                    int n = 0;
                    for (Map<String, String> b : pairs(a, p.getOrDefault("art", ""))) {
                        // The check n++ == 6 lets six pairs through and stops on the seventh, so
                        // at most twelve lines come back, newest kommen first.
                        if (n++ == 6) break;
                        // Each pair gives a kommen line with pause, info and gps, then a gehen
                        // line with pause2, info2 and gps2.
                        sb.append(line(b.get("kommen"), b, "pause", "info", "gps"))
                          .append(line(b.get("gehen"), b, "pause2", "info2", "gps2"));
                    }
                }
                return text(sb.toString());
            }
            case "/index.php":
                return index(p);
            default:
                return new String[]{"404", "text/plain", "not found"};
        }
    }

    private static void buchung(Account a, Map<String, String> p) {
        String kommen = p.getOrDefault("kommen", "");
        // A missing art files under the empty key, which getbuchungen.php also reads when its art
        // is missing.
        TreeMap<String, Map<String, String>> m = a.buchungen.computeIfAbsent(p.getOrDefault("art", ""), k -> new TreeMap<>());
        // With 'a' the whole parameter map is stored under kommen, replacing one with the same
        // kommen, and 'd' removes it; any other buchType changes nothing, though the art's map is
        // still created.
        if ("a".equals(p.get("buchType"))) m.put(kommen, p);
        else if ("d".equals(p.get("buchType"))) m.remove(kommen);
    }

    /** Stored pairs of art, newest kommen first. */
    private static Collection<Map<String, String>> pairs(Account a, String art) {
        TreeMap<String, Map<String, String>> m = a.buchungen.get(art);
        // Keys compare as strings, so newest first means descending string order of kommen; the
        // view is live and is read under the caller's lock.
        return m == null ? List.of() : m.descendingMap().values();
    }

    /** "date;time;lfd;projekt;pause;info;gps;\n" */
    private static String line(String dateTime, Map<String, String> b, String pause, String info, String gps) {
        String dt = dateTime == null ? "" : dateTime;
        int i = dt.indexOf(' ');
        // The first space splits date from time, so kommen 'D T' with lfdNr '3' and nothing else
        // gives 'D;T;3; ; ; ; ;' and a newline, and a null or space-less value leaves the time '
        // '.
        return String.join(";", sp(i < 0 ? dt : dt.substring(0, i)), sp(i < 0 ? "" : dt.substring(i + 1)), sp(b.get("lfdNr")),
                sp(b.get("projekt")), sp(b.get(pause)), sp(b.get(info)), sp(b.get(gps))) + ";\n";
    }

    // ---- web view

    /** True if passwd is the last four characters of the id of a device registered to the account. */
    private boolean devicePassword(Account a, String passwd) {
        // A device id ending in '1234' lets the account log in with '1234', while ids shorter than
        // four characters never match, nor does a null password.
        for (Map.Entry<String, Account> d : devices.entrySet())
            if (d.getValue() == a && d.getKey().length() >= 4 && d.getKey().substring(d.getKey().length() - 4).equals(passwd)) return true;
        return false;
    }

    private String[] index(Map<String, String> p) {
        Account a = accounts.get(p.getOrDefault("email", ""));
        // The value is escaped because it goes into the lang attribute.
        String lang = esc(p.getOrDefault("lang", "en"));
        // Because && binds tighter, a login fails only with no account, or when the password
        // matches neither the account's nor any device's.
        if (a == null || !a.passwd.equals(p.get("passwd")) && !devicePassword(a, p.get("passwd")))
            return new String[]{"403", "text/html", page(lang, "Login", "<p>E-mail and password do not match.</p>")};
        StringBuilder sb = new StringBuilder();
        // With tab=1 the page shows bookings, and any other or missing tab shows the profile.
        if ("1".equals(p.get("tab"))) {
            for (String art : ARTEN) {
                sb.append("<h2>").append(art).append("</h2>\n<table border=\"1\">\n<tr><th>lfdNr</th><th>projekt</th><th>kommen</th>"
                        + "<th>gehen</th><th>pause</th><th>pause2</th><th>gps</th><th>gps2</th><th>info</th><th>info2</th></tr>\n");
                // Rows come newest first, as in getbuchungen.php, but without its limit of six.
                for (Map<String, String> b : pairs(a, art)) {
                    sb.append("<tr>");
                    for (String k : new String[]{"lfdNr", "projekt", "kommen", "gehen", "pause", "pause2", "gps", "gps2", "info", "info2"})
                        sb.append("<td>").append(esc(b.getOrDefault(k, ""))).append("</td>");
                    sb.append("</tr>\n");
                }
                sb.append("</table>\n");
            }
            return new String[]{"200", "text/html", page(lang, "Buchungen " + esc(a.email), sb.toString())};
        }
        sb.append("<table border=\"1\">\n");
        String[][] rows = {{"eMail", a.email}, {"fEmail", a.fEmail}, {"defKom", a.defKom}, {"defGeh", a.defGeh},
                {"defPause", a.defPause}, {"defAZeit", a.defAZeit}, {"regDate", a.regDate}, {"paidDate", a.paidDate},
                {"unRegDate", a.unRegDate}};
        // Labels are constants, so only the values need escaping.
        for (String[] r : rows) sb.append("<tr><th>").append(r[0]).append("</th><td>").append(esc(r[1])).append("</td></tr>\n");
        sb.append("</table>\n<h2>Projekte</h2>\n<ul>\n");
        for (String pr : a.projekte) sb.append("<li>").append(esc(pr)).append("</li>\n");
        sb.append("</ul>\n<h2>Zeitmodell</h2>\n<ul>\n");
        for (Map.Entry<Integer, String[]> e : a.zeitmodell.entrySet())
            sb.append("<li>").append(e.getKey()).append(": ").append(esc(String.join(" ", e.getValue()))).append("</li>\n");
        sb.append("</ul>\n");
        return new String[]{"200", "text/html", page(lang, "Profil " + esc(a.email), sb.toString())};
    }

    private static String page(String lang, String title, String body) {
        // Title and body go in as given, so callers escape whatever came from requests or
        // accounts.
        return "<!DOCTYPE html>\n<html lang=\"" + lang + "\"><head><meta charset=\"UTF-8\"><title>" + title
                + "</title></head>\n<body>\n<h1>" + title + "</h1>\n" + body + "</body></html>\n";
    }

    // ---- helpers

    private static String[] text(String s) { return new String[]{"200", "text/plain", s}; }

    private static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    /**
     * Rejects null and anything that would split a ';' field or a line.
     */
    private static boolean bad(String s) { return s == null || s.contains(";") || s.contains("\n") || s.contains("\r"); }

    /** Field value for a ';' line: blank becomes " ", ';' and line breaks become spaces. */
    private static String sp(String s) { return blank(s) ? " " : s.replace(';', ' ').replace('\n', ' ').replace('\r', ' '); }

    private static String esc(String s) {
        // The '&' is replaced first so the entities added after it are not escaped again, as in
        // '<a&b>' becoming '&lt;a&amp;b&gt;'.
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }
}
