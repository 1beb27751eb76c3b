/*
 * Checks that addZQBPublicParams adds version "1.0" and versionCode "1" to the caller's pairs, and
 * that getVersion encodes each pair so the query string decodes back to the same map.
 */
package com.tortalio.zhuanqw.net;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HttpParamsControlTest {

    @Test
    public void publicParamsCarryTheAppVersionAndTheQueryStringEncodesEveryPair() throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        // Non-ASCII text, a space, '&' and '=' would each break the split below unless getVersion
        // escapes them.
        params.put("channel", "百度 a&b=c");
        Map<String, String> all = HttpParamsControl.addZQBPublicParams(params);
        assertEquals("1.0", all.get("version"));
        assertEquals("1", all.get("versionCode"));

        Map<String, String> parsed = new HashMap<>();
        for (String pair : HttpParamsControl.getVersion(all).split("&")) {
            String[] parts = pair.split("=");
            parsed.put(URLDecoder.decode(parts[0], "UTF-8"), URLDecoder.decode(parts[1], "UTF-8"));
        }
        assertEquals(all, parsed);
    }
}
