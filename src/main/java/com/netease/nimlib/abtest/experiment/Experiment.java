/*
 * Holds one experiment assignment: its keys, an extend string and a list of Variate values. It
 * converts the assignment to and from org.json objects. fromJson reads only the keys that are
 * present, builds each Variate through Variate.fromJson, and sets experimentId from the current
 * time. toJsonObject writes the other four fields back but never experimentId, so a
 * serialize-then-parse round trip yields a fresh id. getVariatesJson and setVariatesFromJson carry
 * just the variate list as a JSON array string.
 */
package com.netease.nimlib.abtest.experiment;

import android.text.TextUtils;

import com.netease.nimlib.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 实验实体
 */
public class Experiment {

    /**
     * 实验id
     */
    private String experimentKey;

    /**
     * 实验方案id
     */
    private String schemeKey;

    /**
     * 实验扩展 用户透传的扩展字段
     */
    private String extend;

    /**
     * 变量
     */
    private List<Variate> variates;

    /**
     * 返回实验触发时间
     */
    private long experimentId;


    public long getExperimentId() {
        return experimentId;
    }

    public String getExperimentKey() {
        return experimentKey;
    }

    public String getSchemeKey() {
        return schemeKey;
    }

    public List<Variate> getVariates() {
        return variates;
    }

    /**
     * Returns null when no list is set, but "[]" for an empty list; each element goes through
     * Variate.toJson in list order.
     */
    public String getVariatesJson() {
        if (variates == null) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        for (Variate variate : variates){
            jsonArray.put(Variate.toJson(variate));
        }
        return jsonArray.toString();
    }

    @Override
    public String toString() {
        return toJsonString(this);
    }

    public void setExperimentId(long experimentId) {
        this.experimentId = experimentId;
    }

    public void setSchemeKey(String schemeKey) {
        this.schemeKey = schemeKey;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    /**
     * Null or empty input clears the list. If the text is not a JSON array, the constructor throws
     * before variates is reassigned, so the earlier list stays. A failure inside Variate.fromJson
     * leaves the new list holding only the elements added so far. Errors are printed, not thrown.
     */
    public void setVariatesFromJson(String string) {
        if (TextUtils.isEmpty(string)) {
            variates = null;
            return;
        }
        try{
            JSONArray jsonArray = new JSONArray(string);
            variates = new ArrayList<>(jsonArray.length());
            for (int i = 0; i< jsonArray.length(); i++) {
                variates.add(Variate.fromJson(jsonArray.optJSONObject(i)));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Only non-null fields are written, so a fresh Experiment gives {}. A JSON error stops adding
     * keys but still returns the partly filled object.
     */
    public static JSONObject toJsonObject(Experiment experiment) {
        if (experiment == null) {
            return null;
        }
        JSONObject res = new JSONObject();
        try {
            if (experiment.experimentKey != null) {
                res.put("experimentKey", experiment.experimentKey);
            }
            if (experiment.schemeKey != null) {
                res.put("schemeKey", experiment.schemeKey);
            }
            if (experiment.extend != null) {
                res.put("extend", experiment.extend);
            }
            if (experiment.variates != null) {
                JSONArray jsonArray = new JSONArray();
                for (Variate variate : experiment.variates){
                    jsonArray.put(Variate.toJson(variate));
                }
                res.put("variates", jsonArray);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return res;
    }

    public void setExperimentKey(String experimentKey) {
        this.experimentKey = experimentKey;
    }

    public void setVariates(List<Variate> variates) {
        this.variates = variates;
    }


    /**
     * A null experiment gives null rather than the text "null".
     */
    public static String toJsonString(Experiment experiment) {
        JSONObject jsonObject = toJsonObject(experiment);
        if (jsonObject == null) {
            return null;
        }
        return jsonObject.toString();
    }

    /**
     * Absent keys leave their fields null. A "variates" value that is not an array makes
     * getJSONArray throw, and the whole call then returns null instead of a partial object.
     */
    public static Experiment fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        Experiment experiment = null;
        try {
            experiment = new Experiment();
            if (jsonObject.has("experimentKey")) {
                experiment.setExperimentKey(jsonObject.optString("experimentKey"));
            }
            if (jsonObject.has("schemeKey")) {
                experiment.setSchemeKey(jsonObject.optString("schemeKey"));
            }
            if (jsonObject.has("extend")) {
                experiment.setExtend(jsonObject.optString("extend"));
            }
            if (jsonObject.has("variates")) {
                JSONArray jsonArray = jsonObject.getJSONArray("variates");
                List<Variate> variates = new ArrayList<>(jsonArray.length());
                for (int i = 0; i < jsonArray.length(); i++) {
                    variates.add(Variate.fromJson(jsonArray.optJSONObject(i)));
                }
                experiment.setVariates(variates);
            }
            // The id comes from the clock at parse time, not from the JSON, so parsing the same
            // object twice gives two different ids.
            experiment.setExperimentId(TimeUtil.currentTimeMillis());
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
        return experiment;

    }

}
