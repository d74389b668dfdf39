/*
 * Base for group-call requests. toProxyData assembles the passthrough payload by calling the
 * prepareFor hooks, which subclasses override to supply the path, method code and body. Headers
 * carry the static currentUserAccId plus SDK versions and locale, serialized to JSON. The static
 * appKey is read by subclass paths, so both statics must be set before any request is built.
 */
package com.netease.yunxin.kit.call.group.internal.net.request;

import com.netease.lava.nertc.sdk.NERtc;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;
import com.netease.yunxin.nertc.nertcvideocall.utils.GsonUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BaseRequest {
    public static String appKey;
    public static String currentUserAccId;

    /**
     * Joins language and country with an underscore: a Chinese-China default locale gives "zh_CN",
     * and an empty country gives a trailing underscore, as in "en_".
     */
    private String getLanguageCode() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    public String prepareForZone() {
        return null;
    }

    public String prepareForPath() {
        return null;
    }

    public int prepareForMethod() {
        // Default method code; subclasses that don't override it send 2.
        return 2;
    }

    public Map<String, String> prepareForHeaderWithMap() {
        HashMap<String, String> header = new HashMap<>();
        header.put("user", currentUserAccId);
        header.put("clientType", "aos");
        header.put("rtcVer", NERtc.version().versionName);
        header.put("imVer", NIMClient.getSDKVersion());
        header.put("Accept-Language", getLanguageCode());
        header.put("groupCallVer", "2.2.0");
        header.put("Content-Type", "application/json;charset=utf-8");

        return header;
    }

    /**
     * A subclass returning null from prepareForHeaderWithMap produces a null header rather than
     * the JSON text "null".
     */
    public String prepareForHeader() {
        Map<String, String> header = prepareForHeaderWithMap();
        if (header != null) {
            return GsonUtils.toJson(header);
        }
        return null;
    }

    public Map<String, Object> prepareForBodyWithMap() {
        return null;
    }

    public String prepareForBody() {
        Map<String, Object> body = prepareForBodyWithMap();
        if (body != null) {
            return GsonUtils.toJson(body);
        }
        return null;
    }

    /**
     * The hooks are called in constructor-argument order: zone, path, method, header, body. Zone
     * stays null unless a subclass overrides it.
     */
    public PassthroughProxyData toProxyData() {
        return new PassthroughProxyData(
                prepareForZone(), prepareForPath(), prepareForMethod(), prepareForHeader(), prepareForBody());
    }
}
