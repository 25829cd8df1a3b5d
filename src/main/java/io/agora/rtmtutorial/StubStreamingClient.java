package io.agora.rtmtutorial;

import io.agora.ex.AudioVideoPreProcessing;

/**
 * The local capture the classroom samples for focus: a plain stand-in for the camera stream
 * (no camera here). It delivers 640x360 NV21 frames, fifteen a second, to the pre-processing it was
 * started for: a grey scene with the student's face, a bright oval, which drifts off to the side
 * for part of each minute (the student looking away).
 */
public class StubStreamingClient {
    static final int WIDTH = 640;
    static final int HEIGHT = 360;
    static final int FPS = 15;
    private Thread thread;
    private volatile boolean running;

    public void start(AudioVideoPreProcessing target) {
        stop();
        running = true;
        thread = new Thread(() -> {
            long n = 0;
            while (running) {
                target.onCaptureVideoFrame(frame(n++), WIDTH, HEIGHT);
                try {
                    Thread.sleep(1000 / FPS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "StubStreamingClient");
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        running = false;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    /** Frame n: the face is centred for 45 s of each minute, then turned to the right. */
    static byte[] frame(long n) {
        byte[] nv21 = new byte[WIDTH * HEIGHT * 3 / 2];
        java.util.Arrays.fill(nv21, 0, WIDTH * HEIGHT, (byte) 60);
        java.util.Arrays.fill(nv21, WIDTH * HEIGHT, nv21.length, (byte) 128);
        boolean away = (n / FPS) % 60 >= 45;
        int cx = away ? WIDTH * 7 / 8 : WIDTH / 2;
        int cy = HEIGHT / 2;
        int rx = WIDTH / 10;
        int ry = HEIGHT / 4;
        for (int y = cy - ry; y < cy + ry; y++) {
            for (int x = Math.max(0, cx - rx); x < Math.min(WIDTH, cx + rx); x++) {
                float dx = (x - cx) / (float) rx;
                float dy = (y - cy) / (float) ry;
                if (dx * dx + dy * dy <= 1f) {
                    nv21[y * WIDTH + x] = (byte) 200;
                }
            }
        }
        return nv21;
    }
}
