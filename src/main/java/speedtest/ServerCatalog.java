/*
 * Downloads the server list and fills the maps in one pass of a pull parser. A client element sets
 * latitude and longitude. Each server element gets the next index from zero, and under that index
 * its url goes into urls and its six attributes go into serverInfo in the order lat, lon, name,
 * country, sponsor, id. listUrl must be set before start. Readers should wait for loaded before
 * using the maps or the coordinates.
 */
package speedtest;

import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Fetches the server list from listUrl: the client's location and, per server, its upload url and
 * info (latitude, longitude, name, country, sponsor, id). The list is XML:
 * {@code <settings><client lat="" lon=""/><servers><server url="" lat="" lon="" name="" country=""
 * sponsor="" id=""/>...</servers></settings>}. loaded is set only when the list was read.
 */
public final class ServerCatalog extends Thread {
    /** Set by NetSpeedActivity from its settings before a test starts. */
    public static volatile String listUrl;

    public volatile boolean loaded;
    public final HashMap<Integer, String> urls = new HashMap<>();
    public final HashMap<Integer, List<String>> serverInfo = new HashMap<>();
    public double latitude;
    public double longitude;

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(listUrl).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, null);
                // index counts server elements in document order, so both maps share the keys 0 to
                // n-1. For three servers the keys are 0, 1 and 2.
                int index = 0;
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    // Text, end tags and other events are skipped; only opening tags carry the
                    // attributes read here.
                    if (event != XmlPullParser.START_TAG) {
                        continue;
                    }
                    if (parser.getName().equals("client")) {
                        // A missing lat or lon makes parseDouble throw, which lands in the catch
                        // below and leaves loaded false.
                        latitude = Double.parseDouble(parser.getAttributeValue(null, "lat"));
                        longitude = Double.parseDouble(parser.getAttributeValue(null, "lon"));
                    } else if (parser.getName().equals("server")) {
                        // A missing attribute is stored as null rather than skipped, so both maps
                        // still get an entry for this index.
                        urls.put(index, parser.getAttributeValue(null, "url"));
                        serverInfo.put(index, Arrays.asList(parser.getAttributeValue(null, "lat"),
                                parser.getAttributeValue(null, "lon"), parser.getAttributeValue(null, "name"),
                                parser.getAttributeValue(null, "country"), parser.getAttributeValue(null, "sponsor"),
                                parser.getAttributeValue(null, "id")));
                        index++;
                    }
                }
            } finally {
                connection.disconnect();
            }
            // Reached only when the whole document was parsed without an exception. A network
            // error or bad XML skips this line and can leave the maps partly filled.
            loaded = true;
        } catch (Exception e) {
            Log.e("ServerCatalog", "Server list not loaded from " + listUrl, e);
        }
    }
}
