package com.victor.student.main.model;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** A request body that brings its own header set; the API client sends those headers in place of its own. */
public class PhpRequestBody extends RequestBody {
    private final RequestBody body;
    private final Map<String, String> headers;

    public PhpRequestBody(RequestBody body, Map<String, String> headers) {
        this.body = body;
        this.headers = headers;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
