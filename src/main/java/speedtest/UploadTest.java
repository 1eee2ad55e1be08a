/*
 * Measures upload throughput. run fills one 256 KiB block with random bytes and starts four
 * threads, each posting that same block up to eight times to url. Every 16 KiB write is counted
 * through the synchronized sent, which updates bytesSent and currentSpeed. After joining the
 * threads, run sets finalSpeed under the same lock and then raises finished. The conversion and
 * the 15 s limit come from DownloadTest, so both directions are measured the same way. url must be
 * set before start.
 */
package speedtest;

import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * Posts blocks of random data to url in parallel streams. The current speed follows the bytes
 * sent so far; the final speed is set when all posts are done or the time limit is reached.
 * Speeds are in Mbit/s.
 */
public final class UploadTest extends Thread {
    private static final int STREAMS = 4;
    private static final int POSTS_PER_STREAM = 8;
    /**
     * With four streams and eight posts each, a complete run sends at most 4 × 8 × 262,144 =
     * 8,388,608 bytes.
     */
    private static final int BLOCK_SIZE = 256 * 1024;

    public volatile boolean finished;
    public double bytesSent;
    public String url;
    private long startTime;
    private volatile double currentSpeed;
    private volatile double finalSpeed;

    public double getCurrentSpeed() {
        return currentSpeed;
    }

    public double getFinalSpeed() {
        return finalSpeed;
    }

    @Override
    public void run() {
        byte[] block = new byte[BLOCK_SIZE];
        // The block is filled before startTime is taken, so generating it is not timed. All
        // streams then share this one array.
        new Random().nextBytes(block);
        startTime = System.currentTimeMillis();
        Thread[] streams = new Thread[STREAMS];
        for (int i = 0; i < streams.length; i++) {
            streams[i] = new Thread(() -> postBlocks(block));
            streams[i].start();
        }
        for (Thread stream : streams) {
            try {
                stream.join();
            } catch (InterruptedException e) {
                break;
            }
        }
        synchronized (this) {
            finalSpeed = DownloadTest.megabits(bytesSent, System.currentTimeMillis() - startTime);
        }
        finished = true;
    }

    private void postBlocks(byte[] block) {
        for (int i = 0; i < POSTS_PER_STREAM; i++) {
            if (System.currentTimeMillis() - startTime > DownloadTest.TIME_LIMIT_MS) {
                return;
            }
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(10000);
                c.setReadTimeout(10000);
                c.setDoOutput(true);
                c.setRequestMethod("POST");
                // A fixed length equal to the block lets the body go out in the writes below
                // instead of being buffered whole first.
                c.setFixedLengthStreamingMode(block.length);
                try (OutputStream out = c.getOutputStream()) {
                    // Writes in 16 KiB slices so the speed updates during a post. For a
                    // 262,144-byte block, min(16384, remaining) is always 16,384, which gives
                    // sixteen slices.
                    for (int off = 0; off < block.length; off += 16384) {
                        int n = Math.min(16384, block.length - off);
                        out.write(block, off, n);
                        sent(n);
                    }
                }
                // Reading the response code waits for the server's answer to this post before the
                // next post starts.
                c.getResponseCode();
                c.disconnect();
            } catch (IOException e) {
                Log.w("UploadTest", "Upload to " + url + " failed", e);
                // A failed post ends this stream only; bytes already written stay counted.
                return;
            }
        }
    }

    private synchronized void sent(int bytes) {
        bytesSent += bytes;
        currentSpeed = DownloadTest.megabits(bytesSent, System.currentTimeMillis() - startTime);
    }
}
