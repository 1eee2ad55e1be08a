/*
 * Measures download throughput. run starts streamCount threads, and each one fetches the six image
 * sizes from url in ascending order. Every chunk read goes through the synchronized received,
 * which adds to the shared byte total and recomputes currentSpeed from the time elapsed since
 * startTime. After joining the threads, run sets finalSpeed from the same total under the same
 * lock, and only then raises finished, so a reader that sees finished as true also sees the final
 * figure. url and streamCount must be set before start. UploadTest reuses megabits and
 * TIME_LIMIT_MS.
 */
package speedtest;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the server's test files (random{side}x{side}.jpg under url) in streamCount parallel
 * streams. currentSpeed follows the bytes received so far; finalSpeed is set when all streams
 * are done or the time limit is reached. Speeds are in Mbit/s.
 */
public final class DownloadTest extends Thread {
    /**
     * Each stream requests these sizes in this order, so the larger files are reached only when
     * the earlier ones finished within the time limit.
     */
    private static final int[] SIDES = {350, 500, 750, 1000, 1500, 2000};
    static final long TIME_LIMIT_MS = 15000L;

    public long startTime;
    public double bytesReceived;
    public int sampleCount;
    public volatile double finalSpeed;
    public volatile boolean finished;
    public volatile double currentSpeed;
    public int streamCount;
    public volatile HttpURLConnection connection;
    public String url;

    /**
     * Converts bytes to megabits per second. For example, 1,875,000 bytes in 1500 ms give
     * 15,000,000 bits, then 15 after dividing by 1,000,000, then 15 / 1.5 = 10 Mbit/s. A zero or
     * negative span returns 0 instead of dividing by zero.
     */
    static double megabits(double bytes, long millis) {
        return millis <= 0 ? 0.0d : bytes * 8.0d / 1000000.0d / (millis / 1000.0d);
    }

    @Override
    public void run() {
        startTime = System.currentTimeMillis();
        Thread[] streams = new Thread[streamCount];
        for (int i = 0; i < streams.length; i++) {
            streams[i] = new Thread(this::downloadFiles);
            streams[i].start();
        }
        for (Thread stream : streams) {
            try {
                stream.join();
            } catch (InterruptedException e) {
                // An interrupt stops the wait for the remaining streams, so the final speed covers
                // only what was received by then.
                break;
            }
        }
        synchronized (this) {
            finalSpeed = megabits(bytesReceived, System.currentTimeMillis() - startTime);
        }
        finished = true;
    }

    private void downloadFiles() {
        byte[] buffer = new byte[16384];
        for (int side : SIDES) {
            // The limit is checked only before each new file, so a file already being read is not
            // cut short when 15 s pass.
            if (System.currentTimeMillis() - startTime > TIME_LIMIT_MS) {
                return;
            }
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url + "random" + side + "x" + side + ".jpg").openConnection();
                connection = c;
                c.setConnectTimeout(10000);
                c.setReadTimeout(10000);
                try (InputStream in = c.getInputStream()) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        received(n);
                    }
                } finally {
                    c.disconnect();
                }
            } catch (IOException e) {
                // A failed file ends this stream only. The other streams keep going, and the bytes
                // already counted stay in the total.
                Log.w("DownloadTest", "Download from " + url + " failed", e);
                return;
            }
        }
    }

    /**
     * Synchronized because every stream adds to the one total. sampleCount counts individual
     * reads, not files.
     */
    private synchronized void received(int bytes) {
        bytesReceived += bytes;
        sampleCount++;
        currentSpeed = megabits(bytesReceived, System.currentTimeMillis() - startTime);
    }
}
