package app.forecast;

import android.os.AsyncTask;
import android.view.View;

import com.lw.striplauncher.R;

import app.weather.WeatherClickListener;
import app.weather.WeatherPanel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the current weather of a city from the weather service. A refresh stores the answer
 * straight away, as the yes button does; a search shows the city, condition and temperature with
 * the yes/no choice. The service address is a setting, so any server can stand in for it.
 */
public final class WeatherFetchTask extends AsyncTask<String, Void, String> {
    public static final String SERVICE_KEY = "pref_key__weather_service_url";
    public static final String DEFAULT_SERVICE = "http://localhost:8089";

    public final WeatherPanel panel;
    public final boolean refresh;
    public final boolean search;
    public String error;

    public WeatherFetchTask(WeatherPanel panel, boolean refresh, boolean search) {
        this.panel = panel;
        this.refresh = refresh;
        this.search = search;
    }

    @Override
    protected void onPreExecute() {
        if (panel.loadingView != null) {
            panel.loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected String doInBackground(String... cities) {
        String service = panel.prefs.getPrefs().getString(SERVICE_KEY, DEFAULT_SERVICE);
        HttpURLConnection connection = null;
        try {
            URL url = new URL(service + "/data/2.5/weather?q=" + URLEncoder.encode(cities[0], "UTF-8") + "&units=metric");
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int status = connection.getResponseCode();
            InputStream in = status == HttpURLConnection.HTTP_OK ? connection.getInputStream() : connection.getErrorStream();
            String body = in == null ? "" : read(in);
            if (status == HttpURLConnection.HTTP_OK) {
                return body;
            }
            // The service explains a refusal (an unknown city) in its "message" field.
            try {
                error = new JSONObject(body).getString("message");
            } catch (JSONException e) {
                error = "HTTP " + status;
            }
        } catch (IOException e) {
            error = panel.activity.getResources().getString(R.string.connectToInternet);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }

    @Override
    protected void onPostExecute(String result) {
        if (panel.loadingView != null) {
            panel.loadingView.setVisibility(View.GONE);
        }
        if (result == null) {
            showError();
            return;
        }
        panel.cachedWeather = result;
        if (refresh) {
            new WeatherClickListener(panel, 6).onClick(null);
            return;
        }
        if (search) {
            try {
                JSONObject json = new JSONObject(result);
                String condition = ((JSONObject) json.getJSONArray("weather").get(0)).get("main").toString();
                int current = ((JSONObject) json.get("main")).getInt("temp");
                panel.tempValue.setText(current + "°C");
                panel.detailText.setText(json.get("name") + ", " + condition);
                panel.confirmPanel.setVisibility(View.VISIBLE);
            } catch (JSONException e) {
                error = e.getMessage();
                showError();
            }
        }
    }

    // A failed search brings the search bar back with the reason under it.
    private void showError() {
        if (search) {
            panel.detailText.setText(error);
            panel.tempValue.setText("");
            panel.searchButton.setVisibility(View.VISIBLE);
            panel.searchBar.setVisibility(View.VISIBLE);
        } else if (panel.lastRefreshText != null) {
            panel.lastRefreshText.setText(error);
        }
    }
}
