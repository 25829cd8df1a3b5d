/*
 * Plain stand-in for android-pdf-viewer's PDFView (a PDF renderer): the served viewer needs the
 * native pdfium libraries, built for Android devices only, which cannot load under Robolectric.
 * Only the members the app calls. It reads the document from the stream off the main thread,
 * counts its pages and draws a plain page with "page 1 / N"; a stream that is missing or is no
 * PDF leaves it showing nothing.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public int getPageCount() {
        return pageCount;
    }

    private void loaded(int pages) {
        pageCount = pages;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount == 0) {
            return;
        }
        paint.setColor(Color.WHITE);
        canvas.drawRect(getWidth() * 0.1f, getHeight() * 0.05f, getWidth() * 0.9f, getHeight() * 0.95f, paint);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(32f);
        canvas.drawText("1 / " + pageCount, getWidth() / 2f, getHeight() / 2f, paint);
    }

    public class Configurator {
        private final InputStream stream;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        public void load() {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                int pages = 0;
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = stream.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                    stream.close();
                    String text = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
                    if (text.startsWith("%PDF")) {
                        Matcher m = PAGE.matcher(text);
                        while (m.find()) {
                            pages++;
                        }
                    }
                } catch (Exception e) {
                    pages = 0;
                }
                int count = pages;
                main.post(() -> loaded(count));
            }).start();
        }
    }
}
