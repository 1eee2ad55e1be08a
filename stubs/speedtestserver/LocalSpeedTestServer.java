// Stand-in for the internet speed-test servers: serves a server list, download files and an upload endpoint on 127.0.0.1.
package speedtestserver;

import android.content.Context;

import com.example.a4glite.ui.NetSpeedActivity;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * The list (plain HTTP, at listUrl()) names the client's location and this machine's test servers,
 * {@code http://127.0.0.1:<port>/<name>/upload.php}; the app moves those to https, so the test
 * files and uploads are served over TLS with a certificate for 127.0.0.1 that this process is
 * made to trust. {@code random<a>x<b>.jpg} under a server's folder is a*b*2 random bytes; a POST
 * to upload.php is read to its end.
 */
public final class LocalSpeedTestServer {
    private static final String KEYSTORE = "MIIEAgIBAzCCA6wGCSqGSIb3DQEHAaCCA50EggOZMIIDlTCCASwGCSqGSIb3DQEHAaCCAR0EggEZMIIBFTCCAREGCyqGSIb3DQEMCgECoIG9MIG6MGYGCSqGSIb3DQEFDTBZMDgGCSqGSIb3DQEFDDArBBRMiwzkIrfFEx9Dposrcc3n9MM2VgICJxACASAwDAYIKoZIhvcNAgkFADAdBglghkgBZQMEASoEEJiqkjOQygKqvIrLov32RrQEUE1+ybl/g0Q3ywpADzySADGLX9YzCd3uthN6Nz2+9GLtIiCcRdq2Y1t09eIp0tyEGOD8E4tH/dDi162NUM/48aiUDU1iknLNnPLugwBAseZyMUIwHQYJKoZIhvcNAQkUMRAeDgBzAHQAYQBuAGQAaQBuMCEGCSqGSIb3DQEJFTEUBBJUaW1lIDE3OTczNjk4ODc2MTUwggJhBgkqhkiG9w0BBwagggJSMIICTgIBADCCAkcGCSqGSIb3DQEHATBmBgkqhkiG9w0BBQ0wWTA4BgkqhkiG9w0BBQwwKwQU9mDMdiihODgC14xNdrnlxEPKiisCAicQAgEgMAwGCCqGSIb3DQIJBQAwHQYJYIZIAWUDBAEqBBDMKVdahbFPLlkW1HPuqnLcgIIB0Fb7teSarnwq/5+PPZdWw8jqEvZPrWYNYgGSwEIRk3I+2VOXj82+l5o+ALkvzrIHXC3zmrD01+5hNTzBAXNaql/Deg/5JhelAwTfmWmT1dYk4uT1v/89wqCRZoK8Z54sx/5JzMUV+nfJ2XVrzI3HEiXmqD2UNsgj/ElTHuHvrI/G6VsGHeM5ZlW9AdTDMSW3aggy6ZKaB0VvYWsbqywmliGJGvqoqEWz+kUjLe/ICE5LGZIolcVQN520oeCvYsJ9rP2YrzY7oDY/GqloAvb6IOW51pahBESGlVGXYoa5zirm2f+Q8dJY7QqK+yaLyYVopaAeun++XH9ACzQTmzITsadEm3SCheuNPYiEDbVNEOVNtiRJtVdDl0+HqdUG5zwkIqU5GWvREA9R8mVQgfVhKYPBHt24q3R/cBnLMSUrAT0ekNd76kZfCEC2knXZ7WBDVmKeVet+eS+Z3UZBS/pIlCdiUlvTXrTMErjsfhFLVPf8cgo1q1QZw/htv6XDN+0PFkIjRaRQCsQ183zHdASql2bQRQO4iQUO+1fLnDi1I/F0Yw3x+ho21Lx28SyRhVVTY41wysarleGmaYR5CjEsCyzJY3PdwnkNz+E1yW5F8rxVME0wMTANBglghkgBZQMEAgEFAAQgmFKCcmxx6P232HFyHVoIj+5J9G2JWjYj99APUomSYygEFGrbLhVM64SibPa7mv4NGCRd1ZIlAgInEA==";
    private static final char[] PASSWORD = "standin".toCharArray();
    private static final Pattern FILE = Pattern.compile(".*/random(\\d+)x(\\d+)\\.jpg");

    private final HttpServer listServer;
    private final HttpsServer testServer;
    private final List<String> servers = new ArrayList<>();
    private final double clientLat;
    private final double clientLon;

    /** Starts on the given list port (0 picks a free one), with the client at lat, lon and no servers. */
    public LocalSpeedTestServer(int listPort, double clientLat, double clientLon) throws Exception {
        this.clientLat = clientLat;
        this.clientLon = clientLon;
        // Unlike the public speed-test servers, both servers here listen only on the loopback
        // address, so only clients on the same device can reach them.
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(new ByteArrayInputStream(Base64.getDecoder().decode(KEYSTORE)), PASSWORD);
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keyStore);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        // The public servers leave a client's TLS setup alone, but this call sets the default
        // socket factory of every HttpsURLConnection in the process, so HTTPS connections opened
        // afterwards anywhere in it use this keystore's key and trust managers; stop() does not
        // restore the earlier factory.
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());

        testServer = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        testServer.setHttpsConfigurator(new HttpsConfigurator(tls));
        testServer.createContext("/", this::serveTest);
        testServer.setExecutor(Executors.newCachedThreadPool());
        testServer.start();
        listServer = HttpServer.create(new InetSocketAddress(loopback, listPort), 0);
        listServer.createContext("/", this::serveList);
        listServer.setExecutor(Executors.newCachedThreadPool());
        listServer.start();
    }

    /** Starts one at a free port with one server, and points the app's server list setting at it. */
    public static LocalSpeedTestServer startFor(Context context) throws Exception {
        LocalSpeedTestServer server = new LocalSpeedTestServer(0, 52.52, 13.40);
        server.addServer("local", 52.52, 13.40);
        context.getSharedPreferences("Myrehgffs", Context.MODE_PRIVATE).edit()
                .putString(NetSpeedActivity.SERVER_LIST_URL, server.listUrl()).commit();
        return server;
    }

    public synchronized void addServer(String name, double lat, double lon) {
        servers.add(String.format(Locale.US,
                "<server url=\"http://127.0.0.1:%d/%s/upload.php\" lat=\"%s\" lon=\"%s\" name=\"%s\" country=\"Local\" sponsor=\"Stand-in\" id=\"%d\"/>",
                testServer.getAddress().getPort(), name, lat, lon, name, servers.size() + 1));
    }

    public String listUrl() {
        return "http://127.0.0.1:" + listServer.getAddress().getPort() + "/speedtest-servers.xml";
    }

    public void stop() {
        listServer.stop(0);
        testServer.stop(0);
    }

    private void serveList(HttpExchange exchange) throws IOException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><settings>");
        synchronized (this) {
            xml.append(String.format(Locale.US, "<client lat=\"%s\" lon=\"%s\"/><servers>", clientLat, clientLon));
            for (String server : servers) {
                xml.append(server);
            }
        }
        byte[] body = xml.append("</servers></settings>").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void serveTest(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher file = FILE.matcher(path);
        if (exchange.getRequestMethod().equals("POST") && path.endsWith("/upload.php")) {
            long size = 0;
            byte[] buffer = new byte[16384];
            try (InputStream in = exchange.getRequestBody()) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    size += n;
                }
            }
            byte[] body = ("size=" + size).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } else if (file.matches()) {
            long size = 2L * Long.parseLong(file.group(1)) * Long.parseLong(file.group(2));
            byte[] block = new byte[16384];
            new Random().nextBytes(block);
            exchange.sendResponseHeaders(200, size);
            try (OutputStream out = exchange.getResponseBody()) {
                for (long left = size; left > 0; left -= block.length) {
                    out.write(block, 0, (int) Math.min(block.length, left));
                }
            }
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        }
    }
}
