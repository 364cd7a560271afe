/*
 * Runs the registration request on AsyncTask's background thread and handles its result on the
 * main thread. The caller sets activity and url before execute. doInBackground reads the whole
 * reply, error bodies included, and passes either the text or null after an I/O failure to
 * onPostExecute. onPostExecute then shows the failure toast, or shows the reply and possibly
 * closes activity.
 */
package app.user.login;

import android.os.AsyncTask;
import android.widget.EditText;
import android.widget.Toast;

import com.belvetec.vless.customClasses.BaseUrl;
import com.belvetec.vless.users.Main_user_register_activity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import data.RegistrationValues;

/**
 * Sends the registration form: GETs url (a path with its query) under the backend's base URL,
 * then shows the answer; a successful registration closes the screen back to login.
 */
public final class RegisterTask extends AsyncTask<Void, Void, String> {
    public Main_user_register_activity activity;
    public String url;
    public EditText firstInput;
    public EditText secondInput;
    public EditText thirdInput;
    public EditText fourthInput;
    public RegistrationValues serializer;

    @Override
    protected final String doInBackground(Void... voids) {
        HttpURLConnection connection = null;
        try {
            // The trailing slash makes a relative url resolve inside the base path, appended after
            // it. A url starting with a slash replaces the whole base path instead.
            connection = (HttpURLConnection) new URL(new URL(new BaseUrl().getBaseUrl() + "/"), url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // Statuses of 400 and up read the error stream, so the server's message still reaches
            // the toast. That stream can be null, and the loop guard then leaves an empty reply.
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            // Null is the only failure signal, and onPostExecute shows a fixed short message for
            // it.
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected final void onPostExecute(String response) {
        if (response == null) {
            Toast.makeText(activity, "\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(activity, response.trim(), Toast.LENGTH_LONG).show();
        // The reply is compared after trim, so surrounding whitespace or a trailing newline still
        // matches. Any other reply, error bodies included, is shown but leaves the screen open.
        if (response.trim().startsWith("Registered Successfully")) {
            activity.finish();
        }
    }
}
