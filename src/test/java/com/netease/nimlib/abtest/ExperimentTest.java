package com.netease.nimlib.abtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.netease.nimlib.abtest.experiment.Experiment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExperimentTest {

    @Test
    public void experimentsRoundTripThroughJson() throws Exception {
        JSONObject json = new JSONObject("{\"experimentKey\":\"e\",\"schemeKey\":\"s\",\"variates\":[{\"k\":\"v\"}]}");
        // Taken before parsing, because the experiment id is expected to be no earlier than this
        // time.
        long before = System.currentTimeMillis();
        Experiment experiment = Experiment.fromJson(json);
        assertEquals("e", experiment.getExperimentKey());
        assertEquals("s", experiment.getSchemeKey());
        assertTrue(experiment.getExperimentId() >= before);
        assertEquals("[{\"k\":\"v\"}]", experiment.getVariatesJson());
        JSONObject back = new JSONObject(Experiment.toJsonString(experiment));
        // The experiment id is not written back out to JSON.
        assertFalse(back.has("experimentId"));
        assertEquals("v", back.getJSONArray("variates").getJSONObject(0).getString("k"));

        // An empty string clears the variates to null. A variates value that is not an array makes
        // fromJson return null.
        experiment.setVariatesFromJson("");
        assertNull(experiment.getVariates());
        assertNull(Experiment.fromJson(new JSONObject("{\"variates\":\"x\"}")));
    }
}
