/*
 * Posts a device id, email and password as a URL-encoded form to a registration page under One.WEB
 * on a background thread. Callers must pass four strings: id, email, password and a page selector.
 * Only an HTTP 200 reply whose trimmed body is "1" counts as accepted, and then One.webReg and
 * One.eMail are set. The task returns null, so callers learn the outcome only from those shared
 * static fields.
 */
package eu.zenvono.saza;

import android.os.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * HttpSendWebRegisterAsyncTask
 */

class HttpSendWebRegisterAsyncTask extends AsyncTask<String, Integer, Double> {

    @Override
    protected Double doInBackground(String... params) {
        String registerWebPage = One.WEB + "/android/devregister.php"; // default
        // A null or any other value at index 3 keeps the default page; only "dev2" switches it.
        if (params[3] != null)
            if (params[3].equals("dev2"))
                registerWebPage = One.WEB + "/android/dev2register.php";

        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(registerWebPage);

        boolean send = false;

        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("androidID", params[0]));
            nameValuePairs.add(new BasicNameValuePair("email", params[1]));
            nameValuePairs.add(new BasicNameValuePair("passwd", params[2]));
            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse response = httpclient.execute(httppost);

            // Lese Daten und wandle sie in String um
            int returnCode = response.getStatusLine().getStatusCode();
            HttpEntity resEntity = response.getEntity();
            // A non-200 status or a missing body leaves send false, so no shared field changes.
            if ((resEntity != null) && returnCode == 200) {
                String retcode = EntityUtils.toString(resEntity).trim();
                if (retcode.equals("1")) {
                    // Registrierung wurde akzeptiert
                    send = true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs after both success and a caught IOException, releasing the client's connections.
        httpclient.getConnectionManager().shutdown();

        // A failed or rejected registration leaves the earlier One.webReg and One.eMail values as
        // they were.
        if (send) {
            One.webReg = true;
            // Speichere eMail
            One.eMail = params[1];
        }
        return null;
    }
}
