/*
 * Posts the device id from params[0] as a URL-encoded form to the unregister page under One.WEB on
 * a background thread. On a 200 reply the body is read but discarded, and no shared state changes,
 * so the caller gets no sign whether unregistering worked. The task returns null.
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
 * HttpSendWebUnRegisterAsyncTask
 */

class HttpSendWebUnRegisterAsyncTask extends AsyncTask<String, Integer, Double> {

    @Override
    protected Double doInBackground(String... params) {
        String unregisterWebPage = One.WEB + "/android/devunregister.php";

        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(unregisterWebPage);

        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("androidID", params[0]));
            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse response = httpclient.execute(httppost);

            int returnCode = response.getStatusLine().getStatusCode();
            HttpEntity resEntity = response.getEntity();
            if ((resEntity != null) && returnCode == 200) {
                // Reading the entity consumes the body before the connection manager is shut down.
                EntityUtils.toString(resEntity);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs whether the post succeeded or threw an IOException, releasing the client's
        // connections.
        httpclient.getConnectionManager().shutdown();
        return null;
    }
}
