package eu.zenvono.saza;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MainActivity<ImageView> extends AppCompatActivity {

    private Dialog menuDevRegister;
    private Button buttonCancelDevReg;
    private Button buttonRegisterDevReg;
    private EditText editTextDevRegEmail;
    private EditText editTextDevRegEmail2;
    private EditText editTextDevRegPassword;
    static boolean dev1Reg = true;

    private Dialog menuDevRegShow;
    private Button buttonCancelDevRegShow;
    private Button buttonOKDevRegShow;

    private Dialog menuEinstellungen;
    private Button buttonCancelEinstellungen;
    private Button buttonSpeichernEinstellungen;
    private CheckBox checkBoxNet;
    private CheckBox checkBoxGPS;
    private EditText editTextRadiusNet;
    private EditText editTextFrequenzNet;
    private EditText editTextRadiusGPS;
    private EditText editTextFrequenzGPS;
    private CheckBox checkBoxKommenAlarm;
    private CheckBox checkBoxGehenAlarm;
    // var für Tab3 GPSAlarm
    GPSTracker gps;
    private Button buttonGPSAlarm;
    private EditText editTextRadiusAlarm;
    private EditText editTextAddress0Alarm;
    private EditText editTextAddress1Alarm;
    private TextView textViewGPS0Alarm;
    String[] addStr;

    private Dialog lizenzDialog;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String ja = getResources().getString(R.string.ja);
        String nein = getResources().getString(R.string.nein);
        switch (item.getItemId()) {
            case R.id.menu_Registrierung:
                // Lizenz prüfen
                if (needWebLizenz() && One.need_purchase) {  // Abonnement erforderlich
                    lizenzDialog(this);
                }
                if (netConnection()) {
                    if (One.webReg) {
                        createDialogDevRegisterShow();
                    } else {
                        // neuer Webuser
                        createDialogDevRegister();
                    }
                }
                break;
            case R.id.menu_webSync:
                if (netConnection()) {
                    new HttpGetAsyncTask().execute(One.adID, "d");
                    new HttpGetAsyncTask().execute(One.adID, "p");
                    new HttpGetAsyncTask().execute(One.adID, "k");
                    new HttpGetAsyncTask().execute(One.adID, "b");
                    new HttpGetAsyncTask().execute(One.adID, "r");
                    new HttpGetAsyncTask().execute(One.adID, "z");
                    String www = getResources().getString(R.string.toast12);
                    Toast.makeText(getApplicationContext(), www, Toast.LENGTH_LONG).show();
                    // Alertdialog
                    String alertTitel1 = getResources().getString(R.string.alertTitel1);
                    String alert1 = getResources().getString(R.string.alert1);
                    AlertDialog.Builder adb = new AlertDialog.Builder(this);
                    adb.setTitle(alertTitel1);
                    adb.setMessage(alert1);
                    adb.setPositiveButton(ja, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            importWebDaten(true);
                            TabFragment1.updateView();
                            TabFragment2.updateView();
                            TabFragmentAufgaben.updateView();
                        }
                    });
                    adb.setNegativeButton(nein, null);
                    adb.show();
                } else {
                    String www = getResources().getString(R.string.toast11);
                    Toast.makeText(getApplicationContext(), www, Toast.LENGTH_LONG).show();   // Kein Netz
                }
                break;
            case R.id.menu_webEinstellungen:
                if (netConnection()) {
                    if (One.webReg) {
                        createDialogWebView("0");
                    } else {
                        // neuer Webuser
                        createDialogDevRegister();
                    }
                }
                break;
            case R.id.menu_webAusertungen:
                if (netConnection()) {
                    if (One.webReg) {
                        createDialogWebView("1");
                    } else {
                        // neuer Webuser
                        createDialogDevRegister();
                    }
                }
                break;
            case R.id.menu_pdfAnleitung:
                if (netConnection()) {
                    createDialogWebPDFView();
                }
                break;
            case R.id.menu_appEinstellungen:
                createDialogEinstellungen();
                break;
            case R.id.menu_help:
                createDialogHelp();
                break;
            case R.id.menu_appDataReset:
                // Check, ob alles gelöscht werden darf
                String alertTitel2 = getResources().getString(R.string.alertTitel2);
                String alert2 = getResources().getString(R.string.alert2);
                AlertDialog.Builder adb = new AlertDialog.Builder(this);
                adb.setTitle(alertTitel2);
                adb.setMessage(alert2);
                adb.setPositiveButton(ja, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        resetAllData();
                        finishAffinity();
                        System.exit(0);
                    }
                });
                adb.setNegativeButton(nein, null);
                adb.show();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    public boolean isFilePresent(String fileName) {
        String AbsolutePath = getFilesDir().getAbsolutePath();
        String path = AbsolutePath + "/" + fileName;
        File file = new File(path);
        return file.isFile();
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public void createDialogWebView(String tab) {
        // Dialog Webview
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // LANDSCAPE = 0
        AlertDialog.Builder ad = new AlertDialog.Builder(MainActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LayoutInflater li = LayoutInflater.from(MainActivity.this);
        final View viewDiag = li.inflate(R.layout.internet_dialog, null);
        WebView webView = viewDiag.findViewById(R.id.web);
        EditText editText = viewDiag.findViewById(R.id.edit);
        editText.setFocusable(true);
        editText.requestFocus();
        //
        // Lade eine Webpage
        webView.setInitialScale(300);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
        int ll = One.adID.length();
        String pass = One.adID.substring(ll - 4); // Passwort von adID
        String sprache = Locale.getDefault().getLanguage(); // für Laden der zutreffenden Seite (Übersetzung)
        String lang = "en";
        switch (sprache) {
            case "de":
                lang = "de";
                break;
            case "es":
                lang = "es";
                break;
        }
        webView.loadUrl(One.WEB + "/index.php?tab=" + tab + "&email=" + One.eMail + "&passwd=" + pass + "&lang=" + lang);
        webView.requestFocusFromTouch();
        //
        String schliessen = getResources().getString(R.string.close);
        //
        ad.setView(viewDiag);
        ad.setPositiveButton(schliessen, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        ad.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Reload-Daten zur relevanten Darstellung in den Tabs
                new HttpGetAsyncTask().execute(One.adID, "d");
                new HttpGetAsyncTask().execute(One.adID, "p");
                new HttpGetAsyncTask().execute(One.adID, "z");
                // Displayausrichtung wieder auf portrait
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // PORTRAIT = 1
            }
        });
        ad.show();
    }

    public void createDialogDevRegister() {
        menuDevRegister = new Dialog(this, R.style.myMenuDialogStyle);
        menuDevRegister.setContentView(R.layout.menu_dev_register);
        String htmlViewTitlestr = getResources().getString(R.string.webReg);
        menuDevRegister.setTitle(htmlViewTitlestr);

        final TextView adID = menuDevRegister.findViewById(R.id.textViewDevRegAdID);
        editTextDevRegEmail = menuDevRegister.findViewById(R.id.editTextDevRegEmail);
        editTextDevRegEmail.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        adID.setText(One.adID);
        editTextDevRegEmail2 = menuDevRegister.findViewById(R.id.editTextDevRegEmail2);
        editTextDevRegEmail2.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        editTextDevRegPassword = menuDevRegister.findViewById(R.id.editTextDevRegPassword);
        editTextDevRegPassword.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

        buttonCancelDevReg = menuDevRegister.findViewById(R.id.buttonCancelDevReg);
        buttonCancelDevReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuDevRegister.dismiss();
            }
        });

        buttonRegisterDevReg = menuDevRegister.findViewById(R.id.buttonRegisterDevReg);
        buttonRegisterDevReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = editTextDevRegEmail.getText().toString().trim();
                String password = One.adID.substring(12);  // Passwort aus adID
                // Registrierung mit eigener Email und eigenem Passwort
                if (!dev1Reg) {
                    email = editTextDevRegEmail2.getText().toString().trim();
                    password = editTextDevRegPassword.getText().toString().trim();
                }
                if (emailValidator(email)) {
                    // Email-Format OK
                    if (dev1Reg) {
                        new HttpSendWebRegisterAsyncTask().execute(One.adID, email, password, "dev1");
                    } else {
                        new HttpSendWebRegisterAsyncTask().execute(One.adID, email, password, "dev2");
                    }
                    initDefaultsWeb();
                    One.webReg = true;
                    One.eMail = email;
                    Toast.makeText(getApplicationContext(), "Schnellregistrierung in app.vendor.example realisiert !", Toast.LENGTH_LONG).show();
                    new HttpGetAsyncTask().execute(One.adID, "d");
                    new HttpGetAsyncTask().execute(One.adID, "p");
                    new HttpGetAsyncTask().execute(One.adID, "z");
                    //
                    menuDevRegister.dismiss();
                } else {
                    Toast.makeText(getApplicationContext(), "Bitte Email (Format: [aaa.]bbb@ccc.ddd) eingeben", Toast.LENGTH_LONG).show();
                }
                // ansonsten bleibt die Dialogbox offen
            }
        });
        menuDevRegister.show();
    }

    public void rbReg_Click(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();
        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.radioDev1:
                if (checked) {
                    dev1Reg = true;
                    editTextDevRegEmail.setEnabled(true);
                    editTextDevRegEmail2.setEnabled(false);
                    editTextDevRegPassword.setEnabled(false);
                }
                break;
            case R.id.radioDev2:
                if (checked) {
                    dev1Reg = false;
                    editTextDevRegEmail.setEnabled(false);
                    editTextDevRegEmail2.setEnabled(true);
                    editTextDevRegPassword.setEnabled(true);
                }
                break;
        }
    }

    public void createDialogDevRegisterShow() {
        menuDevRegShow = new Dialog(this, R.style.myMenuDialogStyle);
        menuDevRegShow.setContentView(R.layout.menu_dev_register_show);
        //
        String htmlViewTitlestr = getResources().getString(R.string.webReg);
        menuDevRegShow.setTitle(htmlViewTitlestr);

        final TextView adID2 = menuDevRegShow.findViewById(R.id.textViewDevUnregAdID);
        TextView registeredSince2 = menuDevRegShow.findViewById(R.id.textViewRegDate);
        TextView bezahltBis2 = menuDevRegShow.findViewById(R.id.textViewPaidDate);
        TextView textView1DevUnreg = menuDevRegShow.findViewById(R.id.textView1DevUnreg);
        TextView textViewLizenz = menuDevRegShow.findViewById(R.id.textViewLizenz);
        final Button buttonEmailUpdate = menuDevRegShow.findViewById(R.id.buttonEmailUpdate);

        readDefaults('a');

        adID2.setText(One.adID);
        buttonEmailUpdate.setText(One.eMail);
        // Email-Änderung nur bei generierter Test-Email möglich
        Pattern emailPattern = Pattern.compile("^user([A-Fa-f0-9]){4}@test.vendor.example");
        Matcher matcher1 = emailPattern.matcher(One.eMail);
        buttonEmailUpdate.setEnabled(matcher1.matches());
        //
        buttonEmailUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuDevRegShow.dismiss();
                createDialogDevRegister();
            }
        });
        registeredSince2.setText(One.regDate);
        bezahltBis2.setText(One.paidDate);
        // wenn ein Abmeldedatum vorliegt, Hinweistext anzeigen
        if (!One.leerStr(One.unRegDate)) {
            String unregText = getResources().getString(R.string.regText1);
            textView1DevUnreg.setText(unregText);
        }
        // Lizenzart
        String lizenzStr = "";
        switch (One.lizenzChar) {
            case 'n':
                lizenzStr = getResources().getString(R.string.lizenzN);
                break;
            case 'f':
                lizenzStr = getResources().getString(R.string.lizenzFree);
                break;
            case 'd':
                lizenzStr = getResources().getString(R.string.lizenzU);
                break;
            case 't':
                lizenzStr = getResources().getString(R.string.lizenz3M);
                break;
            case 'm':
                lizenzStr = getResources().getString(R.string.lizenz1M);
                break;
            case 'w':
                lizenzStr = getResources().getString(R.string.lizenzWeb);
                break;
        }
        textViewLizenz.setText(lizenzStr);

        buttonCancelDevRegShow = menuDevRegShow.findViewById(R.id.buttonCancelDevUnreg);
        buttonCancelDevRegShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuDevRegShow.dismiss();
            }
        });

        buttonOKDevRegShow = menuDevRegShow.findViewById(R.id.buttonOKDevUnreg);
        buttonOKDevRegShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // eigentlich nur Anzeige
                menuDevRegShow.dismiss();
            }
        });

        menuDevRegShow.show();
    }

    // Menü Einstellungen
    public void createDialogEinstellungen() {
        gps.getLocation(One.standort);
        //
        menuEinstellungen = new Dialog(this, R.style.myMenuDialogStyle);
        menuEinstellungen.setContentView(R.layout.menu_einstellungen);
        String htmlViewTitlestr = getResources().getString(R.string.hTab3);
        menuEinstellungen.setTitle(htmlViewTitlestr);

        Button button = menuEinstellungen.findViewById(R.id.buttonDefaultEinstellungen);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBoxGPS.setChecked(true);
                checkBoxNet.setChecked(true);
                editTextRadiusNet.setText(Integer.toString(10));
                editTextFrequenzNet.setText(Integer.toString(10));
                editTextRadiusGPS.setText(Integer.toString(5));
                editTextFrequenzGPS.setText(Integer.toString(3));
            }
        });
        checkBoxNet = menuEinstellungen.findViewById(R.id.checkBoxNetwork);
        checkBoxGPS = menuEinstellungen.findViewById(R.id.checkBoxGPS);
        // standort: Bit 0 = Netzwerk, Bit 1 = GPS
        switch (One.standort) {
            case 0:
                checkBoxGPS.setChecked(false);
                checkBoxNet.setChecked(false);
                break;
            case 1:
                checkBoxGPS.setChecked(false);
                checkBoxNet.setChecked(true);
                break;
            case 2:
                checkBoxGPS.setChecked(true);
                checkBoxNet.setChecked(false);
                break;
            case 3:
                checkBoxGPS.setChecked(true);
                checkBoxNet.setChecked(true);
                break;
        }

        editTextRadiusNet = menuEinstellungen.findViewById(R.id.editTextRadiusNet);
        editTextFrequenzNet = menuEinstellungen.findViewById(R.id.editTextFrequenzNet);
        editTextRadiusGPS = menuEinstellungen.findViewById(R.id.editTextRadiusGPS);
        editTextFrequenzGPS = menuEinstellungen.findViewById(R.id.editTextFrequenzGPS);

        editTextRadiusNet.setText(Integer.toString(One.radiusNet));
        editTextFrequenzNet.setText(Integer.toString(One.frequenzNet));
        editTextRadiusGPS.setText(Integer.toString(One.radiusGPS));
        editTextFrequenzGPS.setText(Integer.toString(One.frequenzGPS));

        checkBoxKommenAlarm = menuEinstellungen.findViewById(R.id.checkBoxKommenAlarm);
        checkBoxGehenAlarm = menuEinstellungen.findViewById(R.id.checkBoxGehenAlarm);
        if (One.alarmWTag.charAt(1) == '1')
            checkBoxKommenAlarm.setChecked(true);
        if (One.alarmWTag.charAt(2) == '1')
            checkBoxGehenAlarm.setChecked(true);

        // Tab3
        final CheckBox checkBox3GPSAlarm = menuEinstellungen.findViewById(R.id.checkBoxGPSAlarm);
        textViewGPS0Alarm = menuEinstellungen.findViewById(R.id.textViewGPS0Alarm);

        editTextRadiusAlarm = menuEinstellungen.findViewById(R.id.editTextRadiusAlarm);
        editTextRadiusAlarm.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        editTextAddress0Alarm = menuEinstellungen.findViewById(R.id.editTextAddress0Alarm);
        editTextAddress1Alarm = menuEinstellungen.findViewById(R.id.editTextAddress1Alarm);

        if (One.radiusGPSAlarm != 0) {
            editTextRadiusAlarm.setText("" + (One.radiusGPSAlarm));
            checkBox3GPSAlarm.setChecked(true);
        } else {
            editTextRadiusAlarm.setText("100");
        }
        editTextAddress0Alarm.setText(One.address0GPSAlarm);
        editTextAddress1Alarm.setText(One.address1GPSAlarm);

        buttonGPSAlarm = menuEinstellungen.findViewById(R.id.buttonGPSAlarm);
        buttonGPSAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String lAdr = editTextRadiusAlarm.getText().toString();
                String bAdr = editTextRadiusAlarm.getText().toString();
                gps.getLocation(One.standort);
                // preset
                addStr = getGPS2('a');
                editTextAddress0Alarm.setText(addStr[0]);
                editTextAddress1Alarm.setText(addStr[1]);
                textViewGPS0Alarm.setText(addStr[2]);
                //
                menuEinstellungen.show();
            }
        });

        buttonCancelEinstellungen = menuEinstellungen.findViewById(R.id.buttonCancelEinstellungen);
        buttonCancelEinstellungen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gps.stopUsingGPS();
                menuEinstellungen.dismiss();
            }
        });

        buttonSpeichernEinstellungen = menuEinstellungen.findViewById(R.id.buttonSpeichernEinstellungen);
        buttonSpeichernEinstellungen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBoxNet = menuEinstellungen.findViewById(R.id.checkBoxNetwork);
                checkBoxGPS = menuEinstellungen.findViewById(R.id.checkBoxGPS);
                One.standort = 0;
                if (checkBoxNet.isChecked())
                    One.standort++;
                if (checkBoxGPS.isChecked())
                    One.standort += 2;
                One.radiusNet = Integer.parseInt(editTextRadiusNet.getText().toString());
                One.frequenzNet = Integer.parseInt(editTextFrequenzNet.getText().toString());
                One.radiusGPS = Integer.parseInt(editTextRadiusGPS.getText().toString());
                One.frequenzGPS = Integer.parseInt(editTextFrequenzGPS.getText().toString());
                // für Tab3
                final CheckBox checkBox3GPSAlarm = menuEinstellungen.findViewById(R.id.checkBoxGPSAlarm);
                // AlarmWTag:	Zeichen 1: 0 oder 1 für Kommen-Alarm
                //				Zeichen 2: 0 oder 1 für Gehen-Alarm
                One.alarmWTag = "d"; // init
                One.alarmWTag += checkBoxKommenAlarm.isChecked() ? '1' : '0';
                One.alarmWTag += checkBoxGehenAlarm.isChecked() ? '1' : '0';
                One.radiusGPSAlarm = Integer.parseInt(editTextRadiusAlarm.getText().toString());
                One.address0GPSAlarm = editTextAddress0Alarm.getText().toString();
                One.address1GPSAlarm = editTextAddress1Alarm.getText().toString();
                if (checkBox3GPSAlarm.isChecked()) {
                    One.radiusGPSAlarm = Integer.parseInt(editTextRadiusAlarm.getText().toString());
                } else
                    One.radiusGPSAlarm = 0;
                String einstellungenStr = One.createWriteEinstellungenStr();
                writeFile('e', einstellungenStr); // Einstellungen speichern
                gps.stopUsingGPS();
                menuEinstellungen.dismiss();
            }
        });
        menuEinstellungen.show();
    }

    // PDF-Anleitung über Google Docs anzeigen
    public void createDialogWebPDFView() {
        // ScreenOrientation bestimmen
        int orientation = this.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // code for landscape mode
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // LANDSCAPE = 0
        } else {
            // code for portrait mode
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // PORTRAIT = 1
        }
        String sprache = Locale.getDefault().getLanguage(); // für Laden der zutreffenden Seite (Übersetzung)
        Uri pdf;
        String url = One.WEB;
        switch (sprache) {
            case "de":
                pdf = Uri.parse(url + "/Kurzbeschreibung_saza_de.pdf");
                break;
            case "en":
                pdf = Uri.parse(url + "/Kurzbeschreibung_saza_en.pdf");
                break;
            case "es":
                pdf = Uri.parse(url + "/Kurzbeschreibung_saza_es.pdf");
                break;
            default:
                pdf = Uri.parse(url + "/Kurzbeschreibung_saza_en.pdf");
                break;
        }

        String urlGoogle = "http://docs.google.com/viewer?url=" + pdf;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(urlGoogle), "text/html");
            startActivity(intent);
            this.finish();
        } catch (Exception e) {
            Toast.makeText(this, "Error load PDF with google docs", Toast.LENGTH_LONG).show();
        }
    }
}
