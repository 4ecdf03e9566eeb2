/*
 * Describes a single-mode HTTP request whose body is a copy of the zip bytes passed to the
 * constructor. p() returns those bytes, o() sets zip content headers using their length, and n()
 * returns no map. q() fills a format string read from resources with the key in n and an encoding
 * of the zip's first 50 bytes joined to a byte tail read from resources.
 */
package com.amap.api.col.s;

import java.util.HashMap;
import java.util.Map;

import dm.Protocol;
import dm.RequestMode;
import v0.BaseRequest;
import v0.Codec;
import v0.Constants;
import v0.Res;

public final class z_2 extends BaseRequest {
    public String n = "1";
    public byte[] m = null;

    public z_2(byte[] zipData, String appKey) {
        this.m = (byte[]) zipData.clone();
        this.n = appKey;
        setRequestMode(RequestMode.SINGLE);
        setProtocol(Protocol.HTTP);
    }

    @Override
    public final byte[] p() {
        return this.m;
    }

    @Override
    public final Map<String, String> o() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/zip");
        headers.put("Content-Length", String.valueOf(this.m.length));
        return headers;
    }

    @Override
    public final Map<String, String> n() {
        return null;
    }

    @Override
    public final String q() {
        String format = Res.getString(Constants.FORMAT);
        Object[] args = new Object[5];
        args[0] = "1";
        args[1] = this.n;
        args[2] = "1";
        args[3] = "open";
        // Last argument: the first 50 bytes of the zip followed by the tail bytes, encoded.
        byte[] bytes = Res.getBytes(Constants.TAIL);
        byte[] buffer = new byte[(bytes.length + 50)];
        // m must hold at least 50 bytes, or this copy throws IndexOutOfBoundsException before any
        // encoding happens.
        System.arraycopy(this.m, 0, buffer, 0, 50);
        System.arraycopy(bytes, 0, buffer, 50, bytes.length);
        args[4] = Codec.encode(buffer);
        return String.format(format, args);
    }

    @Override
    public final boolean j() {
        return false;
    }
}
