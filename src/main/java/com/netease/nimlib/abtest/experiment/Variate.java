package com.netease.nimlib.abtest.experiment;

import org.json.JSONObject;

/**
 * 实验的一个变量，以 JSON 对象保存与还原。
 */
public class Variate {
    private final JSONObject json;

    private Variate(JSONObject json) {
        this.json = json;
    }

    public static JSONObject toJson(Variate variate) {
        // Returns the held object itself, so changes made to it change this variate.
        return variate.json;
    }

    public static Variate fromJson(JSONObject json) {
        // Wraps json without copying or checking it; null is accepted.
        return new Variate(json);
    }
}
