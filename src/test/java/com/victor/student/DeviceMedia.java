package com.victor.student;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

import android.media.MediaMetadataRetriever;

import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

/**
 * The start's device part for media (Start): what a device's media framework reads from a file's
 * own header, its duration, bitrate and type, given to Robolectric's media shadows. A file it
 * can't read fails, as on a device.
 */
final class DeviceMedia {

    /** From now on a media player the app opens plays the file at its source, for the file's duration. */
    static void players() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String src = ReflectionHelpers.getField(source, "dataSource");
            try (InputStream in = src.startsWith("http") ? new URL(src).openStream() : new FileInputStream(src.replaceFirst("^file://", ""))) {
                int ms = Integer.parseInt(read(in.readAllBytes())[0]);
                System.out.println("   (plays " + src + ": " + ms + " ms)");
                return new ShadowMediaPlayer.MediaInfo(ms, 0);
            } catch (Exception unreadable) {
                return null;
            }
        });
    }

    /** A picked file's duration, bitrate and mime type, for a MediaMetadataRetriever on its path. */
    static void picked(File f) {
        try {
            String[] media = read(Files.readAllBytes(f.toPath()));
            ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, media[0]);
            ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_BITRATE, media[1]);
            ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_MIMETYPE, media[2]);
        } catch (Exception unreadable) {
            ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(f.getPath()),
                    new IllegalArgumentException("setDataSource failed: " + unreadable.getMessage()));
        }
    }

    /**
     * Duration (ms), bitrate (bit/s, from size and duration) and mime type of an MP4 file (its ftyp
     * box, then moov's movie header mvhd) or a WAV file (its fmt and data chunks).
     */
    static String[] read(byte[] b) {
        ByteBuffer in = ByteBuffer.wrap(b);
        String head = b.length < 12 ? "" : new String(b, 0, 12, ISO_8859_1);
        long ms = -1;
        String mime = null;
        if (head.startsWith("RIFF") && head.endsWith("WAVE")) {
            in.order(ByteOrder.LITTLE_ENDIAN);
            mime = "audio/x-wav";
            for (int i = 12, len, byteRate = 0; i + 8 <= b.length && (len = in.getInt(i + 4)) >= 0; i += 8 + len + (len & 1)) {
                String chunk = new String(b, i, 4, ISO_8859_1);
                byteRate = chunk.equals("fmt ") ? in.getInt(i + 16) : byteRate;
                ms = chunk.equals("data") && byteRate > 0 ? len * 1000L / byteRate : ms;
            }
        } else if (head.startsWith("ftyp", 4)) {
            mime = head.startsWith("qt", 8) ? "video/quicktime" : head.startsWith("3g", 8) ? "video/3gpp" : "video/mp4";
            for (int i = 0, size; i + 8 <= b.length; i += size) {
                long s = in.getInt(i) & 0xffffffffL;
                int at = i + (s == 1 ? 16 : 8); // the box's content, after its size (or 64-bit size) and type
                size = (int) Math.min(s == 1 ? in.getLong(i + 8) : s == 0 ? b.length - i : s, b.length);
                String box = new String(b, i + 4, 4, ISO_8859_1);
                if (box.equals("mvhd")) {
                    // version 1 has 64-bit times: timescale after version/flags, creation and modification
                    boolean v1 = b[at] == 1;
                    long scale = in.getInt(at + (v1 ? 20 : 12)) & 0xffffffffL;
                    ms = (v1 ? in.getLong(at + 24) : in.getInt(at + 16) & 0xffffffffL) * 1000 / scale;
                }
                if (size < at - i) {
                    break;
                }
                size = box.equals("moov") ? at - i : size; // into the movie box
            }
        }
        if (ms <= 0) {
            throw new IllegalArgumentException("not a media file that can be read");
        }
        return new String[]{String.valueOf(ms), String.valueOf(b.length * 8000L / ms), mime};
    }
}
